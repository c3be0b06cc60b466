/*
 * Checks the VIP tab inside the launcher: its header and subscribe button while logged out, plan
 * selection and unpaid orders while logged in, and how a VIP flag written straight into
 * preferences shows on this tab and on the "me" tab. Setup resets the bus login values, builds the
 * activity and moves the pager to index 2. view() finds a widget by fragment class and id, so
 * either attached tab can be read. Clicks go only to the VIP fragment and drain the main looper
 * afterwards.
 */
package com.velvotor.phonealarm.newUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.ui.LoginActivity;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The VIP tab as NewMainActivity hosts it: header, plan cards, subscribe; and the VIP state on both tabs. */
@RunWith(RobolectricTestRunner.class)
public class NewVipFragmentTest {
    private NewMainActivity activity;

    @Before
    public void startOnTheVipTab() {
        // the bus keeps its last values across tests; start each from a logged-out user
        LiveDataBus.get().with(UserUtil.LOGIN_STATE, Boolean.class).setValue(false);
        LiveDataBus.get().with(UserUtil.USER_DATA, UserModel.DataBean.class).setValue(null);
        activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.main_viewpager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the attached fragments for the first one of the given class; an AssertionError
     * naming the class means that page was not attached.
     */
    private View view(Class<? extends Fragment> page, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError(page.getSimpleName());
    }

    private String text(Class<? extends Fragment> page, int id) {
        return ((TextView) view(page, id)).getText().toString();
    }

    private void click(int id) {
        view(NewVipFragment.class, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void subscribingWhileLoggedOutOpensLoginAsDoesTheHeader() {
        // Logged out, both the subscribe button and the header start LoginActivity.
        assertEquals("点击登陆", text(NewVipFragment.class, R.id.tv_person_first));
        click(R.id.tv_subscribe);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(R.id.layout_person_info);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoggedInUserPicksPlansAndEveryOrderStaysUnpaid() {
        UserUtil.login("13900000002", "pw");
        shadowOf(Looper.getMainLooper()).idle();
        // After login the header shows the account name alone: the second line and the level badge
        // stay hidden, and the first plan card is preselected.
        assertEquals("13900000002", text(NewVipFragment.class, R.id.tv_person_first));
        assertEquals(View.GONE, view(NewVipFragment.class, R.id.tv_person_second).getVisibility());
        assertEquals(View.GONE, view(NewVipFragment.class, R.id.layout_user_level).getVisibility());
        assertTrue(view(NewVipFragment.class, R.id.layout_vip1).isSelected());

        // Selection is exclusive: picking the third card deselects the first and recolors the
        // third card's time label.
        click(R.id.layout_vip3);
        assertTrue(view(NewVipFragment.class, R.id.layout_vip3).isSelected());
        assertFalse(view(NewVipFragment.class, R.id.layout_vip1).isSelected());
        assertEquals(ContextCompat.getColor(activity, R.color.main_purple),
                ((TextView) view(NewVipFragment.class, R.id.tv_vip3_time)).getCurrentTextColor());
        assertEquals("4.99", text(NewVipFragment.class, R.id.tv_vip3_real_price));
        click(R.id.tv_subscribe);
        // Only the toast's ending is checked; the third card orders the one-month plan and the
        // second card the three-month plan.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("一个月会员"));

        click(R.id.layout_vip2);
        click(R.id.tv_subscribe);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("三个月会员"));
        // No success toast appears and the VIP flag stays false, so the level badge remains hidden
        // after both orders.
        assertFalse(ShadowToast.showedToast("支付成功"));
        assertFalse(SharedPreferencesUtil.isVip());
        assertEquals(View.GONE, view(NewVipFragment.class, R.id.layout_user_level).getVisibility());
    }

    @Test
    public void aVipSetByTheTestShowsTheVipStateOnBothTabs() {
        // The flag is written before login so that the idle delivering the login also renders the
        // VIP state.
        SharedPreferencesUtil.setParam("isVip", true);
        UserUtil.login("13900000003", "pw");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view(NewVipFragment.class, R.id.layout_user_level).getVisibility());
        assertEquals("黄金会员", text(NewVipFragment.class, R.id.tv_user_level));
        // The "me" tab at index 3 can be read from here because ViewPager keeps one neighbouring
        // page attached by default.
        assertEquals("13900000003", text(NewPersonFragment.class, R.id.tv_user_name));
        assertEquals("无限次", text(NewPersonFragment.class, R.id.tv_use_times));
        // The toast is read with no idle, so the member check answers within the click itself.
        view(NewPersonFragment.class, R.id.layout_increase_times).performClick();
        assertEquals("您当前已经是会员了，无需增加可使用次数!", ShadowToast.getTextOfLatestToast());
    }
}
