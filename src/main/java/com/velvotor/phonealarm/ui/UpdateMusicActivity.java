/*
 * Runs a form screen with a back button and a submit button. Submit shows a toast for the first
 * empty field, checking the title before the content, and if both are filled shows a success
 * toast.
 */
package com.velvotor.phonealarm.ui;

import android.os.Bundle;
import android.view.View;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.ActivityUpdateMusicBinding;
import com.velvotor.phonealarm.util.ToastUtils;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;

public class UpdateMusicActivity extends BaseActivity<ActivityUpdateMusicBinding,BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_music;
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

    /**
     * Both ad reward callbacks are empty on this screen.
     */
    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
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
        binding.updateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isEmpty tests the raw text, so a name made only of spaces passes this check.
                if(binding.titleEd.getText().toString().isEmpty()){
                    ToastUtils.show("请输入名称");
                    return;
                }
                if (binding.contentEd.getText().toString().isEmpty()){
                    ToastUtils.show("请输入内容");
                    return;
                }
                ToastUtils.show("上传成功,审核通过后会有奖励");
            }
        });
    }
}
