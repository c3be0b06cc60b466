/*
 * Records microphone audio to a file, previews it through one of eight AiSound effect types, and
 * saves the chosen effect as a new file that is added to the app's stored record list. The record
 * button toggles RecordUtil together with a one-second Handler timer. oldPath holds the current
 * source file; it is set when a recording succeeds or when a path arrives on the "MUSICPATH" bus.
 * Each effect button plays oldPath with its type number and keeps that number in VoiceType, and
 * the save button requires VoiceType before it opens the naming dialog. Saving renames the source,
 * then a background thread writes the effect output and appends a MainBean to the "RECORD_DATA"
 * JSON in shared preferences, while FMOD is started when the fragment becomes visible and closed
 * on destroy.
 */
package com.velvotor.phonealarm.newUi;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.PermissionChecker;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.bean.MainBean;
import com.velvotor.phonealarm.databinding.FragmentChangeVoiceNewBinding;
import com.velvotor.phonealarm.dialog.IsSaveVoiceDialog;
import com.velvotor.phonealarm.ui.MusicActivity;
import com.velvotor.phonealarm.ui.MyVoiceActivity;
import com.velvotor.phonealarm.ui.fragment.ChangeVoiceFragment;
import com.velvotor.phonealarm.util.AndroidShareUtils;
import com.velvotor.phonealarm.util.MyUtils;
import com.velvotor.phonealarm.util.RecordUtil;
import com.velvotor.phonealarm.util.SpUtils;
import com.velvotor.phonealarm.util.ToastUtils;
import com.velvotor.phonealarm.view.RecordInterface;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.KLog;

import io.microshow.aisound.AiSound;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.fmod.FMOD;

/**
 * Binds the new change-voice layout through BaseFragment, is the click listener for its eight
 * effect buttons, and passes lifecycle events to a SimpleImmersionProxy for the status bar.
 */
public class NewChangeVoiceFragment extends BaseFragment<FragmentChangeVoiceNewBinding, BaseViewModel> implements View.OnClickListener, SimpleImmersionOwner {

    private static final String TAG = "ChangeVoiceFragment";

    /**
     * Created in initData; its success callback is how a finished recording reaches oldPath.
     */
    private RecordUtil recordUtil;

    /**
     * Source file for previews and saves. The empty string means there is nothing to play yet, and
     * every effect button checks for it.
     */
    String oldPath = "";
    String newPath = "";
    /**
     * Directory and base name of the current recording; fileName is also handed to the save
     * dialog.
     */
    String filePath = "";
    String fileName = "";
    /**
     * Name chosen in the save dialog. The save thread reads this field rather than a parameter, so
     * it must be set before saveSound is called.
     */
    String newName = "";

    /**
     * Set by requestPermission and by the code-200 permission result; the record button will not
     * start while it is false.
     */
    private boolean permission = false;
    /**
     * True while a recording runs; effect buttons refuse to play and the record button stops
     * instead of starting.
     */
    private boolean isStart = false;
    /**
     * -1 until an effect has been previewed, then 0 to 7, the type later passed to saveSound.
     */
    private int VoiceType = -1;
    /**
     * When true, the save thread shares the saved file and then clears the flag.
     */
    private boolean isShare = false;

    /**
     * Taken from ivAnimation in initData; it loops while recording and stops when the recording
     * ends.
     */
    protected AnimationDrawable animationDrawable;


    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    /**
     * In-memory copy of the stored record list, replaced by getRecord and appended to by
     * savaRecordData.
     */
    private List<MainBean> mList = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        // The callback delivers the finished file's path; storing it in oldPath makes the effect
        // buttons usable.
        recordUtil = new RecordUtil(new RecordInterface() {
            @Override
            public void recordSuccess(String recordPath) {
                oldPath = recordPath;
            }
        });

        // The cast requires ivAnimation's drawable to be an AnimationDrawable, or a
        // ClassCastException is thrown; setOneShot(false) makes it loop until stop is called.
        animationDrawable = (AnimationDrawable) binding.ivAnimation.getDrawable();
        animationDrawable.setOneShot(false);
    }

    public static ChangeVoiceFragment newStance() {
        return new ChangeVoiceFragment();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();


        binding.meRecordIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyVoiceActivity.class);
            }
        });


        // Any String posted on the "MUSICPATH" bus replaces oldPath, so that file becomes the
        // source for previews and saves; the observer is bound to this fragment's lifecycle.
        LiveDataBus.get().with("MUSICPATH", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                oldPath = path;

            }
        });

        // All eight buttons share onClick(View), which picks the effect by view id.
        binding.btnNormal.setOnClickListener(this);
        binding.btnJiqiren.setOnClickListener(this);
        binding.btnLuoli.setOnClickListener(this);
        binding.btnDashu.setOnClickListener(this);
        binding.btnGaoguai.setOnClickListener(this);
        binding.btnChandou.setOnClickListener(this);
        binding.btnJingsong.setOnClickListener(this);
        binding.btnKongling.setOnClickListener(this);

        //录音按钮
        binding.recordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isStart is flipped only at the end. The denied branch returns early, so the
                // state stays "not recording".
                if (!isStart) {
                    if (permission) {
                        // A millisecond time stamp gives each recording its own name, such as
                        // "audio" followed by the current time, so earlier files are not
                        // overwritten.
                        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SMVoiceChangeOne";
                        fileName = "audio" + System.currentTimeMillis();
                        recordUtil.startRecord(filePath, fileName);

                        // The first tick comes one second later; after that TimeRun reposts itself
                        // each second.
                        timeHandler.postDelayed(new TimeRun(), 1000);

                        binding.recordBtn.setImageResource(R.drawable.suspend_icon);
                        animationDrawable.start();

                    } else {
                        ToastUtils.show("请先同意录音和存储功能权限后使用");
                        requestPermission();
                        //未开始录音，保持未录音状态
                        return;
                    }
                } else {


                    // Removing every callback ends the TimeRun chain. The counters are then zeroed
                    // so the next recording counts from 00:00:00.
                    timeHandler.removeCallbacksAndMessages(null);

                    sencondTime = 0;
                    minTime = 0;
                    hourTime = 0;
                    binding.recordTimeTv.setText("00:00:00");

                    recordUtil.stopRecord();
                    binding.recordBtn.setImageResource(R.drawable.play_icon);
                    animationDrawable.stop();
                }
                // Reached only after a recording has really started or stopped.
                isStart = !isStart;
            }
        });

        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With VoiceType at -1 no effect has been chosen, so there is no type to save
                // with.
                if (VoiceType != -1) {

                    IsSaveVoiceDialog dialog = new IsSaveVoiceDialog(getActivity(), fileName);
                    dialog.setOnEventListener(new IsSaveVoiceDialog.OnEventListener() {
                        @Override
                        public void onOk(String splitName) {
                            newName = splitName;
                            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SMVoiceChangeOne";
                            newPath = filePath + "/" + splitName + ".mp3";
                            // The source file is renamed first, and the save then reads from the
                            // new path. oldPath follows it, so later previews and saves find it.
                            MyUtils.renameFile(oldPath, newPath);
                            oldPath = newPath;
                            Log.d(TAG, "开始保存-->" + newPath);
                            // saveSound returns at once, so the success toast and the dismiss
                            // happen before the background thread has written the file.
                            saveSound(newPath, VoiceType);
                            Log.d(TAG, "开始保存之后");
                            ToastUtils.show("保存成功");
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.show("请先选择变音类型");
                }

            }
        });


        binding.cutIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 23 storage permissions are granted at install, so the picker opens
                // without a check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                    // Any result other than PERMISSION_DENIED counts as granted.
                    if (getContext().checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_DENIED && getContext().checkSelfPermission(permissions[1]) != PackageManager.PERMISSION_DENIED) {
                        startActivity(MusicActivity.class);
                    } else {
                        // onRequestPermissionsResult acts only on code 200, so a grant here sets
                        // no field; the next tap passes the check and opens the picker.
                        requestPermissions(permissions, 500);
                    }
                } else {
                    startActivity(MusicActivity.class);
                }
            }
        });

    }


    /**
     * When all three permissions are held, the flag is set at once. Otherwise the flag is cleared
     * and a request with code 200 is made, whose answer arrives in onRequestPermissionsResult.
     */
    private void requestPermission() {
        //先判断有没有权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            if ((PermissionChecker.checkSelfPermission(getActivity(), permissions[0]) != PermissionChecker.PERMISSION_DENIED) && (PermissionChecker.checkSelfPermission(getActivity(), permissions[1]) != PermissionChecker.PERMISSION_DENIED) && ((PermissionChecker.checkSelfPermission(getActivity(), permissions[2]) != PermissionChecker.PERMISSION_DENIED))) {
                permission = true;
            } else {
                permission = false;
                requestPermissions(permissions, 200);
            }
        }
    }

    //申请权限回调函数
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request from requestPermission uses code 200. A denial leaves the flag as it
        // was.
        if (requestCode == 200) {
            // The length check covers the empty array given when the request is cancelled. All
            // three permissions must be granted.
            if (grantResults.length > 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED) && (grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                permission = true;
            }
        }
    }

    /**
     * 判断是否有本地我的音频文件
     */
    private synchronized void getRecord() {
        Gson gson = new Gson();
        // Missing data comes back as null from SpUtils or as a null list from Gson, and both end
        // in an empty list below.
        String savaRecord = SpUtils.getString(getContext(), "RECORD_DATA");
        mList = gson.fromJson(savaRecord, new TypeToken<List<MainBean>>() {
        }.getType());
        // Gson returns null for null or empty input, and the empty list keeps mList.add in
        // savaRecordData from failing.
        if (mList == null) {
            mList = new ArrayList<>();
        }

    }

    /**
     * Appends to the in-memory list and rewrites the whole "RECORD_DATA" JSON. mList must already
     * be loaded by getRecord, or the earlier entries would be replaced by this single one. It runs
     * on the save thread and getRecord on the UI thread, so both hold the fragment's lock.
     */
    private synchronized void savaRecordData(MainBean mainBean) {

        Gson gson = new Gson();
        mList.add(mainBean);

        String savaRecordData = gson.toJson(mList);
        // The full list is serialized each time, so the stored JSON always matches mList after
        // this call.
        SpUtils.putString(getContext(), "RECORD_DATA", savaRecordData);
    }


    @Override
    public void onPause() {
        super.onPause();

        // Playback follows the fragment: it is paused here and resumed in onResume.
        AiSound.pauseSound();
    }

    @Override
    public void onResume() {
        super.onResume();

        AiSound.resumeSound();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        mSimpleImmersionProxy.onDestroy();

        // Closed only if it was started, which pairs this with the init in
        // onFragmentVisibleChange.
        if (FMOD.checkInit()) {
            FMOD.close();
        }

        // Pending ticks are dropped so TimeRun cannot update the binding after the fragment is
        // destroyed.
        timeHandler.removeCallbacksAndMessages(null);
        // A recording still running is ended, so the microphone and its file are let go.
        recordUtil.stopRecord();
    }

    /**
     * Writes the effect output for the source at path with the given type on a new thread. The
     * output name comes from the newName field, and the directory is the fixed SMVoiceChangeTwo
     * folder.
     */
    public void saveSound(String path, int type){

        new Thread(new Runnable() {
            @Override
            public void run() {
                KLog.a(TAG,type);
                File file = new File("/storage/emulated/0/SMVoiceChangeTwo");
                // Both branches do the same work. The first runs it only after mkdirs has created
                // the folder.
                if (!file.exists()){
                    if (file.mkdirs()){
                        // For example, newName "test" gives the output
                        // /storage/emulated/0/SMVoiceChangeTwo/test.mp3, the same path recorded in
                        // the MainBean below.
                        AiSound.saveSound(path, "/storage/emulated/0/SMVoiceChangeTwo/"+newName+".mp3", type);
                        String successPath = "/storage/emulated/0/SMVoiceChangeTwo/"+newName+".mp3";
                        if (isShare){
                            File savedFile = new File(successPath);
                            AndroidShareUtils.shareAudio(getActivity(), savedFile);
                            isShare = false;
                        }

                        // The entry is marked as a recording and starred, and is filed under a
                        // fixed package name.
                        MainBean mainBean = new MainBean();
                        mainBean.setName(newName);
                        mainBean.setPath(successPath);
                        mainBean.setVoicePackageName("我的变音");
                        mainBean.setRecord(true);
                        mainBean.setStar(true);
                        // Runs on this background thread; the synchronized methods keep it from
                        // overlapping getRecord.
                        savaRecordData(mainBean);
                    }
                }else {
                    AiSound.saveSound(path, "/storage/emulated/0/SMVoiceChangeTwo/"+newName+".mp3", type);
                    String successPath = "/storage/emulated/0/SMVoiceChangeTwo/"+newName+".mp3";
                    if (isShare){
                        File savedFile = new File(successPath);
                        AndroidShareUtils.shareAudio(getActivity(), savedFile);
                        isShare = false;
                    }

                    MainBean mainBean = new MainBean();
                    mainBean.setName(newName);
                    mainBean.setPath(successPath);
                    mainBean.setVoicePackageName("我的变音");
                    mainBean.setRecord(true);
                    mainBean.setStar(true);
                    savaRecordData(mainBean);

                }

            }
        }).start();

    }

    /**
     * Each preview starts its own thread, so the click handler returns at once.
     */
    public void playSound(String path, int type){

            new Thread(new Runnable() {
                @Override
                public void run() {
                    AiSound.playSound(path, type);
                }
            }).start();
    }

    @Override
    public void onClick(View v) {
        // Type numbers by button: btn_normal 0, btn_luoli 1, btn_dashu 2, btn_jingsong 3,
        // btn_gaoguai 4, btn_kongling 5, btn_chandou 6, btn_jiqiren 7. A click from any other view
        // matches no branch and does nothing.
        if (v.getId() == R.id.btn_normal) {
            if (!oldPath.equals("")) {
                // Playing is refused while a recording runs, so oldPath is not read mid-recording.
                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }

                // Exactly one label is selected, which marks the current effect.
                binding.tvNormal.setSelected(true);
                binding.tvLuoli.setSelected(false);
                binding.tvDashu.setSelected(false);
                binding.tvJingsong.setSelected(false);
                binding.tvGaoguai.setSelected(false);
                binding.tvKongling.setSelected(false);
                binding.tvChandou.setSelected(false);
                binding.tvJiqiren.setSelected(false);
                binding.tvVoiceTpye.setVisibility(View.VISIBLE);
                binding.tvVoiceTpye.setText("当前音效：原声");


                playSound(oldPath, 0);
                // This is the value the save button checks and passes to saveSound.
                VoiceType = 0;
            } else {
                ToastUtils.show("请先录音");
            }
        } else if (v.getId() == R.id.btn_luoli) {
            //萝莉
            if (!oldPath.equals("")) {
                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }
                binding.tvNormal.setSelected(false);
                binding.tvLuoli.setSelected(true);
                binding.tvDashu.setSelected(false);
                binding.tvJingsong.setSelected(false);
                binding.tvGaoguai.setSelected(false);
                binding.tvKongling.setSelected(false);
                binding.tvChandou.setSelected(false);
                binding.tvJiqiren.setSelected(false);
                binding.tvVoiceTpye.setVisibility(View.VISIBLE);
                binding.tvVoiceTpye.setText("当前音效：萝莉");

                playSound(oldPath, 1);
                VoiceType = 1;

            } else {
                ToastUtils.show("请先录音");
            }
        } else if (v.getId() == R.id.btn_dashu) {
            //大叔
            if (!oldPath.equals("")) {
                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }

                binding.tvNormal.setSelected(false);
                binding.tvLuoli.setSelected(false);
                binding.tvDashu.setSelected(true);
                binding.tvJingsong.setSelected(false);
                binding.tvGaoguai.setSelected(false);
                binding.tvKongling.setSelected(false);
                binding.tvChandou.setSelected(false);
                binding.tvJiqiren.setSelected(false);
                binding.tvVoiceTpye.setVisibility(View.VISIBLE);
                binding.tvVoiceTpye.setText("当前音效：大叔");

                playSound(oldPath, 2);
                VoiceType = 2;

            } else {
                ToastUtils.show("请先录音");
            }
        } else if (v.getId() == R.id.btn_jingsong) {
            //惊悚
            if (!oldPath.equals("")) {

                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }

                binding.tvNormal.setSelected(false);
                binding.tvLuoli.setSelected(false);
                binding.tvDashu.setSelected(false);
                binding.tvJingsong.setSelected(true);
                binding.tvGaoguai.setSelected(false);
                binding.tvKongling.setSelected(false);
                binding.tvChandou.setSelected(false);
                binding.tvJiqiren.setSelected(false);
                binding.tvVoiceTpye.setVisibility(View.VISIBLE);
                binding.tvVoiceTpye.setText("当前音效：惊悚");

                playSound(oldPath, 3);
                VoiceType = 3;

            } else {
                ToastUtils.show("请先录音");
            }
        } else if (v.getId() == R.id.btn_gaoguai) {
            //搞怪
            if (!oldPath.equals("")) {

                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }

                binding.tvNormal.setSelected(false);
                binding.tvLuoli.setSelected(false);
                binding.tvDashu.setSelected(false);
                binding.tvJingsong.setSelected(false);
                binding.tvGaoguai.setSelected(true);
                binding.tvKongling.setSelected(false);
                binding.tvChandou.setSelected(false);
                binding.tvJiqiren.setSelected(false);
                binding.tvVoiceTpye.setVisibility(View.VISIBLE);
                binding.tvVoiceTpye.setText("当前音效：搞怪");

                playSound(oldPath, 4);
                VoiceType = 4;

            } else {
                ToastUtils.show("请先录音");
            }
        } else if (v.getId() == R.id.btn_kongling) {
            //空灵
            if (!oldPath.equals("")) {
                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }

                binding.tvNormal.setSelected(false);
                binding.tvLuoli.setSelected(false);
                binding.tvDashu.setSelected(false);
                binding.tvJingsong.setSelected(false);
                binding.tvGaoguai.setSelected(false);
                binding.tvKongling.setSelected(true);
                binding.tvChandou.setSelected(false);
                binding.tvJiqiren.setSelected(false);
                binding.tvVoiceTpye.setVisibility(View.VISIBLE);
                binding.tvVoiceTpye.setText("当前音效：空灵");

                playSound(oldPath, 5);
                VoiceType = 5;

            } else {
                ToastUtils.show("请先录音");
            }
        } else if (v.getId() == R.id.btn_chandou) {
            // Same steps as the branches above, with type 6.
            if (!oldPath.equals("")) {
                //颤抖
                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }

                binding.tvNormal.setSelected(false);
                binding.tvLuoli.setSelected(false);
                binding.tvDashu.setSelected(false);
                binding.tvJingsong.setSelected(false);
                binding.tvGaoguai.setSelected(false);
                binding.tvKongling.setSelected(false);
                binding.tvChandou.setSelected(true);
                binding.tvJiqiren.setSelected(false);
                binding.tvVoiceTpye.setVisibility(View.VISIBLE);
                binding.tvVoiceTpye.setText("当前音效：颤抖");

                playSound(oldPath, 6);
                VoiceType = 6;

            } else {
                ToastUtils.show("请先录音");
            }
        } else if (v.getId() == R.id.btn_jiqiren) {
            //机器人
            if (!oldPath.equals("")) {
                // Same checks as the other branches, in the same order: source present, then not
                // recording.
                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }

                binding.tvNormal.setSelected(false);
                binding.tvLuoli.setSelected(false);
                binding.tvDashu.setSelected(false);
                binding.tvJingsong.setSelected(false);
                binding.tvGaoguai.setSelected(false);
                binding.tvKongling.setSelected(false);
                binding.tvChandou.setSelected(false);
                binding.tvJiqiren.setSelected(true);
                binding.tvVoiceTpye.setVisibility(View.VISIBLE);
                binding.tvVoiceTpye.setText("当前音效：机器人");

                playSound(oldPath, 7);
                VoiceType = 7;

            } else {
                ToastUtils.show("请先录音");
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Visibility is forwarded so the proxy can apply the immersion bar when the page shows.
        mSimpleImmersionProxy.setUserVisibleHint(visible);//使用沉浸式
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Each time the page becomes visible, permissions are checked again, FMOD is started if it
        // is not running, and mList is reloaded from storage so later saves append to the stored
        // list.
        if (isVisible) {

            requestPermission();
            if (!FMOD.checkInit()) {
                FMOD.init(getContext());
            }
            getRecord();
            isFirst = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);//沉浸式
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);//沉浸式
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) { //沉浸式
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text; titleBar moves topTitleRl below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.topTitleRl).init();
    }


    //录音相关  计时器start
    private int sencondTime;

    /**
     * The elapsed recording time as seconds, minutes and hours. setTime carries the overflow
     * upward, and stopping a recording zeroes all three.
     */
    private int minTime;

    private int hourTime;

    /**
     * Each run adds one second, redraws the clock and posts itself again. The chain ends only when
     * the handler's callbacks are removed.
     */
    public class TimeRun implements Runnable {
        @Override
        public void run() {

            sencondTime = sencondTime + 1;
            setTime(sencondTime);

            timeHandler.postDelayed(this, 1000);
        }
    }

    /**
     * Works on the counter fields, not its argument. Example: minTime 0 and sencondTime reaching
     * 60 gives 0 seconds and 1 minute, shown as "00:01:00".
     */
    private void setTime(int timeSeconds) {

        String timeText = "";

        String hour = (hourTime < 10 ? "0" + hourTime : "" + hourTime) + ":";
        String minute = (minTime < 10 ? "0" + minTime : "" + minTime) + ":";
        String second = "00";

        if (sencondTime < 60) {

            if (sencondTime < 10) {
                second = "0" + sencondTime;
            } else {
                second = "" + sencondTime;
            }
        } else {
            // Each tick adds one, so sencondTime is at most 60 here and becomes 0.
            sencondTime = sencondTime - 60;
            minTime += 1;

            if (sencondTime < 10) {
                second = "0" + sencondTime;
            } else {
                second = sencondTime + "";
            }

            if (minTime < 10) {
                minute = "0" + minTime + ":";
            } else if (minTime < 60) {
                minute = minTime + ":";
            } else {

                // Example: minTime at 59 carries to 60, so hourTime becomes 1 and minTime 0, shown
                // as "01:00:00".
                hourTime = hourTime + 1;
                minTime = minTime - 60;

                if (hourTime < 10) {
                    hour = "0" + hourTime + ":";
                } else {
                    hour = hourTime + ":";
                }

                if (minTime < 10) {
                    minute = "0" + minTime + ":";
                } else {
                    minute = minTime + ":";
                }
            }
        }

        timeText = hour + minute + second;

        // The text is built fresh on each tick from hour, minute and second.
        binding.recordTimeTv.setText(timeText);


    }
    //录音相关   计时器end

    private Handler timeHandler = new Handler();


    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout the base class inflates for this fragment.
        return R.layout.fragment_change_voice_new;
    }

    @Override
    public int initVariableId() {
        // Binding variable id that the base class uses for the view model.
        return BR.baseViewModel;
    }

    @Override
    public boolean isShowBannerAd() {
        // Each of the three ad switches returns false for this screen.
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
}
