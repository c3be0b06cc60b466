/*
 * Stand-in for the com.xinqidian.adcommon library (the maker's ad, sign-in and payment library, not to
 * be had): sign-in and payment. No account or payment server can be had: signing in records a
 * signed-in user who is not VIP, and every payment ends unpaid. Results reach the screens as
 * BaseFragment.setLoginState / setUserData / setAlipaySuccess through the keys below.
 */
package com.xinqidian.adcommon.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

public class UserUtil {
    public static final String LOGIN_STATE = "adcommon.loginState";
    public static final String USER_DATA = "adcommon.userData";
    public static final String ALIPAY_SUCCESS = "adcommon.alipaySuccess";
    private static final String KEY_MOBILE = "mobile";

    public interface UserinfoCallBack {
        void getUserInfo(UserModel.DataBean dataBean);
    }

    /** Signs in; an empty phone or password is refused. Returns whether the user is now signed in. */
    public static boolean login(String mobile, String password) {
        if (mobile == null || mobile.trim().isEmpty() || password == null || password.isEmpty()) {
            ToastUtils.show("请输入手机号和密码");
            return false;
        }
        SharedPreferencesUtil.setParam(KEY_MOBILE, mobile.trim());
        SharedPreferencesUtil.setParam("isLogin", true);
        LiveDataBus.get().with(LOGIN_STATE, Boolean.class).postValue(true);
        getUserInfo();
        return true;
    }

    public static void exitLogin() {
        SharedPreferencesUtil.exitLogin();
        LiveDataBus.get().with(LOGIN_STATE, Boolean.class).postValue(false);
        LiveDataBus.get().with(USER_DATA, UserModel.DataBean.class).postValue(null);
    }

    /** The signed-in user, or null. */
    static UserModel.DataBean currentUser() {
        if (!SharedPreferencesUtil.isLogin()) {
            return null;
        }
        return new UserModel.DataBean((String) SharedPreferencesUtil.getParam(KEY_MOBILE, ""),
                SharedPreferencesUtil.isVip() ? 1 : 0, "");
    }

    public static void getUserInfo() {
        LiveDataBus.get().with(USER_DATA, UserModel.DataBean.class).postValue(currentUser());
    }

    /** Hands the signed-in user to the callback on the main thread; nothing when signed out. */
    public static void getUserInfoCallBack(final UserinfoCallBack callBack) {
        final UserModel.DataBean user = currentUser();
        if (user == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.getUserInfo(user);
            }
        });
    }

    /** Orders a plan. No payment can be made here: the order always ends unpaid. */
    public static void alipayOrder(String goodsName, String price, int count, Activity activity, Object callBack) {
        ToastUtils.show("支付未完成: " + goodsName);
        LiveDataBus.get().with(ALIPAY_SUCCESS, Boolean.class).postValue(false);
    }
}
