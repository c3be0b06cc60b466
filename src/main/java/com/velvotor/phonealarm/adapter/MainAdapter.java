/*
 * Binds MainBean voice entries to main_item rows and wires each row's collect, share and message
 * buttons. The pos and positem fields are set from outside and choose which of two name views a
 * row shows; setPlayNow redraws every row. A collect click flips the bean's star and reports it
 * through CheckInterface. Outside the collect screen it also rewrites the JSON list saved under
 * the type key, so the star persists. Sharing and messaging either use a stored path or copy a raw
 * resource to a file before handing it on.
 */
package com.velvotor.phonealarm.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewAdapter;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewHolder;
import com.velvotor.phonealarm.bean.MainBean;
import com.velvotor.phonealarm.databinding.MainItemBinding;
import com.velvotor.phonealarm.dialog.ChooseIMTypeDialog;
import com.velvotor.phonealarm.util.AndroidShareUtils;
import com.velvotor.phonealarm.util.FileStorageHelper;
import com.velvotor.phonealarm.util.LogUtils;
import com.velvotor.phonealarm.util.SpUtils;

import java.io.File;
import java.util.List;

public class MainAdapter extends BaseRecyclerViewAdapter<MainBean> {


    /**
     * Only stored and returned here; binding does not read it, but setting it redraws all rows.
     */
    private boolean isPlayNow = false;
    /**
     * Row index whose name views may swap; -1 matches no row, so every row shows nameTv.
     */
    private int pos = -1;
    /**
     * While pos matches a row, -1 keeps nameTv visible and any other value switches that row to
     * nameTvTwo.
     */
    private int positem = -1;
    private CheckInterface checkInterface;
    /**
     * SpUtils key for the JSON list behind this screen; it is read and rewritten on each collect
     * click unless isMyCollect is set.
     */
    private String type;
    /**
     * The message button casts this to Activity for the dialog, so it must be an Activity when
     * messageIv is tapped.
     */
    private Context context;
    /**
     * When true, star changes go to the callback with the row's own bean, and nothing is written
     * to SpUtils.
     */
    private boolean isMyCollect = false;
    private boolean isLuYin = false;

    public MainAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public MainAdapter(Context context, String type, boolean isMyCollect) {
        this.context = context;
        this.type = type;
        this.isMyCollect = isMyCollect;
    }

    public MainAdapter(Context context, String type, boolean isMyCollect, boolean isLuYin) {
        this.context = context;
        this.type = type;
        this.isMyCollect = isMyCollect;
        this.isLuYin = isLuYin;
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
            // Example: with pos 2 and positem 0, row 2 shows nameTvTwo while rows 0, 1 and 3 show
            // nameTv. Every branch sets both views because a recycled holder keeps its last
            // visibility.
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
            // voiceType 0 to 9 picks a matching background and 10 picks a separate image. Any
            // other value leaves whatever image the recycled view last had.
            if (object.getVoiceType() == 0) {
                mBinding.voiceBg.setImageResource(R.mipmap.img_voice_bg_0);
            } else if (object.getVoiceType() == 1) {
                mBinding.voiceBg.setImageResource(R.mipmap.img_voice_bg_1);
            } else if (object.getVoiceType() == 2) {
                mBinding.voiceBg.setImageResource(R.mipmap.img_voice_bg_2);
            } else if (object.getVoiceType() == 3) {
                mBinding.voiceBg.setImageResource(R.mipmap.img_voice_bg_3);
            } else if (object.getVoiceType() == 4) {
                mBinding.voiceBg.setImageResource(R.mipmap.img_voice_bg_4);
            } else if (object.getVoiceType() == 5) {
                mBinding.voiceBg.setImageResource(R.mipmap.img_voice_bg_5);
            } else if (object.getVoiceType() == 6) {
                mBinding.voiceBg.setImageResource(R.mipmap.img_voice_bg_6);
            } else if (object.getVoiceType() == 7) {
                mBinding.voiceBg.setImageResource(R.mipmap.img_voice_bg_7);
            } else if (object.getVoiceType() == 8) {
                mBinding.voiceBg.setImageResource(R.mipmap.img_voice_bg_8);
            } else if (object.getVoiceType() == 9) {
                mBinding.voiceBg.setImageResource(R.mipmap.img_voice_bg_9);
            } else if (object.getVoiceType() == 10) {
                mBinding.voiceBg.setImageResource(R.mipmap.img_renwu_1);
            }
            // The star icon is set on every bind so a recycled row does not keep the previous
            // bean's state.
            if (object.isStar()) {
                mBinding.collectIv.setImageResource(R.mipmap.icon_shoucang_select);
            } else {
                mBinding.collectIv.setImageResource(R.mipmap.icon_shoucang);
            }
            //收藏点击事件
            mBinding.collectIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the star is turned off, the icon and the bound bean change at once,
                    // before any storage write or callback.
                    if (object.isStar()) {
                        mBinding.collectIv.setImageResource(R.mipmap.icon_shoucang);
                        object.setStar(false);
                        if (isMyCollect) {
                            if (checkInterface != null) {
                                checkInterface.collectData(getAdapterPosition(), String.valueOf(object.getRawId()), object);
                            }
                        } else {
                            // The saved list is decoded fresh on each click, and the element at
                            // the bind-time position is changed. So the stored list must match the
                            // adapter's order. The callback receives this decoded bean, not the
                            // bound one, together with the holder's current adapter position.
                            String jsonstr = SpUtils.getString(context, type);
                            Gson gson = new Gson();
                            List<MainBean> maindata = gson.fromJson(jsonstr, new TypeToken<List<MainBean>>() {
                            }.getType());
                            MainBean mainBean = maindata.get(postion);
                            mainBean.setStar(false);
                            if (checkInterface != null) {
                                checkInterface.collectData(getAdapterPosition(), String.valueOf(mainBean.getRawId()), mainBean);
                            }
                            // Writes the whole list back as JSON so the new star state survives
                            // later reads.
                            SpUtils.putString(context, type, gson.toJson(maindata));
                        }
                    } else {
                        // Turning the star on mirrors the branch above, with true in place of
                        // false.
                        mBinding.collectIv.setImageResource(R.mipmap.icon_shoucang_select);
                        object.setStar(true);
                        if (isMyCollect) {
                            if (checkInterface != null) {
                                checkInterface.collectData(getAdapterPosition(), String.valueOf(object.getRawId()), object);
                            }
                        } else {
                            String jsonstr = SpUtils.getString(context, type);
                            Gson gson = new Gson();
                            List<MainBean> maindata = gson.fromJson(jsonstr, new TypeToken<List<MainBean>>() {
                            }.getType());
                            MainBean mainBean = maindata.get(postion);
                            mainBean.setStar(true);
                            if (checkInterface != null) {
                                checkInterface.collectData(getAdapterPosition(), String.valueOf(mainBean.getRawId()), mainBean);
                            }
                            SpUtils.putString(context, type, gson.toJson(maindata));
                        }
                    }
                }
            });
            mBinding.shareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An entry with a path and rawId 0 shares that file directly. Otherwise its
                    // raw resource is copied to name.mp3 under /voicechange and the copy is
                    // shared. Example: a recording with rawId 0 shares its own file, while a clip
                    // with a nonzero rawId is copied first.
                    if (object.getPath() != null && object.getRawId() == 0) {
                        LogUtils.d("tttt", object.getPath());
                        File file = new File(object.getPath());
                        AndroidShareUtils.shareAudio(context, file);
                    } else {
                        File file = FileStorageHelper.copyFilesFromRaw(context, object.getRawId(), object.getName() + ".mp3", "/voicechange");
                        AndroidShareUtils.shareAudio(context, file);
                    }
                }
            });

            mBinding.messageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A recording passes its path and true to the dialog. A built-in clip is first
                    // copied out of raw resources, and the dialog then gets rawId, path and false.
                    if (object.isRecord()){
                        ChooseIMTypeDialog mDialog = new ChooseIMTypeDialog(context, (Activity) context, object.getRawId(), object.getPath(),true);
                        mDialog.show();
                    }else{
                        File file = FileStorageHelper.copyFilesFromRaw(context, object.getRawId(), object.getName() + ".mp3", "/voicechange");
                        Log.d("看看file情况",file.getAbsolutePath());
                        Log.d("看看id情况", String.valueOf(object.getRawId()));
                        Log.d("看看name情况", object.getName());
                        ChooseIMTypeDialog mDialog = new ChooseIMTypeDialog(context, (Activity) context, object.getRawId(), object.getPath(),false);
                        mDialog.show();
                    }

                }
            });
        }

    }

    /**
     * May be left unset; each callback call in this adapter is null-checked first.
     */
    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    //点击监听
    public interface CheckInterface {

        /**
         * Of these three methods, this adapter calls only collectData. It passes the holder
         * position, the rawId as a string and the bean whose star changed.
         */
        void playMusic(int position);

        void onClick(MainBean mainBean, int postion);

        void collectData(int postion, String key, MainBean mainBean);
    }


    public boolean isPlayNow() {
        return isPlayNow;
    }

    /**
     * Stores the flag, then redraws every row.
     */
    public void setPlayNow(boolean playNow) {
        isPlayNow = playNow;
        notifyDataSetChanged();
    }

    public int getPos() {
        return pos;
    }

    /**
     * Does not redraw; the new value shows only on the next bind, for example after setPlayNow.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPositem() {
        return positem;
    }

    /**
     * Like setPos, takes effect only when rows are next bound.
     */
    public void setPositem(int positem) {
        this.positem = positem;
    }

    /**
     * Redraws all rows after the removal, so the positions captured by the click handlers are
     * rebound to match the shortened list.
     */
    public void removePostion(int postion){
        mData.remove(postion);
        notifyDataSetChanged();

    }
}
