package com.velvotor.phonealarm.ui;

import android.os.Bundle;
import android.view.View;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.ActivityMyVoiceBinding;
import com.velvotor.phonealarm.ui.fragment.MyVoiceFragment;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * My voices: hosts {@link MyVoiceFragment} on the saved recordings (list 0, "RECORD_DATA").
 */
public class MyVoiceActivity extends BaseActivity<ActivityMyVoiceBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_voice;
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
                .replace(R.id.container, MyVoiceFragment.newInstance(0))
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
