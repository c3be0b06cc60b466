/*
 * Robolectric tests for the old MainActivity, launched with a main/launcher intent, and the
 * screens it opens. They cover its three pager pages, the MyService binding, and the float-window
 * switch with its free-use counter, rewarded ad and overlay permission. They also cover
 * voice-change recording, previews and saving, the pack player, saved voices, settings and upload.
 * launch() optionally grants the three permissions, hands a chosen binder to bindService, makes
 * every media source 300 ms long and clears the float-window singleton before building. Helpers
 * then tap, open and follow intents, read rows a frame later and wait for background threads.
 * Tests share shared preferences and event-bus values across screens. Files saved under the fixed
 * path are deleted after each test.
 */
package com.velvotor.phonealarm.ui;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.bean.MainBean;
import com.velvotor.phonealarm.newUi.NewVipFragment;
import com.velvotor.phonealarm.ui.fragment.ChangeVoiceFragment;
import com.velvotor.phonealarm.ui.fragment.SettingFragment;
import com.velvotor.phonealarm.ui.fragment.VoicePackageFragment;
import com.velvotor.phonealarm.util.PIPManagerNew;
import com.velvotor.phonealarm.util.SpUtils;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The old home screen, started from its launcher entry, and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void idle() {
        // Runs every task already due on the main looper, so posted callbacks and toasts exist
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The floating window's singleton outlives a test, but Robolectric gives each test a new window
     * manager: each test starts with a new one, as each start of the app does.
     */
    private static void resetFloatWindow() {
        try {
            // The static field is cleared by reflection so a manager left by an earlier test is
            // not reused.
            Field instance = PIPManagerNew.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test outright instead of leaving stale state.
            throw new AssertionError(e);
        }
    }

    /** The program saves to a fixed device path, here on the host: remove what the tests saved. */
    @After
    public void removeSavedFiles() {
        for (String name : new String[]{"大叔的话", "萝莉的话"}) {
            // The two names are the ones tests type into the save dialog. delete() simply returns
            // false when a file was never written.
            new File("/storage/emulated/0/SMVoiceChangeTwo/" + name + ".mp3").delete();
        }
    }

    /** Starts the old home screen from its launcher entry, with or without the permissions it asks for. */
    private static MainActivity start(boolean granted) {
        // setupService creates a real MyService, and onBind(null) supplies its binder for the home
        // screen to bind to.
        return launch(granted, Robolectric.setupService(MyService.class).onBind(null)).get();
    }

    /** The same start, bound to the given service binder; the controller can end the screen. */
    private static ActivityController<MainActivity> launch(boolean granted, IBinder service) {
        Application app = RuntimeEnvironment.getApplication();
        // When granted is false nothing is granted, so the home screen sees the permissions as
        // denied and asks for them.
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Any bindService call for MyService is answered with this binder, which lets a test pass
        // its own Binder subclass to watch what the screen sends.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyService.class), service);
        // Every media source reports 300 ms and no preparation delay, so prepare and start succeed
        // at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        resetFloatWindow();
        // The launcher's action and category are used, and setup() takes the screen through create
        // to resume.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        idle();
        return home;
    }

    /**
     * A finger tap: the view is pressed while it is clicked, as the switches' listeners check; the
     * next tap comes a frame later, when views added to a window are attached.
     */
    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        // idleFor advances the simulated clock by 100 ms and runs every task due in that span, not
        // only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Intent open(Activity activity, View view) {
        // Returns null when the click starts nothing, which the locked-pack checks rely on.
        view.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent open(Activity activity, int id) {
        return open(activity, activity.findViewById(id));
    }

    /** Builds the activity an intent names, as the host does when it is started. */
    private static <T extends Activity> T follow(Intent intent, Class<T> expected) {
        // The intent must name the expected class, or the test fails here before the screen is
        // built.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** A row of a list, once the list has been laid out again (a frame after it changed). */
    private static View row(View root, int recyclerId, int position) {
        // Letting 100 ms pass gives the list a frame to lay out again. A position not laid out
        // would give a null holder and fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = root.findViewById(recyclerId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View inDialog(int id) {
        // Reads from whichever dialog the app showed most recently.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static void closeAd() {
        // Pressing the ad dialog's positive button ends the ad, and idling delivers the reward
        // callback.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Waits for the work the screens hand to their own threads (recording, playing, saving). */
    private static void await(BooleanSupplier done) {
        // Polls up to 100 rounds. Each round advances the looper 50 ms and sleeps 50 ms of real
        // time, about 5 seconds of each in all. Background threads need real time, while the
        // results they post back need the looper.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // If work is still unfinished after the last round, the test fails here.
        assertTrue(done.getAsBoolean());
    }

    private static Fragment page(FragmentActivity activity, Class<? extends Fragment> type) {
        // Returns the first fragment of the type among the activity's top-level fragments, and
        // fails with the type's name when there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String latestToast() {
        // Idles first, so a toast shown from posted work is already the latest one.
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void radioButtonsSwitchPagesAndTheTopRowOpensItsScreens() {
        MainActivity activity = start(true);
        // Creating the home screen starts MyService, and its pager holds three pages.
        assertEquals(MyService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        ViewPager pager = activity.findViewById(R.id.main_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        page(activity, VoicePackageFragment.class);

        // The second and third radio buttons select pages 1 and 2. page() then confirms that the
        // fragment for each is attached.
        activity.findViewById(R.id.shopping_cart_rb).performClick();
        assertEquals(1, pager.getCurrentItem());
        page(activity, ChangeVoiceFragment.class);
        activity.findViewById(R.id.wallet_rb).performClick();
        assertEquals(2, pager.getCurrentItem());
        page(activity, SettingFragment.class);

        follow(open(activity, R.id.start_bianyin_ll), VoiceChangeActivity.class);
        follow(open(activity, R.id.wode_yuyin_ll), MyVoiceActivity.class);
        // The settings screen hosts the same SettingFragment that the third page uses.
        page(follow(open(activity, R.id.setting_iv), SettingActivity.class), SettingFragment.class);
        follow(open(activity, R.id.using_help_iv), UsingHelpActivity.class);
    }

    @Test
    public void closingTheHomeScreenUnbindsTheServiceAndForwardsNoMoreClips() {
        List<Integer> sent = new ArrayList<>();
        // An inner Binder subclass needs an enclosing service instance, which setupService
        // provides. Overriding setData records each id the home screen forwards.
        MyService.Binder binder = Robolectric.setupService(MyService.class).new Binder() {
            @Override
            public void setData(int data) {
                sent.add(data);
            }
        };
        ActivityController<MainActivity> home = launch(true, binder);
        // postValue delivers on the main thread, so the value reaches the binder only after the
        // idle.
        LiveDataBus.get().with("MUSIC_ID", Integer.class).postValue(R.raw.daimeng_1);
        idle();
        assertEquals(Arrays.asList(R.raw.daimeng_1), sent);
        home.pause().stop().destroy();
        // The activity itself is the unbound connection. After destroy, a second posted id reaches
        // nothing, so the list still holds one entry.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(home.get()));
        LiveDataBus.get().with("MUSIC_ID", Integer.class).postValue(R.raw.daimeng_2);
        idle();
        assertEquals(Arrays.asList(R.raw.daimeng_1), sent);
    }

    @Test
    public void floatSwitchSpendsAFreeUseOrShowsTheAdThenOpensTheWindowOrAsksForTheOverlay() {
        // With overlays allowed, the switch can open the window directly.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = start(true);
        CompoundButton sw = activity.findViewById(R.id.open_float_sw);
        tap(sw);
        assertTrue(PIPManagerNew.getInstance().isStartFloatWindow());
        // One free use is spent: the stored counter ends one below SHOW_STIMULATE_NUMBER.
        assertEquals(Contants.SHOW_STIMULATE_NUMBER - 1,
                SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 0));
        tap(sw);
        assertFalse(PIPManagerNew.getInstance().isStartFloatWindow());

        // With no free uses left, a tap shows the ad instead. The window opens only after the ad
        // closes and the reward toast appears. The tap after that closes the window again.
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 0);
        tap(sw);
        assertFalse(PIPManagerNew.getInstance().isStartFloatWindow());
        closeAd();
        assertEquals("使用次数领取成功", latestToast());
        assertTrue(PIPManagerNew.getInstance().isStartFloatWindow());
        tap(sw);

        // With overlays refused and one free use, a tap asks for overlay permission with a result
        // request. A cancelled result unchecks the switch, shows a toast and leaves the window
        // closed.
        ShadowSettings.setCanDrawOverlays(false);
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 1);
        tap(sw);
        Intent overlay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        shadowOf(activity).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(sw.isChecked());
        assertEquals("权限授予失败，无法开启悬浮窗", latestToast());
        assertFalse(PIPManagerNew.getInstance().isStartFloatWindow());
    }

    @Test
    public void withoutRecordPermissionTheFloatSwitchStaysOffAndAsksAgain() {
        MainActivity activity = start(false);
        // Launching without permissions first requests RECORD_AUDIO. A tap on the switch then
        // leaves it off, shows a toast and asks again with request code 200.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        CompoundButton sw = activity.findViewById(R.id.open_float_sw);
        tap(sw);
        assertFalse(sw.isChecked());
        assertEquals("请先同意录音和存储功能权限后使用", latestToast());
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    /** The tab asks while the home screen's request is pending: Android answers it with empty arrays. */
    @Test
    public void withoutPermissionsTheChangeVoiceTabOpensWhileTheHomeScreenIsAsking() {
        MainActivity activity = start(false);
        activity.findViewById(R.id.shopping_cart_rb).performClick();
        idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.main_viewpager)).getCurrentItem());
        // The record button is pressed while the home screen's own request is still pending, and
        // the page still answers with the permission toast.
        page(activity, ChangeVoiceFragment.class).getView().findViewById(R.id.record_btn).performClick();
        assertEquals("请先同意录音和存储功能权限后使用", latestToast());
    }

    @Test
    public void voiceChangeRecordsPreviewsTwoEffectsAndSavesIntoRecordData() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every media player created from here on is collected in order, so each preview can be
        // checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity home = start(true);
        VoiceChangeActivity activity = follow(open(home, R.id.start_bianyin_ll), VoiceChangeActivity.class);

        // An effect chosen before any recording, and a save before any effect, each show their own
        // toast.
        activity.findViewById(R.id.btn_luoli).performClick();
        assertEquals("请先录音", latestToast());
        activity.findViewById(R.id.save_btn).performClick();
        assertEquals("请先选择变音类型", latestToast());

        View record = activity.findViewById(R.id.record_btn);
        // The first press starts recording and changes the state label, and the second press stops
        // it.
        record.performClick();
        assertEquals("结束录音", ((TextView) activity.findViewById(R.id.record_state_tv)).getText());
        record.performClick();
        assertEquals("点击开始录音", ((TextView) activity.findViewById(R.id.record_state_tv)).getText());

        // Each effect preview makes a new player on a background thread. await waits until exactly
        // one more player exists and has started.
        int before = players.size();
        activity.findViewById(R.id.btn_luoli).performClick();
        await(() -> players.size() == before + 1 && players.get(before).getState() == ShadowMediaPlayer.State.STARTED);
        activity.findViewById(R.id.btn_dashu).performClick();
        await(() -> players.size() == before + 2 && players.get(before + 1).getState() == ShadowMediaPlayer.State.STARTED);

        // While recording, choosing an effect is refused with a toast. The next press then stops
        // the recording.
        record.performClick();
        activity.findViewById(R.id.btn_normal).performClick();
        assertEquals("正在录音中", latestToast());
        record.performClick();

        activity.findViewById(R.id.save_btn).performClick();
        idle();
        ((EditText) inDialog(R.id.name_et)).setText("大叔的话");
        inDialog(R.id.tv_ok).performClick();
        assertEquals("保存成功", latestToast());
        String saved = SpUtils.getString(activity, "RECORD_DATA");
        // The stored record list is the failure message. The entry must carry the typed name and a
        // path under SMVoiceChangeTwo.
        assertTrue(saved, saved.contains("\"name\":\"大叔的话\"") && saved.contains("/storage/emulated/0/SMVoiceChangeTwo/大叔的话.mp3"));
        int previews = players.size();
        activity.findViewById(R.id.btn_luoli).performClick();
        await(() -> players.size() == previews + 1 && players.get(previews).getState() == ShadowMediaPlayer.State.STARTED);
        // After saving, the next preview plays the name's mp3 from the SMVoiceChangeOne folder of
        // external storage.
        assertEquals(DataSource.toDataSource(Environment.getExternalStorageDirectory() + "/SMVoiceChangeOne/大叔的话.mp3"),
                players.get(previews).getDataSource());
    }

    @Test
    public void voiceChangeRecordsOnTheFirstTapAfterThePermissionIsGranted() {
        VoiceChangeActivity activity = follow(open(start(false), R.id.start_bianyin_ll), VoiceChangeActivity.class);
        View record = activity.findViewById(R.id.record_btn);
        record.performClick();
        assertEquals("请先同意录音和存储功能权限后使用", latestToast());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The test stands in for the system: it grants the permissions and passes all-granted
        // results. The next press then records at once.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        record.performClick();
        assertEquals("结束录音", ((TextView) activity.findViewById(R.id.record_state_tv)).getText());
    }

    @Test
    public void voiceChangeTimesARecordingFromItsStartAndLeavingEndsIt() {
        start(true);
        ActivityController<VoiceChangeActivity> screen = Robolectric.buildActivity(VoiceChangeActivity.class).setup();
        // Ninety simulated seconds pass before recording. A timer base within one second of the
        // press therefore shows the timer starts at the recording, not at screen creation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        screen.get().findViewById(R.id.record_btn).performClick();
        Chronometer timer = screen.get().findViewById(R.id.record_time_tv);
        assertTrue(SystemClock.elapsedRealtime() - timer.getBase() < 1000);
        assertEquals("00:%s", timer.getFormat());
        // Destroying the screen mid-recording still leaves oldPath naming a .wav file.
        screen.pause().stop().destroy();
        assertTrue(screen.get().oldPath, screen.get().oldPath.endsWith(".wav"));
    }

    @Test
    public void leavingTheChangeVoiceTabWhileRecordingEndsTheRecording() throws ReflectiveOperationException {
        ActivityController<MainActivity> home = launch(true, Robolectric.setupService(MyService.class).onBind(null));
        home.get().findViewById(R.id.shopping_cart_rb).performClick();
        idle();
        Fragment tab = page(home.get(), ChangeVoiceFragment.class);
        tab.getView().findViewById(R.id.record_btn).performClick();
        home.pause().stop().destroy();
        // oldPath is private, so it is read by reflection once the home screen has been destroyed.
        Field oldPath = ChangeVoiceFragment.class.getDeclaredField("oldPath");
        oldPath.setAccessible(true);
        assertTrue(((String) oldPath.get(tab)).endsWith(".wav"));
    }

    @Test
    public void voicePackagePageOpensFreePacksUnlocksALockedOneForSevenOpensAndOpensHelpAndUpload() {
        MainActivity activity = start(true);
        View page = page(activity, VoicePackageFragment.class).getView();
        // The first two rows of the free list open VoicePackageActivity with their index as type
        // and their name from the home_tab array.
        String[] free = activity.getResources().getStringArray(R.array.home_tab);
        for (int i = 0; i < 2; i++) {
            Intent intent = open(activity, row(page, R.id.voice_rel, i));
            assertEquals(VoicePackageActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i, intent.getIntExtra("type", -1));
            assertEquals(free[i], intent.getStringExtra("name"));
        }

        String[] locked = activity.getResources().getStringArray(R.array.huobao_tab);
        // A locked row opens only a dialog. Cancel on row 1 does nothing. Sure on row 0 leads to
        // the ad, and closing the ad gives the reward toast.
        assertNull(open(activity, row(page, R.id.fuli_voice_rel, 1)));
        inDialog(R.id.cancel_tv).performClick();
        assertNull(open(activity, row(page, R.id.fuli_voice_rel, 0)));
        inDialog(R.id.sure_tv).performClick();
        idle();
        closeAd();
        assertEquals("使用次数领取成功", latestToast());
        Intent intent = open(activity, row(page, R.id.fuli_voice_rel, 0));
        // After the unlock, row 0 opens with type 6. The count stored under its name is 6 after
        // this open, while the other locked pack stays at 0.
        assertEquals(6, intent.getIntExtra("type", -1));
        assertEquals(locked[0], intent.getStringExtra("name"));
        assertEquals(6, SharedPreferencesUtil.getParam(locked[0], 0));
        assertEquals(0, SharedPreferencesUtil.getParam(locked[1], 0));

        // The page's help icon and banner open the help and upload screens.
        follow(open(activity, page.findViewById(R.id.using_help_iv)), UsingHelpActivity.class);
        follow(open(activity, page.findViewById(R.id.banner_iv)), UpdateMusicActivity.class);
    }

    @Test
    public void voicePackageFloatSwitchAsksForAnAdOnceTheFreeUsesAreSpent() {
        ShadowSettings.setCanDrawOverlays(true);
        // The counter starts at zero, so the switch needs an ad. Cancelling the dialog leaves the
        // switch off. Accepting and closing the ad opens the window, and the counter reads
        // SHOW_STIMULATE_NUMBER afterwards.
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 0);
        MainActivity activity = start(true);
        CompoundButton sw = page(activity, VoicePackageFragment.class).getView().findViewById(R.id.open_float_sw);
        tap(sw);
        inDialog(R.id.cancel_tv).performClick();
        idle();
        assertFalse(sw.isChecked());
        assertFalse(PIPManagerNew.getInstance().isStartFloatWindow());

        tap(sw);
        inDialog(R.id.sure_tv).performClick();
        idle();
        closeAd();
        assertTrue(PIPManagerNew.getInstance().isStartFloatWindow());
        assertEquals(Contants.SHOW_STIMULATE_NUMBER, SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 0));
        tap(sw);
        assertFalse(PIPManagerNew.getInstance().isStartFloatWindow());
    }

    @Test
    public void voicePackageScreenPlaysPausesStarsSharesAndSendsItsClips() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity home = start(true);
        Intent intent = open(home, row(page(home, VoicePackageFragment.class).getView(), R.id.voice_rel, 0));
        VoicePackageActivity activity = follow(intent, VoicePackageActivity.class);
        View grid = activity.findViewById(android.R.id.content);

        int before = players.size();
        // One player serves the list. Tapping row 0 starts its clip, tapping it again pauses, and
        // tapping row 1 loads that clip into the same player and starts it.
        row(grid, R.id.main_recl, 0).performClick();
        ShadowMediaPlayer player = players.get(before);
        assertEquals(DataSource.toDataSource(activity, Uri.parse("android.resource://com.peldevik.voicechange/" + R.raw.daimeng_1)),
                player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        row(grid, R.id.main_recl, 0).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        row(grid, R.id.main_recl, 1).performClick();
        assertEquals(DataSource.toDataSource(activity, Uri.parse("android.resource://com.peldevik.voicechange/" + R.raw.daimeng_2)),
                player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // Starring both rows stores their ids in colletcData and the starred list under key "0".
        // Posting UPDATE_COLLECT with row 0's id unstars that clip in the stored list and leaves
        // the other starred.
        row(grid, R.id.main_recl, 0).findViewById(R.id.collect_iv).performClick();
        row(grid, R.id.main_recl, 1).findViewById(R.id.collect_iv).performClick();
        assertTrue(SpUtils.getString(activity, "colletcData").contains("\"" + R.raw.daimeng_2 + "\""));
        assertTrue(SpUtils.getString(activity, "0").startsWith("[{\"name\":\"" + activity.getResources().getStringArray(R.array.daimeng)[0]));
        MainBean unstarred = new MainBean();
        unstarred.setRawId(R.raw.daimeng_1);
        LiveDataBus.get().with("UPDATE_COLLECT", MainBean.class).postValue(unstarred);
        idle();
        assertFalse(SpUtils.getString(activity, "0").contains("\"rawId\":" + R.raw.daimeng_1 + ",\"star\":true"));
        assertTrue(SpUtils.getString(activity, "0").contains("\"rawId\":" + R.raw.daimeng_2 + ",\"star\":true"));

        // Sharing opens a chooser that wraps an ACTION_SEND intent.
        Intent share = open(activity, row(grid, R.id.main_recl, 1).findViewById(R.id.share_iv));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());

        // The message icon, a messaging-app option and confirm post the clip id to MUSIC_ID.
        // Because that app is absent here, a toast follows.
        row(grid, R.id.main_recl, 1).findViewById(R.id.message_iv).performClick();
        idle();
        inDialog(R.id.to_qq_rl).performClick();
        idle();
        inDialog(R.id.sure_ll).performClick();
        idle();
        assertEquals(Integer.valueOf(R.raw.daimeng_2), LiveDataBus.get().with("MUSIC_ID", Integer.class).getValue());
        assertEquals("请先安装QQ客户端", latestToast());
    }

    @Test
    public void changeVoicePageRecordsImportsPreviewsSavesAndSharesAndOpensMyVoices() throws IOException {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity activity = start(true);
        activity.findViewById(R.id.shopping_cart_rb).performClick();
        idle();
        View page = page(activity, ChangeVoiceFragment.class).getView();

        // Saving before any effect is chosen shows the choose-effect toast.
        page.findViewById(R.id.save_btn).performClick();
        assertEquals("请先选择变音类型", latestToast());

        page.findViewById(R.id.record_btn).performClick();
        page.findViewById(R.id.record_btn).performClick();
        int before = players.size();
        page.findViewById(R.id.btn_luoli).performClick();
        // Choosing an effect shows its marker. Its preview starts on a background thread, hence
        // the await.
        assertEquals(View.VISIBLE, page.findViewById(R.id.luoli_iv).getVisibility());
        await(() -> players.size() == before + 1 && players.get(before).getState() == ShadowMediaPlayer.State.STARTED);
        page.findViewById(R.id.save_btn).performClick();
        idle();
        ((EditText) inDialog(R.id.name_et)).setText("萝莉的话");
        inDialog(R.id.tv_ok).performClick();
        assertEquals("保存成功", latestToast());
        // The record is stored off the main thread, so the test waits until the stored list holds
        // the new name.
        await(() -> SpUtils.getString(activity, "RECORD_DATA").contains("萝莉的话"));
        int previews = players.size();
        page.findViewById(R.id.btn_gaoguai).performClick();
        await(() -> players.size() == previews + 1 && players.get(previews).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(Environment.getExternalStorageDirectory() + "/SMVoiceChangeOne/萝莉的话.mp3"),
                players.get(previews).getDataSource());

        follow(open(activity, page.findViewById(R.id.cut_iv)), MusicActivity.class);
        // A three-byte file stands for an imported song. Posting its path on MUSICPATH makes the
        // page show the file name as its state label.
        File imported = new File(activity.getFilesDir(), "song.wav");
        Files.write(imported.toPath(), new byte[]{1, 2, 3});
        LiveDataBus.get().with("MUSICPATH", String.class).postValue(imported.getPath());
        idle();
        assertEquals("song.wav", ((TextView) page.findViewById(R.id.record_state_tv)).getText());
        // Choosing a second effect moves the marker from the first effect to the second.
        page.findViewById(R.id.btn_dashu).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.dashu_iv).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.luoli_iv).getVisibility());
        // Share first asks for a name and saves. It then opens a chooser whose EXTRA_STREAM URI
        // ends with the saved mp3 path.
        page.findViewById(R.id.share_btn).performClick();
        idle();
        ((EditText) inDialog(R.id.name_et)).setText("大叔的话");
        inDialog(R.id.tv_ok).performClick();
        await(() -> SpUtils.getString(activity, "RECORD_DATA").contains("大叔的话"));
        idle();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Uri shared = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(shared.getPath(), shared.getPath().endsWith("/SMVoiceChangeTwo/大叔的话.mp3"));

        follow(open(activity, page.findViewById(R.id.me_record_iv)), MyVoiceActivity.class);
    }

    @Test
    public void aSavedVoiceWhoseFileIsGoneShowsAPlayErrorOnEveryTap() {
        // A stored record points at a file that does not exist. EMULATE makes players act as on a
        // device in invalid states instead of throwing.
        String gone = "/storage/emulated/0/SMVoiceChangeTwo/不在了.mp3";
        MainBean saved = new MainBean();
        saved.setName("不在了");
        saved.setPath(gone);
        saved.setRecord(true);
        SpUtils.putString(RuntimeEnvironment.getApplication(), "RECORD_DATA", new Gson().toJson(Arrays.asList(saved)));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        MyVoiceActivity activity = follow(open(start(true), R.id.wode_yuyin_ll), MyVoiceActivity.class);
        // The exception is registered after the screen is built, and any setDataSource on that
        // path throws it.
        ShadowMediaPlayer.addException(DataSource.toDataSource(gone), new IOException("no such file"));
        View records = ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        // Each tap must raise the error toast once more: the toast count equals the tap number, 1
        // then 2.
        for (int tap = 1; tap <= 2; tap++) {
            row(records, R.id.myvoice_recl, 0).performClick();
            assertEquals("播放错误", latestToast());
            assertEquals(tap, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void settingPageShowsTheVersionOpensSettingsPagesCountdownFeedbackRatingAndVip() {
        MainActivity activity = start(true);
        activity.findViewById(R.id.wallet_rb).performClick();
        idle();
        View page = page(activity, SettingFragment.class).getView();

        // The version row shows a toast. The permissions row opens the app-details settings page
        // for the app's package URI.
        page.findViewById(R.id.banbenhao_rl).performClick();
        assertEquals("当前版本 : 1.1.4", latestToast());
        Intent details = open(activity, page.findViewById(R.id.yinsi_quanxian_rl));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.peldevik.voicechange", details.getDataString());

        // The agreement row opens WebViewActivity, which loads its URL. The privacy row passes the
        // title and URL as extras.
        WebViewActivity agreement = follow(open(activity, page.findViewById(R.id.yonghu_xieyi_rl)), WebViewActivity.class);
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.title_tv)).getText());
        assertEquals("http://www.vendor.example/yonghu_xieyi.html", shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());
        Intent privacy = open(activity, page.findViewById(R.id.yinsi_zhengce_rl));
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertEquals("http://www.vendor.example/yinsi_zhengce.html", privacy.getStringExtra("url"));

        // Choosing this countdown option shows 2 seconds and stores 2 under DAOJISHI_KEY.
        page.findViewById(R.id.daojishi_rl).performClick();
        idle();
        inDialog(R.id.daojishi_ll_3).performClick();
        assertEquals("2秒", ((TextView) page.findViewById(R.id.time_tv)).getText());
        assertEquals(2, SpUtils.getInt(activity, "DAOJISHI_KEY"));

        // Feedback sends an ACTION_SENDTO intent, and rating opens a market URI. The VIP row opens
        // VIPActivity, which hosts NewVipFragment.
        assertEquals(Intent.ACTION_SENDTO, open(activity, page.findViewById(R.id.yijian_rl)).getAction());
        assertEquals("market://details?id=com.peldevik.voicechange",
                open(activity, page.findViewById(R.id.pingfen_rl)).getDataString());
        page(follow(open(activity, page.findViewById(R.id.rl_vip)), VIPActivity.class), NewVipFragment.class);
    }

    @Test
    public void uploadNeedsTitleAndContentThenThanks() {
        MainActivity home = start(true);
        View banner = page(home, VoicePackageFragment.class).getView().findViewById(R.id.banner_iv);
        UpdateMusicActivity activity = follow(open(home, banner), UpdateMusicActivity.class);
        View upload = activity.findViewById(R.id.update_tv);
        // Upload checks the title first and then the content, with a toast for each, and thanks
        // the user once both are filled.
        upload.performClick();
        assertEquals("请输入名称", latestToast());
        ((EditText) activity.findViewById(R.id.title_ed)).setText("我的新语音");
        upload.performClick();
        assertEquals("请输入内容", latestToast());
        ((EditText) activity.findViewById(R.id.content_ed)).setText("一段好听的话");
        upload.performClick();
        assertEquals("上传成功,审核通过后会有奖励", latestToast());
    }
}
