/*
 * Drives NewMainActivity under Robolectric through the float switch and the floating panel it adds
 * to the window manager: opening and closing, the VIP and permission checks, recording with
 * effects, saved recordings and favourites, dragging and tapping the ball, and countdown playback.
 * Each test resets the four managers' static instances, seeds preferences and permissions through
 * start, then taps views and idles the main looper so posted work and layout run. A
 * ShadowMediaPlayer create listener collects every player into players. floatWindow reads the
 * attached panel from the shadow window manager, and asserts check what was shown, toasted or
 * played.
 */
package com.velvotor.phonealarm.newUi;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.bean.MainBean;
import com.velvotor.phonealarm.util.FloatingBianYinManager;
import com.velvotor.phonealarm.util.FloatingBianYinManagerNew;
import com.velvotor.phonealarm.util.PIPManager;
import com.velvotor.phonealarm.util.PIPManagerNew;
import com.velvotor.phonealarm.util.SpUtils;
import com.velvotor.phonealarm.util.WindowUtil;
import com.velvotor.phonealarm.view.FloatController;
import com.velvotor.phonealarm.view.FloatViewNew;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The voice-pack tab's float switch and the floating panel it puts in the window. */
@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A copy-on-write list because players may be added from another thread while the test thread
     * polls the list in await.
     */
    private final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();

    /**
     * The window managers hold one float view made with the Application of the test that first asked
     * for them; each test has its own Application and window registry, so each starts them afresh.
     */
    @Before
    public void freshWindowManagers() throws Exception {
        // Setting the static instance field to null makes the next getInstance build a new manager
        // with this test's Application. getDeclaredField throws NoSuchFieldException if any of the
        // four classes lacks a field of exactly that name.
        for (Class<?> manager : new Class<?>[]{PIPManagerNew.class, FloatingBianYinManagerNew.class, PIPManager.class,
                FloatingBianYinManager.class}) {
            Field instance = manager.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    private NewMainActivity start(boolean vip, boolean overlay, String... granted) {
        // The VIP flag is stored before the activity is built, so it is already set when the
        // switch is tapped.
        SharedPreferencesUtil.setParam("isVip", vip);
        // With overlay false the switch goes to the overlay settings screen instead of opening a
        // window; see missingPermissionsOpenTheOverlaySettingsOrRefuse.
        ShadowSettings.setCanDrawOverlays(overlay);
        shadowOf(app).grantPermissions(granted);
        // Every source reports a 300 ms duration and no preparation delay, so playback starts
        // without real media files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views are attached and clickable.
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs what is due on the main thread, and a frame: a window added is laid out then. */
    private static void idle() {
        // Advances the paused looper's clock by 20 ms and runs every task due by then; that is
        // about one frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** A tap: the view is pressed while it handles the click. */
    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        // Idling afterwards runs whatever the click handler posted, such as adding or removing the
        // window.
        idle();
    }

    private FloatViewNew floatWindow() {
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // The shadow keeps every view added to this window manager. The first FloatViewNew is the
        // panel, and null means none is attached, which tests use to check that a window was
        // removed.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            if (view instanceof FloatViewNew) return (FloatViewNew) view;
        }
        return null;
    }

    /** Turns the switch on as a VIP with every permission and returns the panel in the window. */
    private View openPanel() {
        NewMainActivity activity = start(true, true, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(activity.findViewById(R.id.open_float_sw));
        return floatWindow();
    }

    private static View row(View panel, int list, int position) {
        RecyclerView recycler = panel.findViewById(list);
        // The holder is looked up by adapter position. It exists only once the row has been laid
        // out, which is why tests call this after idle. Position 1 is the second row.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits up to 5 s for what another thread does. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 5000 ms of wall time. The final assertTrue fails the test if
        // the condition never held.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean playing(int count) {
        // True only when exactly count players exist and the newest, at index count - 1, has
        // started. For example, playing(2) stays false while only the first effect's player
        // exists.
        return players.size() == count && players.get(count - 1).getState() == ShadowMediaPlayer.State.STARTED;
    }

    @Test
    public void vipSwitchOpensThePanelWhoseCloseTurnsTheSwitchOff() {
        NewMainActivity activity = start(true, true, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CompoundButton sw = activity.findViewById(R.id.open_float_sw);
        tap(sw);
        assertTrue(sw.isChecked());
        // Tapping the ball expands the panel before the switch is turned off again.
        tap(floatWindow().findViewById(R.id.start_voice_change));
        tap(sw);
        // Turning the switch off removes the window from the window manager.
        assertNull(floatWindow());

        tap(sw);
        FloatViewNew window = floatWindow();
        // A reopened panel starts collapsed: the ball is visible and the control layout is gone.
        assertEquals(View.VISIBLE, window.findViewById(R.id.start_voice_change).getVisibility());
        assertEquals(View.GONE, window.findViewById(R.id.rll_xuanfu_control).getVisibility());
        // A second activity, built while the panel is still attached, shows its switch as checked.
        NewMainActivity resumed = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        idle();
        assertTrue(((CompoundButton) resumed.findViewById(R.id.open_float_sw)).isChecked());

        tap(window.findViewById(R.id.start_voice_change));
        assertEquals(View.VISIBLE, window.findViewById(R.id.rll_xuanfu_control).getVisibility());
        // Closing from inside the panel removes the window and also unchecks the switch of the
        // first activity.
        tap(window.findViewById(R.id.tv_control_close));
        assertNull(floatWindow());
        assertFalse(sw.isChecked());
    }

    @Test
    public void switchForANonVipGoesBackOffWithTheToast() {
        NewMainActivity activity = start(false, true, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CompoundButton sw = activity.findViewById(R.id.open_float_sw);
        tap(sw);
        // For a non-VIP the tap is undone, the switch ends unchecked and the toast is shown
        // instead.
        assertFalse(sw.isChecked());
        assertEquals("你还不是vip,无法使用此功能", ShadowToast.getTextOfLatestToast());
        assertNull(floatWindow());
    }

    @Test
    public void missingPermissionsOpenTheOverlaySettingsOrRefuse() {
        NewMainActivity activity = start(true, false);
        tap(activity.findViewById(R.id.open_float_sw));
        // Without overlay permission the tap launches the overlay-permission settings screen and
        // adds no window.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertNull(floatWindow());

        ShadowSettings.setCanDrawOverlays(true);
        // This time overlays are allowed, but no runtime permission is granted, so the tap leads
        // to a runtime permission request.
        activity = start(true, true);
        CompoundButton sw = activity.findViewById(R.id.open_float_sw);
        tap(sw);
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The test answers with the request's own code and permissions and a denial in both result
        // slots, so the refusal toast follows and no window is added.
        activity.onRequestPermissionsResult(code, asked, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        idle();
        assertEquals("缺少关键权限,无法正常使用", ShadowToast.getTextOfLatestToast());
        assertNull(floatWindow());
    }

    @Test
    public void recordingPlaysWithTwoEffectsTheSecondAfterTheCountdownAndBlocksClosing() throws Exception {
        View panel = openPanel();
        tap(panel.findViewById(R.id.start_voice_change));
        tap(panel.findViewById(R.id.ll_record));
        assertEquals(View.VISIBLE, panel.findViewById(R.id.rll_xuanfu_luyin).getVisibility());
        // Before anything is recorded, effect row 1 creates no player and only gives the toast.
        tap(row(panel, R.id.recyc_bianyin, 1));
        assertEquals("请先录音", ShadowToast.getTextOfLatestToast());

        tap(panel.findViewById(R.id.ll_luyin_style));
        tap(panel.findViewById(R.id.tv_luyin_close));
        // Closing while recording is refused with a toast, and the window stays attached.
        assertEquals("正在录音中,请勿关闭", ShadowToast.getTextOfLatestToast());
        assertTrue(floatWindow().isAttachedToWindow());
        File dir = new File(Environment.getExternalStorageDirectory(), "SMVoiceChangeOne");
        // The recorder writes into SMVoiceChangeOne on another thread. One file longer than 44
        // bytes, the size of a standard WAV header, means audio data has been written.
        await(() -> dir.listFiles() != null && dir.listFiles().length == 1 && dir.listFiles()[0].length() > 44);
        tap(panel.findViewById(R.id.ll_luyin_style));
        String recording = dir.listFiles()[0].getAbsolutePath();

        // Effect row 1 now plays the recorded file on the first player created, and its name turns
        // to the highlight colour.
        tap(row(panel, R.id.recyc_bianyin, 1));
        await(() -> playing(1));
        assertEquals(DataSource.toDataSource(recording), players.get(0).getDataSource());
        TextView luoli = row(panel, R.id.recyc_bianyin, 1).findViewById(R.id.tv_bianyin_name);
        assertEquals(Color.parseColor("#FFCC00"), luoli.getCurrentTextColor());

        // A countdown of 1 stored under DAOJISHI_KEY makes the next effect wait. Tapping row 2
        // resets row 1's colour at once, but no second player is created until a second of
        // main-looper time has passed.
        SpUtils.putInt(app, "DAOJISHI_KEY", 1);
        tap(row(panel, R.id.recyc_bianyin, 2));
        assertEquals(Color.WHITE, luoli.getCurrentTextColor());
        assertEquals(1, players.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> playing(2));
        // The second effect plays the same recording through a new player.
        assertEquals(DataSource.toDataSource(recording), players.get(1).getDataSource());
    }

    @Test
    public void myRecordingsPlayByPathAndFavouritesByRawId() {
        MainBean one = new MainBean(), two = new MainBean();
        one.setName("一");
        one.setPath("/sdcard/SMVoiceChangeTwo/one.mp3");
        two.setName("二");
        two.setPath("/sdcard/SMVoiceChangeTwo/two.mp3");
        // My recordings are stored under RECORD_DATA as a JSON list of beans with file paths.
        SpUtils.putString(app, "RECORD_DATA", new Gson().toJson(Arrays.asList(one, two)));
        MainBean a = new MainBean(), b = new MainBean();
        a.setName("甲");
        a.setRawId(R.raw.liyunlong2);
        b.setName("乙");
        b.setRawId(R.raw.liyunlong3);
        Map<String, MainBean> collect = new LinkedHashMap<>();
        // Favourites are stored under colletcData as a JSON object keyed by each bean's raw id as
        // a string.
        collect.put(String.valueOf(a.getRawId()), a);
        collect.put(String.valueOf(b.getRawId()), b);
        SpUtils.putString(app, "colletcData", new Gson().toJson(collect));

        View panel = openPanel();
        tap(panel.findViewById(R.id.start_voice_change));
        tap(panel.findViewById(R.id.ll_my_record));
        assertEquals("我的录音", ((TextView) panel.findViewById(R.id.tv_shoucang_title)).getText());
        tap(row(panel, R.id.recyc_shoucang, 1));
        // players.get(0) is asserted after both taps, so one player is reused and only its data
        // source changes.
        assertEquals(DataSource.toDataSource(two.getPath()), players.get(0).getDataSource());
        tap(row(panel, R.id.recyc_shoucang, 0));
        assertEquals(DataSource.toDataSource(one.getPath()), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        tap(panel.findViewById(R.id.iv_shoucang_back));
        // The back button returns the panel to the control layout, and the favourites list can be
        // opened from there.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.rll_xuanfu_control).getVisibility());
        tap(panel.findViewById(R.id.ll_collect));
        assertEquals("收藏夹", ((TextView) panel.findViewById(R.id.tv_shoucang_title)).getText());
        // The two favourites are compared as a set, so the order in which rows are shown does not
        // matter. Each raw id is expected as an android.resource Uri built from the package name
        // and the id.
        HashSet<DataSource> played = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            tap(row(panel, R.id.recyc_shoucang, i));
            played.add(players.get(0).getDataSource());
        }
        assertEquals(new HashSet<>(Arrays.asList(
                DataSource.toDataSource(app, Uri.parse("android.resource://com.peldevik.voicechange/" + R.raw.liyunlong2)),
                DataSource.toDataSource(app, Uri.parse("android.resource://com.peldevik.voicechange/" + R.raw.liyunlong3)))),
                played);
    }

    @Test
    public void withACountdownATappedRecordingPlaysWhenTheCountdownEnds() {
        MainBean saved = new MainBean();
        saved.setName("b");
        saved.setPath("/sdcard/SMVoiceChangeTwo/b.mp3");
        SpUtils.putString(app, "RECORD_DATA", new Gson().toJson(Arrays.asList(saved)));
        SpUtils.putInt(app, "DAOJISHI_KEY", 2);
        View panel = openPanel();
        tap(panel.findViewById(R.id.start_voice_change));
        tap(panel.findViewById(R.id.ll_my_record));
        tap(row(panel, R.id.recyc_shoucang, 0));
        // With DAOJISHI_KEY at 2 the tap creates no player until two seconds of looper time have
        // run.
        assertTrue(players.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(DataSource.toDataSource(saved.getPath()), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    @Test
    public void draggingTheBallMovesTheWindow() {
        openPanel();
        FloatViewNew window = floatWindow();
        // the ball takes the press; once the finger has moved past the touch slop the window takes the drag
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{20, 20}, {60, 60}, {70, 70}, {100, 120}, {150, 170}};
        for (int i = 0; i < moves.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, moves[i][0], moves[i][1], 0));
        }
        // UP repeats the last MOVE point, so the window keeps the position set by that move.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 9, MotionEvent.ACTION_UP, 150, 170, 0));
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        assertEquals(50, params.x);
        // The expected y subtracts WindowUtil.getStatusBarHeight, so the window's y is offset by
        // the status bar height.
        assertEquals(50 - WindowUtil.getStatusBarHeight(app), params.y);
    }

    @Test
    public void aTapOnTheBallOpensThePanel() {
        openPanel();
        FloatViewNew window = floatWindow();
        View ball = window.findViewById(R.id.start_voice_change);
        int[] at = new int[2];
        ball.getLocationInWindow(at);
        // The ball's centre is computed in window coordinates, which are the coordinates the
        // events are dispatched in.
        float x = at[0] + ball.getWidth() / 2f, y = at[1] + ball.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN and UP at the same point 50 ms apart never pass the touch slop, so they count as a
        // click on the ball and not as a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertEquals(View.VISIBLE, window.findViewById(R.id.rll_xuanfu_control).getVisibility());
    }

    @Test
    public void anEffectTappedDuringTheFirstRecordingAsksForARecording() {
        View panel = openPanel();
        tap(panel.findViewById(R.id.start_voice_change));
        tap(panel.findViewById(R.id.ll_record));
        // Recording has started but not stopped. Until it stops, an effect tap still asks for a
        // recording, and the last tap stops it.
        tap(panel.findViewById(R.id.ll_luyin_style));
        tap(row(panel, R.id.recyc_bianyin, 1));
        assertEquals("请先录音", ShadowToast.getTextOfLatestToast());
        tap(panel.findViewById(R.id.ll_luyin_style));
    }

    @Test
    public void eachRestartOfAFloatWindowHoldsOneController() {
        start(true, true);
        PIPManager pip = PIPManager.getInstance();
        FloatingBianYinManager bianYin = FloatingBianYinManager.getInstance();
        FloatingBianYinManagerNew bianYinNew = FloatingBianYinManagerNew.getInstance();
        // Pairs each manager's start with its stop. Every manager is started and stopped twice.
        Runnable[][] startStop = {{pip::startFloatWindow, pip::stopFloatWindow},
                {bianYin::startFloatWindow, bianYin::stopFloatWindow},
                {bianYinNew::startFloatWindow, bianYinNew::stopFloatWindow}};
        for (Runnable[] manager : startStop) {
            for (int i = 0; i < 2; i++) {
                manager[0].run();
                idle();
                // After every start the window holds exactly one child, so restarting a manager
                // does not add a second controller to its view.
                assertEquals(1, floatWindow().getChildCount());
                manager[1].run();
            }
        }
    }

    @Test
    public void aSecondPlayTapDuringTheCountdownPlaysOnce() throws Exception {
        start(true, true);
        SpUtils.putInt(app, "DAOJISHI_KEY", 1);
        PIPManager.getInstance().startFloatWindow();
        FloatViewNew window = floatWindow();
        ((FloatController) window.getChildAt(0)).recordSuccess("/sdcard/SMVoiceChangeOne/a.wav");
        View play = window.findViewById(R.id.bofa_ll);
        play.performClick();
        // Both clicks happen inside the one-second countdown.
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> playing(1));
        Thread.sleep(300);
        // After the first player starts, the test waits 300 ms more to show that the second click
        // created no second player.
        assertEquals(1, players.size());
    }
}
