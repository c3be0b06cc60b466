/*
 * Membership screen on the shared base activity: initData places a new NewVipFragment in the
 * container and the back icon finishes the activity. The base class gets the layout and binding
 * variable ids; all three ad methods answer false and both reward callbacks are empty.
 */
package com.velvotor.phonealarm.ui;

import android.os.Bundle;
import android.view.View;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.ActivityVipBinding;
import com.velvotor.phonealarm.newUi.NewVipFragment;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Membership screen opened from the settings: hosts {@link NewVipFragment}, the same page as the VIP tab
 * of the main screen.
 */
public class VIPActivity extends BaseActivity<ActivityVipBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public void initData() {
        super.initData();
        // A new fragment instance each time initData runs; replace removes whatever the container
        // holds first, and the asynchronous commit attaches it after this method returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new NewVipFragment())
                .commit();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
