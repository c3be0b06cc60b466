/*
 * Runs as a bound service that watches the system's recording activity and plays the clip a client
 * chose when a recording from the MIC source is reported. The clip is a raw resource when type is
 * 0 and a file path otherwise. Clients set rawId, recordPath and type through the inner Binder
 * returned by onBind. The recording callback reads those fields, plays the clip and then clears
 * rawId and recordPath. onDestroy unregisters the callback and releases both media players.
 */
package com.velvotor.phonealarm.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import com.velvotor.phonealarm.util.ToastUtils;

import java.util.List;

public class MyService extends Service implements MediaPlayer.OnCompletionListener{
    private MediaPlayer mp;
    private final String TAG = "MyServiceTest";
    private boolean running = false;

    /**
     * Written by Binder.setData and reset to 0 after playback or when mMediaPlayer finishes
     * playing.
     */
    private int rawId;
    private String recordPath;
    /**
     * Read by playVoice: 0 means play rawId, any other value means play recordPath.
     */
    private int type = 0;
    private AudioManager mAudioManger;
    private AudioManager.AudioRecordingCallback mRecordingCallback;
    private int musicId;
    /**
     * Player reused across calls by initPlay; by contrast mp is replaced on every playVoice call.
     */
    private MediaPlayer mMediaPlayer;
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new Binder, but every instance writes the same fields of this service.
        return new Binder();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        // The callback is registered when the service is created, so monitoring lasts as long as
        // the service exists.
        init(musicId);
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void init(int musicId) {
        Log.d(TAG, "monitorRecording" + " is running");
        mAudioManger = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mAudioManger.adjustVolume(AudioManager.ADJUST_RAISE, 0);
        try {
            mRecordingCallback =
            new AudioManager.AudioRecordingCallback() {

                @Override
                public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
                    super.onRecordingConfigChanged(configs);

                    Log.d(TAG, configs.toString());
                    // A single report can list several configurations, so each client source is
                    // checked separately.
                    for (int i = 0; i < configs.size(); i++) {
                        switch (configs.get(i).getClientAudioSource()) {
                            case MediaRecorder.AudioSource.VOICE_COMMUNICATION:
                                Log.d(TAG, "It is a Call");
                                break;

                            case MediaRecorder.AudioSource.MIC:
                                Log.d(TAG, "other app is recording");
                                // Plays with the current selection and then clears it; any later
                                // MIC entry in the same list sees rawId 0 and an empty path.
                                playVoice(rawId,recordPath);
                                rawId = 0;
                                recordPath = "";

                                break;
                        }
                    }
                }
            };
            // With a null handler, callbacks are delivered on the main looper.
            mAudioManger.registerAudioRecordingCallback(mRecordingCallback, null);
        } catch (NoClassDefFoundError e) {
            // 系统版本不支持录音回调时忽略
        }

    }

    public static String toLogFriendlyString(AudioRecordingConfiguration configs) {
        return configs.toString();
    }


    /**
     * Opens a MIC recorder at 44100 Hz, mono, with a 44100-byte buffer. It returns false if the
     * recorder was not STOPPED before starting or is not RECORDING afterwards, and the finally
     * block releases the recorder in every case.
     */
    private boolean validateMicAvailability() {
        Boolean available = true;
        AudioRecord recorder =
                new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_DEFAULT,
                        44100);
        try {
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                available = false;
            }

            recorder.startRecording();
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                recorder.stop();
                available = false;
            }
            recorder.stop();
        } finally {
            recorder.release();
            recorder = null;
        }

        return available;
    }
    private void initPlay(int rawId) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnCompletionListener(this);
        }

        try {
            // reset puts the reused player back to idle, which setDataSource requires.
            mMediaPlayer.reset();
            Uri uri = Uri.parse("android.resource://com.peldevik.voicechange/" + rawId);
            mMediaPlayer.setDataSource(this, uri);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("播放错误");
        }
    }
    private void playVoice(int musicId, String recordPath) {
        // Releases the previous player before creating a new one, so only one of these players is
        // held at a time.
        if (mp != null) {
            mp.release();
        }
        try {
            if (type == 0) {
                mp = new MediaPlayer();
                mp.reset();
                Uri uri = Uri.parse("android.resource://com.peldevik.voicechange/" + musicId);
                mp.setDataSource(this, uri);
                // prepare is synchronous, so start runs only after the source has loaded.
                mp.prepare();
                mp.start();
            } else {
                Log.e("path---->", recordPath);
                mp = new MediaPlayer();
                mp.reset();
                mp.setDataSource(recordPath);
                mp.prepare();
                mp.start();
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public class Binder extends android.os.Binder{
        public void setData(int data){
            rawId = data;
        }

        public void setRecordData(String data){
            recordPath = data;
        }

        public void setType(int type){
            MyService.this.type = type;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Only mMediaPlayer, set up in initPlay, has this service registered as its completion
        // listener.
        rawId = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        // Stays null if the callback class could not be loaded in init.
        if (mRecordingCallback != null) {
            mAudioManger.unregisterAudioRecordingCallback(mRecordingCallback);
        }
        if (mp != null) {
            mp.release();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }

    }

}
