/*
 * Robolectric tests for LoginActivity, reached the way a user reaches it: from the header of the
 * "me" page of NewMainActivity. Before each test the setup clears the login state on the event
 * bus, switches the pager to page 3 and clicks the header. It then builds LoginActivity from the
 * intent that click produced. The tests fill the phone and password fields and use
 * checkedPerformClick on the login button. One test expects a successful login to finish the
 * screen and put the phone number in the headers of both the person page and the VIP page. The
 * other expects the button to be enabled only while both fields hold text.
 */
package com.velvotor.phonealarm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.newUi.NewMainActivity;
import com.velvotor.phonealarm.newUi.NewPersonFragment;
import com.velvotor.phonealarm.newUi.NewVipFragment;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Logging in from the "me" tab's header, as the program opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private NewMainActivity main;
    private LoginActivity login;

    @Before
    public void openLoginFromTheMeTab() {
        // the bus keeps its last values across tests; start each from a logged-out user
        LiveDataBus.get().with(UserUtil.LOGIN_STATE, Boolean.class).setValue(false);
        // The user data is cleared as well, so each page header starts without a user.
        LiveDataBus.get().with(UserUtil.USER_DATA, UserModel.DataBean.class).setValue(null);
        // A new screen is built for each test, so the pages below reflect the logged-out state set
        // just above.
        main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.main_viewpager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        page(NewPersonFragment.class).findViewById(R.id.layout_top_user_info).performClick();
        // The header click only records an intent, so LoginActivity is built from that intent and
        // receives the same extras the program sends.
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private View page(Class<? extends Fragment> type) {
        // Searches only the fragments added to the activity's own support fragment manager, and
        // returns the view of the first one of the requested type.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // If no page of that type exists, the test fails with the type's name.
        throw new AssertionError(type.getSimpleName());
    }

    private void logIn(String phone, String pwd) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        // Unlike performClick, this call fails when the button is not visible and enabled, so a
        // disabled login button cannot be pressed here. The idle that follows delivers the login
        // result to the screens.
        shadowOf((View) login.findViewById(R.id.btn_login)).checkedPerformClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loggingInClosesTheScreenAndBothTabHeadersShowTheUser() {
        EditText pwd = login.findViewById(R.id.et_pwd);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The eye icon switches the password field between masked and plain text, and a second
        // press masks it again.
        login.findViewById(R.id.iv_show_pwd).performClick();
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.iv_show_pwd).performClick();
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        logIn("13700000004", "pw123");
        // A successful login finishes the login screen and stores the login state. The user is not
        // VIP.
        assertTrue(login.isFinishing());
        assertTrue(SharedPreferencesUtil.isLogin());
        assertFalse(SharedPreferencesUtil.isVip());
        // The person page shows the phone number as the user name and reveals the logout row. The
        // VIP page shows the same number in its header.
        assertEquals("13700000004", ((TextView) page(NewPersonFragment.class).findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(View.VISIBLE, page(NewPersonFragment.class).findViewById(R.id.tv_logout).getVisibility());
        assertEquals("13700000004", ((TextView) page(NewVipFragment.class).findViewById(R.id.tv_person_first)).getText().toString());
    }

    @Test
    public void theLoginButtonIsEnabledOnlyWhileBothFieldsHoldText() {
        View button = login.findViewById(R.id.btn_login);
        // The button stays disabled while either field is empty, and clearing the phone field
        // disables it again.
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13700000005");
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.et_pwd)).setText("pw123");
        assertTrue(button.isEnabled());
        ((EditText) login.findViewById(R.id.et_phone)).setText("");
        assertFalse(button.isEnabled());
        // No login has happened here, so the person page keeps its logged-out label.
        assertFalse(SharedPreferencesUtil.isLogin());
        assertEquals("注册/登陆", ((TextView) page(NewPersonFragment.class).findViewById(R.id.tv_user_name)).getText().toString());
    }
}
