/*
 * Records a voice clip, or takes an audio path posted on the "MUSICPATH" bus, previews it with one
 * of eight AiSound effect types, and saves the chosen effect as an mp3 that it can also pass to a
 * share sheet. Both sources end in oldPath. The effect buttons play oldPath, and the save and
 * share dialogs rename it before a worker thread writes the effect output to a second folder. Each
 * save appends a MainBean to a JSON list kept in preferences under "RECORD_DATA". That list is
 * reloaded each time the fragment becomes visible, and a save made before that load would write
 * back only the new entry. While recording, a Handler ticking once a second drives the
 * elapsed-time label; FMOD is started on visibility and closed on destroy.
 */
package com.velvotor.phonealarm.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.velvotor.phonealarm.databinding.FragmentNewChangevoiceBinding;
import com.velvotor.phonealarm.dialog.IsSaveAndShareVoiceDialog;
import com.velvotor.phonealarm.dialog.IsSaveVoiceDialog;
import com.velvotor.phonealarm.ui.MusicActivity;
import com.velvotor.phonealarm.ui.MyVoiceActivity;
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

public class ChangeVoiceFragment extends BaseFragment<FragmentNewChangevoiceBinding, BaseViewModel> implements RecordInterface, View.OnClickListener, SimpleImmersionOwner {
    /**
     * Path of the clip that the effect buttons play and the dialogs rename. It stays empty until a
     * recording is reported or a path arrives on the bus, and every effect button refuses to act
     * while it is empty.
     */
    String oldPath = "";
    String newPath = "";
    /**
     * Recording folder under external storage; it is set when recording starts and set again by
     * each dialog before it builds newPath.
     */
    String filePath = "";
    /**
     * "audio" plus the current time in milliseconds, set at each recording start and passed to
     * both dialogs.
     */
    String fileName = "";
    /**
     * Name typed in a dialog; the saveSound worker uses it for both the output file name and the
     * history entry.
     */
    String newName = "";
    private static final String TAG = "ChangeVoiceFragment";
    private RecordUtil recordUtil;
    /**
     * True only when requestPermission finds all three permissions held, or when the result for
     * request code 200 grants all three; the record button checks it before starting.
     */
    private boolean permission = false;
    /**
     * True while recording. The record button toggles it, and every effect button refuses to
     * preview while it is set.
     */
    private boolean isStart = false;
    /**
     * -1 until an effect button is tapped, then 0 to 7; save and share pass this same index to
     * AiSound.saveSound that the last preview used.
     */
    private int VoiceType = -1;
    /**
     * Elapsed-time counters. TimeRun increments the seconds and setTime carries them into minutes
     * and hours; a stop resets all three to zero.
     */
    private int hourTime;
    private int minTime;
    private int sencondTime;
    /**
     * Set by the share dialog just before saveSound, then read and cleared on the worker thread
     * once the output file is written.
     */
    private boolean isShare = false;
    /**
     * Receives the fragment's lifecycle and visibility calls forwarded below, so the status bar is
     * set up through initImmersionBar.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    @Override
    public void initData() {
        // Creating recordUtil here means it exists before any click handler or onDestroy touches
        // it.
        super.initData();
        initRecord();
    }

    /**
     * Takes no arguments and sets none, so the fragment starts with no clip and no effect chosen.
     */
    public static ChangeVoiceFragment newStance() {
        ChangeVoiceFragment fragment = new ChangeVoiceFragment();
        return fragment;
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
        // A path posted on "MUSICPATH" becomes the clip to preview and save, and its file name is
        // shown in the state label; the fragment is the lifecycle owner, so updates stop when it
        // is destroyed.
        LiveDataBus.get().with("MUSICPATH", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                File file = new File(s);
                oldPath = s;
                binding.recordStateTv.setText(file.getName());
            }
        });

        // All eight effect buttons share the onClick method of this class.
        binding.btnNormal.setOnClickListener(this);
        binding.btnKongling2.setOnClickListener(this);
        binding.btnLuoli.setOnClickListener(this);
        binding.btnDashu.setOnClickListener(this);
        binding.btnGaoguai.setOnClickListener(this);
        binding.btnGaoguai2.setOnClickListener(this);
        binding.btnJingsong.setOnClickListener(this);
        binding.btnKongling.setOnClickListener(this);
        //开始己录音
        binding.recordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a recording clears every effect marker, but VoiceType keeps its
                // previous value.
                if (isStart == false) {
                    binding.yuanshengIv.setVisibility(View.GONE);
                    binding.luoliIv.setVisibility(View.GONE);
                    binding.dashuIv.setVisibility(View.GONE);
                    binding.jingsongIv.setVisibility(View.GONE);
                    binding.gaoguaiIv.setVisibility(View.GONE);
                    binding.konglingIv.setVisibility(View.GONE);
                    binding.gaoguai2Iv.setVisibility(View.GONE);
                    binding.kongling2Iv.setVisibility(View.GONE);
                    // Without permission the handler returns before the toggle at its end, so
                    // isStart stays false and a later tap retries after requestPermission.
                    if (permission) {
                        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SMVoiceChangeOne";
                        fileName = "audio" + System.currentTimeMillis();
                        recordUtil.startRecord(filePath, fileName);
                        // The first tick is posted one second out, and each TimeRun reposts
                        // itself, so the timer keeps running until removeCallbacksAndMessages
                        // clears the queue.
                        timeHandler.postDelayed(new TimeRun(), 1000);
                        binding.recordBtn.setImageResource(R.mipmap.icon_record_ing);
                        binding.recordStateTv.setText("结束录音");
                    } else {
                        ToastUtils.show("请先同意录音和存储功能权限后使用");
                        requestPermission();
                        //未开始录音，保持未录音状态
                        return;
                    }
                } else {
                    // Pending ticks are cleared before the counters are reset, so a queued TimeRun
                    // cannot move sencondTime after the label reads 00:00:00.
                    timeHandler.removeCallbacksAndMessages(null);
                    sencondTime = 0;
                    minTime = 0;
                    hourTime = 0;
                    binding.recordTimeTv.setText("00:00:00");
                    recordUtil.stopRecord();
                    binding.recordBtn.setImageResource(R.mipmap.icon_start_record);
                    binding.recordStateTv.setText("点击开始录音");
                }
                // Reached only after a successful start or a stop, so isStart always matches what
                // recordUtil was last told.
                isStart = !isStart;
            }
        });
        //保存己录制的音频
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs an effect to have been previewed first.
                if (VoiceType != -1) {
                    IsSaveVoiceDialog dialog = new IsSaveVoiceDialog(getActivity(), fileName);
                    dialog.setOnEventListener(new IsSaveVoiceDialog.OnEventListener() {
                        @Override
                        public void onOk(String s) {
                            newName = s;
                            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SMVoiceChangeOne";
                            // For example, the name "voice1" gives
                            // ".../SMVoiceChangeOne/voice1.mp3", and the renamed clip becomes the
                            // input to saveSound.
                            newPath = filePath + "/" + s + ".mp3";
                            // The file is renamed before saving because saveSound reads from
                            // newPath; oldPath follows it for later previews and saves.
                            MyUtils.renameFile(oldPath, newPath);
                            oldPath = newPath;
                            Log.d(TAG, "开始保存-->" + newPath);
                            // saveSound returns as soon as its thread starts, so the toast and the
                            // dismiss that follow happen before the effect file is written.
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
        //保存并分享音频出去
        binding.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VoiceType != -1) {
                    // Same flow as saving, except that isShare makes the worker open a share sheet
                    // after writing the file.
                    IsSaveAndShareVoiceDialog dialog = new IsSaveAndShareVoiceDialog(getActivity(), fileName);
                    dialog.setOnEventListener(new IsSaveAndShareVoiceDialog.OnEventListener() {
                        @Override
                        public void onOk(String s) {
                            newName = s;
                            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SMVoiceChangeOne";
                            newPath = filePath + "/" + s + ".mp3";
                            MyUtils.renameFile(oldPath, newPath);
                            oldPath = newPath;
                            // Set before the thread starts, so the worker sees it when it checks
                            // after writing the file.
                            isShare = true;
                            saveSound(newPath, VoiceType);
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
        //跳转到裁剪页面
        binding.cutIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 500 is not handled in onRequestPermissionsResult, so after
                // granting, the user must tap again to reach MusicActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    // Both storage permissions must be granted before MusicActivity is opened.
                    if (getContext().checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_DENIED || getContext().checkSelfPermission(permissions[1]) == PackageManager.PERMISSION_DENIED) {
                        requestPermissions(permissions, 500);
                    } else {
                        toMoveFolder();
                    }
                } else {
                    toMoveFolder();
                }
            }
        });
    }

    private void initRecord() {
        // Passing this fragment as the RecordInterface lets recordSuccess receive the recorded
        // file path.
        recordUtil = new RecordUtil(this);
    }

    @Override
    public void recordSuccess(String fileString) {
        // The reported path replaces any path that came from the bus, so the newest recording is
        // what the effect buttons play.
        oldPath = fileString;
    }

    //申请权限
    private void requestPermission() {
        // This check runs only on API 23 and above. On older versions the permissions are granted
        // at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The order of this array fixes the order of grantResults in
            // onRequestPermissionsResult.
            String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            if (PermissionChecker.checkSelfPermission(getActivity(), permissions[0]) == PermissionChecker.PERMISSION_DENIED || PermissionChecker.checkSelfPermission(getActivity(), permissions[1]) == PermissionChecker.PERMISSION_DENIED || PermissionChecker.checkSelfPermission(getActivity(), permissions[2]) == PermissionChecker.PERMISSION_DENIED) {
                permission = false;
                // The flag stays false until the callback for code 200 reports all three
                // permissions granted.
                requestPermissions(permissions, 200);
            } else {
                permission = true;
            }
        } else {
            permission = true;
        }
    }

    //获得权限申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 updates the flag. grantResults follows the order of the array
        // built in requestPermission: audio, then write, then read storage. All three must be
        // granted; an interrupted request delivers empty arrays.
        if (requestCode == 200) {
            if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                permission = true;
            }
        }
    }

    //录制历史记录
    private List<MainBean> mList = new ArrayList<>();

    //得到列表数据
    private synchronized void getRecord() {
        // A new Gson is made per call; if the stored string yields null, an empty list is used, so
        // savaRecordData always has a list to append to.
        Gson gson = new Gson();
        String json = SpUtils.getString(getContext(), "RECORD_DATA");
        mList = gson.fromJson(json, new TypeToken<List<MainBean>>() {
        }.getType());
        if (mList == null) {
            mList = new ArrayList<>();
        }
    }

    //保存列表数据
    private synchronized void savaRecordData(Context context, MainBean bean) {
        // Appends to the in-memory list and writes the whole list back as one JSON string. No
        // duplicate check is made, so saving the same name twice stores two entries. Both methods
        // are synchronized because this one runs on the save worker thread while getRecord runs on
        // the main thread.
        Gson gson = new Gson();
        mList.add(bean);
        String json = gson.toJson(mList);
        SpUtils.putString(context, "RECORD_DATA", json);
    }

    /*
     * 通过Handler来推动定时器
     * */
    private Handler timeHandler = new Handler();

    //当发生一秒钟时改变一下秒钟的值,并把值传在方法setTime(num++)里,这样一直循环的改变
    public class TimeRun implements Runnable {
        /**
         * Runs on the looper of the thread that created timeHandler, so the label update in
         * setTime runs there too.
         */
        @Override
        public void run() {
            // The counter may reach 60 here; setTime folds it back to 0 and carries one into the
            // minutes.
            sencondTime++;		//设置时间
            setTime(sencondTime);
            timeHandler.postDelayed(this, 1000);	//设置循环时间，此处是1秒
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback started by playSound is paused while the fragment is paused and resumed in
        // onResume.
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
        // FMOD is closed only if onFragmentVisibleChange initialized it.
        if (FMOD.checkInit()) {
            FMOD.close();
        }
        timeHandler.removeCallbacksAndMessages(null);
        // A recording still running is ended, so the microphone and its file are let go.
        recordUtil.stopRecord();
    }

    /**
     * Runs the effect on a worker thread. The output name comes from the newName field, read when
     * the thread runs, not when it is started. The activity is taken before the thread starts,
     * since the fragment may have left it by the time the thread shares and saves.
     */
    public void saveSound(final String inputFileName, final int type) {
        final Activity activity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                KLog.a(TAG, type);
                // Output goes to a fixed folder, separate from the SMVoiceChangeOne folder that
                // holds the input.
                File file = new File("/storage/emulated/0/SMVoiceChangeTwo");
                // A missing folder is created first; if mkdirs fails, nothing is saved, shared or
                // added to the history.
                if (!file.exists()) {
                    if (file.mkdirs()) {
                        // For example, newName "voice1" writes
                        // "/storage/emulated/0/SMVoiceChangeTwo/voice1.mp3" from the renamed clip,
                        // using the effect index in type.
                        AiSound.saveSound(inputFileName, "/storage/emulated/0/SMVoiceChangeTwo/" + newName + ".mp3", type);
                        String newPath = "/storage/emulated/0/SMVoiceChangeTwo/" + newName + ".mp3";
                        // Sharing runs on this worker thread after saveSound returns, using the
                        // activity captured earlier; clearing the flag keeps a later plain save
                        // from sharing.
                        if (isShare) {
                            File shareFile = new File(newPath);
                            AndroidShareUtils.shareAudio(activity, shareFile);
                            isShare = false;
                        }
                        // History entry for the saved output: the output name and path, the fixed
                        // group label, and both flags set to true; savaRecordData appends it to
                        // the stored list.
                        MainBean bean = new MainBean();
                        bean.setName(newName);
                        bean.setPath(newPath);
                        bean.setVoicePackageName("我的变音");
                        bean.setRecord(true);
                        bean.setStar(true);
                        savaRecordData(activity, bean);
                    }
                } else {
                    // Same steps as the branch above, taken when the folder already exists.
                    AiSound.saveSound(inputFileName, "/storage/emulated/0/SMVoiceChangeTwo/" + newName + ".mp3", type);
                    String newPath = "/storage/emulated/0/SMVoiceChangeTwo/" + newName + ".mp3";
                    if (isShare) {
                        File shareFile = new File(newPath);
                        AndroidShareUtils.shareAudio(activity, shareFile);
                        isShare = false;
                    }
                    MainBean bean = new MainBean();
                    bean.setName(newName);
                    bean.setPath(newPath);
                    bean.setVoicePackageName("我的变音");
                    bean.setRecord(true);
                    bean.setStar(true);
                    savaRecordData(activity, bean);
                }
            }
        }).start();
    }

    public void playSound(final String inputFileName, final int type) {
        // Each tap starts a new thread, so the click returns at once while AiSound plays oldPath
        // with the effect index in type.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AiSound.playSound(inputFileName, type);
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        // The eight branches differ only in which marker is shown and which index is used:
        // btn_normal 0, btn_luoli 1, btn_dashu 2, btn_jingsong 3, btn_gaoguai 4, btn_kongling 5,
        // btn_gaoguai2 6, btn_kongling2 7.
        if (v.getId() == R.id.btn_normal) {
            if (!oldPath.equals("")) {
                // The empty-clip check comes first, so with no clip the "record first" toast shows
                // even during a recording.
                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }
                binding.yuanshengIv.setVisibility(View.VISIBLE);
                binding.luoliIv.setVisibility(View.GONE);
                binding.dashuIv.setVisibility(View.GONE);
                binding.jingsongIv.setVisibility(View.GONE);
                binding.gaoguaiIv.setVisibility(View.GONE);
                binding.konglingIv.setVisibility(View.GONE);
                binding.gaoguai2Iv.setVisibility(View.GONE);
                binding.kongling2Iv.setVisibility(View.GONE);
                // The preview and the later save use the same index, because VoiceType is set to
                // the value just played.
                playSound(oldPath, 0);
                VoiceType = 0;
            } else {
                ToastUtils.show("请先录音");
            }
        } else if (v.getId() == R.id.btn_luoli) {
            if (!oldPath.equals("")) {
                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }
                binding.yuanshengIv.setVisibility(View.GONE);
                binding.luoliIv.setVisibility(View.VISIBLE);
                binding.dashuIv.setVisibility(View.GONE);
                binding.jingsongIv.setVisibility(View.GONE);
                binding.gaoguaiIv.setVisibility(View.GONE);
                binding.konglingIv.setVisibility(View.GONE);
                binding.gaoguai2Iv.setVisibility(View.GONE);
                binding.kongling2Iv.setVisibility(View.GONE);
                playSound(oldPath, 1);
                VoiceType = 1;
            } else {
                ToastUtils.show("请先录音");
            }
        } else if (v.getId() == R.id.btn_dashu) {
            if (!oldPath.equals("")) {
                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }
                binding.yuanshengIv.setVisibility(View.GONE);
                binding.luoliIv.setVisibility(View.GONE);
                binding.dashuIv.setVisibility(View.VISIBLE);
                binding.jingsongIv.setVisibility(View.GONE);
                binding.gaoguaiIv.setVisibility(View.GONE);
                binding.konglingIv.setVisibility(View.GONE);
                binding.gaoguai2Iv.setVisibility(View.GONE);
                binding.kongling2Iv.setVisibility(View.GONE);
                playSound(oldPath, 2);
                VoiceType = 2;
            } else {
                ToastUtils.show("请先录音");
            }
        } else if (v.getId() == R.id.btn_jingsong) {
            if (!oldPath.equals("")) {
                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }
                binding.yuanshengIv.setVisibility(View.GONE);
                binding.luoliIv.setVisibility(View.GONE);
                binding.dashuIv.setVisibility(View.GONE);
                binding.jingsongIv.setVisibility(View.VISIBLE);
                binding.gaoguaiIv.setVisibility(View.GONE);
                binding.konglingIv.setVisibility(View.GONE);
                binding.gaoguai2Iv.setVisibility(View.GONE);
                binding.kongling2Iv.setVisibility(View.GONE);
                playSound(oldPath, 3);
                VoiceType = 3;
            } else {
                ToastUtils.show("请先录音");
            }
        } else if (v.getId() == R.id.btn_gaoguai) {
            if (!oldPath.equals("")) {
                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }
                binding.yuanshengIv.setVisibility(View.GONE);
                binding.luoliIv.setVisibility(View.GONE);
                binding.dashuIv.setVisibility(View.GONE);
                binding.jingsongIv.setVisibility(View.GONE);
                binding.gaoguaiIv.setVisibility(View.VISIBLE);
                binding.konglingIv.setVisibility(View.GONE);
                binding.gaoguai2Iv.setVisibility(View.GONE);
                binding.kongling2Iv.setVisibility(View.GONE);
                playSound(oldPath, 4);
                VoiceType = 4;
            } else {
                ToastUtils.show("请先录音");
            }
        } else if (v.getId() == R.id.btn_kongling) {
            if (!oldPath.equals("")) {
                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }
                binding.yuanshengIv.setVisibility(View.GONE);
                binding.luoliIv.setVisibility(View.GONE);
                binding.dashuIv.setVisibility(View.GONE);
                binding.jingsongIv.setVisibility(View.GONE);
                binding.gaoguaiIv.setVisibility(View.GONE);
                binding.konglingIv.setVisibility(View.VISIBLE);
                binding.gaoguai2Iv.setVisibility(View.GONE);
                binding.kongling2Iv.setVisibility(View.GONE);
                playSound(oldPath, 5);
                VoiceType = 5;
            } else {
                ToastUtils.show("请先录音");
            }
        } else if (v.getId() == R.id.btn_gaoguai2) {
            if (!oldPath.equals("")) {
                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }
                binding.yuanshengIv.setVisibility(View.GONE);
                binding.luoliIv.setVisibility(View.GONE);
                binding.dashuIv.setVisibility(View.GONE);
                binding.jingsongIv.setVisibility(View.GONE);
                binding.gaoguaiIv.setVisibility(View.GONE);
                binding.konglingIv.setVisibility(View.GONE);
                binding.gaoguai2Iv.setVisibility(View.VISIBLE);
                binding.kongling2Iv.setVisibility(View.GONE);
                playSound(oldPath, 6);
                VoiceType = 6;
            } else {
                ToastUtils.show("请先录音");
            }
        } else if (v.getId() == R.id.btn_kongling2) {
            if (!oldPath.equals("")) {
                if (isStart) {
                    ToastUtils.show("正在录音中");
                    return;
                }
                binding.yuanshengIv.setVisibility(View.GONE);
                binding.luoliIv.setVisibility(View.GONE);
                binding.dashuIv.setVisibility(View.GONE);
                binding.jingsongIv.setVisibility(View.GONE);
                binding.gaoguaiIv.setVisibility(View.GONE);
                binding.konglingIv.setVisibility(View.GONE);
                binding.gaoguai2Iv.setVisibility(View.GONE);
                binding.kongling2Iv.setVisibility(View.VISIBLE);
                playSound(oldPath, 7);
                VoiceType = 7;
            } else {
                ToastUtils.show("请先录音");
            }
        }
    }

    /*
     * 设置显示时间的 方法根据传过来的秒钟来确定是否进一位
     * */
    private void setTime(int num) {
        // The hour text is built first and rebuilt only when the minutes carry over. For example,
        // 00:00:59 ticks to sencondTime 60, the else branch makes it 0 and minTime 1, and the
        // label reads "00:01:00".
        String hour = (hourTime < 10 ? "0" : "") + hourTime + ":";
        String min = "";
        String sencond = "";
        if (sencondTime < 60) {
            min = (minTime < 10 ? "0" : "") + minTime + ":";
            //秒钟的显示
            if (sencondTime < 10) {
                sencond = "0" + sencondTime;
            } else {
                sencond = "" + sencondTime;
            }
        } else {
            // The field itself is reduced, so the next tick counts up from 0 rather than from 60.
            sencondTime -= 60;
            minTime++;
            //秒钟的显示
            if (sencondTime < 10) {
                sencond = "0" + sencondTime;
            } else {
                sencond = "" + sencondTime;
            }
            //分钟的显示
            if (minTime < 10) {
                min = "0" + minTime + ":";
            } else if (minTime < 60) {
                min = minTime + ":";
            } else {
                // The hour carry: from 00:59:59 the next tick sets seconds 0 and minutes 60, then
                // hours 1 and minutes 0, and the label reads "01:00:00".
                hourTime++;
                minTime -= 60;
                //小时的显示
                if (hourTime < 10) {
                    hour = "0" + hourTime + ":";
                } else {
                    hour = hourTime + ":";
                }
                //分钟的显示
                if (minTime < 10) {
                    min = "0" + minTime + ":";
                } else {
                    min = minTime + ":";
                }
            }
        }
        binding.recordTimeTv.setText(hour + min + sencond);
    }

    private void toMoveFolder() {
        // Reached from the cut button only once both storage permissions are held, or on versions
        // below API 23.
        startActivity(MusicActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result only shows a toast and logs the request code and intent; no state
        // changes.
        ToastUtils.show("aa");
        Log.e(TAG, requestCode + "--->" + data);
    }

    private static int MUSIC_FRAGMENT_REQUEST_CODE = 400;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated by the base class into the binding used throughout this fragment.
        return R.layout.fragment_new_changevoice;
    }

    @Override
    public int initVariableId() {
        // Binding variable id that the base class uses for the view model.
        return BR.baseViewModel;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        // The ad hooks of the base class all return false here, and both ad callbacks below are
        // empty.
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The immersion proxy needs each visibility change to decide when to apply the status bar.
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Each time the fragment becomes visible, permissions are checked again, FMOD is
        // initialized if needed, and the history list is reloaded, so saves append to the latest
        // stored list.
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar text, with topTitleRl passed as the title bar so it is laid out below
        // the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.topTitleRl).init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

}
