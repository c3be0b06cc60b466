/*
 * Drives the launcher activity under Robolectric: its four-tab pager, the two-press back exit, and
 * its binding to MyService, whose MediaPlayer creations are caught through ShadowMediaPlayer's
 * create listener. Each test builds the activity and then drains the paused main looper, so posted
 * work and LiveDataBus deliveries land before any assertion. The service tests register the
 * service binder before the activity binds and post a clip id or a recording path on the bus. They
 * then fake another app's mic recording, which is the event that makes the service create and
 * start a player.
 */
package com.velvotor.phonealarm.newUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.ui.MyService;
import com.xinqidian.adcommon.bus.LiveDataBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {

    /**
     * setup() runs create through resume; the idle that follows lets work the activity posts
     * during startup finish before a test reads views.
     */
    private static NewMainActivity start() {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The launcher's bindService reaches a running MyService; every MediaPlayer made is kept in the list. */
    private static List<ShadowMediaPlayer> bindMyServiceKeepingItsPlayers(Application app) {
        // Registering this running service's binder for the component ahead of the launcher's
        // bindService is what lets the activity's connection receive it.
        MyService service = Robolectric.setupService(MyService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyService.class),
                service.onBind(null));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every data source reports a 300 ms duration and zero preparation delay, so prepare
        // completes at once and playback can start in the same looper pass.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // The listener fires for each MediaPlayer built anywhere in the test, so the list holds
        // the service's players in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    /** Another app starts recording from the mic, which MyService's recording callback answers. */
    private static void otherAppRecordsFromTheMic(Application app) {
        ShadowAudioManager audio = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE));
        // One active MIC configuration owned by a foreign package; the true flag makes the shadow
        // notify registered recording callbacks, and the idle delivers that notification on the
        // main thread.
        audio.setActiveRecordingConfigurations(Collections.singletonList(
                audio.createActiveRecordingConfiguration(1, MediaRecorder.AudioSource.MIC, "other.app")), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fourTabsSwitchPagesAndChangeMainOpensTheVipTab() {
        NewMainActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.main_tablayout);
        ViewPager pager = activity.findViewById(R.id.main_viewpager);
        assertEquals(4, tabs.getTabCount());
        // Index 3 is the last tab, and reading its label pins down the tab order.
        assertEquals("我的", ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.nav_tv_tab)).getText());

        // The link is checked both ways: selecting a tab moves the pager at once, while moving the
        // pager needs an idle before the tab selection follows.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, tabs.getSelectedTabPosition());

        // postValue delivers through the main looper, so nothing changes until the idle; the
        // activity answers changeMain by moving to index 2, the VIP page.
        LiveDataBus.get().with("changeMain", String.class).postValue("changeMain");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    @Test
    public void backOnceWarnsAndBackTwiceFinishes() {
        NewMainActivity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Both presses come without advancing the clock, so the second falls inside whatever
        // window the first opened and finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyedLauncherUnbindsTheServiceAndForwardsNoMorePicks() {
        Application app = RuntimeEnvironment.getApplication();
        List<ShadowMediaPlayer> players = bindMyServiceKeepingItsPlayers(app);
        // Built here rather than through start() so the controller is kept for destroy().
        ActivityController<NewMainActivity> launcher = Robolectric.buildActivity(NewMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        launcher.destroy();
        // The activity itself is the ServiceConnection, so finding it among the unbound
        // connections shows that destroying it unbinds.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(launcher.get()));

        // A recording path and then a music id are posted after the unbind, each followed by a mic
        // event.
        LiveDataBus.get().with("RECORD_ID", String.class).postValue("/sdcard/recorded.wav");
        shadowOf(Looper.getMainLooper()).idle();
        otherAppRecordsFromTheMic(app);
        LiveDataBus.get().with("MUSIC_ID", Integer.class).postValue(R.raw.liyunlong2);
        shadowOf(Looper.getMainLooper()).idle();
        otherAppRecordsFromTheMic(app);
        // The service still answers each of the two mic events with a new player, but neither
        // player carries a source posted after the unbind, so the destroyed launcher forwarded
        // nothing.
        assertEquals(2, players.size());
        for (ShadowMediaPlayer player : players) {
            assertNotEquals(DataSource.toDataSource("/sdcard/recorded.wav"), player.getDataSource());
            assertNotEquals(DataSource.toDataSource(app,
                    Uri.parse("android.resource://com.peldevik.voicechange/" + R.raw.liyunlong2)), player.getDataSource());
        }
    }

    @Test
    public void musicIdPostReachesTheBoundServiceWhichPlaysItWhenTheMicStarts() {
        Application app = RuntimeEnvironment.getApplication();
        List<ShadowMediaPlayer> players = bindMyServiceKeepingItsPlayers(app);
        // The returned activity is not needed; starting it is what binds the service and makes bus
        // posts reach it.
        start();

        LiveDataBus.get().with("MUSIC_ID", Integer.class).postValue(R.raw.liyunlong2);
        shadowOf(Looper.getMainLooper()).idle();

        // Only the mic event starts playback, so the count is checked after it: exactly one
        // player, started on the posted raw clip.
        otherAppRecordsFromTheMic(app);

        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(app,
                Uri.parse("android.resource://com.peldevik.voicechange/" + R.raw.liyunlong2)), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }
}
