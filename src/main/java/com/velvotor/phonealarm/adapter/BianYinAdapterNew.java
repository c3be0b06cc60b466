/*
 * Renders a list of strings with BaseQuickAdapter. The caller supplies the row layout and the
 * list, and convert writes each string into tv_bianyin_name.
 */
package com.velvotor.phonealarm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotor.phonealarm.R;

import java.util.List;

public class BianYinAdapterNew extends BaseQuickAdapter<String, BaseViewHolder> {

    public BianYinAdapterNew(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_bianyin_name,item);
    }
}
