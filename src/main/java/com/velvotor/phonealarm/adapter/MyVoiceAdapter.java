/*
 * Shows MainBean entries in main_item rows with the same two-name-view switch as the main list,
 * but wires only the share button. The pos and positem fields are set from outside and pick which
 * name view a row shows; setPlayNow stores a flag and redraws all rows. Sharing copies the entry's
 * raw resource to name.mp3 under /voicechange and passes that file to the share helper.
 */
package com.velvotor.phonealarm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewAdapter;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewHolder;
import com.velvotor.phonealarm.bean.MainBean;
import com.velvotor.phonealarm.databinding.MainItemBinding;
import com.velvotor.phonealarm.util.AndroidShareUtils;
import com.velvotor.phonealarm.util.FileStorageHelper;

import java.io.File;

public class MyVoiceAdapter extends BaseRecyclerViewAdapter<MainBean> {


    private boolean isPlayNow = false;
    private int pos = -1;
    private int positem = -1;
    private CheckInterface checkInterface;
    private Context context;

    public MyVoiceAdapter(Context context) {
        this.context = context;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.main_item);
    }


    public class ViewHolder extends BaseRecyclerViewHolder<MainBean, MainItemBinding> {


        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MainBean object, int postion) {
            // A row shows nameTvTwo only when it sits at pos and positem is not -1. Both views are
            // set on every path because holders are recycled.
            if (pos == postion) {
                if (positem == -1) {
                    mBinding.nameTvTwo.setVisibility(View.GONE);
                    mBinding.nameTv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.nameTvTwo.setVisibility(View.VISIBLE);
                    mBinding.nameTv.setVisibility(View.GONE);
                }
            } else {
                mBinding.nameTvTwo.setVisibility(View.GONE);
                mBinding.nameTv.setVisibility(View.VISIBLE);
            }

            mBinding.setDataBean(object);
            mBinding.executePendingBindings();
            mBinding.shareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A stored path is never used here, so every shared entry needs a valid raw
                    // resource id.
                    File file = FileStorageHelper.copyFilesFromRaw(context, object.getRawId(), object.getName() + ".mp3", "/voicechange");
                    AndroidShareUtils.shareAudio(context, file);
                }
            });
        }

    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    //点击监听
    public interface CheckInterface {

        void onClick(MainBean mainBean, int postion);
    }


    public boolean isPlayNow() {
        return isPlayNow;
    }

    public void setPlayNow(boolean playNow) {
        isPlayNow = playNow;
        notifyDataSetChanged();
    }

    public int getPos() {
        return pos;
    }

    /**
     * Takes effect only on the next bind; no redraw is triggered here.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPositem() {
        return positem;
    }

    public void setPositem(int positem) {
        this.positem = positem;
    }
}
