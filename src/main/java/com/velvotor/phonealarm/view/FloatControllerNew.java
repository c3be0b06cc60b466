/*
 * Shows a floating control panel that records the user's voice and plays it back through one of
 * eight effects, or plays saved clips from a favourites list or a recordings list. A launcher icon
 * opens the control panel, which leads to a recording panel and a list panel; only one panel is
 * shown at a time. RecordUtil reports a finished recording through recordSuccess, and the effect
 * grid stays locked until that has happened. Effect playback goes through AiSound on a background
 * thread, and list playback goes through one shared MediaPlayer. A countdown stored under
 * "DAOJISHI_KEY" can delay either kind of playback. When it ends, CountDownThread reads the shared
 * fields isPlayOrBianyin, raeId, path, recordPath and change_voice_type to decide what to play.
 */
package com.velvotor.phonealarm.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.adapter.BianYinAdapterNew;
import com.velvotor.phonealarm.adapter.YuYinBaoAdapterNew;
import com.velvotor.phonealarm.bean.MainBean;
import com.velvotor.phonealarm.util.FloatingBianYinManagerNew;
import com.velvotor.phonealarm.util.LogUtils;
import com.velvotor.phonealarm.util.PIPManagerNew;
import com.velvotor.phonealarm.util.RecordUtil;
import com.velvotor.phonealarm.util.SpUtils;
import com.velvotor.phonealarm.util.StringUtils;
import com.velvotor.phonealarm.util.ToastUtils;
import com.xinqidian.adcommon.bus.LiveDataBus;

import io.microshow.aisound.AiSound;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RecordInterface so that RecordUtil, created with this view as its callback, can hand
 * back the saved recording's path.
 */
public class FloatControllerNew extends FrameLayout implements View.OnClickListener, RecordInterface {

    /**
     * The control, recording and list panels; each handler switches panels by hiding one and
     * showing another.
     */
    private RelativeLayout rll_xuanfu_control, rll_xuanfu_luyin, rll_xuanfu_shoucang;
    private ImageView startVoiceChange;
    private LinearLayout ll_collect, ll_luyin_style, ll_my_record, ll_record;
    private TextView tv_luyin_style;
    private RecyclerView recyc_bianyin, recyc_shoucang;
    private RecordUtil recordUtil;
    /**
     * filePath and fileName are rebuilt each time recording starts; recordPath is only assigned in
     * recordSuccess.
     */
    private String filePath = "", fileName = "", recordPath;
    private FloatingBianYinManagerNew floatingBianYinManagerNew;
    private PIPManagerNew pipManagerNew;
    /**
     * The effect grid position that AiSound receives as its type, so it follows the order of
     * getSucaiList.
     */
    private int change_voice_type = 0;
    /**
     * 0 while the favourites list is open and 1 while the recordings list is open; initPlay uses
     * it to pick a file path or a raw resource.
     */
    private int data_type = 0;
    /**
     * 1 means a list item is pending and 2 means an effect is pending; it is read when the
     * countdown finishes.
     */
    private int isPlayOrBianyin = 0;

    private String voiceChangeType = "";
    private ImageView iv_shoucang_back, iv_luyin_back, iv_luyin_style;
    /**
     * Countdown length in seconds. It is read again on each tap so a changed setting applies at
     * once; 0 means play immediately.
     */
    private int daojishi;
    private Handler timeHandler = new Handler();
    private CountDownThread countDownThread;
    /**
     * The label highlighted last, shared by both adapters so that only one label in either list is
     * yellow at a time.
     */
    private TextView oldTextView;
    private TextView tv_luyin_close, tv_control_close, tv_shoucang_close;
    private BianYinAdapterNew bianYinAdapterNew;
    private YuYinBaoAdapterNew yuYinBaoAdapterNew;
    /**
     * Shared by all three close buttons. Closing is refused while recording. Otherwise every panel
     * is hidden, a pending countdown is cancelled, the list player is released, both floating
     * windows are stopped, and null is posted on "SWICH_CHECK".
     */
    private View.OnClickListener closeListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(isRecording){
                ToastUtils.show("正在录音中,请勿关闭");
                return;
            }
            rll_xuanfu_control.setVisibility(GONE);
            rll_xuanfu_shoucang.setVisibility(GONE);
            rll_xuanfu_luyin.setVisibility(GONE);
            if (countDownThread != null) {
                countDownThread.cancel();
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            floatingBianYinManagerNew.stopFloatWindow();
            pipManagerNew.stopFloatWindow();
            LiveDataBus.get().with("SWICH_CHECK").postValue(null);
        }
    };
    private TextView tv_shoucang_title;

    /**
     * initView has to run first, because the adapter setup below uses the RecyclerView fields it
     * looks up.
     */
    public FloatControllerNew(final Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_floating_new, this);
        initView(view);
        isRecording = false;
        floatingBianYinManagerNew = FloatingBianYinManagerNew.getInstance();
        pipManagerNew = PIPManagerNew.getInstance();
        daojishi = SpUtils.getInt(getContext(), "DAOJISHI_KEY");
        // Eight labels in a grid with four columns give two rows; each label's position becomes
        // the effect type.
        bianYinAdapterNew = new BianYinAdapterNew(R.layout.bianyin_item_new, getSucaiList());
        recyc_bianyin.setLayoutManager(new GridLayoutManager(context, 4));
        recyc_bianyin.setAdapter(bianYinAdapterNew);
        recordUtil = new RecordUtil(this);
        // The list starts empty and is filled by setNewData when favourites or recordings are
        // opened.
        List<MainBean> mainBeans = new ArrayList<>();
        yuYinBaoAdapterNew = new YuYinBaoAdapterNew(R.layout.yuyinbao_item_new, mainBeans);
        recyc_shoucang.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyc_shoucang.setAdapter(yuYinBaoAdapterNew);
        bianYinAdapterNew.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // recordPath is set only when a recording has been stopped and saved, so effects
                // stay disabled until the user has recorded at least once.
                if (StringUtils.isSpace(recordPath)) {
                    ToastUtils.show("请先录音");
                    return;
                }
                // Restores the previous label to white before the tapped one turns yellow.
                if (oldTextView != null) {
                    oldTextView.setTextColor(Color.parseColor("#FFFFFF"));
                }
                TextView cur_textview = view.findViewById(R.id.tv_bianyin_name);
                cur_textview.setTextColor(Color.parseColor("#FFCC00"));
                oldTextView = cur_textview;
                if (countDownThread != null) {//再次点击取消上个倒计时
                    countDownThread.cancel();
                }
                daojishi = SpUtils.getInt(getContext(), "DAOJISHI_KEY");
                isPlayOrBianyin = 2;
                change_voice_type = position;
                mPostion = position;
                startAnim(recordPath, position);
            }
        });

        yuYinBaoAdapterNew.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (oldTextView != null) {
                    oldTextView.setTextColor(Color.parseColor("#FFFFFF"));
                }
                TextView cur_textview = view.findViewById(R.id.tv_yuyin_name);
                cur_textview.setTextColor(Color.parseColor("#FFCC00"));
                oldTextView = cur_textview;
                List<MainBean> mainBeans = adapter.getData();
                daojishi = SpUtils.getInt(getContext(), "DAOJISHI_KEY");
                if (countDownThread != null) {//再次点击取消上个倒计时
                    countDownThread.cancel();
                }
                // Kept in fields rather than passed along, so CountDownThread.onFinish can still
                // read them after the delay.
                raeId = mainBeans.get(position).getRawId();
                path = mainBeans.get(position).getPath();
                // With no countdown the item plays at once through MediaPlayer. With a countdown
                // it goes through startAnim, and 1 makes CountDownThread.onFinish play the item.
                if (daojishi != 0) {
                    isPlayOrBianyin = 1;
                    startAnim(path, position);
                } else {
                    initPlay(raeId, path);
                }
            }
        });
        startVoiceChange.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launcher icon hides itself while the control panel is open.
                startVoiceChange.setVisibility(GONE);
                rll_xuanfu_control.setVisibility(VISIBLE);
            }
        });
        initControlClick();
        initLuyinClick();
        initShoucangClick();
    }

    private void initView(View view) {
        startVoiceChange = view.findViewById(R.id.start_voice_change);
        rll_xuanfu_control = view.findViewById(R.id.rll_xuanfu_control);
        rll_xuanfu_luyin = view.findViewById(R.id.rll_xuanfu_luyin);
        rll_xuanfu_shoucang = view.findViewById(R.id.rll_xuanfu_shoucang);
        tv_control_close = view.findViewById(R.id.tv_control_close);
        tv_luyin_close = view.findViewById(R.id.tv_luyin_close);
        tv_luyin_style = view.findViewById(R.id.tv_luyin_style);
        tv_shoucang_close = view.findViewById(R.id.tv_shoucang_close);
        tv_shoucang_title = view.findViewById(R.id.tv_shoucang_title);
        ll_collect = view.findViewById(R.id.ll_collect);
        ll_luyin_style = view.findViewById(R.id.ll_luyin_style);
        ll_my_record = view.findViewById(R.id.ll_my_record);
        ll_record = view.findViewById(R.id.ll_record);
        iv_luyin_back = view.findViewById(R.id.iv_luyin_back);
        iv_luyin_style = view.findViewById(R.id.iv_luyin_style);
        iv_shoucang_back = view.findViewById(R.id.iv_shoucang_back);
        recyc_bianyin = view.findViewById(R.id.recyc_bianyin);
        recyc_shoucang = view.findViewById(R.id.recyc_shoucang);
    }

    private void initShoucangClick() {
        tv_shoucang_close.setOnClickListener(closeListener);
        // Returning from the list resets the player only while it is playing, and keeps the object
        // so initPlay can reuse it.
        iv_shoucang_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mMediaPlayer.reset();
                }
                rll_xuanfu_shoucang.setVisibility(GONE);
                rll_xuanfu_control.setVisibility(VISIBLE);
            }
        });
    }

    private void initLuyinClick() {
        tv_luyin_close.setOnClickListener(closeListener);
        iv_luyin_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rll_xuanfu_luyin.setVisibility(GONE);
                rll_xuanfu_control.setVisibility(VISIBLE);
            }
        });
        // Toggles recording. Stopping hands control to RecordUtil, whose recordSuccess callback
        // later sets recordPath and unlocks the effect grid.
        ll_luyin_style.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isRecording){
                    tv_luyin_style.setText("开始录音");
                    iv_luyin_style.setImageResource(R.drawable.play_icon);
                    isRecording = false;
                    recordUtil.stopRecord();
                }else {
                    // Recordings go into one folder on external storage. The millisecond timestamp
                    // gives each recording its own file name.
                    filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SMVoiceChangeOne";
                    fileName = "audio" + System.currentTimeMillis();
                    recordUtil.startRecord(filePath, fileName);
                    tv_luyin_style.setText("停止录音");
                    iv_luyin_style.setImageResource(R.drawable.zanting_xuanfu);
                    isRecording = true;
                }
            }
        });

    }

    /**
     * Routes the control panel's entries to the recording panel or to the list panel, loaded as
     * recordings or as favourites.
     */
    private void initControlClick() {
        tv_control_close.setOnClickListener(closeListener);
        ll_record.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rll_xuanfu_control.setVisibility(GONE);
                rll_xuanfu_luyin.setVisibility(VISIBLE);
            }
        });
        ll_my_record.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rll_xuanfu_control.setVisibility(GONE);
                rll_xuanfu_shoucang.setVisibility(VISIBLE);
                tv_shoucang_title.setText("我的录音");
                // Loads the list from RECORD_DATA before data_type changes, so a tap after this
                // point plays file paths.
                yuYinBaoAdapterNew.setNewData(getCollectData(getContext(), 1));
                data_type = 1;

            }
        });
        ll_collect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rll_xuanfu_control.setVisibility(GONE);
                rll_xuanfu_shoucang.setVisibility(VISIBLE);
                tv_shoucang_title.setText("收藏夹");
                yuYinBaoAdapterNew.setNewData(getCollectData(getContext(), 0));
                data_type = 0;
            }
        });
    }

    /**
     * Each call starts a new thread for AiSound.playSound so the UI thread is not blocked; calls
     * made close together run on separate threads.
     */
    public void playSound(final String path, final int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AiSound.playSound(path, type);
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_voice_change:

                break;
        }
    }

    /**
     * The path and position arguments are not used. With a countdown, what plays at its end
     * depends on isPlayOrBianyin; without one, recordPath plays with change_voice_type now.
     */
    private void startAnim(String path, int position) {
        if (daojishi != 0) {
            countDownThread = new CountDownThread(daojishi);
            countDownThread.start();
        } else {
            playSound(recordPath, change_voice_type);
        }
    }

    private float downX, downY;

    /**
     * On ACTION_DOWN it asks the parent not to intercept, so taps reach the buttons and lists.
     * Once a move exceeds the touch slop on either axis, it lets the parent intercept again so the
     * gesture can become a drag. For example, with a slop of 24 px, moving 30 px sideways hands
     * the gesture back.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: //按下
                downX = event.getX(); //当前控件内的X坐标
                downY = event.getY(); //当前控件内的Y坐标
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE: //移动
                float moveX = Math.abs(event.getX() - downX); //向右向左滑动的距离
                float moveY = Math.abs(event.getY() - downY); //顺着y方向移动距离
                int scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop(); //系统认为触发移动的最小距离
                if (moveX > scaledTouchSlop || moveY > scaledTouchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    private boolean isRecording;
    private int mPostion;

    @Override
    public void recordSuccess(String url) {
        // Unlocks the effect grid, which checks recordPath before playing.
        recordPath = url;

    }

    /**
     * The list index is the effect type passed to AiSound, so inserting or reordering labels
     * shifts which effect each label plays.
     */
    private List<String> getSucaiList() {
        List<String> strings = new ArrayList<>();
        strings.add("原声");
        strings.add("萝莉");
        strings.add("大叔");
        strings.add("惊悚");
        strings.add("搞怪");
        strings.add("空灵");
        strings.add("颤抖");
        strings.add("机器");
        return strings;
    }

    /**
     * dataType == 0 reads the collection, stored as a JSON object keyed by id. Any other value
     * reads the recordings, stored as a JSON array. An empty collection string yields an empty
     * list. A null result from Gson is replaced by an empty list.
     */
    private List<MainBean> getCollectData(Context context, int dataType) {
        List<MainBean> list = new ArrayList<>();
        if (dataType == 0) {
            String colletcData = SpUtils.getString(context, "colletcData");
            if (!colletcData.equals("")) {
                LogUtils.e("map--->", colletcData);
                // Values come out of a HashMap, so the list order follows hash order rather than
                // the stored order.
                for (Map.Entry<String, MainBean> entry : getMap(colletcData).entrySet()) {
                    list.add(entry.getValue());
                }
            }
        } else {
            String recordData = SpUtils.getString(context, "RECORD_DATA");
            // Recordings are stored as a JSON array, so Gson parses them straight into a list of
            // MainBean.
            list = new Gson().fromJson(recordData, new TypeToken<List<MainBean>>() {
            }.getType());
            if (list == null) {
                list = new ArrayList<>();
            }
        }
        return list;
    }

    /**
     * Parses each key's value separately with Gson, from its string form, into a MainBean. A
     * JSONException is logged and null is returned.
     */
    public Map<String, MainBean> getMap(String jsonStr) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonStr);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            MainBean value;
            Map<String, MainBean> valueMap = new HashMap<>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = new Gson().fromJson(jsonObject.getString(key), MainBean.class);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    private int raeId;
    private String path;
    private MediaPlayer mMediaPlayer;

    /**
     * Reuses one MediaPlayer and resets it first so it can take a new source whatever its state.
     * prepare runs synchronously on the calling thread. With data_type 1 it plays the item's file
     * path; otherwise it plays the raw resource given by playRawId. Any failure shows a toast.
     */
    private void initPlay(int playRawId, String path) {
        if (data_type == 1) {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            try {
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(path);
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("播放错误");
            }
        } else {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            try {
                mMediaPlayer.reset();

                // Builds an android.resource URI from a fixed package authority and the numeric
                // raw resource id.
                Uri uri = Uri.parse("android.resource://com.peldevik.voicechange/" + playRawId);
                mMediaPlayer.setDataSource(getContext(), uri);
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("播放错误");
            }
        }
    }

    /**
     * Adds one second, redraws the timer and posts itself again after 1000 ms, so it keeps running
     * until it is removed from timeHandler.
     */
    public class TimeRun implements Runnable {
        @Override
        public void run() {
            sencondTime++;
            setTime(sencondTime);
            timeHandler.postDelayed(this, 1000);
        }
    }


    /*****录音**********/
    private int sencondTime;
    private int minTime;
    private int hourTime;

    /**
     * Carries a full minute from the seconds into minTime, and a full hour from minTime into
     * hourTime, then writes HH:MM:SS into the recording label. For example, with minTime 59 and 60
     * seconds, the seconds field becomes 0, minTime reaches 60 and carries, and the label shows
     * "01:00:00".
     */
    private void setTime(int sencondTime) {
        String sencond = "";
        String min = (minTime < 10 ? "0" : "") + minTime + ":";
        String hour = (hourTime < 10 ? "0" : "") + hourTime + ":";
        if (sencondTime < 60) {
            if (sencondTime < 10) {
                sencond = "0" + sencondTime;
            } else {
                sencond = sencondTime + "";
            }
        } else {
            // Only this branch writes the field; the caller has already stored the incremented
            // value.
            this.sencondTime = sencondTime - 60;
            minTime++;
            if (this.sencondTime < 10) {
                sencond = "0" + this.sencondTime;
            } else {
                sencond = this.sencondTime + "";
            }

            if (minTime < 10) {
                min = "0" + minTime + ":";
            } else {
                if (minTime < 60) {
                    min = minTime + ":";
                } else {
                    hourTime++;
                    this.minTime = minTime - 60;
                    if (hourTime < 10) {
                        hour = "0" + hourTime + ":";
                    } else {
                        hour = hourTime + ":";
                    }
                    if (this.minTime < 10) {
                        min = "0" + this.minTime + ":";
                    } else {
                        min = this.minTime + ":";
                    }
                }
            }
        }
        tv_luyin_style.setText(hour + min + sencond);
    }

    /**
     * A CountDownTimer that ticks every second for daojishi seconds, then plays whatever the tap
     * that started it queued up. For example, daojishi 3 gives 3000 ms with ticks at 1000 ms
     * intervals.
     */
    class CountDownThread extends CountDownTimer {

        /**
         * Lowered on each tick; the value is not read anywhere else.
         */
        private int startSeconds;

        /**
         * This constructor leaves startSeconds at 0.
         */
        public CountDownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public CountDownThread(int daojishi) {
            super(daojishi * 1000, 1000);
            this.startSeconds = daojishi;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            startSeconds--;
        }

        @Override
        public void onFinish() {
            // 1 plays the tapped list item (raeId, path) and 2 the recording with
            // change_voice_type.
            if (isPlayOrBianyin == 1) {
                initPlay(raeId, path);
            } else if (isPlayOrBianyin == 2) {
                playSound(recordPath, change_voice_type);
            }
            // Ends the shared AnimatorSet if it is still running when the countdown completes.
            if (set.isRunning()) {
                set.end();
            }
        }
    }

    private AnimatorSet set = new AnimatorSet();


}
