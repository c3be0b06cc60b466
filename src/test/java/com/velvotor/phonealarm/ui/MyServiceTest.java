/*
 * Drives MyService under Robolectric. Each test replaces the shadow AudioManager's active
 * recording configurations with notification turned on, then idles the main looper so the
 * service's recording callback runs. ShadowMediaPlayer's create listener collects every player the
 * service makes, so the tests can check how many players exist and what state each is in. The
 * first test also launches NewMainActivity bound to the service and posts a file path under the
 * LiveDataBus key "RECORD_ID" before any recording starts. Each test installs its own listener
 * before the service is created, because these ShadowMediaPlayer hooks are static.
 */
package com.velvotor.phonealarm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Looper;

import com.velvotor.phonealarm.newUi.NewMainActivity;
import com.xinqidian.adcommon.bus.LiveDataBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** MyService as NewMainActivity binds it: a sent recording (RECORD_ID) plays once another app records. */
@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {

    @Test
    public void sentRecordingPlaysAsAFileWhenAnotherAppRecordsFromTheMicButNotOnACall() {
        Application app = RuntimeEnvironment.getApplication();
        MyService service = Robolectric.setupService(MyService.class);
        // Routes a bind to MyService's component to this very instance's binder, so the binding
        // that NewMainActivity makes reaches the service under test and not a fresh one.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyService.class),
                service.onBind(null));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every data source gets media info of 300 ms with no preparation delay, so the player can
        // load whatever path the service hands it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Robolectric.buildActivity(NewMainActivity.class).setup();
        // Flushes the activity's posted work, including the service connection, before the
        // recording path is sent.
        shadowOf(Looper.getMainLooper()).idle();

        String recording = new File(app.getExternalFilesDir(null), "audio1.mp3").getPath();
        // postValue hands the value over through the main thread, so the idle that follows is
        // needed before the service sees it.
        LiveDataBus.get().with("RECORD_ID", String.class).postValue(recording);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAudioManager audio = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE));
        // Recording 1 uses VOICE_COMMUNICATION, standing for a call; passing true makes the shadow
        // notify registered recording callbacks.
        audio.setActiveRecordingConfigurations(Collections.singletonList(audio.createActiveRecordingConfiguration(
                1, MediaRecorder.AudioSource.VOICE_COMMUNICATION, "call.app")), true);
        shadowOf(Looper.getMainLooper()).idle();
        // A call recording must create no player at all.
        assertTrue(players.isEmpty());

        audio.setActiveRecordingConfigurations(Collections.singletonList(audio.createActiveRecordingConfiguration(
                2, MediaRecorder.AudioSource.MIC, "other.app")), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, players.size());
        // The player must be loaded with exactly the path posted under RECORD_ID.
        assertEquals(DataSource.toDataSource(recording), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    /** Starts MyService's recording callback with a MIC recording by another app. */
    private static void otherAppRecords(int id) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAudioManager audio = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE));
        audio.setActiveRecordingConfigurations(Collections.singletonList(audio.createActiveRecordingConfiguration(
                id, MediaRecorder.AudioSource.MIC, "other.app")), true);
        // Runs the callback that the configuration change posted to the main looper, so its
        // effects are visible on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachRecordingReleasesThePlayerOfTheOneBefore() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Neither an activity nor a RECORD_ID post is involved here, yet two MIC recordings must
        // still give two players.
        Robolectric.setupService(MyService.class);
        otherAppRecords(1);
        otherAppRecords(2);
        assertEquals(2, players.size());
        // END is the state a player enters after release(), so the first player was released when
        // recording 2 arrived.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void aDestroyedServiceNoLongerReactsToRecordings() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The service is created and destroyed before any recording starts, so recording 1
        // afterwards must create no player.
        Robolectric.buildService(MyService.class).create().destroy();
        otherAppRecords(1);
        assertTrue(players.isEmpty());
    }
}
