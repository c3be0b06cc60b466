/*
 * Lists stored voices in one of two modes chosen by the type argument and plays them with one
 * shared MediaPlayer. Type 0 reads a JSON list under "RECORD_DATA" and plays file paths. Type 1
 * reads a JSON object of starred voices under "colletcData" and plays raw resource ids. Each time
 * the page becomes visible, mList and the adapter are rebuilt from the same read, so mList indexes
 * match adapter positions for the remove callbacks. Adapter callbacks write changes straight back
 * to storage, taps toggle or switch playback, completion clears the playing marker, and onDestroy
 * releases the player.
 */
package com.velvotor.phonealarm.ui.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.adapter.NewVoiceRvAdapter;
import com.velvotor.phonealarm.base.baseadapter.OnItemClickLisrener;
import com.velvotor.phonealarm.bean.MainBean;
import com.velvotor.phonealarm.databinding.FragmentMyVoiceBinding;
import com.velvotor.phonealarm.util.LogUtils;
import com.velvotor.phonealarm.util.MyUtils;
import com.velvotor.phonealarm.util.SpUtils;
import com.velvotor.phonealarm.util.ToastUtils;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyVoiceFragment extends BaseFragment<FragmentMyVoiceBinding, BaseViewModel> implements MediaPlayer.OnCompletionListener {
    /**
     * Bundle key for the mode; newInstance writes it and onCreate reads it back.
     */
    private static final String PARM = "parm";
    /**
     * Mode flag: 0 selects the record list and file playback, 1 the starred map; any other value
     * leaves mList unchanged in getCollectList and plays raw resources.
     */
    private int type = 0;
    private NewVoiceRvAdapter mainAdapter;
    /**
     * Starred voices keyed by the rawId string; after each star change the whole map is serialized
     * back under "colletcData".
     */
    private Map<String, MainBean> collectData = new HashMap<>();
    /**
     * Null until the first play, and set back to null after a failed play or in onDestroy, which
     * is why the click handler checks it before toggling.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Rows currently shown. The record remove callback deletes from it by adapter position, so it
     * must keep the adapter's order.
     */
    private List<MainBean> mList = new ArrayList<>();

    public static MyVoiceFragment newInstance(int type) {
        MyVoiceFragment fragment = new MyVoiceFragment();
        Bundle args = new Bundle();
        args.putInt(PARM, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(PARM);
        }
    }

    /**
     * Fills mList with the stored starred voices, anew on each call. An empty stored string leaves
     * collectData unchanged and mList empty. The key "colletcData" must match the one written in
     * the collectData callback.
     */
    private void getCollectData() {
        String csStr = SpUtils.getString(getActivity(), "colletcData");
        mList.clear();
        if (!csStr.equals("")) {
            LogUtils.e("map--->", csStr);
            // getMap builds a fresh map, so collectData is replaced rather than merged, and the
            // next save writes exactly these entries plus later changes.
            collectData = getMap(csStr);
            for (Map.Entry<String, MainBean> entry : collectData.entrySet()) {
                mList.add(entry.getValue());
            }
        }
    }

    /**
     * 将json 转化为 map
     */
    public Map<String, MainBean> getMap(String responseMsg) {
        // Each value of the outer object is itself a JSON object; getString returns its text and
        // Gson maps it to a MainBean. For example, {"12":{...}} yields one entry with key "12" and
        // a bean parsed from the inner object. A JSONException ends the parse and the method
        // returns null rather than a partial map.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(responseMsg);
            Iterator<String> it = jsonObject.keys();
            Map<String, MainBean> valueMap = new HashMap<String, MainBean>();
            while (it.hasNext()) {
                String key = it.next();
                String value = jsonObject.getString(key);
                Gson gson = new Gson();
                MainBean bean = gson.fromJson(value, MainBean.class);
                valueMap.put(key, bean);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Each time the page becomes visible, the list is reloaded from storage in place of the
        // rows shown, and the empty view is shown when nothing is stored.
        if (isVisible) {
            mainAdapter.clear();
            mainAdapter.addData(getCollectList());
            if (getCollectList().size() == 0) {
                binding.nodataRl.setVisibility(View.VISIBLE);
            } else {
                binding.nodataRl.setVisibility(View.GONE);
            }
            isFirst = true;
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (mainAdapter == null) {
            mainAdapter = new NewVoiceRvAdapter(getActivity(), "initData", true);
            binding.myvoiceRecl.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        binding.myvoiceRecl.setAdapter(mainAdapter);
        mainAdapter.setCheckInterface(new NewVoiceRvAdapter.CheckInterface() {
            @Override
            public void onClick(MainBean mainBean, int pos) {

            }

            @Override
            public void collectData(int pos, String rawId, MainBean mainBean) {
                LogUtils.e("yy---->", mainBean.getPath());
                if (mainBean.isRecord()) {
                    // For recorded voices pos indexes mList directly; the remaining list is saved
                    // whole under "RECORD_DATA", so storage, mList and the adapter drop the same
                    // entry. An empty mList skips the removal.
                    if (mList.size() > 0) {
                        mList.remove(pos);
                        String jsonString = new Gson().toJson(mList);
                        SpUtils.putString(getActivity(), "RECORD_DATA", jsonString);
                        mainAdapter.removePostion(pos);
                    }
                } else {
                    // Starred voices are keyed by the rawId string. Unstarring removes the
                    // key, drops the row and posts the bean on "UPDATE_COLLECT" so observers can
                    // refresh.
                    if (mainBean.isStar()) {
                        // Starring puts the entry for rawId, so starring the same voice twice
                        // keeps a single entry.
                        collectData.put(rawId, mainBean);
                    } else {
                        if (collectData.size() > 0) {
                            collectData.remove(rawId);
                            mainAdapter.removePostion(pos);
                            LiveDataBus.get().with("UPDATE_COLLECT", MainBean.class).postValue(mainBean);
                        }
                    }
                    Gson gsons = new Gson();
                    SpUtils.putString(getContext(), "colletcData", gsons.toJson(collectData));
                }
            }

            @Override
            public void playMusic(int pos) {

            }
        });
        mainAdapter.setOnItemClickListener(new OnItemClickLisrener<MainBean>() {
            @Override
            public void onClick(MainBean mainBean, int position) {
                // A tap on the row held in the adapter's pos, while a player exists, toggles it;
                // any other tap loads a new source. For example, with row 2 playing, tapping row 2
                // pauses it and sets the marker to -1, tapping again resumes with 0, and tapping
                // row 3 prepares row 3 and marks it 0.
                LogUtils.e("POSTION--->", position + "--->" + mainAdapter.getPos());
                if (mainAdapter.getPos() == position && mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.pause();
                        mainAdapter.setPositem(-1);
                    } else {
                        mMediaPlayer.start();
                        mainAdapter.setPositem(0);
                    }
                } else {
                    initPlay(mainBean.getRawId(), mainBean.getPath());
                    mainAdapter.setPositem(0);
                }
                // The tapped row is stored in both branches, and every row is redrawn from pos and
                // the marker.
                mainAdapter.setPos(position);
                mainAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Appends a star-cleared MainBean to mList for each file under filePath whose path ends in
     * picType, and returns mList itself. Folders whose path contains "/." are skipped; results
     * from a subfolder reach mList through the recursive call, not its return value. When
     * ifRecursive is false the loop stops at the first plain file, matched or not.
     */
    private List<MainBean> getLocalVoiceData(String filePath, String picType, boolean ifRecursive) {
        List<String> fileList = new ArrayList<>();
        //获取文件夹内的文件
        File f = new File(filePath);
        File[] allFile = f.listFiles();
        //对文件夹内的文件遍历
        for (int i = 0; i < allFile.length; i++) {
            File file = allFile[i];
            //如果是文件，就判断后缀
            if (file.isFile()) {
                // Compares the last picType.length() characters, so "a/b.mp3" matches ".mp3".
                if (file.getPath().substring(file.getPath().length() - picType.length()).equals(picType))
                //则将文件路径放入集合
                {
                    fileList.add(file.getPath());
                }
                //如果不需要遍历子文件，则跳出遍历过程
                if (!ifRecursive) {
                    break;
                }
            } else if (file.isDirectory()) {
                //如果是文件夹，则递归调用本函数
                //排除路径中含有'/.'的文件夹，如：/.thumbnails
                if (file.getPath().indexOf("/.") == -1) {
                    getLocalVoiceData(file.getPath(), picType, ifRecursive);
                }
            }
        }
        //将检索到的文件加入列表
        for (int i = 0; i < fileList.size(); i++) {
            MainBean mainBean = new MainBean();
            mainBean.setName(MyUtils.getFileName(fileList.get(i)));
            mainBean.setPath(fileList.get(i));
            mainBean.setStar(false);
            mList.add(mainBean);
        }
        return mList;
    }

    /**
     * For type 0, mList is replaced by the stored list, with an empty list when nothing parses.
     * For type 1, mList is refilled with the starred voices through getCollectData.
     */
    private List<MainBean> getCollectList() {
        if (type == 0) {
            mList = new Gson().fromJson(SpUtils.getString(getActivity(), "RECORD_DATA"), new TypeToken<List<MainBean>>() {
            }.getType());
            if (mList == null) {
                mList = new ArrayList<>();
            }
        } else if (type == 1) {
            getCollectData();
        }
        return mList;
    }

    /**
     * Type 0 plays a file path; other types play a raw resource id through an android.resource
     * URI. The player is created once and reset before each source, because setDataSource is only
     * allowed in the idle state. prepare() blocks until the source is ready. Failures show a toast
     * instead of propagating, and release the player, so that the next tap on the row prepares
     * again instead of starting an unprepared player.
     */
    private void initPlay(int rawId, String path) {
        if (type == 0) {
            // Created on first use and then reused; the completion listener is attached once, at
            // creation.
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setOnCompletionListener(this);
            }
            try {
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(path); // 设置数据源
                mMediaPlayer.prepare();
                mMediaPlayer.start();
                mMediaPlayer.start();
                LogUtils.e("POSTION--->", type + "-->" + mMediaPlayer);
            } catch (Exception e) {
                e.printStackTrace();
                mMediaPlayer.release();
                mMediaPlayer = null;
                ToastUtils.show("播放错误");
            }
        } else {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setOnCompletionListener(this);
            }
            try {
                mMediaPlayer.reset();
                Uri uri = Uri.parse("android.resource://" + "com.peldevik.voicechange" + "/" + rawId);

                mMediaPlayer.setDataSource(getContext(), uri); // 设置数据源
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
                mMediaPlayer.release();
                mMediaPlayer = null;
                ToastUtils.show("播放错误");
            }
        }

    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Only the marker is cleared; pos keeps the finished row, so tapping it again takes the
        // toggle branch, where start() replays the clip from the beginning.
        mainAdapter.setPositem(-1);
        mainAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pausing stops sound before release frees the player; nulling the field makes the next
        // tap build a new one.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * These hooks turn off the base class's banner, native and stimulate ads; the stimulate
     * callbacks do nothing.
     */
    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout for FragmentMyVoiceBinding; initVariableId gives the BR id of the view model
        // variable.
        return R.layout.fragment_my_voice;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }


}
