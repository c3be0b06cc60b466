/*
 * Binds VoiceModel items into voice_package_item rows by giving each binding its data bean. The
 * background image is then set directly from the model's image resource id.
 */
package com.velvotor.phonealarm.adapter;

import android.view.ViewGroup;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewAdapter;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewHolder;
import com.velvotor.phonealarm.bean.VoiceModel;
import com.velvotor.phonealarm.databinding.VoicePackageItemBinding;

public class VoiceAdapter extends BaseRecyclerViewAdapter<VoiceModel> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.voice_package_item);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<VoiceModel, VoicePackageItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(VoiceModel object, int postion) {
            mBinding.setDataBean(object);
            // The flush runs before the image is set, so the direct setImageResource below is
            // applied last.
            mBinding.executePendingBindings();
            mBinding.voiceBg.setImageResource(object.getImageId());
        }
    }
}
