/*
 * Robolectric tests for the first tab of NewMainActivity. They check the pager adapter and the
 * four-page help screen it opens, and the 36-item pack grid, whose lock labels follow stored
 * per-pack unlock flags and the VIP flag. They also cover the dialog a locked pack shows:
 * try-listen preview, rewarded-ad unlock and the VIP button. Every test builds the screen through
 * start(), which drains the main looper. The grid tests use pack(), which scrolls a position into
 * view before reading its row. Preferences written inside a test apply to every later start() in
 * that same test, which is how the VIP case is checked on a second screen.
 */
package com.velvotor.phonealarm.newUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.adapter.MainPageAdapter;
import com.velvotor.phonealarm.ui.UsingHelpActivity;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** Tab 0 of the launcher: the pack grid, its help screen and the unlock dialog of a locked pack. */
@RunWith(RobolectricTestRunner.class)
public class VoicePackageTabTest {

    /**
     * setup() takes the activity through create, start and resume, so its views and fragments
     * exist before any lookup.
     */
    private static NewMainActivity start() {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // The grid adapter and fragment transactions finish through posted work, so the looper is
        // drained before the activity is handed back.
        idle();
        return activity;
    }

    private static void idle() {
        // Runs every task already due on the main looper, so posted layout and callbacks have
        // happened before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View pack(NewMainActivity main, int position) {
        RecyclerView grid = main.findViewById(R.id.main_recl);
        // RecyclerView binds holders only near the visible window. Scrolling and then idling lays
        // out the wanted position, so the lookup returns a holder rather than null. For example,
        // position 35 sits in the last of twelve rows of a three-column grid.
        grid.scrollToPosition(position);
        idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tabZeroPagesThePackGridAndHelpShowsTheFourHelpPages() {
        NewMainActivity main = start();
        ViewPager pages = main.findViewById(R.id.viewpager_mian);
        MainPageAdapter adapter = (MainPageAdapter) pages.getAdapter();
        String[] titles = main.getResources().getStringArray(R.array.new_home_tab);
        // The pager must have exactly one page per entry of the tab-title array, and page 0 must
        // hold the pack grid fragment.
        assertEquals(titles.length, adapter.getCount());
        assertEquals(titles[0], adapter.getPageTitle(0));
        assertTrue(adapter.getItem(0) instanceof NewVoiceTypeFragnemt);

        main.findViewById(R.id.using_help_iv).performClick();
        // Robolectric records the started intent rather than launching it, so the help screen is
        // built by hand from that same intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(UsingHelpActivity.class.getName(), started.getComponent().getClassName());
        UsingHelpActivity help = Robolectric.buildActivity(UsingHelpActivity.class, started).setup().get();
        ViewPager helpPages = help.findViewById(R.id.help_viewpager);
        assertEquals(4, helpPages.getAdapter().getCount());
        // Selecting the last of the four pages and idling makes the pager attach that fragment.
        // The instantiateItem call then returns the attached fragment, whose view is already
        // inflated.
        helpPages.setCurrentItem(3);
        idle();
        View game = ((Fragment) helpPages.getAdapter().instantiateItem(helpPages, 3)).getView();
        // On the fourth help page the game section is shown and the pack section is hidden.
        assertEquals(View.VISIBLE, game.findViewById(R.id.game_wanfa_ll).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.yuyinbao_wanfa_ll).getVisibility());
        help.findViewById(R.id.back_iv).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void gridShowsThe36PacksWithCoversFreeByUnlockFlagOrVip() throws InterruptedException {
        // Sets a stored unlock flag, keyed by a pack name, before the screen is built. The test
        // then expects position 3 to lose its lock label while positions 0 and 35 keep it.
        SharedPreferencesUtil.setParam("亮剑", true);
        NewMainActivity main = start();
        RecyclerView grid = main.findViewById(R.id.main_recl);
        assertEquals(36, grid.getAdapter().getItemCount());
        // 36 items over 3 columns gives 12 rows.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View first = pack(main, 0);
        assertEquals("李云龙带你吃鸡", ((TextView) first.findViewById(R.id.voice_type_name)).getText());
        TextView lock = first.findViewById(R.id.lock_tv);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals("广告解锁", lock.getText());
        assertEquals(View.GONE, pack(main, 3).findViewById(R.id.lock_tv).getVisibility());
        assertEquals(View.VISIBLE, pack(main, 35).findViewById(R.id.lock_tv).getVisibility());
        // The row is fetched again because scrolling to position 35 may have recycled the holder
        // that position 0 had.
        ImageView cover = pack(main, 0).findViewById(R.id.voice_type_img);
        // The cover image arrives asynchronously. This loop waits up to 1000 rounds of 10 ms real
        // time, about 10 seconds, and idles each round so the result posted back to the main
        // thread is delivered.
        for (int i = 0; i < 1000 && cover.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(cover.getDrawable());

        // With the VIP flag set, a fresh screen binds the last pack without its lock label.
        SharedPreferencesUtil.setParam("isVip", true);
        assertEquals(View.GONE, pack(start(), 35).findViewById(R.id.lock_tv).getVisibility());
    }

    @Test
    public void lockedPackOffersTryListenAdUnlockAndVipButOpensNoDetail() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every media source is reported as 300 ms long with no preparation delay, so prepare
        // succeeds at once. The create listener stores each player's shadow in creation order, so
        // index 0 is the first player made after this point.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        NewMainActivity main = start();

        pack(main, 1).performClick();
        // A locked pack starts no activity; a click only opens the unlock dialog.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertEquals("观看短视频解锁语音包", ((TextView) unlock.findViewById(R.id.title_tv)).getText());
        unlock.findViewById(R.id.try_listen_ll).performClick();
        // The try-listen row plays the pack's raw clip through an android.resource URI, and the
        // player is left in the started state.
        assertEquals(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("android.resource://com.peldevik.voicechange/" + R.raw.luolichiji1)), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // Choosing the ad pauses the preview player. The ad appears as an alert dialog, and
        // pressing its positive button completes it in this test.
        unlock.findViewById(R.id.see_ad_ll).performClick();
        idle();
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.get(0).getState());
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("视频解锁成功", ShadowToast.getTextOfLatestToast());
        // The unlock is stored as a true flag under the pack's name. After that, the same row
        // opens the detail screen with its type, name and image extras.
        assertTrue((boolean) SharedPreferencesUtil.getParam("萌妹子音吃鸡", false));
        pack(main, 1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(VoicePackageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("游戏2", detail.getStringExtra("type"));
        assertEquals("萌妹子音吃鸡", detail.getStringExtra("name"));
        assertEquals(R.mipmap.img_xingganluoli, detail.getIntExtra("image", -1));

        // The third pack is locked too. Its buy-VIP button moves the main pager to page 2 but does
        // not set the VIP flag.
        pack(main, 2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buy_vip).performClick();
        idle();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
        assertFalse(SharedPreferencesUtil.isVip());
    }
}
