/*
 * Shows a floating panel that lists saved voice clips, either favorites or recordings, and plays
 * the one the user taps. The one-argument constructor inflates the layout and then fills the list.
 * The radio group reloads the list whenever the user switches between the two sources. A tap
 * either plays at once or first runs a countdown in seconds, with a pulsing label, and playback
 * starts when the countdown finishes. The tapped item's raw id and path are kept in fields so the
 * countdown can play it later, and one MediaPlayer is reused until the close button releases it
 * and stops the floating window.
 */
package com.velvotor.phonealarm.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.adapter.YuYinBaoAdapter;
import com.velvotor.phonealarm.base.baseadapter.OnItemClickLisrener;
import com.velvotor.phonealarm.bean.MainBean;
import com.velvotor.phonealarm.util.FloatingBianYinManager;
import com.velvotor.phonealarm.util.LogUtils;
import com.velvotor.phonealarm.util.SpUtils;
import com.velvotor.phonealarm.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 浮窗页面
 */
public class LuYinAndYuYinBaoController extends FrameLayout implements View.OnClickListener {


    private View controllerView;
    private TextView shouqi_tv;
    private RadioGroup yuyinbao_rg;
    private RecyclerView recyclerView;
    private YuYinBaoAdapter yuYinBaoAdapter;
    /**
     * Selects both the list source and the playback mode: 0 reads the favorites map and plays raw
     * resources, 1 reads the recordings list and plays file paths.
     */
    private int type = 0;// 0 收藏  1 录音
    private TextView daojia_tv;
    /**
     * Countdown length in seconds, read from preferences and read again on every tap, so a changed
     * setting takes effect without rebuilding the panel; 0 means play at once.
     */
    private int daojishi;
    private CountDownThread countDownThread;
    private FloatingBianYinManager floatingBianYinManager;
    private RadioButton shoucnagRb;

    /**
     * Holds the running pulse animation so the countdown's finish, a new tap or the close button
     * can end it.
     */
    private AnimatorSet set = new AnimatorSet();

    /**
     * Created lazily in initPlay and reused for every clip; released and set to null on close.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Item chosen by the last tap, kept so that onFinish can play it once the countdown ends.
     */
    private int raeId;
    private String path;

    public LuYinAndYuYinBaoController(Context context) {
        super(context);
        // initView must run before initAdapter, because initAdapter uses recyclerView, which
        // initView looks up last.
        initView();
        initAdapter(context);
    }


    public LuYinAndYuYinBaoController(Context context, AttributeSet attrs) {
        // This constructor inflates nothing, so the list, adapter and labels stay unset.
        super(context, attrs);

    }


    /**
     * 适配器
     *
     * @param context
     */
    private void initAdapter(Context context) {
        yuYinBaoAdapter = new YuYinBaoAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(yuYinBaoAdapter);
        // The first load runs with type 0, so the panel opens on favorites, matching the favorites
        // button checked in initView.
        yuYinBaoAdapter.addData(getCollectData(context));
        yuYinBaoAdapter.setOnItemClickListener(new OnItemClickLisrener<MainBean>() {
            @Override
            public void onClick(MainBean mainBean, int position) {


                daojishi = SpUtils.getInt(getContext(), "DAOJISHI_KEY");
                Log.e("daojishi---->", "" + daojishi);
                if (daojia_tv.getVisibility() == GONE) {
                    daojia_tv.setVisibility(VISIBLE);
                }
                // Cancelling any running countdown first means a second tap restarts the timer,
                // rather than leaving two timers that would each play a clip.
                if (countDownThread != null) {
                    countDownThread.cancel();
                }
                raeId = mainBean.getRawId();
                path = mainBean.getPath();
                // With a stored value of 3 the clip plays after a 3-second countdown; with 0 it
                // plays straight away.
                if (daojishi != 0) {
                    startAnim();
                } else {
                    initPlay(raeId, path);
                }

            }
        });

    }

    /**
     * 开启动画
     */
    private void startAnim() {
        // When daojishi is 3, the seconds become a 3000 ms timer with 1000 ms ticks.
        countDownThread = new CountDownThread(daojishi);
        countDownThread.start();
        // The label pulses between 1.2x and 0.8x scale, one cycle per second, and repeats forever.
        // set.end() in onFinish, in the next startAnim or on closing the window stops it.
        ObjectAnimator animator01 = ObjectAnimator.ofFloat(daojia_tv, "scaleX", 1.2F, 0.8F);//view名称产生view的形状变换
        animator01.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator animator02 = ObjectAnimator.ofFloat(daojia_tv, "scaleY", 1.2F, 0.8F);
        animator02.setRepeatCount(ObjectAnimator.INFINITE);
        // Ending the previous set before replacing it stops an older infinite pulse that would
        // otherwise keep driving the same label.
        set.end();
        set = new AnimatorSet();
        set.play(animator01).with(animator02);
        set.setDuration(1000);
        set.start();
    }

    /**
     * 播放音乐
     *
     * @param raeId
     * @param path
     */
    private void initPlay(int raeId, String path) {
        if (type == 1) {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            try {
                // reset returns a reused player to the idle state that setDataSource needs.
                // prepare is synchronous, so start can follow directly, and any failure from a bad
                // path ends in the error toast.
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
                // Plays a raw resource addressed by a package name and the item's raw id.
                Uri uri = Uri.parse("android.resource://com.peldevik.voicechange/" + raeId);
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
     * 获取收藏数据
     *
     * @return
     */
    private List<MainBean> getCollectData(Context context) {

        List<MainBean> collectLists = new ArrayList<>();
        if (type == 0) {
            // Favorites are stored as one JSON object whose values are MainBean JSON, and an empty
            // string yields an empty list. The list order follows the HashMap, not the stored
            // order.
            String map = SpUtils.getString(context, "colletcData");
            if (!map.equals("")) {
                LogUtils.e("map--->", map);
                Map<String, MainBean> mainBeanMap = getMap(map);
                Set<Map.Entry<String, MainBean>> entries = mainBeanMap.entrySet();
                for (Map.Entry<String, MainBean> entry : entries) {
                    collectLists.add(entry.getValue());
                }
            }
        } else {
            String record = SpUtils.getString(context, "RECORD_DATA");
            // Recordings are stored as a JSON array; Gson returns null for an absent or empty
            // string, and the next check turns that into an empty list.
            collectLists = new Gson().fromJson(record, new TypeToken<List<MainBean>>() {
            }.getType());
            if (collectLists == null) {
                collectLists = new ArrayList<>();
            }
        }
        return collectLists;
    }


    /**
     * String转map
     *
     * @param jsonStr
     */
    public Map<String, MainBean> getMap(String jsonStr) {
        // Each key's value is read as text and parsed by Gson into a MainBean; a malformed outer
        // object makes the method return null instead of a map.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator<String> iterator = jsonObject.keys();
            Map<String, MainBean> valueMap = new HashMap<>();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.getString(key);
                valueMap.put(key, new Gson().fromJson(value, MainBean.class));
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 初始化view
     */
    protected void initView() {
        // Passing this as the root attaches the inflated layout to this FrameLayout, so
        // findViewById on either view finds the same children.
        controllerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_luyin_and_yuyinbao, this);

        daojishi = SpUtils.getInt(getContext(), "DAOJISHI_KEY");
        shouqi_tv = controllerView.findViewById(R.id.shouqi_tv);
        yuyinbao_rg = controllerView.findViewById(R.id.yuyinbao_rg);
        daojia_tv = controllerView.findViewById(R.id.daojia_tv);
        shoucnagRb = findViewById(R.id.shoucang_rb);
        // Favorites is checked before the listener is registered, so this check triggers no
        // reload.
        shoucnagRb.setChecked(true);
        yuyinbao_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                // isPressed limits reloads to checks made by the user's touch; the list is then
                // cleared and refilled from the source for the new type.
                if (radioButton.isPressed()) {
                    if (checkedId == R.id.shoucang_rb) {
                        type = 0;
                    } else if (checkedId == R.id.luying_rb) {
                        type = 1;
                    }
                    yuYinBaoAdapter.clear();
                    yuYinBaoAdapter.addAll(getCollectData(getContext()));
                }
            }
        });
        shouqi_tv.setOnClickListener(this);
        floatingBianYinManager = FloatingBianYinManager.getInstance();
        recyclerView = controllerView.findViewById(R.id.myvoice_recl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shouqi_tv:
                // Closing stops the countdown and the pulse, then releases the player and nulls
                // it, so a later initPlay creates a fresh one.
                if (countDownThread != null) {
                    countDownThread.cancel();
                    set.end();
                }
                if (mMediaPlayer != null) {
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
                floatingBianYinManager.stopFloatWindow();
                break;

        }
    }

    /**
     * Touch-down position, compared on each move to measure how far the finger has travelled.
     */
    private float downX, downY;

    /**
     * @param ev
     * @return true 如果事件不需要进一步向视图树的上层传播，则返回true并且执行onTouchEvent(MotionEvent)方法，否则返回false
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        /**
         * 浮窗需要滑动时，父布局必须让出触摸事件，否则事件会被父布局消费掉，这里通过 requestDisallowInterceptTouchEvent 实现。
         */
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Asking on every down keeps the parent from taking the gesture before the panel
                // sees it.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float mx = Math.abs(ev.getX() - downX);
                float my = Math.abs(ev.getY() - downY);
                float toushRange = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // A move past the system touch slop renews the request: with a slop of 8, a
                // 10-pixel sideways move counts and a 5-pixel move does not. Every event then
                // still goes through normal dispatch.
                if (mx > toushRange || my > toushRange) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Drives the on-screen countdown: each tick shows the remaining whole seconds, and the finish
     * hides the label and plays the stored item.
     */
    class CountDownThread extends CountDownTimer {

        /**
         * 调用start方法后开始计时，每隔countDownInterval毫秒会回调一次onTick方法
         *
         * @param millisInFuture    millisInFuture   总共的毫秒长度
         * @param countDownInterval countDownInterval 隔多少毫秒回调一次onTick()
         */
        public CountDownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        private int startSeconds;

        /**
         * @param startSeconds 秒的倒计时
         */
        public CountDownThread(int startSeconds) {

            super(startSeconds * 1000, 1000);
            this.startSeconds = startSeconds;
        }


        /**
         * 隔countDownInterval毫秒秒会回调一次onTick
         *
         * @param millisUntilFinished 还剩多少毫秒
         */
        @Override
        public void onTick(long millisUntilFinished) {

            // The label shows the counter before decrementing it, so a start of 3 shows 3, then 2,
            // then 1 on successive ticks.
            daojia_tv.setText(startSeconds + "");
            startSeconds--;
        }

        /**
         * 倒计时完成会回调onFinish();
         */
        @Override
        public void onFinish() {
            // Playback uses raeId and path from the last tap, and type as it stands when the
            // countdown finishes.
            daojia_tv.setVisibility(GONE);
            initPlay(raeId, path);
            if (set.isRunning()) {
                set.end();
            }
        }

    }
}
