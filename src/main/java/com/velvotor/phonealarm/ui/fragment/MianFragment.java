/*
 * Shows one category of voice clips in a three-column grid and plays the tapped clip through a
 * single MediaPlayer. The category number comes from the newInstance argument and is read in
 * onCreate. That number picks the names and raw resources and is also the SharedPreferences key
 * for the saved list. getList builds the list from resources the first time and from saved JSON
 * after that. Starred items are kept as a JSON map under "colletcData", and an "UPDATE_COLLECT"
 * bus event clears a star and saves the list again. initData must run before
 * onFragmentVisibleChange, because the visibility handler uses the adapter that initData creates.
 */
package com.velvotor.phonealarm.ui.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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
import com.velvotor.phonealarm.ui.MainActivity;
import com.velvotor.phonealarm.util.GridSpacingItemDecoration;
import com.velvotor.phonealarm.util.LogUtils;
import com.velvotor.phonealarm.util.MyUtils;
import com.velvotor.phonealarm.util.SpUtils;
import com.velvotor.phonealarm.util.ToastUtils;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment registers itself as the player's completion listener, so the end of a clip comes
 * back here to clear the grid's playing marker.
 */
public class MianFragment extends BaseFragment<FragmentMainBinding, BaseViewModel> implements MediaPlayer.OnCompletionListener {

    private MainAdapter mainAdapter;
    private MainActivity mMainActivity;
    /**
     * Bundle key under which newInstance stores the category number and from which onCreate reads
     * it.
     */
    private static final String PARM = "parm";

    /**
     * Starred items keyed by item name; it is serialized whole to "colletcData" after each star
     * toggle and reloaded from there when the fragment becomes visible.
     */
    private HashMap<String, MainBean> collectData = new HashMap<>();
    private HashMap<String, Object> collectDataS = new HashMap<>();

    /**
     * 播放器
     */
    private MediaPlayer mMediaPlayer;
    /**
     * 保存列表
     */
    private List<MainBean> mList = new ArrayList<>();
    /**
     * 音色类型，如呆萌、日常女、萝莉等
     */
    private int voiceType;
    /**
     * 当前分类序号，0 呆萌，1 日常女
     */
    private int type = 0;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // This runs on every time the fragment becomes visible, reloading the list in place of
            // the items shown and the favourites from storage.
            mainAdapter.clear();
            mainAdapter.addData(getList());
            getCollectData();
            isFirst = true;
        }
    }

    /**
     * Only a non-empty saved string replaces the in-memory map, so with nothing saved the current
     * map stays as it is.
     */
    private void getCollectData() {
        String colletcData = SpUtils.getString(getActivity(), "colletcData");
        if (!colletcData.equals("")) {
            LogUtils.e("map--->",colletcData);
            collectData = (HashMap<String, MainBean>) getMap(colletcData);
        }
    }

    /**
     * Parses a JSON object whose values are each a serialized MainBean, giving one map entry per
     * key; for example {"a":{...},"b":{...}} yields keys "a" and "b". On a JSONException it prints
     * the trace and returns null.
     */
    public Map<String, MainBean> getMap(String jsonString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);

            Iterator<String> keyIter = jsonObject.keys();
            String key;
            String value;
            Map<String, MainBean> valueMap = new HashMap<>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                // getString hands back the nested object as JSON text, which Gson then turns into
                // a MainBean for that key.
                value = jsonObject.getString(key);
                valueMap.put(key, new Gson().fromJson(value, MainBean.class));
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    @Override
    public void initData() {
        super.initData();
        // The adapter, layout manager and spacing decoration are created only once, so repeated
        // initData calls don't stack decorations, while setAdapter below runs on every call.
        if (mainAdapter == null) {
            // The category number is passed as a string, the same form used as the preferences key
            // for this category's list.
            mainAdapter = new MainAdapter(getContext(), String.valueOf(type));
            binding.mainRecl.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The gap between columns is worked out by MyUtils.IntervalWidth from the column count
            // 3 and the value 110, then applied to all three columns with edge spacing on.
            int spacing = MyUtils.IntervalWidth(getActivity(), 3, 110);
            binding.mainRecl.addItemDecoration(new GridSpacingItemDecoration(3, spacing, true));
        }
        binding.mainRecl.setAdapter(mainAdapter);
        mainAdapter.setCheckInterface(new MainAdapter.CheckInterface() {
            @Override
            public void onClick(MainBean bean, int pos) {


            }

            @Override
            public void collectData(int pos, String name, MainBean bean) {
                // The bean's star flag decides whether the name is added or removed. The whole map
                // is then saved again, so the stored JSON always matches the map after a toggle.
                if (bean.isStar()) {
                    collectData.put(name, bean);
                } else {
                    collectData.remove(name);
                }
                Gson gson = new Gson();
                String json = gson.toJson(collectData);
                SpUtils.putString(getContext(), "colletcData", json);
            }

            @Override
            public void playMusic(int pos) {
            }
        });
        mainAdapter.setOnItemClickListener(new OnItemClickLisrener<MainBean>() {
            @Override
            public void onClick(MainBean item, int pos) {
                // Tapping the current item switches between pause and resume, and tapping any
                // other item loads and plays that item's clip. For example, tap item 2 and it
                // plays with positem 0; tap item 2 again while it plays and it pauses with positem
                // -1, the same value onCompletion sets.
                if (mainAdapter.getPos() == pos) {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.pause();
                        mainAdapter.setPositem(-1);
                    } else {
                        mMediaPlayer.start();
                        mainAdapter.setPositem(0);
                    }
                } else {
                    // A different item resets the player and plays that item's raw resource from
                    // the start.
                    initPlay(item.getRawId());
                    mainAdapter.setPositem(0);
                }
                // The tapped position is stored after the branch, so the next tap is compared
                // against this item.
                mainAdapter.setPos(pos);
                mainAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Factory that passes the category number as an argument; onCreate reads it back into type.
     */
    public static MianFragment newInstance(int pos) {
        Bundle args = new Bundle();
        args.putInt(PARM, pos);
        MianFragment fragment = new MianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This must be set before initData, which builds the adapter with this number; without
            // arguments the category stays 0.
            type = getArguments().getInt(PARM);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is tied to this fragment's lifecycle, so events arrive only while the
        // fragment is active.
        LiveDataBus.get()
                .with("UPDATE_COLLECT", MainBean.class)
                .observe(this, new Observer<MainBean>() {
                    @Override
                    public void onChanged(MainBean m) {
                        updateData(m);
                    }
                });
    }

    /**
     * Clears the star on every listed item whose raw id matches the event's bean, redraws the
     * grid, and saves the whole list under the category key. With an empty list nothing is changed
     * or saved.
     */
    private void updateData(MainBean m) {
        if (mList.size() > 0) {
            for (MainBean bean : mList) {
                if (bean.getRawId() == m.getRawId()) {
                    bean.setStar(false);
                }

            }
            mainAdapter.notifyDataSetChanged();
            Gson gson = new Gson();
            String json = gson.toJson(mList);
            SpUtils.putString(getContext(), String.valueOf(type), json);

        }
    }

    /**
     * 从头播放指定的 raw 音频资源
     */
    private void initPlay(int rawId) {
        // The player is created on the first play and reused afterwards; the completion listener
        // is registered only at that point.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnCompletionListener(this);
        }

        //让MediaPlayer重新恢复到未初始化的状态
        try {
            // reset puts the player back into the idle state, where setDataSource is allowed,
            // whatever state the last clip left it in. Without it, a second clip would fail while
            // the first is playing or paused.
            mMediaPlayer.reset();
            //获取要播放的资源的uri
            Uri uri = Uri.parse("android.resource://" + "com.peldevik.voicechange" + "/" + rawId);
            //设置资源播放的uri
            mMediaPlayer.setDataSource(getContext(), uri);
            //准备进行播放（同步加载）
            mMediaPlayer.prepare();//缓冲
            //播放音乐
            mMediaPlayer.start();

        } catch (Exception e) {
            //程序容错处理
            e.printStackTrace();
            // Any failure from reset through start ends here with a toast, and the grid markers
            // that the caller set stay unchanged.
            ToastUtils.show("播放错误");
        }
    }

    /**
     * Same loading steps as initPlay, but it does nothing when no player exists yet and never
     * registers the completion listener.
     */
    private void playMusic(int rawId) {
        if (mMediaPlayer != null) {
            //让MediaPlayer重新恢复到未初始化的状态
            try {
                mMediaPlayer.reset();
                //获取要播放的资源的uri
                Uri uri = Uri.parse("android.resource://" + "com.peldevik.voicechange" + "/" + rawId);
                //设置资源播放的uri
                mMediaPlayer.setDataSource(getContext(), uri);
                //准备进行播放（同步加载）
                mMediaPlayer.prepare();//缓冲
                //播放音乐
                mMediaPlayer.start();

            } catch (Exception e) {
                //程序容错处理
                e.printStackTrace();
                ToastUtils.show("播放错误");
            }
        }

    }

    /**
     * When a clip finishes, the playing marker is cleared and the grid redrawn. The stored
     * position is kept, so the next tap on the same item takes the resume branch, and start then
     * replays the clip from the beginning.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        mainAdapter.setPositem(-1);

        mainAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player goes with the fragment; initPlay builds a new one if it is needed again.
        if (mMediaPlayer != null) {
            // The player is paused first if it is playing, then released.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Returns this category's list: saved JSON if present, otherwise one bean per resource name,
     * starred off, which is then saved. The i-th name is paired with the i-th raw id, so the
     * string array and the id array must be in the same order; for example, category 0 pairs the
     * daimeng names with daimeng_1 to daimeng_20.
     */
    private List<MainBean> getList() {
        String savedJson = SpUtils.getString(getActivity(), String.valueOf(type));
        Gson gson = new Gson();
        if (savedJson.equals("")) {
            // These empty defaults apply to any category number not handled below, so such a
            // category adds no items.
            String[] array = new String[0];
            int[] rawId = new int[0];
            if (type == 0) {
                voiceType = 0;
                array = getResources().getStringArray(R.array.daimeng);
                rawId = new int[]{R.raw.daimeng_1,R.raw.daimeng_2,R.raw.daimeng_3,R.raw.daimeng_4,R.raw.daimeng_5,R.raw.daimeng_6,
                        R.raw.daimeng_7,R.raw.daimeng_8,R.raw.daimeng_9,R.raw.daimeng_10,R.raw.daimeng_11,R.raw.daimeng_12,R.raw.daimeng_13,R.raw.daimeng_14,
                        R.raw.daimeng_15,R.raw.daimeng_16,R.raw.daimeng_17,R.raw.daimeng_18,R.raw.daimeng_19,R.raw.daimeng_20};

            } else if (type == 1) {
                voiceType = 1;
                array = getResources().getStringArray(R.array.richang);
                rawId = new int[]{R.raw.ricahngnv_1,R.raw.richangnv_2,R.raw.richangnv_3,R.raw.richangnv_4,R.raw.richangnv_5,R.raw.richangnv_6,
                        R.raw.richangnv_7,R.raw.richangnv_8,R.raw.richangnv_9,R.raw.richangnv_10,R.raw.richangnv_11,R.raw.richangnv_12,R.raw.richangnv_13,R.raw.richangnv_14,
                        R.raw.richangnv_15,R.raw.richangnv_16,R.raw.richangnv_17,R.raw.richangnv_18,R.raw.richangnv_19,R.raw.richangnv_20,R.raw.richangnv_21,R.raw.richangnv_22,
                        R.raw.richangnv_23,R.raw.richangnv_24,R.raw.richangnv_25,R.raw.richangnv_26,R.raw.richangnv_27,R.raw.richangnv_28,R.raw.richangnv_29,R.raw.richangnv_30,
                        R.raw.richangnv_31,R.raw.richangnv_32,R.raw.richangnv_33,R.raw.richangnv_34,R.raw.richangnv_35,R.raw.richangnv_36,R.raw.richangnv_37,R.raw.richangnv_38,
                        R.raw.richangnv_39,R.raw.richangnv_40,R.raw.richangnv_41,R.raw.richangnv_42,R.raw.richangnv_43,R.raw.richangnv_44,R.raw.richangnv_45,R.raw.richangnv_46,
                        R.raw.richangnv_47,R.raw.richangnv_48,R.raw.richangnv_49,R.raw.richangnv_50,R.raw.richangnv_51,R.raw.richangnv_52,R.raw.richangnv_53,R.raw.richangnv_54};

            } else if (type == 2) {
                voiceType = 2;
                array = getResources().getStringArray(R.array.luoli);
                rawId = new int[]{R.raw.luoli_1,R.raw.luoli_2,R.raw.luoli_3,R.raw.luoli_4,R.raw.luoli_5,R.raw.luoli_6,
                        R.raw.luoli_7,R.raw.luoli_8,R.raw.luoli_9,R.raw.luoli_10,R.raw.luoli_11,R.raw.luoli_12,R.raw.luoli_13,R.raw.luoli_14,
                        R.raw.luoli_15,R.raw.luoli_16,R.raw.luoli_17,R.raw.luoli_18,R.raw.luoli_19,R.raw.luoli_20,R.raw.luoli_21,R.raw.luoli_22};
            }else if (type == 3) {
                voiceType = 3;
                array = getResources().getStringArray(R.array.yujie);
                rawId = new int[]{R.raw.yujie_1,R.raw.yujie_2,R.raw.yujie_3,R.raw.yujie_4,R.raw.yujie_5,R.raw.yujie_6,
                        R.raw.yujie_7,R.raw.yujie_8,R.raw.yujie_9,R.raw.yujie_10,R.raw.yujie_11,R.raw.yujie_12,R.raw.yujie_13,R.raw.yujie_14,
                        R.raw.yujie_15,R.raw.yujie_16,R.raw.yujie_17,R.raw.yujie_18,R.raw.yujie_19,R.raw.yujie_20,R.raw.yujie_21,R.raw.yujie_22,
                        R.raw.yujie_23,R.raw.yujie_24,R.raw.yujie_25,R.raw.yujie_26,R.raw.yujie_27,R.raw.yujie_28,R.raw.yujie_29,R.raw.yujie_30,
                        R.raw.yujie_31,R.raw.yujie_32,R.raw.yujie_33};
            }else if (type == 4) {
                voiceType = 4;

                array = getResources().getStringArray(R.array.shaonv);

                rawId = new int[]{R.raw.shaonv_1, R.raw.shaonv_2, R.raw.shaonv_3, R.raw.shaonv_4, R.raw.shaonv_5, R.raw.shaonv_6,
                        R.raw.shaonv_7, R.raw.shaonv_8, R.raw.shaonv_9, R.raw.shaonv_10, R.raw.shaonv_11, R.raw.shaonv_12, R.raw.shaonv_13, R.raw.shaonv_14,
                        R.raw.shaonv_15, R.raw.shaonv_16, R.raw.shaonv_17, R.raw.shaonv_18, R.raw.shaonv_19, R.raw.shaonv_20, R.raw.shaonv_21, R.raw.shaonv_22,
                        R.raw.shaonv_23, R.raw.shaonv_24, R.raw.shaonv_25, R.raw.shaonv_26, R.raw.shaonv_27};


            }else if (type == 5) {
                voiceType = 5;
                array = getResources().getStringArray(R.array.nvyou);
                rawId = new int[]{R.raw.nvyou_1,R.raw.nvyou_2,R.raw.nvyou_3,R.raw.nvyou_4,R.raw.nvyou_5,R.raw.nvyou_6,
                        R.raw.nvyou_7,R.raw.nvyou_8,R.raw.nvyou_9,R.raw.nvyou_10,R.raw.nvyou_11,R.raw.nvyou_12,R.raw.nvyou_13,R.raw.nvyou_14,
                        R.raw.nvyou_15,R.raw.nvyou_16,R.raw.nvyou_17,R.raw.nvyou_18,R.raw.nvyou_19,R.raw.nvyou_20,R.raw.nvyou_21,R.raw.nvyou_22,
                        R.raw.nvyou_23,R.raw.nvyou_24,R.raw.nvyou_25,R.raw.nvyou_26,R.raw.nvyou_27,R.raw.nvyou_28,R.raw.nvyou_29,R.raw.nvyou_30,
                        R.raw.nvyou_31,R.raw.nvyou_32,R.raw.nvyou_33};
            }else if (type == 6) {
                voiceType = 6;
                array = getResources().getStringArray(R.array.fangyan);
                rawId = new int[]{R.raw.fangyan_1,R.raw.fangyan_2,R.raw.fangyan_3,R.raw.fangyan_4,R.raw.fangyan_5,R.raw.fangyan_6,
                        R.raw.fangyan_7,R.raw.fangyan_8,R.raw.fangyan_9,R.raw.fangyan_10,R.raw.fangyan_11,R.raw.fangyan_12,R.raw.fangyan_13,R.raw.fangyan_14,
                        R.raw.fangyan_15,R.raw.fangyan_16,R.raw.fangyan_17,R.raw.fangyan_18,R.raw.fangyan_19,R.raw.fangyan_20,R.raw.fangyan_21,R.raw.fangyan_22,
                        R.raw.fangyan_23,R.raw.fangyan_24,R.raw.fangyan_25,R.raw.fangyan_26,R.raw.fangyan_27,R.raw.fangyan_28,R.raw.fangyan_29,R.raw.fangyan_30,
                        R.raw.fangyan_31,R.raw.fangyan_32,R.raw.fangyan_33,R.raw.fangyan_34,R.raw.fangyan_35,R.raw.fangyan_36,R.raw.fangyan_37};
            }else if (type == 7) {
                voiceType = 7;
                array = getResources().getStringArray(R.array.zhengtai);
                rawId = new int[]{R.raw.zhengtai_1,R.raw.zhengtai_2,R.raw.zhengtai_3,R.raw.zhengtai_4,R.raw.zhengtai_5,R.raw.zhengtai_6,
                        R.raw.zhengtai_7,R.raw.zhengtai_8,R.raw.zhengtai_9,R.raw.zhengtai_10,R.raw.zhengtai_11,R.raw.zhengtai_12,R.raw.zhengtai_13,R.raw.zhengtai_14,
                        R.raw.zhengtai_15};
            }else if (type == 8) {
                voiceType = 8;
                array = getResources().getStringArray(R.array.xiaogege);
                rawId = new int[]{R.raw.xiaogege_1,R.raw.xiaogege_2,R.raw.xiaogege_3,R.raw.xiaogege_4,R.raw.xiaogege_5,R.raw.xiaogege_6,
                        R.raw.xiaogege_7,R.raw.xiaogege_8,R.raw.xiaogege_9,R.raw.xiaogege_10,R.raw.xiaogege_11,R.raw.xiaogege_12,R.raw.xiaogege_13,R.raw.xiaogege_14};
            }else if (type == 9) {
                voiceType = 9;
                array = getResources().getStringArray(R.array.richangnan);
                rawId = new int[]{R.raw.richangnan_1,R.raw.richangnan_2,R.raw.richangnan_3,R.raw.richangnan_4,R.raw.richangnan_5,R.raw.richangnan_6,
                        R.raw.richangnan_7,R.raw.richangnan_8,R.raw.richangnan_9,R.raw.richangnan_10,R.raw.richangnan_11,R.raw.richangnan_12,R.raw.richangnan_13,R.raw.richangnan_14,
                        R.raw.richangnan_15,R.raw.richangnan_16,R.raw.richangnan_17};
            }else if (type == 10) {
                voiceType = 10;
                array = getResources().getStringArray(R.array.youxinv);
            }
            // The loop runs over the names array, so the raw id array needs at least as many
            // entries as there are names.
            for (int i = 0; i < array.length; i++) {
                MainBean bean = new MainBean();
                bean.setRawId(rawId[i]);
                bean.setName(array[i]);
                bean.setStar(false);
                bean.setVoiceType(voiceType);
                mList.add(bean);
            }
            // Saving the seeded list means later calls take the saved branch, so star changes
            // written by updateData are kept.
            String json = gson.toJson(mList);
            SpUtils.putString(getActivity(), String.valueOf(type), json);
        } else {

            // The TypeToken carries the generic List<MainBean> type to Gson, since a plain
            // List.class would lose the element type; the result replaces mList.
            mList = gson.fromJson(savedJson, new TypeToken<List<MainBean>>() {
            }.getType());
        }
        return mList;
    }

    /**
     * This fragment turns off all three ad hooks from BaseFragment: banner, native, and the
     * vertical and stimulate ad.
     */
    @Override
    public boolean isShowBannerAd() {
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
     * The stimulate-ad callbacks do nothing here, since that ad is turned off above.
     */
    @Override
    public void onStimulateSuccessCall() {
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
    }

}
