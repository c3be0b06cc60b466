package com.velvotor.phonealarm.ui;

import android.os.Bundle;
import android.view.View;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.ActivityUsingHelpBinding;
import com.velvotor.phonealarm.ui.fragment.UsingHelpFragment;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Help screen: hosts {@link UsingHelpFragment} on its first section (page 0, the voice-pack help); nothing
 * that starts this screen names another section.
 */
public class UsingHelpActivity extends BaseActivity<ActivityUsingHelpBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_using_help;
    }

    @Override
    public int initVariableId() {
        return 1;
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
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, UsingHelpFragment.newInstance(0))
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
