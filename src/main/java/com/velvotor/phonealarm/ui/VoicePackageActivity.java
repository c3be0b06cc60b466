/*
 * Shows one voice package as a three-column grid of clips, plays the clip that is tapped, and
 * saves which clips are starred. initData reads the package number and title from the intent,
 * builds the adapter, and fills it from getList. getList either loads the package list cached in
 * SpUtils under the package number or builds it from a string array of names and raw resource ids,
 * then caches it. Star changes from the adapter rewrite the "colletcData" map of starred beans,
 * while an "UPDATE_COLLECT" bus event clears a star by raw id and rewrites the cached list. One
 * MediaPlayer is created lazily, reused for later clips, and released in onDestroy.
 */
package com.velvotor.phonealarm.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.adapter.MainAdapter;
import com.velvotor.phonealarm.base.baseadapter.OnItemClickLisrener;
import com.velvotor.phonealarm.bean.MainBean;
import com.velvotor.phonealarm.databinding.FragmentMainBinding;
import com.velvotor.phonealarm.util.GridSpacingItemDecoration;
import com.velvotor.phonealarm.util.LogUtils;
import com.velvotor.phonealarm.util.MyUtils;
import com.velvotor.phonealarm.util.SpUtils;
import com.velvotor.phonealarm.util.ToastUtils;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnCompletionListener so this activity can clear the adapter's playing marker when a
 * clip ends.
 */
public class VoicePackageActivity  extends BaseActivity<FragmentMainBinding, BaseViewModel> implements MediaPlayer.OnCompletionListener{
    //Activity跳转的Key
    private static final String PARM = "parm";
    /**
     * Intent key for the package number; getList handles 0 to 10, and any other value leaves the
     * list empty.
     */
    public static final String TYPE = "type";
    /**
     * Intent key for the title string that initData puts into nameTv.
     */
    public static final String NAME = "name";
    private MainAdapter mainAdapter;
    private MediaPlayer mMediaPlayer;
    /**
     * Defaults to 0 when the intent has no TYPE extra; its decimal text, such as "3", is also the
     * SpUtils key for that package's cached list and is passed to the adapter.
     */
    private int packageType = 0;
    /**
     * Set only when getList builds a fresh list; it always equals packageType there and is stored
     * on each new bean.
     */
    private int voiceType;
    private String name;
    //收藏的数据
    private HashMap<String, MainBean> collectData = new HashMap<>();
    private HashMap<String, Object> collectDataS = new HashMap<>();
    /**
     * The list this screen shows and saves: getList appends to it or replaces it, and updateData
     * edits its beans before writing it back under the package key.
     */
    private List<MainBean> mList = new ArrayList<>();
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initParam();
        packageType = getIntent().getIntExtra(TYPE, 0);
        name = getIntent().getStringExtra(NAME);

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The null check means the layout manager and spacing decoration are added only once, so a
        // repeat call does not stack decorations.
        if(mainAdapter==null){
            mainAdapter = new MainAdapter(this,packageType+"");
            binding.mainRecl.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
            // MyUtils.IntervalWidth computes the gap for 3 columns; the column count here must
            // match the one in the layout manager and the decoration.
            int spacing = MyUtils.IntervalWidth(getApplicationContext(), 3, 110);
            binding.mainRecl.addItemDecoration(new GridSpacingItemDecoration(3, spacing, true));
       }
        binding.mainRecl.setAdapter(mainAdapter);
        mainAdapter.setCheckInterface(new MainAdapter.CheckInterface() {
            @Override
            public void collectData(int pos,String name, MainBean bean) {
                // The bean's current star flag decides between adding and removing under the
                // adapter-supplied name. A repeated name overwrites one entry. The whole map is
                // then written back, so the stored JSON always mirrors collectData.
                if(bean.isStar()){
                    collectData.put(name,bean);
                }else {
                    collectData.remove(name);
                }
                Gson gson = new Gson();
                String json = gson.toJson(collectData);
                SpUtils.putString(getApplicationContext(),"colletcData",json);
            }

            @Override
            public void playMusic(int pos) {

            }

            @Override
            public void onClick(MainBean bean, int pos) {

            }
        });
        mainAdapter.setOnItemClickListener(new OnItemClickLisrener<MainBean>() {
            @Override
            public void onClick(MainBean bean, int pos) {
                // Tapping the cell at the current position toggles pause and resume, and positem
                // is -1 while paused and 0 while playing. Tapping another cell loads its clip.
                // Example: tap cell 2 to start it, tap 2 again to pause it, then tap 2 once more
                // to resume.
                if(mainAdapter.getPos() == pos){
                    // mMediaPlayer is created only in initPlay, so this branch depends on an
                    // earlier tap having loaded a clip.
                    if(mMediaPlayer.isPlaying()){
                        mMediaPlayer.pause();
                        mainAdapter.setPositem(-1);
                    }else {
                        mMediaPlayer.start();
                        mainAdapter.setPositem(0);
                    }
                }else {
                    initPlay(bean.getRawId());
                    mainAdapter.setPositem(0);
                }
                // Stored after either branch so the next tap is compared with this one; the full
                // refresh redraws both the old and the new cell.
                mainAdapter.setPos(pos);
                mainAdapter.notifyDataSetChanged();
            }
        });
        binding.nameTv.setText(name);
        // The adapter is filled before the stored stars are read, and getList may replace mList
        // with the cached copy.
        mainAdapter.addData(getList());
        getCollectData();
    }
    /**
     * An empty string from SpUtils means nothing has been saved yet, so collectData keeps its
     * empty map. Otherwise the map is replaced by whatever getMap returns.
     */
    private void  getCollectData(){
        String colletcData = SpUtils.getString(getApplicationContext(),"colletcData");
        if(!colletcData.equals("")){
            LogUtils.e("map--->",colletcData);
            collectData = (HashMap<String, MainBean>) getMap(colletcData);

        }
    }
    /**
     * Parses the outer JSON object with org.json, then lets Gson rebuild each value as a MainBean.
     * Example: {"a":{...},"b":{...}} gives a map with keys "a" and "b". On a JSONException it
     * prints the trace and returns null.
     */
    public Map<String, MainBean> getMap(String jsonString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            String value;
            Map<String, MainBean> valueMap = new HashMap<String, MainBean>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                // getString returns a nested object value as its JSON text, which is the form
                // Gson.fromJson expects.
                value = jsonObject.getString(key);
                Gson gson = new Gson();
                MainBean mainBean =gson.fromJson(value,MainBean.class);
                valueMap.put(key, mainBean);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * The cache key is packageType as text. An empty stored value makes the method build the list
     * from resources and save it. Any stored value is deserialized instead, so star flags saved
     * earlier come back.
     */
    private List<MainBean> getList(){

        String json = SpUtils.getString(getApplicationContext(),packageType+"");

        Gson gson = new Gson();
        String[] mNames = new String[0];
        int[] mRawId = new int[0];
        // Names and raw ids are paired by index, and the loop runs over mNames.length, so each raw
        // id array must have at least as many entries as its name array.
        if(json.equals("")){
            // Example: packageType 0 pairs the daimeng names with 20 raw ids and tags each bean
            // with voiceType 0.
            if (packageType == 0) {
                voiceType = 0;
                mNames = getResources().getStringArray(R.array.daimeng);
                mRawId = new int[]{
                        R.raw.daimeng_1, R.raw.daimeng_2, R.raw.daimeng_3, R.raw.daimeng_4, R.raw.daimeng_5,
                        R.raw.daimeng_6, R.raw.daimeng_7, R.raw.daimeng_8, R.raw.daimeng_9, R.raw.daimeng_10,
                        R.raw.daimeng_11, R.raw.daimeng_12, R.raw.daimeng_13, R.raw.daimeng_14, R.raw.daimeng_15,
                        R.raw.daimeng_16, R.raw.daimeng_17, R.raw.daimeng_18, R.raw.daimeng_19, R.raw.daimeng_20
                };
            } else if (packageType == 1) {
                voiceType = 1;
                mNames = getResources().getStringArray(R.array.richang);
                mRawId = new int[]{
                        R.raw.ricahngnv_1, R.raw.richangnv_2, R.raw.richangnv_3, R.raw.richangnv_4, R.raw.richangnv_5,
                        R.raw.richangnv_6, R.raw.richangnv_7, R.raw.richangnv_8, R.raw.richangnv_9, R.raw.richangnv_10,
                        R.raw.richangnv_11, R.raw.richangnv_12, R.raw.richangnv_13, R.raw.richangnv_14, R.raw.richangnv_15,
                        R.raw.richangnv_16, R.raw.richangnv_17, R.raw.richangnv_18, R.raw.richangnv_19, R.raw.richangnv_20,
                        R.raw.richangnv_21, R.raw.richangnv_22, R.raw.richangnv_23, R.raw.richangnv_24, R.raw.richangnv_25,
                        R.raw.richangnv_26, R.raw.richangnv_27, R.raw.richangnv_28, R.raw.richangnv_29, R.raw.richangnv_30,
                        R.raw.richangnv_31, R.raw.richangnv_32, R.raw.richangnv_33, R.raw.richangnv_34, R.raw.richangnv_35,
                        R.raw.richangnv_36, R.raw.richangnv_37, R.raw.richangnv_38, R.raw.richangnv_39, R.raw.richangnv_40,
                        R.raw.richangnv_41, R.raw.richangnv_42, R.raw.richangnv_43, R.raw.richangnv_44, R.raw.richangnv_45,
                        R.raw.richangnv_46, R.raw.richangnv_47, R.raw.richangnv_48, R.raw.richangnv_49, R.raw.richangnv_50,
                        R.raw.richangnv_51, R.raw.richangnv_52, R.raw.richangnv_53, R.raw.richangnv_54
                };
            } else if (packageType == 2) {
                voiceType = 2;
                mNames = getResources().getStringArray(R.array.luoli);
                mRawId = new int[]{
                        R.raw.luoli_1, R.raw.luoli_2, R.raw.luoli_3, R.raw.luoli_4, R.raw.luoli_5,
                        R.raw.luoli_6, R.raw.luoli_7, R.raw.luoli_8, R.raw.luoli_9, R.raw.luoli_10,
                        R.raw.luoli_11, R.raw.luoli_12, R.raw.luoli_13, R.raw.luoli_14, R.raw.luoli_15,
                        R.raw.luoli_16, R.raw.luoli_17, R.raw.luoli_18, R.raw.luoli_19, R.raw.luoli_20,
                        R.raw.luoli_21, R.raw.luoli_22
                };
            } else if (packageType == 3) {
                voiceType = 3;
                mNames = getResources().getStringArray(R.array.yujie);
                mRawId = new int[]{
                        R.raw.yujie_1, R.raw.yujie_2, R.raw.yujie_3, R.raw.yujie_4, R.raw.yujie_5,
                        R.raw.yujie_6, R.raw.yujie_7, R.raw.yujie_8, R.raw.yujie_9, R.raw.yujie_10,
                        R.raw.yujie_11, R.raw.yujie_12, R.raw.yujie_13, R.raw.yujie_14, R.raw.yujie_15,
                        R.raw.yujie_16, R.raw.yujie_17, R.raw.yujie_18, R.raw.yujie_19, R.raw.yujie_20,
                        R.raw.yujie_21, R.raw.yujie_22, R.raw.yujie_23, R.raw.yujie_24, R.raw.yujie_25,
                        R.raw.yujie_26, R.raw.yujie_27, R.raw.yujie_28, R.raw.yujie_29, R.raw.yujie_30,
                        R.raw.yujie_31, R.raw.yujie_32, R.raw.yujie_33
                };
            } else if (packageType == 4) {
                voiceType = 4;
                mNames = getResources().getStringArray(R.array.shaonv);
                mRawId = new int[]{
                        R.raw.shaonv_1, R.raw.shaonv_2, R.raw.shaonv_3, R.raw.shaonv_4, R.raw.shaonv_5,
                        R.raw.shaonv_6, R.raw.shaonv_7, R.raw.shaonv_8, R.raw.shaonv_9, R.raw.shaonv_10,
                        R.raw.shaonv_11, R.raw.shaonv_12, R.raw.shaonv_13, R.raw.shaonv_14, R.raw.shaonv_15,
                        R.raw.shaonv_16, R.raw.shaonv_17, R.raw.shaonv_18, R.raw.shaonv_19, R.raw.shaonv_20,
                        R.raw.shaonv_21, R.raw.shaonv_22, R.raw.shaonv_23, R.raw.shaonv_24, R.raw.shaonv_25,
                        R.raw.shaonv_26, R.raw.shaonv_27
                };
            } else if (packageType == 5) {
                voiceType = 5;
                mNames = getResources().getStringArray(R.array.nvyou);
                mRawId = new int[]{
                        R.raw.nvyou_1, R.raw.nvyou_2, R.raw.nvyou_3, R.raw.nvyou_4, R.raw.nvyou_5,
                        R.raw.nvyou_6, R.raw.nvyou_7, R.raw.nvyou_8, R.raw.nvyou_9, R.raw.nvyou_10,
                        R.raw.nvyou_11, R.raw.nvyou_12, R.raw.nvyou_13, R.raw.nvyou_14, R.raw.nvyou_15,
                        R.raw.nvyou_16, R.raw.nvyou_17, R.raw.nvyou_18, R.raw.nvyou_19, R.raw.nvyou_20,
                        R.raw.nvyou_21, R.raw.nvyou_22, R.raw.nvyou_23, R.raw.nvyou_24, R.raw.nvyou_25,
                        R.raw.nvyou_26, R.raw.nvyou_27, R.raw.nvyou_28, R.raw.nvyou_29, R.raw.nvyou_30,
                        R.raw.nvyou_31, R.raw.nvyou_32, R.raw.nvyou_33
                };
            } else if (packageType == 6) {
                voiceType = 6;
                mNames = getResources().getStringArray(R.array.fangyan);
                mRawId = new int[]{
                        R.raw.fangyan_1, R.raw.fangyan_2, R.raw.fangyan_3, R.raw.fangyan_4, R.raw.fangyan_5,
                        R.raw.fangyan_6, R.raw.fangyan_7, R.raw.fangyan_8, R.raw.fangyan_9, R.raw.fangyan_10,
                        R.raw.fangyan_11, R.raw.fangyan_12, R.raw.fangyan_13, R.raw.fangyan_14, R.raw.fangyan_15,
                        R.raw.fangyan_16, R.raw.fangyan_17, R.raw.fangyan_18, R.raw.fangyan_19, R.raw.fangyan_20,
                        R.raw.fangyan_21, R.raw.fangyan_22, R.raw.fangyan_23, R.raw.fangyan_24, R.raw.fangyan_25,
                        R.raw.fangyan_26, R.raw.fangyan_27, R.raw.fangyan_28, R.raw.fangyan_29, R.raw.fangyan_30,
                        R.raw.fangyan_31, R.raw.fangyan_32, R.raw.fangyan_33, R.raw.fangyan_34, R.raw.fangyan_35,
                        R.raw.fangyan_36, R.raw.fangyan_37
                };
            } else if (packageType == 7) {
                voiceType = 7;
                mNames = getResources().getStringArray(R.array.zhengtai);
                mRawId = new int[]{
                        R.raw.zhengtai_1, R.raw.zhengtai_2, R.raw.zhengtai_3, R.raw.zhengtai_4, R.raw.zhengtai_5,
                        R.raw.zhengtai_6, R.raw.zhengtai_7, R.raw.zhengtai_8, R.raw.zhengtai_9, R.raw.zhengtai_10,
                        R.raw.zhengtai_11, R.raw.zhengtai_12, R.raw.zhengtai_13, R.raw.zhengtai_14, R.raw.zhengtai_15
                };
            } else if (packageType == 8) {
                voiceType = 8;
                mNames = getResources().getStringArray(R.array.xiaogege);
                mRawId = new int[]{
                        R.raw.xiaogege_1, R.raw.xiaogege_2, R.raw.xiaogege_3, R.raw.xiaogege_4, R.raw.xiaogege_5,
                        R.raw.xiaogege_6, R.raw.xiaogege_7, R.raw.xiaogege_8, R.raw.xiaogege_9, R.raw.xiaogege_10,
                        R.raw.xiaogege_11, R.raw.xiaogege_12, R.raw.xiaogege_13, R.raw.xiaogege_14

                };
            } else if (packageType == 9) {
                voiceType = 9;
                mNames = getResources().getStringArray(R.array.richangnan);
                mRawId = new int[]{
                        R.raw.richangnan_1, R.raw.richangnan_2, R.raw.richangnan_3, R.raw.richangnan_4, R.raw.richangnan_5,
                        R.raw.richangnan_6, R.raw.richangnan_7, R.raw.richangnan_8, R.raw.richangnan_9, R.raw.richangnan_10,
                        R.raw.richangnan_11, R.raw.richangnan_12, R.raw.richangnan_13, R.raw.richangnan_14, R.raw.richangnan_15,
                        R.raw.richangnan_16, R.raw.richangnan_17

                };
            } else if (packageType == 10) {
                voiceType = 10;
                mNames = getResources().getStringArray(R.array.youxinv);

            }
            // 初始化数据
            for (int i = 0; i < mNames.length; i++) {
                // Every freshly built bean starts unstarred; only updateData or a later save can
                // change that in the cached list.
                MainBean adapterFileBean = new MainBean();
                adapterFileBean.setRawId(mRawId[i]);
                adapterFileBean.setName(mNames[i]);
                adapterFileBean.setStar(false);
                adapterFileBean.setVoiceType(voiceType);
                mList.add(adapterFileBean);
            }

            // Saving here makes later visits to the same package take the cached branch below.
            String json1 = gson.toJson(mList);
            SpUtils.putString(getApplicationContext(),packageType+"",json1);
        }else {


            // A TypeToken carries the generic List<MainBean> type past erasure, so Gson builds
            // MainBean elements.
            Type type = new TypeToken<List<MainBean>>(){}.getType();
            // mList is replaced, not appended to, so the adapter receives exactly the cached
            // entries.
            mList =  gson.fromJson(json,type);
        }
        return mList;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听取消收藏
        LiveDataBus.get().with("UPDATE_COLLECT",MainBean.class).observe(this, new Observer<MainBean>() {
            @Override
            public void onChanged(MainBean mainBean) {
                // Each posted bean is matched by raw id, not by position or name, so the event can
                // come from any screen that holds an equal raw id.
                updateData(mainBean);
            }
        });
    }
    /**
     * Clears the star on every bean with a matching raw id, refreshes the grid, and writes the
     * whole list back under the package key. An empty list skips both the refresh and the save.
     * collectData is not touched here.
     */
    private void updateData(MainBean mainBean){
        if(mList.size()>0){
            for (MainBean m:mList){
                if(m.getRawId() == mainBean.getRawId()){
                    m.setStar(false);
                }
            }
            mainAdapter.notifyDataSetChanged();
            Gson gson = new Gson();
            String json = gson.toJson(mList);
            SpUtils.putString(getApplicationContext(),packageType+"",json);
        }
    }
    /**
     * Creates the player on first use and attaches the completion listener once. reset is needed
     * because a player that has already played cannot take a new data source. prepare runs
     * synchronously before start. Any failure prints the trace and shows a toast, leaving the
     * player reset.
     */
    private void initPlay(int raw){
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnCompletionListener(this);
        }
        //音效
        try {
            mMediaPlayer.reset();
            // The resource URI is built by appending the numeric raw id to a fixed resource
            // prefix.
            Uri uri = Uri.parse("android.resource://com.peldevik.voicechange/" + raw);
            mMediaPlayer.setDataSource(getApplicationContext(), uri);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("播放错误");
        }
    }

    /**
     * Same load-and-start sequence as initPlay, but it does nothing until initPlay has created the
     * player.
     */
    private void playMusic(int raw){
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.reset();
                Uri uri = Uri.parse("android.resource://com.peldevik.voicechange/" + raw);
                mMediaPlayer.setDataSource(getApplicationContext(), uri);
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("播放错误");
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Uses -1, the same marker as a pause. The adapter's position is kept, so tapping the same
        // cell goes through the resume branch, and start on a completed player plays from the
        // beginning.
        mainAdapter.setPositem(-1);
        mainAdapter.notifyDataSetChanged();
    }
    @Override
    public boolean isShowBannerAd() {
        // All three ad hooks return false, so the base activity is told to show no ads on this
        // screen.
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    /**
     * Left empty as required by the base activity's callback contract.
     */
    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is paused if it is playing, then released and set to null, so nothing later
        // touches a released player.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
