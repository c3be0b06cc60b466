/*
 * Empty view model that only passes the Application to BaseViewModel for NewVipFragment.
 */
package com.velvotor.phonealarm.newUi;

import android.app.Application;

import com.xinqidian.adcommon.base.BaseViewModel;

public class VipViewModel extends BaseViewModel {
    public VipViewModel(Application application) {
        super(application);
    }
}
