/*
 * Lists MusicInfo entries in a RecyclerView using the resource_video_item layout for every view
 * type. The base adapter holds the data and calls onCreateViewHolder. Each holder passes its item
 * to the layout's baseViewModel variable and applies the binding at once.
 */
package com.velvotor.phonealarm.adapter;

import android.view.ViewGroup;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewAdapter;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewHolder;
import com.velvotor.phonealarm.bean.MusicInfo;
import com.velvotor.phonealarm.databinding.ResourceVideoItemBinding;

public class MusicAdapter extends BaseRecyclerViewAdapter<MusicInfo> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.resource_video_item);
    }


    public class ViewHolder extends BaseRecyclerViewHolder<MusicInfo, ResourceVideoItemBinding> {


        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MusicInfo object,int postion) {
            mBinding.setBaseViewModel(object);
            // Applies the binding immediately so a recycled row never draws the previous item's
            // values.
            mBinding.executePendingBindings();
        }


    }
}
