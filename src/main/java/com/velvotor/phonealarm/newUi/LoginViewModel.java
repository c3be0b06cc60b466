/*
 * Holds login-screen state as observable data-binding fields: phone and password text, both
 * starting empty, and two flags starting false, one of which controls whether the password is
 * shown.
 */
package com.velvotor.phonealarm.newUi;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.xinqidian.adcommon.base.BaseViewModel;

public class LoginViewModel extends BaseViewModel {
    /**
     * Calling set() on an ObservableField notifies bound views, so layouts bound to these fields
     * update without a manual refresh.
     */
    public final ObservableField<String> strPhone = new ObservableField<>("");

    public final ObservableField<String> strPwd = new ObservableField<>("");

    public final ObservableBoolean boolShowPwd = new ObservableBoolean(false);

    public final ObservableBoolean boolClick = new ObservableBoolean(false);

    public LoginViewModel(Application application) {
        super(application);
    }
}
