/*
 * Shows a list of plain strings in a RecyclerView. Each row inflates bianyin_item through the base
 * adapter's holder, and the row's string goes into the layout's data binding variable.
 */
package com.velvotor.phonealarm.adapter;

import android.view.ViewGroup;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewAdapter;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewHolder;
import com.velvotor.phonealarm.databinding.BianyinItemBinding;

public class BianYinAdapter extends BaseRecyclerViewAdapter<String> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.bianyin_item);
    }


    public class ViewHolder extends BaseRecyclerViewHolder<String, BianyinItemBinding> {


        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(String object,int postion) {
            mBinding.setData(object);
            // Applies the binding now rather than on the next frame, so a recycled row shows the
            // new string before it is drawn.
            mBinding.executePendingBindings();
        }


    }
}
