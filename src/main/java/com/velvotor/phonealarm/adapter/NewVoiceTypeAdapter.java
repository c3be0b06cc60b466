/*
 * Binds voice categories into voice_type_item rows: a cover image loaded by Glide with all four
 * corners rounded, the category name, and two data-binding variables (show and type) whose visual
 * effect is left to the layout.
 */
package com.velvotor.phonealarm.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewAdapter;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewHolder;
import com.velvotor.phonealarm.bean.VoiceModel;
import com.velvotor.phonealarm.databinding.VoiceTypeItemBinding;
import com.velvotor.phonealarm.util.RoundedCornersTransform;

public class NewVoiceTypeAdapter extends BaseRecyclerViewAdapter<VoiceModel> {
    private Context context;

    public NewVoiceTypeAdapter(Context context) {
        // Used both for the corner transform and as Glide's request context.
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.voice_type_item);
    }

    public class ViewHolder extends BaseRecyclerViewHolder<VoiceModel, VoiceTypeItemBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(VoiceModel object, int postion) {
            // A new transform with radius 20 is built on every bind, with all four corners turned
            // on.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context,20);
            roundedCornersTransform.setNeedCorner(true, true, true, true);
            RequestOptions options = new RequestOptions()
                    .transform(roundedCornersTransform);
            // getImageId() is loaded as a bitmap, so the transform works on a decoded Bitmap.
            Glide.with(context)
                    .asBitmap()
                    .load(object.getImageId())
                    .apply(options)
                    .into(mBinding.voiceTypeImg);
            mBinding.voiceTypeName.setText(object.getName());
            // show takes isFree(); the layout decides what these two variables change.
            mBinding.setShow(object.isFree());
            mBinding.setType(object.getType());
        }
    }
}
