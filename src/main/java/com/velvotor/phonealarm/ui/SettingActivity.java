/*
 * Settings screen on the shared base activity: the base class gets the layout and binding variable
 * ids, initData puts a fresh settings fragment into the container, and initViewObservable wires
 * the back icon to finish the activity. The three ad methods answer false and the two reward
 * callbacks do nothing.
 */
package com.velvotor.phonealarm.ui;

import android.os.Bundle;
import android.view.View;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.ActivitySettingBinding;
import com.velvotor.phonealarm.ui.fragment.SettingFragment;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Settings screen: hosts {@link SettingFragment} under a title bar whose back control closes it.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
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
        // replace, not add, so any fragment already in the container is removed instead of stacked
        // beneath the new one; commit is asynchronous, so the fragment attaches after initData
        // returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, SettingFragment.newStance())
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
