/*
 * Exercises each row of the "me" tab inside the running launcher and asserts the intents it
 * starts, the toasts and dialogs it shows and the values it stores. Setup resets the shared
 * LiveDataBus login values, builds the activity, switches the pager to index 3 and keeps that
 * fragment's root view. The helpers then click by id, drain the main looper and pop the next
 * started intent. Login state, use counts and the countdown choice live in UserUtil,
 * SharedPreferencesUtil and SpUtils, so tests change those, idle, and only then read the rows.
 */
package com.velvotor.phonealarm.newUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.ui.LoginActivity;
import com.velvotor.phonealarm.ui.WebViewActivity;
import com.velvotor.phonealarm.util.SpUtils;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.ui.activity.FeedBackActivity;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The "me" tab as NewMainActivity hosts it: one test per row whose path differs. */
@RunWith(RobolectricTestRunner.class)
public class NewPersonFragmentTest {
    private NewMainActivity activity;
    private View page;

    @Before
    public void startOnTheMeTab() {
        // the bus keeps its last values across tests; start each from a logged-out user
        LiveDataBus.get().with(UserUtil.LOGIN_STATE, Boolean.class).setValue(false);
        LiveDataBus.get().with(UserUtil.USER_DATA, UserModel.DataBean.class).setValue(null);
        activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.main_viewpager)).setCurrentItem(3);
        // The idle lets the page switch settle before the fragment manager is searched for the
        // attached tab.
        idle();
        // page stays null if no NewPersonFragment is attached, and every helper would then fail
        // with a NullPointerException.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewPersonFragment) {
                page = f.getView();
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView text(int id) {
        return page.findViewById(id);
    }

    /**
     * Returns the next intent the activity started, or null when the click started none;
     * getNextStartedActivity removes it from the queue, so each call sees only intents started
     * since the previous one.
     */
    private Intent click(int id) {
        page.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void headerOpensLoginOnlyWhileLoggedOutAndLogoutResetsIt() {
        assertEquals("注册/登陆", text(R.id.tv_user_name).getText().toString());
        assertEquals(LoginActivity.class.getName(), click(R.id.layout_top_user_info).getComponent().getClassName());

        // The account name shows only after the idle, so the fragment picks up the login through
        // posted work.
        UserUtil.login("13800000001", "secret");
        idle();
        assertEquals("13800000001", text(R.id.tv_user_name).getText().toString());
        // Once logged in, the header starts nothing, so click returns null.
        assertNull(click(R.id.layout_top_user_info));

        // Logout asks for confirmation first; the positive button of the latest AlertDialog
        // confirms, and after the idle the login flag, header text and logout row visibility all
        // show the logged-out state.
        page.findViewById(R.id.tv_logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(SharedPreferencesUtil.isLogin());
        assertEquals("注册/登陆", text(R.id.tv_user_name).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tv_logout).getVisibility());
    }

    @Test
    public void onlineServiceOpensQqOrSaysItIsMissing() {
        // Nothing resolves the chat intent yet, so no activity starts and a toast appears instead.
        assertNull(click(R.id.layout_online_service));
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());

        Intent qq = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + Contants.QQ));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.tencent.mobileqq";
        info.activityInfo.name = "Chat";
        // Registering a resolver for exactly this view intent makes it resolvable, after which the
        // same click starts an intent carrying the same data URI.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(qq, info);
        assertEquals(qq.getData(), click(R.id.layout_online_service).getData());
    }

    @Test
    public void feedbackRateUsAndSystemPermissionStartTheirScreens() {
        Intent feedback = click(R.id.layout_feedback);
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        // Building FeedBackActivity from the started intent checks that the intent is enough for
        // that screen to set up.
        Robolectric.buildActivity(FeedBackActivity.class, feedback).setup();

        Intent market = click(R.id.layout_rate_us);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // Both the rate row and the permission row name the app by its package, one through a view
        // action and one through the application-details settings action.
        assertEquals("market://details?id=com.peldevik.voicechange", market.getDataString());

        Intent settings = click(R.id.layout_system_permission);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.peldevik.voicechange", settings.getDataString());
    }

    @Test
    public void agreementAndPrivacyRowsOpenTheirPagesInTheWebView() {
        Intent agreement = click(R.id.layout_user_agreement);
        // The agreement row passes its title as an extra; the privacy intent is fed to a real
        // WebViewActivity to check both the shown title and the loaded URL.
        assertEquals("用户协议", agreement.getStringExtra("title"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, click(R.id.layout_privacy_policy)).setup().get();
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("http://www.app-vendor.example/yinsi_zhengce.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void watchingAnAdAddsTwoUsesUpToTen() {
        // Starts at 5 free uses; each round adds 2 capped at 10, so the counts run 5 to 7 to 9,
        // then 11 capped to 10, then stay at 10.
        assertEquals("5", text(R.id.tv_use_times).getText().toString());
        click(R.id.layout_use_times);
        assertEquals("当前可免费使用次数：5次", ShadowToast.getTextOfLatestToast());
        int[] expected = {7, 9, 10, 10};
        for (int n : expected) {
            click(R.id.layout_increase_times);
            // Two dialogs in turn: the custom dialog's confirm view, then the AlertDialog's
            // positive button; the shown count changes only after the idle.
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(String.valueOf(n), text(R.id.tv_use_times).getText().toString());
        }
        // The capped value is also what lands in the preference under
        // SHOW_STIMULATE_NUMBER_STRING.
        assertEquals(10, SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 0));
    }

    @Test
    public void versionRowsShowTheVersionAndFindNoUpdate() {
        assertEquals("v1.1.4", text(R.id.tv_current_version).getText().toString());
        click(R.id.layout_current_version);
        assertEquals("当前版本v1.1.4", ShadowToast.getTextOfLatestToast());
        click(R.id.layout_version_update);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // The update check leaves true under updateApp on the bus, read back with getValue and no
        // observer.
        assertTrue(LiveDataBus.get().with("updateApp", Boolean.class).getValue());
    }

    @Test
    public void countdownDialogStoresTheChosenRowAndHighlightsIt() {
        // The countdown starts at zero; picking the row with suffix 3 stores 2 under DAOJISHI_KEY,
        // and the label follows at once with no idle.
        assertEquals("0秒", text(R.id.time_tv).getText().toString());
        click(R.id.daojishi_rl);
        ShadowDialog.getLatestDialog().findViewById(R.id.daojishi_ll_3).performClick();
        assertEquals(2, SpUtils.getInt(activity, "DAOJISHI_KEY"));
        assertEquals("2秒", text(R.id.time_tv).getText().toString());

        // Reopening the dialog shows the stored choice: the chosen row's text in main_purple,
        // others such as row 1 in gray_color.
        click(R.id.daojishi_rl);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(ContextCompat.getColor(activity, R.color.main_purple),
                ((TextView) dialog.findViewById(R.id.daojishi_tv_3)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.gray_color),
                ((TextView) dialog.findViewById(R.id.daojishi_tv_1)).getCurrentTextColor());
    }
}
