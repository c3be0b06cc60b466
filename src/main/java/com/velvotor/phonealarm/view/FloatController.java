/*
 * Builds a floating control panel that records audio, lets the user pick a voice effect from a
 * four-column grid, and plays the latest recording with that effect. Taps arrive through onClick
 * and the grid listener. Both playback paths set the countdown mode, reload the countdown seconds
 * from SpUtils and call startAnim. startAnim either plays at once, or starts a CountDownThread and
 * a pulse on bofang_tv and plays when the countdown ends. RecordUtil reports each finished file
 * through recordSuccess, and that path is what every later playSound call plays.
 */
package com.velvotor.phonealarm.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.adapter.BianYinAdapter;
import com.velvotor.phonealarm.base.baseadapter.OnItemClickLisrener;
import com.velvotor.phonealarm.util.FloatingBianYinManager;
import com.velvotor.phonealarm.util.PIPManager;
import com.velvotor.phonealarm.util.RecordUtil;
import com.velvotor.phonealarm.util.SpUtils;
import com.velvotor.phonealarm.util.ToastUtils;

import io.microshow.aisound.AiSound;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for every panel button, and as the RecordInterface callback
 * target handed to RecordUtil.
 */
public class FloatController extends FrameLayout implements View.OnClickListener, RecordInterface {

    //需要添加的View,xml
    private View controllerView;

    private LinearLayout featuresLl;
    private LinearLayout yuanyin_ll;
    //播放变音结果
    private LinearLayout bofaLl;
    //变音音效列表
    private RecyclerView sucai_ll;
    //录音按钮
    private LinearLayout luyin;

    private ImageView playButton;

    //语音包
    private LinearLayout yuyinbao;

    //关闭菜单
    private LinearLayout closeMenu;

    //退出悬浮窗
    private LinearLayout exitFloatLL;

    //录音
    private TextView recordTv;

    //当前变音类型
    private TextView sound_tv;

    //播放按钮文字,倒计时时显示秒数
    private TextView bofang_tv;

    //变音悬浮窗管理器
    private FloatingBianYinManager floatingBianYinManager;

    //画中画管理器
    private PIPManager pipManager;

    //是否正在录音
    private boolean isRecording = false;

    private RecordUtil recordUtil;

    //录音路径
    String filePath = "";

    //录音名字
    String fileName = "";

    private BianYinAdapter bianYinAdapter;

    /**
     * Index of the chosen effect in getSucaiList, passed to AiSound.playSound as the effect type;
     * 0 selects the first entry.
     */
    private int type = 0;

    /**
     * Set together with type on each grid tap; only the mode-1 branch of onFinish plays with it.
     */
    private int mPostion;

    private String voiceChangeType = "";

    /**
     * Null until recordSuccess has run, so a play before any finished recording hands null to
     * playSound.
     */
    private String recordPath;

    /**
     * Kept so a new selection or play tap can cancel a countdown still running, which would
     * otherwise also play when it ends.
     */
    private CountDownThread countDownThread;

    private float downX;

    private float downY;

    //倒计时秒数,为0时直接播放
    private int daojishi;

    /**
     * Countdown mode: 1 shows the seconds in sound_tv, 2 in bofang_tv; any other value shows
     * nothing and onFinish plays nothing.
     */
    private int isPlayOrBianyin = 0;

    private Handler mHandler = new Handler();

    /**
     * Replaced on each countdown start, so onFinish always ends the pulse that belongs to the
     * newest countdown.
     */
    private AnimatorSet set = new AnimatorSet();

    public FloatController(Context context) {
        super(context);
        // initView must run first because it finds sucai_ll, which the adapter setup below uses.
        initView();
        bianYinAdapter = new BianYinAdapter();
        sucai_ll.setLayoutManager(new GridLayoutManager(context, 4));
        sucai_ll.setAdapter(bianYinAdapter);
        recordUtil = new RecordUtil(this);
        bianYinAdapter.addData(getSucaiList());
        bianYinAdapter.setOnItemClickListener(new OnItemClickLisrener<String>() {
            @Override
            public void onClick(String data, int position) {
                // Cancelling stops the earlier countdown's onFinish, so a quick second tap plays
                // only once.
                if (countDownThread != null) {
                    countDownThread.cancel();
                }
                // Read again on each tap so a changed countdown setting takes effect without
                // rebuilding the panel.
                daojishi = SpUtils.getInt(getContext(), "DAOJISHI_KEY");
                isPlayOrBianyin = 2;
                type = position;
                sound_tv.setText(data);
                voiceChangeType = data;
                mPostion = position;
                startAnim(recordPath,position);
            }
        });
    }

    public FloatController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void initView() {
        // Inflating with this as root attaches the layout directly inside this FrameLayout.
        controllerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_floating, this);
        featuresLl = controllerView.findViewById(R.id.features_ll);
        playButton = controllerView.findViewById(R.id.start_voice_change);

        luyin = controllerView.findViewById(R.id.luyin_ll);
        yuyinbao = controllerView.findViewById(R.id.yuyinbao_ll);
        closeMenu = controllerView.findViewById(R.id.close_menu);
        exitFloatLL = controllerView.findViewById(R.id.exit_float_ll);
        recordTv = controllerView.findViewById(R.id.record_tv);
        bofaLl = controllerView.findViewById(R.id.bofa_ll);
        yuanyin_ll = controllerView.findViewById(R.id.yuanyin_ll);
        sucai_ll = controllerView.findViewById(R.id.sucai_ll);
        sound_tv = controllerView.findViewById(R.id.sound_tv);
        bofang_tv = controllerView.findViewById(R.id.bofang_tv);
        playButton.setOnClickListener(this);
        featuresLl.setOnClickListener(this);
        bofaLl.setOnClickListener(this);
        closeMenu.setOnClickListener(this);
        exitFloatLL.setOnClickListener(this);
        luyin.setOnClickListener(this);
        yuyinbao.setOnClickListener(this);
        yuanyin_ll.setOnClickListener(this);
        sucai_ll.setOnClickListener(this);
        isRecording = false;
        floatingBianYinManager = FloatingBianYinManager.getInstance();
        pipManager = PIPManager.getInstance();
        // Initial countdown value; each play path reads it again before use.
        daojishi = SpUtils.getInt(getContext(), "DAOJISHI_KEY");
    }

    /**
     * Each call starts a new thread so AiSound.playSound runs off the UI thread; nothing keeps,
     * joins or stops these threads.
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
            case R.id.features_ll:
                // Most branches first hide the effect grid so it never stays open over another
                // action.
                if (sucai_ll.getVisibility() == VISIBLE) {
                    sucai_ll.setVisibility(GONE);
                }
                featuresLl.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            case R.id.start_voice_change:
                if (sucai_ll.getVisibility() == VISIBLE) {
                    sucai_ll.setVisibility(GONE);
                }
                featuresLl.setVisibility(VISIBLE);
                playButton.setVisibility(GONE);
                break;
            case R.id.bofa_ll:
                // Same cancel-then-restart order as a grid tap, replaying the last chosen type
                // rather than a new one.
                if (countDownThread != null) {
                    countDownThread.cancel();
                }
                isPlayOrBianyin = 2;
                daojishi = SpUtils.getInt(getContext(), "DAOJISHI_KEY");
                startAnim(recordPath,type);
                break;
            case R.id.luyin_ll:
                if (sucai_ll.getVisibility() == VISIBLE) {
                    sucai_ll.setVisibility(GONE);
                }
                // Toggles recording: stopping shows the play and effect rows again, starting hides
                // them so playback can't start during a recording.
                if (isRecording) {
                    recordTv.setText("开始录音");
                    isRecording = false;
                    bofaLl.setVisibility(VISIBLE);
                    yuanyin_ll.setVisibility(VISIBLE);
                    yuyinbao.setVisibility(GONE);
                    recordUtil.stopRecord();
                } else {
                    // Each recording gets a distinct name from the current millisecond time, so
                    // earlier files are not overwritten.
                    filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SMVoiceChangeOne";
                    fileName = "audio" + System.currentTimeMillis();
                    recordUtil.startRecord(filePath, fileName);
                    recordTv.setText("停止录音");
                    bofaLl.setVisibility(GONE);
                    yuanyin_ll.setVisibility(GONE);
                    yuyinbao.setVisibility(VISIBLE);
                    isRecording = true;
                }
                break;
            case R.id.yuyinbao_ll:
                if (sucai_ll.getVisibility() == VISIBLE) {
                    sucai_ll.setVisibility(GONE);
                }
                floatingBianYinManager.startFloatWindow();
                break;
            case R.id.close_menu:
                // Closing steps back one level per tap: it is refused while recording, then closes
                // the grid alone, then the playback rows, then collapses the whole panel back to
                // playButton.
                if (isRecording) {
                    ToastUtils.show("正在录音中,请无关闭");
                    return;
                }
                if (sucai_ll.getVisibility() == VISIBLE) {
                    sucai_ll.setVisibility(GONE);
                    return;
                }
                if (bofaLl.getVisibility() == VISIBLE) {
                    bofaLl.setVisibility(GONE);
                    yuanyin_ll.setVisibility(GONE);
                    yuyinbao.setVisibility(VISIBLE);
                } else {
                    bofaLl.setVisibility(GONE);
                    yuanyin_ll.setVisibility(GONE);
                    yuyinbao.setVisibility(VISIBLE);
                    featuresLl.setVisibility(GONE);
                    playButton.setVisibility(VISIBLE);
                }
                break;
            case R.id.exit_float_ll:
                // Both floating windows are stopped through their shared singletons, but only when
                // no recording is running.
                if (isRecording) {
                    ToastUtils.show("正在录音中,请无关闭");
                    return;
                }
                featuresLl.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                floatingBianYinManager.stopFloatWindow();
                pipManager.stopFloatWindow();
                break;
            case R.id.yuanyin_ll:
                if (sucai_ll.getVisibility() == VISIBLE) {
                    sucai_ll.setVisibility(GONE);
                } else {
                    sucai_ll.setVisibility(VISIBLE);
                }
                break;
        }
    }

    private void startAnim(final String path,final int postion) {
        // With daojishi 0 the sound plays at once; otherwise a countdown of daojishi seconds runs
        // and onFinish plays it.
        if (daojishi != 0) {
            countDownThread = new CountDownThread(daojishi);
            countDownThread.start();
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(bofang_tv, "scaleX", 1.2f, 0.8f);
            // Repeats without end, so only set.end() in onFinish or in the next startAnim stops
            // the pulse.
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(bofang_tv, "scaleY", 1.2f, 0.8f);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            // Each call ends the previous pulse and starts a fresh AnimatorSet, which is ended
            // when the countdown finishes.
            set.end();
            set = new AnimatorSet();
            set.play(scaleXAnimator).with(scaleYAnimator);
            set.setDuration(1000);
            set.start();
        } else {
            playSound(recordPath,type);
        }
    }

    /**
     * Counts whole seconds on the main thread through CountDownTimer and then plays, using the
     * outer class's mode, text views and selection.
     */
    class CountDownThread extends CountDownTimer {
        private int startSeconds;

        public CountDownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public CountDownThread(int seconds) {
            // Ticks once per second over the given span; with 3 seconds, onTick fires at start
            // with about 3000 ms left.
            super(seconds * 1000, 1000L);
            startSeconds = seconds;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows startSeconds and then decrements it, so the shown number follows the count of
            // ticks: for 3, the text goes 3, 2, 1.
            if (isPlayOrBianyin == 1) {
                sound_tv.setText(startSeconds + "");
            } else if (isPlayOrBianyin==2){
                bofang_tv.setText(startSeconds + "");
            }
            startSeconds--;
        }

        @Override
        public void onFinish() {
            if (isPlayOrBianyin == 1) {
                // Restores the effect name that the countdown digits replaced, unless no effect
                // has been chosen yet.
                if (!voiceChangeType.equals("")) {
                    sound_tv.setText(voiceChangeType);
                }
                playSound(recordPath,mPostion);
            } else if (isPlayOrBianyin==2){
                // Puts the button label back in place of the countdown digits before playing.
                bofang_tv.setText("播放");
                playSound(recordPath,type);
            }
            // Stops the pulse tied to this countdown; scale stays where end() leaves it.
            if (set.isRunning()) {
                set.end();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // On touch down the parent is told not to intercept, so taps reach the panel's
                // buttons.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                float disX = Math.abs(ev.getX() - downX);
                float disY = Math.abs(ev.getY() - downY);
                // Once the finger moves more than the system touch slop on either axis, the parent
                // may intercept again and take the gesture as a drag.
                if (disX > ViewConfiguration.get(getContext()).getScaledTouchSlop() || disY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Events still go through normal dispatch, so children receive every event whatever the
        // intercept state.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void recordSuccess(String path) {
        // Called by RecordUtil when a recording finishes; the stored path is what every later play
        // uses.
        recordPath = path;
    }

    /**
     * The list index becomes the type passed to AiSound.playSound, so this order decides which
     * effect each label plays.
     */
    private List<String> getSucaiList() {
        List<String> stringList = new ArrayList<>();
        stringList.add("原声");
        stringList.add("萝莉");
        stringList.add("大叔");
        stringList.add("惊悚");
        stringList.add("搞怪");
        stringList.add("空灵");
        stringList.add("搞怪2");
        stringList.add("空灵2");
        return stringList;
    }
}
