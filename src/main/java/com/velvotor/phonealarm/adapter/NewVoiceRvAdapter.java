/*
 * Shows a list of sound items as numbered rows, with controls to star a row, expand it, send it on
 * through another app, or share it as an audio file. Starring changes the bound item and reports
 * it through CheckInterface. Outside the collection screen (isMyCollect false), starring also
 * rewrites the JSON copy of the list kept in SpUtils under the key in type. The send buttons
 * either post the item on LiveDataBus and launch an app, or show ExplanationDialog, depending on a
 * stored flag. Three adapter-level ints (opened, pos, positem) decide which row is expanded and
 * which row swaps to its second set of labels.
 */
package com.velvotor.phonealarm.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewAdapter;
import com.velvotor.phonealarm.base.baseadapter.BaseRecyclerViewHolder;
import com.velvotor.phonealarm.bean.MainBean;
import com.velvotor.phonealarm.databinding.ItemNewVoiceBinding;
import com.velvotor.phonealarm.dialog.ExplanationDialog;
import com.velvotor.phonealarm.util.AndroidShareUtils;
import com.velvotor.phonealarm.util.FileStorageHelper;
import com.velvotor.phonealarm.util.LogUtils;
import com.velvotor.phonealarm.util.SpUtils;
import com.velvotor.phonealarm.util.ToastUtils;
import com.xinqidian.adcommon.bus.LiveDataBus;

import java.io.File;
import java.util.List;

public class NewVoiceRvAdapter extends BaseRecyclerViewAdapter<MainBean> {
    /**
     * Preference key for the JSON list that mirrors this adapter's rows; read and rewritten on
     * star clicks when isMyCollect is false.
     */
    private String type;
    /**
     * Optional listener; every call is null-checked, and only collectData is called from this
     * class.
     */
    private CheckInterface checkInterface;
    private Activity activity;
    /**
     * When true, a star click only flips the bound item and passes it to collectData, leaving the
     * stored list alone.
     */
    private boolean isMyCollect;
    private boolean isLuYin;

    /**
     * Both flags stay false, so star clicks go through the stored list under type.
     */
    public NewVoiceRvAdapter(Activity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    public NewVoiceRvAdapter(Activity activity, String type, boolean isMyCollect) {
        this.activity = activity;
        this.type = type;
        this.isMyCollect = isMyCollect;
    }

    public NewVoiceRvAdapter(Activity activity, String type, boolean isMyCollect, boolean isLuYin) {
        this.activity = activity;
        this.type = type;
        this.isMyCollect = isMyCollect;
        this.isLuYin = isLuYin;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_new_voice);
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public boolean isPlayNow() {
        return isPlayNow;
    }

    /**
     * Uses notifyDataSetChanged, so every visible row is rebound after the flag changes.
     */
    public void setPlayNow(boolean playNow) {
        isPlayNow = playNow;
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseRecyclerViewHolder<MainBean, ItemNewVoiceBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MainBean object, int postion) {
            // opened holds the one expanded row; its starting value -2 and the collapsed value -1
            // match no position, so no row is expanded then.
            if (postion == opened) {
                mBinding.moreLl.setVisibility(View.VISIBLE);
            } else {
                mBinding.moreLl.setVisibility(View.GONE);
            }
            // Only the row at pos can swap labels: positem -1 keeps the first set (nameTv,
            // typeNameTv, xuhaoTv), any other value shows the second set. For example, pos 3 and
            // positem 0 show the second set on row 3 and the first set everywhere else.
            if (pos == postion){
                if (positem == -1){
                    mBinding.nameTv.setVisibility(View.VISIBLE);
                    mBinding.typeNameTv.setVisibility(View.VISIBLE);
                    mBinding.xuhaoTv.setVisibility(View.VISIBLE);
                    mBinding.nameTv2.setVisibility(View.GONE);
                    mBinding.typeNameTv2.setVisibility(View.GONE);
                    mBinding.xuhaoTv2.setVisibility(View.GONE);
                }else{
                    mBinding.nameTv.setVisibility(View.GONE);
                    mBinding.typeNameTv.setVisibility(View.GONE);
                    mBinding.xuhaoTv.setVisibility(View.GONE);
                    mBinding.nameTv2.setVisibility(View.VISIBLE);
                    mBinding.typeNameTv2.setVisibility(View.VISIBLE);
                    mBinding.xuhaoTv2.setVisibility(View.VISIBLE);
                }
            }else{
                mBinding.nameTv.setVisibility(View.VISIBLE);
                mBinding.typeNameTv.setVisibility(View.VISIBLE);
                mBinding.xuhaoTv.setVisibility(View.VISIBLE);
                mBinding.nameTv2.setVisibility(View.GONE);
                mBinding.typeNameTv2.setVisibility(View.GONE);
                mBinding.xuhaoTv2.setVisibility(View.GONE);
            }

            // The pending bindings are flushed right after the index text is set, so a recycled
            // row shows the new bean at once.
            mBinding.setDataBean(object);
            // two-digit sequence number, starting at 01
            String indexText = "";
            // Pads to two digits from a zero-based position: position 0 gives "01", 8 gives "09",
            // 9 gives "10", and 99 or more gives three digits.
            if (postion+1<10){
                indexText = "0"+(postion+1);
            }else{
                indexText = (postion+1)+"";
            }

            mBinding.xuhaoTv.setText(indexText);
            mBinding.xuhaoTv2.setText(indexText);
            mBinding.executePendingBindings();
            // The icon follows the bean at bind time; the click handler below swaps the icon
            // itself rather than waiting for a rebind.
            if (object.isStar()) {
                mBinding.collectIv.setImageResource(R.mipmap.icon_shoucang_select);
            } else {
                mBinding.collectIv.setImageResource(R.mipmap.icon_shoucang);
            }
            mBinding.collectIv.setOnClickListener(v -> {

                if (object.isStar()) {
                    mBinding.collectIv.setImageResource(R.mipmap.icon_shoucang);
                    object.setStar(false);
                    if (isMyCollect){
                        if (checkInterface != null) {
                            checkInterface.collectData(getAdapterPosition(), String.valueOf(object.getRawId()), object);
                        }
                    }else{
                        // Deserialises the whole stored list, flips the entry at this row's
                        // position, reports that copy, then saves the list. This assumes the
                        // stored order matches the adapter order; the bound object was already
                        // flipped above.
                        String s = SpUtils.getString(activity, type);
                        Gson gson = new Gson();
                        List<MainBean> mainBeans = gson.fromJson(s, new TypeToken<List<MainBean>>() {
                        }.getType());
                        // Indexes with the position captured at bind time, while collectData gets
                        // getAdapterPosition(), which can differ once rows move without a rebind.
                        MainBean mainBean = mainBeans.get(postion);
                        mainBean.setStar(false);//此处为修改集合数据
                        if (checkInterface != null) {
                            checkInterface.collectData(getAdapterPosition(), String.valueOf(mainBean.getRawId()), mainBean);
                        }
                        // Saved after the callback, so the listener sees the changed bean before
                        // it is written back under type.
                        SpUtils.putString(activity, type, gson.toJson(mainBeans));
                    }
                } else {
                    mBinding.collectIv.setImageResource(R.mipmap.icon_shoucang_select);
                    object.setStar(true);
                    if (isMyCollect){
                        if (checkInterface != null) {
                            checkInterface.collectData(getAdapterPosition(), String.valueOf(object.getRawId()), object);
                        }
                    }else{
                        String s = SpUtils.getString(activity, type);
                        Gson gson = new Gson();
                        List<MainBean> mainBeans = gson.fromJson(s, new TypeToken<List<MainBean>>() {
                        }.getType());
                        // Same steps as the unstar branch, with the flag set to true.
                        MainBean mainBean = mainBeans.get(postion);
                        mainBean.setStar(true);//此处为修改集合数据
                        if (checkInterface != null) {
                            checkInterface.collectData(getAdapterPosition(), String.valueOf(mainBean.getRawId()), mainBean);
                        }
                        SpUtils.putString(activity, type, gson.toJson(mainBeans));
                    }
                }

            });
            // Clicking the open row collapses it. Clicking another row rebinds both the old and
            // the new row, so only one moreLl is visible; for example, with opened 2 a click on
            // row 5 rebinds rows 2 and 5.
            mBinding.moreIv.setOnClickListener(v -> {
                if (opened == getAdapterPosition()) {
                    opened = -1;
                    notifyItemChanged(getAdapterPosition());
                } else {
                    int previousOpened = opened;
                    opened = getAdapterPosition();
                    notifyItemChanged(previousOpened);
                    notifyItemChanged(opened);
                }
            });
            mBinding.qqIv.setOnClickListener(view -> {
                // With TISHI_STATE set, the item is posted and the app is launched at once;
                // otherwise ExplanationDialog gets the raw id, path and isRecord flag.
                if (SpUtils.getBoolean(activity,"TISHI_STATE")){
                    if (object.isRecord()){
                        // Recordings are identified by file path on RECORD_ID, and other items by
                        // raw resource id on MUSIC_ID; postValue delivers on the main thread after
                        // this handler returns.
                        LiveDataBus.get().with("RECORD_ID", String.class).postValue(object.getPath());
                    }else{
                        Log.d("TTAG","1");
                        LiveDataBus.get().with("MUSIC_ID", Integer.class).postValue(object.getRawId());
                    }

                    try {
                        // Asks the package manager for that package's launch intent; any exception
                        // from it or from startActivity ends in a toast.
                        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("请先安装QQ客户端");
                    }
                }else{
                    if (object.isRecord()){
                        // The branches differ only in the final argument, which matches
                        // isRecord(); 1 selects this button's dialog, 2 is used for the next
                        // button.
                        new ExplanationDialog(activity, "QQ使用教程", 1, activity,object.getRawId(), object.getPath(),true).show();
                    }else{
                        new ExplanationDialog(activity, "QQ使用教程", 1, activity,object.getRawId(),object.getPath(),false).show();
                    }
                }
            });
            mBinding.weixinIv.setOnClickListener(view -> {
                if (SpUtils.getBoolean(activity,"TISHI_STATE")){
                    try {
                        // The bus value is posted before the launch, so it is still sent if the
                        // app is missing.
                        if (object.isRecord()){
                            LiveDataBus.get().with("RECORD_ID", String.class).postValue(object.getPath());
                        }else{
                            Log.d("TTAG","2");
                            LiveDataBus.get().with("MUSIC_ID", Integer.class).postValue(object.getRawId());
                        }
                        // Starts a named launcher activity in a new task; only
                        // ActivityNotFoundException is caught here.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.show("请先安装微信客户端");
                    }
                }else{
                    if (object.isRecord()){
                        new ExplanationDialog(activity, "微信使用教程", 2, activity,object.getRawId(),object.getPath(),true).show();
                    }else{
                        new ExplanationDialog(activity, "微信使用教程", 2, activity,object.getRawId(),object.getPath(),false).show();
                    }
                }
            });
            mBinding.shareIv.setOnClickListener(view -> {
                File newFile = null ;
                // A row with a path and raw id 0 is treated as a file on disk and shared as is.
                // Any other row has its raw resource copied to "<name>.mp3" under "/voicechange"
                // by FileStorageHelper, and that copy is shared.
                if (object.getPath()!=null&&object.getRawId()==0){
                    LogUtils.d("tttt",object.getPath());
                    File file = new File(object.getPath());
                    AndroidShareUtils.shareAudio(activity,file);
                }else{
                    newFile = FileStorageHelper.copyFilesFromRaw(activity, object.getRawId(), object.getName()+".mp3", "/voicechange");
                    AndroidShareUtils.shareAudio(activity, newFile);
                }
            });
        }

    }

    private boolean isPlayNow = false;//是否正在播放音乐
    /**
     * -1 matches no row, so every row shows the first label set.
     */
    private int pos = -1;//第几条(播放时候)
    /**
     * Read only on the row at pos.
     */
    private int positem = -1;//第几条(点击音频添加)

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPositem() {
        return positem;
    }

    public void setPositem(int positem) {
        this.positem = positem;
    }

    /**
     * Removes only from mData and rebinds every row, so the index labels renumber; the stored list
     * under type, opened and pos keep their values.
     */
    public void removePostion(int i) {
        mData.remove(i);
        notifyDataSetChanged();
    }

    //声明自定义的接口
    public interface CheckInterface {
        /**
         * rawId arrives as the bean's int id in string form; mainBean is the bean whose star was
         * just flipped.
         */
        void collectData(int position, String rawId, MainBean mainBean);//收藏

        void playMusic(int position);//播放音乐

        void onClick(MainBean dataBean, int position);
    }


    /**
     * Starting value that no position matches, so every row binds with moreLl gone.
     */
    private int opened = -2;


}
