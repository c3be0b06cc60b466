/*
 * Tests the change-voice tab of NewMainActivity under Robolectric. It covers microphone recording
 * to WAV, the timer and animation while recording, permission requests, effect previews, saving
 * under a chosen name, importing device audio through MusicActivity, and the my-voices screen with
 * play, pause, share, send and unstar. openTab grants permissions, collects every MediaPlayer and
 * selects tab 1. ShadowAudioRecord is fed constant samples, so recordings have known contents.
 * Saves land under SAVE_DIR on the host with names built from a per-test unique name, and
 * removeSavedFiles deletes them after each test. Worker threads are awaited by polling while
 * idling the main looper.
 */
package com.velvotor.phonealarm.newUi;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.bean.MainBean;
import com.velvotor.phonealarm.ui.MusicActivity;
import com.velvotor.phonealarm.ui.MyVoiceActivity;
import com.velvotor.phonealarm.util.SpUtils;
import com.xinqidian.adcommon.bus.LiveDataBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The change-voice tab (tab 1 of NewMainActivity): record, import, preview, save, my voices.
 */
@RunWith(RobolectricTestRunner.class)
public class NewChangeVoiceFragmentTest {
    private static final String SAVE_DIR = "/storage/emulated/0/SMVoiceChangeTwo/";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
    /**
     * The nanoTime suffix keeps a file left by another run from matching this test's names.
     */
    private final String name = "voice" + System.nanoTime();
    private ActivityController<NewMainActivity> controller;
    private NewMainActivity activity;

    /** NewMainActivity on the change-voice tab; every MediaPlayer created is kept in players. */
    private void openTab(boolean granted) {
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Every source reports a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        activity = controller.get();
        idle();
        ((TabLayout) activity.findViewById(R.id.main_tablayout)).getTabAt(1).select();
        idle();
    }

    /** The microphone gives samples of value 7; the latch counts its first three reads. */
    private static CountDownLatch supplySamples() {
        CountDownLatch reads = new CountDownLatch(3);
        // Recording under Robolectric reads from this source instead of a microphone.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Fills exactly the requested span with 7 and reports the full size as read, so
                // every data byte of the WAV should be 7.
                Arrays.fill(data, offset, offset + size, (byte) 7);
                // Three reads bring the latch to zero, which shows the recording loop is running.
                reads.countDown();
                return size;
            }
        });
        return reads;
    }

    /** Records with the record button; returns the recorded file, the only one in the folder. */
    private File record() throws InterruptedException {
        CountDownLatch reads = supplySamples();
        click(R.id.record_btn);
        // Waiting for three reads means audio was captured before the second tap stops the
        // recording.
        assertTrue(reads.await(10, TimeUnit.SECONDS));
        click(R.id.record_btn);
        // Only .wav names are counted. Exactly one is expected: the file of this recording.
        File[] wavs = new File(Environment.getExternalStorageDirectory(), "SMVoiceChangeOne")
                .listFiles((dir, name) -> name.endsWith(".wav"));
        assertEquals(1, wavs.length);
        return wavs[0];
    }

    /** Records, previews an effect and saves the recording as voiceName; returns the saved file. */
    private File recordAndSave(String voiceName) throws Exception {
        record();
        // recordAndSave always previews btn_luoli before pressing save.
        click(R.id.btn_luoli);
        click(R.id.save_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_et)).setText(voiceName);
        dialog.findViewById(R.id.tv_ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Saving finishes on a worker thread, so completion is detected when the name appears in
        // the RECORD_DATA preference.
        waitFor(() -> SpUtils.getString(app, "RECORD_DATA").contains(voiceName));
        return new File(SAVE_DIR + voiceName + ".mp3");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the program's worker threads (playback, saving). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about 5 s, and idles each pass so results that
        // workers post back to the main thread are handled.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private ShadowMediaPlayer lastPlayer() {
        return players.get(players.size() - 1);
    }

    private static List<MainBean> records() {
        // RECORD_DATA holds a JSON list of MainBean, and Gson needs the TypeToken to keep the
        // element type.
        return new Gson().fromJson(SpUtils.getString(RuntimeEnvironment.getApplication(), "RECORD_DATA"),
                new TypeToken<List<MainBean>>() {
                }.getType());
    }

    /** The program saves to a fixed device path, here on the host: remove what the tests saved. */
    @After
    public void removeSavedFiles() {
        // The empty, 1 and 2 suffixes cover every save name the tests use.
        for (String suffix : new String[]{"", "1", "2"}) {
            new File(SAVE_DIR + name + suffix + ".mp3").delete();
        }
    }

    @Test
    public void recordButtonRecordsTheMicrophoneIntoAWavWhileTheTimerAndAnimationRun() throws Exception {
        openTab(true);
        CountDownLatch reads = supplySamples();
        AnimationDrawable animation = (AnimationDrawable) ((ImageView) activity.findViewById(R.id.iv_animation)).getDrawable();
        TextView time = activity.findViewById(R.id.record_time_tv);
        click(R.id.record_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(animation.isRunning());
        // After 2.5 s of looper time the once-a-second timer shows two whole seconds.
        assertEquals("00:00:02", time.getText().toString());
        assertTrue(reads.await(10, TimeUnit.SECONDS));
        click(R.id.record_btn);
        // Stopping the recording stops the animation and resets the timer text.
        assertFalse(animation.isRunning());
        assertEquals("00:00:00", time.getText().toString());

        File[] wavs = new File(Environment.getExternalStorageDirectory(), "SMVoiceChangeOne").listFiles();
        assertEquals(1, wavs.length);
        // The file is named audio followed by digits.
        assertTrue(wavs[0].getName().matches("audio\\d+\\.wav"));
        byte[] wav = Files.readAllBytes(wavs[0].toPath());
        assertTrue(wav.length > 44);
        // A standard WAV header starts with RIFF at offset 0 and has WAVE at offset 8.
        assertEquals("RIFF", new String(wav, 0, 4));
        assertEquals("WAVE", new String(wav, 8, 4));
        // Bytes 40 to 42 hold the low three bytes of the little-endian data-chunk size, which must
        // equal the file length minus the 44-byte header. For example, a 1000-byte file must show
        // 956 there.
        assertEquals(wav.length - 44, (wav[40] & 0xff) | (wav[41] & 0xff) << 8 | (wav[42] & 0xff) << 16);
        for (int i = 44; i < wav.length; i++) {
            assertEquals(7, wav[i]);
        }
    }

    @Test
    public void recordTimerShowsTheMinutesOnEveryTickPastTheFirstMinute() {
        openTab(true);
        supplySamples();
        click(R.id.record_btn);
        // After 65 s the timer must show the minutes. The pattern allows 00:01:01 to 00:01:09, so
        // the exact seconds reached need not be fixed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        String time = ((TextView) activity.findViewById(R.id.record_time_tv)).getText().toString();
        assertTrue(time, time.matches("00:01:0[1-9]"));
        click(R.id.record_btn);
    }

    @Test
    public void leavingWhileRecordingEndsTheRecording() throws Exception {
        openTab(true);
        CountDownLatch reads = supplySamples();
        click(R.id.record_btn);
        assertTrue(reads.await(10, TimeUnit.SECONDS));
        Fragment tab = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewChangeVoiceFragment).findFirst().get();
        // The activity is destroyed while recording is still running.
        controller.pause().stop().destroy();
        Field oldPath = NewChangeVoiceFragment.class.getDeclaredField("oldPath");
        oldPath.setAccessible(true);
        // oldPath is read by reflection; ending in .wav shows the recording was ended and its file
        // path kept.
        assertTrue(((String) oldPath.get(tab)).endsWith(".wav"));
    }

    @Test
    public void recordWithoutPermissionAsksForItRecordsNothingAndTheTapAfterTheGrantRecords() throws Exception {
        openTab(false);
        // Opening the tab asks first; while that request is open the tap's request is cancelled
        // at once, so the user's answer comes for the first one.
        ShadowActivity.PermissionsRequest open = shadowOf(activity).getLastRequestedPermission();
        click(R.id.record_btn);
        assertEquals("请先同意录音和存储功能权限后使用", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        // Nothing is recorded: not even the SMVoiceChangeOne folder is created.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "SMVoiceChangeOne").exists());

        // Grants the permissions of the tab's own request, then answers that request with one
        // grant for each of the three entries.
        shadowOf(app).grantPermissions(open.requestedPermissions);
        activity.onRequestPermissionsResult(open.requestCode, open.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        // With permission now granted, a new tap records normally.
        assertTrue(record().getName().matches("audio\\d+\\.wav"));
    }

    @Test
    public void afterASaveEffectsPreviewTheRenamedClipAndASecondSaveWritesItAgain() throws Exception {
        openTab(true);
        File first = recordAndSave(name + "1");
        // After a save the recording lives as name1.mp3 inside SMVoiceChangeOne, and a later
        // effect previews that renamed file.
        File renamed = new File(Environment.getExternalStorageDirectory(), "SMVoiceChangeOne/" + name + "1.mp3");
        click(R.id.btn_dashu);
        waitFor(() -> lastPlayer().getState() == ShadowMediaPlayer.State.STARTED
                && lastPlayer().getDataSource().equals(DataSource.toDataSource(renamed.getPath())));

        click(R.id.save_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_et)).setText(name + "2");
        dialog.findViewById(R.id.tv_ok).performClick();
        waitFor(() -> SpUtils.getString(app, "RECORD_DATA").contains(name + "2"));
        // The second save writes the same bytes as the first under the new name.
        assertArrayEquals(Files.readAllBytes(first.toPath()), Files.readAllBytes(new File(SAVE_DIR + name + "2.mp3").toPath()));
    }

    @Test
    public void importListsTheDeviceAudioAndThePickedFileIsPreviewed() throws Exception {
        openTab(true);
        for (String file : new String[]{"one.mp3", "two.mp3"}) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Audio.Media.DISPLAY_NAME, file);
            // Each inserted MediaStore row gets a DATA path. The test writes a three-byte file
            // there, so the import list points at files that exist.
            Uri uri = app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            try (Cursor row = app.getContentResolver().query(uri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null)) {
                row.moveToFirst();
                File audio = new File(row.getString(0));
                audio.getParentFile().mkdirs();
                Files.write(audio.toPath(), new byte[]{1, 2, 3});
            }
        }
        click(R.id.cut_iv);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), intent.getComponent().getClassName());
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
        idle();
        RecyclerView list = music.findViewById(R.id.music_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        // Child 1 is the second row, expected to be two.mp3, and its path text must point at the
        // written file.
        String path = ((TextView) list.getChildAt(1).findViewById(R.id.path_tv)).getText().toString();
        assertTrue(path.contains("/two") && new File(path).exists());
        list.getChildAt(1).performClick();
        idle();
        // Picking a row finishes MusicActivity. The tab's next effect preview then plays the
        // picked path.
        assertTrue(music.isFinishing());

        click(R.id.btn_dashu);
        waitFor(() -> !players.isEmpty() && lastPlayer().getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(path), lastPlayer().getDataSource());
    }

    @Test
    public void eachEffectButtonPlaysTheRecordingAndMarksOnlyItsEffect() throws Exception {
        openTab(true);
        File recording = record();
        int[] buttons = {R.id.btn_normal, R.id.btn_luoli, R.id.btn_dashu, R.id.btn_jingsong,
                R.id.btn_gaoguai, R.id.btn_kongling, R.id.btn_chandou, R.id.btn_jiqiren};
        int[] labels = {R.id.tv_normal, R.id.tv_luoli, R.id.tv_dashu, R.id.tv_jingsong,
                R.id.tv_gaoguai, R.id.tv_kongling, R.id.tv_chandou, R.id.tv_jiqiren};
        String[] names = {"原声", "萝莉", "大叔", "惊悚", "搞怪", "空灵", "颤抖", "机器人"};
        for (int i = 0; i < buttons.length; i++) {
            // Every button creates one new player, so after the button at index i there are i + 1
            // players.
            int played = i + 1;
            click(buttons[i]);
            waitFor(() -> players.size() == played && lastPlayer().getState() == ShadowMediaPlayer.State.STARTED);
            assertEquals(DataSource.toDataSource(recording.getPath()), lastPlayer().getDataSource());
            assertEquals("当前音效：" + names[i], ((TextView) activity.findViewById(R.id.tv_voice_tpye)).getText().toString());
            for (int j = 0; j < labels.length; j++) {
                // Only the label of the button just tapped is selected; the other seven are not.
                assertEquals(i == j, activity.findViewById(labels[j]).isSelected());
            }
        }
    }

    @Test
    public void saveAsksForANameThenWritesTheRecordingAndAddsItToMyRecordings() throws Exception {
        openTab(true);
        byte[] recorded = Files.readAllBytes(record().toPath());
        click(R.id.btn_jiqiren);
        click(R.id.save_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.name_et)).setText(name);
        dialog.findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> SpUtils.getString(app, "RECORD_DATA").contains(name));

        File saved = new File(SAVE_DIR + name + ".mp3");
        // The saved .mp3 has exactly the recorded .wav's bytes, so saving copies the file without
        // changing it.
        assertArrayEquals(recorded, Files.readAllBytes(saved.toPath()));
        MainBean bean = records().get(records().size() - 1);
        assertEquals(name, bean.getName());
        assertEquals(saved.getPath(), bean.getPath());
        // The new bean is appended last in RECORD_DATA, with its name and path, and with isRecord
        // and isStar both true.
        assertTrue(bean.isRecord() && bean.isStar());
    }

    @Test
    public void saveWithNothingRecordedOnlyAsksForAnEffect() {
        openTab(true);
        click(R.id.save_btn);
        assertEquals("请先选择变音类型", ShadowToast.getTextOfLatestToast());
        // With nothing recorded and no effect chosen, save gives only the toast, opens no dialog
        // and leaves RECORD_DATA empty.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("", SpUtils.getString(app, "RECORD_DATA"));
    }

    @Test
    public void myVoicesListsTheRecordingsWhichPlayPauseShareSendAndUnstar() throws Exception {
        openTab(true);
        File first = recordAndSave(name + "1");
        File second = recordAndSave(name + "2");
        click(R.id.me_record_iv);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVoiceActivity.class.getName(), intent.getComponent().getClassName());
        MyVoiceActivity myVoice = Robolectric.buildActivity(MyVoiceActivity.class, intent).setup().get();
        idle();
        // MyVoiceActivity opens on the record tab. Its list lives in the first child of container.
        assertTrue(myVoice.findViewById(R.id.record_tab).isSelected());
        RecyclerView list = ((ViewGroup) myVoice.findViewById(R.id.container)).getChildAt(0).findViewById(R.id.myvoice_recl);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(name + "1", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());

        // The first click plays the first saved file; the second click pauses that same player.
        list.getChildAt(0).performClick();
        idle();
        assertEquals(DataSource.toDataSource(first.getPath()), lastPlayer().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());
        list.getChildAt(0).performClick();
        idle();
        assertEquals(ShadowMediaPlayer.State.PAUSED, lastPlayer().getState());

        list.getChildAt(1).findViewById(R.id.share_iv).performClick();
        // Sharing starts a chooser whose EXTRA_INTENT is an ACTION_SEND carrying a content Uri
        // that ends in the saved file's name.
        Intent share = shadowOf(myVoice).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(second.getName(), stream.getLastPathSegment());

        // TISHI_STATE is set to true before the send tap.
        SpUtils.putBoolean(myVoice, "TISHI_STATE", true);
        list.getChildAt(1).findViewById(R.id.weixin_iv).performClick();
        idle();
        // The send tap posts the file path on the RECORD_ID LiveData and starts an activity in the
        // com.tencent.mm package.
        assertEquals(second.getPath(), LiveDataBus.get().with("RECORD_ID", String.class).getValue());
        assertEquals("com.tencent.mm", shadowOf(myVoice).getNextStartedActivity().getComponent().getPackageName());

        list.getChildAt(0).findViewById(R.id.collect_iv).performClick();
        idle();
        // Unstarring the first recording removes it from the list and from RECORD_DATA, leaving
        // only name2.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, records().size());
        assertEquals(name + "2", records().get(0).getName());
    }

    @Test
    public void favouritesTabUnstarRemovesTheFavouriteAndPostsUpdateCollect() {
        MainBean favourite = new MainBean();
        favourite.setName(name);
        favourite.setRawId(R.raw.liyunlong2);
        favourite.setStar(true);
        // The favourites JSON is built by hand as an object with one entry keyed by the raw id.
        SpUtils.putString(app, "colletcData", "{\"" + R.raw.liyunlong2 + "\":" + new Gson().toJson(favourite) + "}");
        openTab(true);
        click(R.id.me_record_iv);
        MyVoiceActivity myVoice = Robolectric.buildActivity(MyVoiceActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        myVoice.findViewById(R.id.collect_tab).performClick();
        idle();
        ViewGroup container = myVoice.findViewById(R.id.container);
        // The collect tab hides the recordings list in child 0 and shows the favourites list in
        // child 1.
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, container.getChildAt(1).getVisibility());
        RecyclerView list = container.getChildAt(1).findViewById(R.id.myvoice_recl);
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.collect_iv).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        // Unstarring empties the stored map to {} and posts the bean with isStar false on
        // UPDATE_COLLECT.
        assertEquals("{}", SpUtils.getString(app, "colletcData"));
        MainBean posted = LiveDataBus.get().with("UPDATE_COLLECT", MainBean.class).getValue();
        assertEquals(name, posted.getName());
        assertFalse(posted.isStar());
    }
}
