/*
 * Opens voice-pack detail screens by clicking a cell in the launcher's grid and building the
 * detail activity from the intent that click started, then drives its clip rows. Rows and grid
 * cells are scrolled into view before their view holders are looked up, and the main looper is
 * drained after each step. The tests cover playback through a captured MediaPlayer, starring clips
 * into the colletcData preference and each pack's stored list, sending a clip by posting its raw
 * id on MUSIC_ID, and sharing a copied file through a content URI.
 */
package com.velvotor.phonealarm.newUi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.bean.MainBean;
import com.velvotor.phonealarm.util.SpUtils;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A pack's clip list, opened from the launcher's grid as a VIP (every pack free). */
@RunWith(RobolectricTestRunner.class)
public class VoicePackageDetailActivityTest {

    private static NewMainActivity start() {
        // Written before the activity is built so the flag is already in place when packs open.
        SharedPreferencesUtil.setParam("isVip", true);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static VoicePackageDetailActivity open(NewMainActivity main, int pack) {
        RecyclerView grid = main.findViewById(R.id.main_recl);
        // RecyclerView binds only positions near the screen, so the scroll and idle are needed
        // before findViewHolderForAdapterPosition returns a holder rather than null.
        grid.scrollToPosition(pack);
        idle();
        grid.findViewHolderForAdapterPosition(pack).itemView.performClick();
        // Building the detail activity from the very intent the grid click started keeps whatever
        // extras the grid chose.
        Intent started = shadowOf(main).getNextStartedActivity();
        VoicePackageDetailActivity detail = Robolectric.buildActivity(VoicePackageDetailActivity.class, started).setup().get();
        idle();
        return detail;
    }

    /**
     * The row is looked up afresh on each call, so assertions read it as currently bound.
     */
    private static View row(VoicePackageDetailActivity detail, int position) {
        RecyclerView list = detail.findViewById(R.id.voice_rv);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static DataSource raw(int rawId) {
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("android.resource://com.peldevik.voicechange/" + rawId));
    }

    /**
     * Each pack's clip list is stored as a JSON array of MainBean under its type name; parsing it
     * back lets stars be checked in storage as well as on screen.
     */
    private static MainBean stored(VoicePackageDetailActivity detail, String type, int position) {
        return new Gson().fromJson(SpUtils.getString(detail, type), MainBean[].class)[position];
    }

    @Test
    public void detailListsThePackAndPlaysPausesAndResumesAClip() throws InterruptedException {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // A 300 ms duration with no preparation delay; the later 400 ms idle outruns it, so
        // playback completes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        VoicePackageDetailActivity detail = open(start(), 8);
        // Pack 8 takes its clip names from this array; the count text and row 1's label are
        // derived from it.
        String[] names = detail.getResources().getStringArray(R.array.shaonvrichang);
        assertEquals("少女音日常", ((TextView) detail.findViewById(R.id.voice_package_name_tv)).getText());
        assertEquals("共 " + names.length + " 条声音", ((TextView) detail.findViewById(R.id.voice_num_tv)).getText());
        assertEquals(names[1], ((TextView) row(detail, 1).findViewById(R.id.name_tv)).getText());
        ImageView cover = detail.findViewById(R.id.cover_iv);
        ImageView top = detail.findViewById(R.id.top_bg_iv);
        // The images load off the main thread, so the test polls up to 1000 rounds of 10 ms, about
        // ten seconds, idling each round so the results are delivered.
        for (int i = 0; i < 1000 && (cover.getDrawable() == null || top.getDrawable() == null); i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(cover.getDrawable());
        assertNotNull(top.getDrawable());

        row(detail, 1).performClick();
        idle();
        // Row 1 plays the clip with suffix 2 and row 4 later plays suffix 5, so in this pack a row
        // plays the clip one above its position.
        ShadowMediaPlayer player = players.get(0);
        assertEquals(raw(R.raw.shaonvrichang2), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(View.VISIBLE, row(detail, 1).findViewById(R.id.name_tv2).getVisibility());
        // Clicking the playing row pauses it and hides name_tv2; clicking again resumes the same
        // player.
        row(detail, 1).performClick();
        idle();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        assertEquals(View.GONE, row(detail, 1).findViewById(R.id.name_tv2).getVisibility());
        row(detail, 1).performClick();
        idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // idleFor advances the clock 400 ms, past the 300 ms duration, so the shadow reports
        // completion and the row's indicator hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player.getState());
        assertEquals(View.GONE, row(detail, 1).findViewById(R.id.name_tv2).getVisibility());

        row(detail, 4).performClick();
        idle();
        // The first captured player now holds row 4's clip, so it is reused for the new row.
        assertEquals(raw(R.raw.shaonvrichang5), player.getDataSource());
        assertEquals(View.VISIBLE, row(detail, 4).findViewById(R.id.name_tv2).getVisibility());
        detail.findViewById(R.id.back_iv).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void starringClipsOfTwoPacksFillsColletcDataAndUnstarringEmptiesIt() throws Exception {
        NewMainActivity main = start();
        // One clip is starred in pack 0 and one in pack 12, so colletcData spans two packs.
        VoicePackageDetailActivity game = open(main, 0);
        row(game, 2).findViewById(R.id.collect_iv).performClick();
        VoicePackageDetailActivity cute = open(main, 12);
        ImageView star = row(cute, 0).findViewById(R.id.collect_iv);
        star.performClick();
        assertEquals(R.mipmap.icon_shoucang_select, shadowOf(star.getDrawable()).getCreatedFromResId());
        // colletcData is a JSON object keyed by each clip's raw resource id as a string; each
        // entry keeps its pack name and star flag.
        JSONObject collected = new JSONObject(SpUtils.getString(cute, "colletcData"));
        assertEquals(2, collected.length());
        assertEquals("李云龙带你吃鸡", collected.getJSONObject(String.valueOf(R.raw.liyunlong3)).getString("voicePackageName"));
        assertTrue(collected.getJSONObject(String.valueOf(R.raw.daimeng_1)).getBoolean("star"));
        // The pack's own stored list is updated as well, under its type key.
        assertTrue(stored(cute, "日常5", 0).isStar());

        // Unstarring removes the entry rather than storing false, and resets both the icon and the
        // stored flag.
        star.performClick();
        assertEquals(R.mipmap.icon_shoucang, shadowOf(star.getDrawable()).getCreatedFromResId());
        collected = new JSONObject(SpUtils.getString(cute, "colletcData"));
        assertFalse(collected.has(String.valueOf(R.raw.daimeng_1)));
        assertFalse(stored(cute, "日常5", 0).isStar());

        // Unstarred elsewhere (the collection list posts UPDATE_COLLECT): the pack's list follows.
        assertTrue(stored(game, "游戏1", 2).isStar());
        LiveDataBus.get().with("UPDATE_COLLECT", MainBean.class).postValue(stored(game, "游戏1", 2));
        idle();
        assertFalse(stored(game, "游戏1", 2).isStar());
    }

    @Test
    public void unstarredElsewhereTheShownStarOfAFirstVisitClearsToo() {
        VoicePackageDetailActivity game = open(start(), 0);
        // The star is set and then cleared elsewhere within one visit, so this checks the shown
        // icon, not only storage.
        row(game, 2).findViewById(R.id.collect_iv).performClick();
        LiveDataBus.get().with("UPDATE_COLLECT", MainBean.class).postValue(stored(game, "游戏1", 2));
        idle();
        // Looked up after the idle so the row is read as bound after the update.
        ImageView star = row(game, 2).findViewById(R.id.collect_iv);
        assertEquals(R.mipmap.icon_shoucang, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sendToQqFirstExplainsThenPostsTheClipAndWeixinGoesStraightOn() {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException, so the sends below cannot reach a real handler.
        shadowOf(app).checkActivities(true);
        VoicePackageDetailActivity detail = open(start(), 29);
        View clip = row(detail, 3);
        // The more button reveals more_ll with the send targets; the row is fetched again after
        // the idle to read it.
        clip.findViewById(R.id.more_iv).performClick();
        idle();
        assertEquals(View.VISIBLE, row(detail, 3).findViewById(R.id.more_ll).getVisibility());
        row(detail, 3).findViewById(R.id.qq_iv).performClick();
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertEquals("QQ使用教程", ((TextView) explanation.findViewById(R.id.dialog_title)).getText());
        // Tick no_tishi_cb, then confirm: row 3's clip id goes out on MUSIC_ID, the toast says the
        // client is not installed, the dialog closes and TISHI_STATE is stored as true.
        explanation.findViewById(R.id.no_tishi_cb).performClick();
        explanation.findViewById(R.id.sure_ll).performClick();
        idle();
        assertEquals(Integer.valueOf(R.raw.nuannanliaotian4), LiveDataBus.get().with("MUSIC_ID", Integer.class).getValue());
        assertEquals("请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(explanation.isShowing());
        assertTrue(SpUtils.getBoolean(detail, "TISHI_STATE"));

        row(detail, 5).findViewById(R.id.weixin_iv).performClick();
        idle();
        // The latest dialog is still the earlier explanation, so no new one opened; row 5 posts
        // its clip with suffix 6.
        assertEquals(explanation, ShadowDialog.getLatestDialog());
        assertEquals(Integer.valueOf(R.raw.nuannanliaotian6), LiveDataBus.get().with("MUSIC_ID", Integer.class).getValue());
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareCopiesTheClipToExternalStorageAndOffersItToOtherApps() throws Exception {
        VoicePackageDetailActivity detail = open(start(), 16);
        String name = ((TextView) row(detail, 6).findViewById(R.id.name_tv)).getText().toString();
        row(detail, 6).findViewById(R.id.share_iv).performClick();

        // The copy exists right after the click, with no idle, under voicechange in external
        // storage and named after the row label.
        File copy = new File(Environment.getExternalStorageDirectory(), "voicechange/" + name + ".mp3");
        try (InputStream clip = detail.getResources().openRawResource(R.raw.chaotianchangge7)) {
            assertArrayEquals(clip.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.peldevik.voicechange.fileprovider", stream.getAuthority());
        assertEquals(name + ".mp3", stream.getLastPathSegment());
    }
}
