/*
 * Binds MainBean items into yuyinbao_item rows purely through data binding; the layout reads every
 * value from dataBean.
 */
package com.velvotor.phonealarm.adapter;

import android.view.ViewGroup;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewAdapter;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewHolder;
import com.velvotor.phonealarm.bean.MainBean;
import com.velvotor.phonealarm.databinding.YuyinbaoItemBinding;

public class YuYinBaoAdapter extends BaseRecyclerViewAdapter<MainBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.yuyinbao_item);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<MainBean, YuyinbaoItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MainBean object, int postion) {
            mBinding.setDataBean(object);
            // Applies the new bean at once rather than on the next frame, so a recycled row never
            // shows its old item.
            mBinding.executePendingBindings();
        }
    }
}
