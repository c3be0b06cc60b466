/*
 * Quick-adapter list whose rows show only each MainBean's name in tv_yuyin_name.
 */
package com.velvotor.phonealarm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.bean.MainBean;

import java.util.List;

public class YuYinBaoAdapterNew extends BaseQuickAdapter<MainBean, BaseViewHolder> {

    public YuYinBaoAdapterNew(int layoutResId, List<MainBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainBean item ) {
        helper.setText(R.id.tv_yuyin_name,item.getName());
    }
}
