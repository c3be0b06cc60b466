/*
 * Records a voice clip, plays it back through AiSound with one of eight effect types, and saves a
 * processed copy whose name and path are added to a JSON list kept in shared preferences. initData
 * requests permissions, starts FMOD if it is not already running, loads the saved list and builds
 * the recorder. The record button toggles recording through isStart, recordSuccess stores the clip
 * path in oldPath, and clickFix plays that clip and stores the chosen type in VoiceType. The save
 * button asks for a name, moves the clip, processes it on a background thread and appends an entry
 * to the list. AiSound playback pauses and resumes with the activity, and FMOD is closed on
 * destroy.
 */
package com.velvotor.phonealarm.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.bean.MainBean;
import com.velvotor.phonealarm.databinding.ActivityVoiceChangeBinding;
import com.velvotor.phonealarm.dialog.IsSaveVoiceDialog;
import com.velvotor.phonealarm.recordutils.AudioRecordUtils;
import com.velvotor.phonealarm.util.MyUtils;
import com.velvotor.phonealarm.util.RecordUtil;
import com.velvotor.phonealarm.util.SpUtils;
import com.velvotor.phonealarm.util.ToastUtils;
import com.velvotor.phonealarm.view.RecordInterface;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.util.KLog;

import io.microshow.aisound.AiSound;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.fmod.FMOD;

/**
 * Implements RecordInterface and passes itself to RecordUtil in initRecord. Apart from the save
 * flow, recordSuccess is the only place in this class that sets oldPath.
 */
public class VoiceChangeActivity extends BaseActivity <ActivityVoiceChangeBinding,BaseViewModel> implements RecordInterface {
    /**
     * An empty oldPath means no clip exists yet, and clickFix refuses to play in that case. After
     * a save it holds the renamed file's path.
     */
    String oldPath = "";
    String newPath = "";
    /**
     * filePath and fileName are set each time recording starts. fileName is also passed to
     * IsSaveVoiceDialog.
     */
    String filePath = "";
    String fileName = "";
    /**
     * Holds the name the user chose. onOk sets it, and saveSound's background thread reads it to
     * build the output file name.
     */
    String newName = "";

    /**
     * Set by requestPermission and onRequestPermissionsResult, and checked before each recording
     * starts.
     */
    private boolean permission = false;//权限标识

    private RecordUtil recordUtil;
    private AudioRecordUtils audioRecordUtils;

    private boolean recording = false;    //是否正在录音
    private long mTime = 0;      //录音时间


    /**
     * True while recording. The record button toggles it, and clickFix blocks playback while it is
     * set.
     */
    private boolean isStart = false;
    private String recordFilePath;
    private static final String TAG = "VoiceChangeActivity";

    //记录音频时长用
    private Handler mCalHandler = new Handler(Looper.getMainLooper());

    /**
     * In-memory copy of the saved list. getRecord loads it, and savaRecordData appends to it and
     * writes the whole list back.
     */
    private List<MainBean> mList = new ArrayList<>();
    private void initRecord(){
        recordUtil = new RecordUtil(this);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_voice_change;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    /**
     * Permissions are requested first, so the flag is set, or the system prompt opened, before the
     * user can tap record. FMOD is started only when checkInit reports it is not running.
     */
    @Override
    public void initData() {
        super.initData();
        requestPermission();


        if (!FMOD.checkInit()) {
            FMOD.init(this);
        }

        getRecord();
        initRecord();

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
     * clickFix sets this to a value from 0 to 7. The save button refuses to open its dialog while
     * it is still -1.
     */
    private int VoiceType = -1;//-1 表示尚未选择变音类型
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        binding.recordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isStart is flipped at the end of a real start or stop, so this branch and the stop
                // branch alternate; a refused start returns before the flip.
                if (!isStart){
                    if (permission){
                        // fileName ends in the current time in milliseconds, for example
                        // audio1234567890123, so recordings started at different times get
                        // distinct names in the same folder.
                        filePath = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/SMVoiceChangeOne";
                        fileName = "audio"+System.currentTimeMillis();
                        recordUtil.startRecord(filePath, fileName);

                        // The chronometer counts from this start: its base is moved to now, and the
                        // format shows "00:" before the chronometer's minutes:seconds.
                        binding.recordTimeTv.setBase(SystemClock.elapsedRealtime());
                        binding.recordTimeTv.setFormat("00:%s");
                        binding.recordTimeTv.start();
                        binding.recordBtn.setImageResource(R.mipmap.icon_record_ing);
                        binding.recordStateTv.setText("结束录音");
                    }else {
                        // permission is updated later, in onRequestPermissionsResult, so this tap
                        // never records; a later tap can once access is granted.
                        ToastUtils.show("请先同意录音和存储功能权限后使用");
                        requestPermission();
                        //未开始录音，保持未录音状态
                        return;
                    }
                }else {
                    recordUtil.stopRecord();
                    // Moving the base to now shows 00:00:00 until the next recording starts.
                    binding.recordTimeTv.setBase(SystemClock.elapsedRealtime());
                    binding.recordTimeTv.stop();
                    binding.recordBtn.setImageResource(R.mipmap.icon_start_record);
                    binding.recordStateTv.setText("点击开始录音");
                }
                isStart = !isStart;
            }
        });


        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A type can only be chosen after a clip exists, so oldPath is non-empty whenever
                // this branch runs.
                if (VoiceType != -1){
                    final IsSaveVoiceDialog dialog = new IsSaveVoiceDialog(VoiceChangeActivity.this,fileName);
                    dialog.setOnEventListener(new IsSaveVoiceDialog.OnEventListener() {
                        @Override
                        public void onOk(String newFileName) {

                            newName = newFileName;
                            // filePath is only set when a recording starts. The raw clip at
                            // oldPath is moved into that folder under the user's name with an .mp3
                            // suffix, and oldPath follows it.
                            newPath = filePath +"/"+newFileName+".mp3";
                            MyUtils.renameFile(oldPath,newPath);
                            oldPath = newPath;
                            Log.d(TAG, "开始保存");
                            // saveSound returns as soon as its thread starts. The toast, the
                            // dismissal and the list entry below do not wait for the processed
                            // file.
                            saveSound(newPath,VoiceType);
                            Log.d(TAG, "开始保存之后");
                            ToastUtils.show("保存成功");
                            dialog.dismiss();

                            // The entry is marked as a recording and keyed by the user's name. Its
                            // path matches the folder and name saveSound writes to.
                            MainBean mainBean = new MainBean();
                            mainBean.setName(newName);
                            // The stored path is the processed copy written by saveSound.
                            mainBean.setPath("/storage/emulated/0/SMVoiceChangeTwo/"+newName+".mp3");
                            mainBean.setRecord(true);
                            savaRecordData(mainBean);

                        }
                    });
                    dialog.show();
                }else {
                    ToastUtils.show("请先选择变音类型");
                }
            }
        });

    }


    /**
     * 申请录音和存储读写权限
     */
    private void requestPermission() {
        // Runtime permissions apply from API 23 (Android 6.0) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // If any of the three is missing, all three are requested under code 200, which
            // onRequestPermissionsResult matches.
            if (checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_DENIED || checkSelfPermission(permissions[1]) == PackageManager.PERMISSION_DENIED || checkSelfPermission(permissions[2]) == PackageManager.PERMISSION_DENIED) {
                permission = false;
                requestPermissions(permissions, 200);
            }else {
                permission = true;
            }
        } else {
            // Below 6.0 the permissions are granted at install.
            permission = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200:
                // The length check covers an empty result when the request is interrupted. A
                // denial leaves the flag false.
                if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    permission = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }


    /**
     * Each button id maps to a fixed type: btn_normal 0, btn_luoli 1, btn_dashu 2, btn_jingsong 3,
     * btn_gaoguai 4, btn_kongling 5, btn_gaoguai2 6, btn_kongling2 7. Every branch runs the same
     * checks: a clip must exist, and no recording may be running. For example, btn_dashu with
     * oldPath set and isStart false plays type 2 and stores 2 in VoiceType. A refused tap leaves
     * the earlier VoiceType in place.
     */
    public void clickFix(View view) {
        if (view.getId() == R.id.btn_normal) {
            if (!oldPath.equals("")){
                if (isStart){
                    ToastUtils.show("正在录音中");
                    return;
                }
                playSound(oldPath, 0);
                VoiceType = 0;

            }else {
                ToastUtils.show("请先录音");
            }
        }
        if (view.getId() == R.id.btn_luoli) {
            if (!oldPath.equals("")){
                if (isStart){
                    ToastUtils.show("正在录音中");
                    return;
                }
                playSound(oldPath, 1);
                VoiceType = 1;

            }else {
                ToastUtils.show("请先录音");
            }
        }

        if (view.getId() == R.id.btn_dashu) {
            if (!oldPath.equals("")){
                if (isStart){
                    ToastUtils.show("正在录音中");
                    return;
                }
                playSound(oldPath, 2);
                VoiceType = 2;

            }else {
                ToastUtils.show("请先录音");
            }
        }

        if (view.getId() == R.id.btn_jingsong) {
            if (!oldPath.equals("")){
                if (isStart){
                    ToastUtils.show("正在录音中");
                    return;
                }
                playSound(oldPath, 3);
                VoiceType = 3;

            }else {
                ToastUtils.show("请先录音");
            }
        }

        if (view.getId() == R.id.btn_gaoguai) {
            if (!oldPath.equals("")){
                if (isStart){
                    ToastUtils.show("正在录音中");
                    return;
                }
                playSound(oldPath, 4);
                VoiceType = 4;

            }else {
                ToastUtils.show("请先录音");
            }
        }

        if (view.getId() == R.id.btn_kongling) {
            if (!oldPath.equals("")){
                if (isStart){
                    ToastUtils.show("正在录音中");
                    return;
                }
                playSound(oldPath, 5);
                VoiceType = 5;

            }else {
                ToastUtils.show("请先录音");
            }
        }

        if (view.getId() == R.id.btn_gaoguai2) {
            if (!oldPath.equals("")){
                if (isStart){
                    ToastUtils.show("正在录音中");
                    return;
                }
                playSound(oldPath, 6);
                VoiceType = 6;

            }else {
                ToastUtils.show("请先录音");
            }
        }
        if (view.getId() == R.id.btn_kongling2) {
            if (!oldPath.equals("")){
                if (isStart){
                    ToastUtils.show("正在录音中");
                    return;
                }
                playSound(oldPath, 7);
                VoiceType = 7;

            }else {
                ToastUtils.show("请先录音");
            }
        }
    }

    /**
     * Each call starts a new thread for AiSound.playSound and returns at once, so the UI thread is
     * not held during playback.
     */
    public void playSound(final String path, final int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AiSound.playSound(path, type);
            }
        }).start();
    }


    /**
     * The output folder is created if it is missing; if mkdirs returns false, no file is written.
     * The output name comes from the newName field when the thread runs, not from a parameter.
     */
    public void saveSound(final String path, final int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Logs the effect type used for this save.
                KLog.a(TAG,type);
                File file = new File("/storage/emulated/0/SMVoiceChangeTwo");
                if (!file.exists()) {
                    if (file.mkdirs()) {
                        AiSound.saveSound(path, "/storage/emulated/0/SMVoiceChangeTwo" + "/"+newName+".mp3", type);
                    }
                } else {
                    AiSound.saveSound(path, "/storage/emulated/0/SMVoiceChangeTwo" + "/"+newName+".mp3", type);
                }
            }
        }).start();
    }

    //录音回调
    @Override
    public void recordSuccess(String filePath) {
        // This path is the clip that clickFix plays and that onOk later renames.
        this.oldPath = filePath;
    }

    /**
     * Posts mTicker once; after that it schedules itself again.
     */
    private void startTicker()
    {
        mCalHandler.post(mTicker);
    }

    /**
     * Runs on the main looper each whole second. Example: with start = 12345, start % 1000 is 345,
     * so next = 12345 + 655 = 13000. It re-posts before updating the text, so it keeps repeating
     * until removed from mCalHandler. The text shown is that next timestamp.
     */
    private final Runnable mTicker = new Runnable() {
        public void run() {
            final long start =SystemClock.uptimeMillis();
            long next = start + (1000 - start % 1000);
            mCalHandler.postAtTime(mTicker, next);
            binding.recordTimeTv.setText(""+next);
        }
    };


    /**
     * Reads the JSON list stored under RECORD_DATA. When parsing yields null, for example when
     * nothing has been saved yet, an empty list is used, so savaRecordData can always append.
     */
    private void getRecord() {
        Gson gson = new Gson();
        List<MainBean> list = gson.fromJson(SpUtils.getString(this, "RECORD_DATA"),
                new TypeToken<List<MainBean>>() {}.getType());
        if(list == null){
            mList = new ArrayList<>();
        }else{
            mList = list;
        }

    }
    /**
     * Appends the entry and stores the whole list again under RECORD_DATA. No duplicate check is
     * made, so saving the same name twice adds two entries.
     */
    private void savaRecordData(MainBean bean){
        Gson gson = new Gson();
        mList.add(bean);
        String poiStr = gson.toJson(mList);
        SpUtils.putString(this, "RECORD_DATA", poiStr);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses effect playback while the activity is not in the foreground; onResume resumes it.
        AiSound.pauseSound();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AiSound.resumeSound();
    }

    /**
     * FMOD is closed only if it is running, matching the guarded start in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A recording still running is ended, so the microphone and its file are let go.
        recordUtil.stopRecord();
        if (FMOD.checkInit()) {
            FMOD.close();
        }
    }

    /*============================================定义发送的消息======================================*/
    private static final int RECORD_START = 0;
    private static final int RECORD_FINISH = 1;
    private static final int RECORD_CANCEL = 2;
    private static final int RECORD_ERROR = 3;
}
