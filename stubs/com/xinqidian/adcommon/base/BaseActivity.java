/*
 * Stand-in for the com.xinqidian.adcommon library (the maker's ad, sign-in and payment library, not to
 * be had): the base screen: binds the layout that initContentView names, gives it the view
 * model of the type that the subclass names, then runs initParam, initData and initViewObservable.
 */
package com.xinqidian.adcommon.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private boolean isWhite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (isWhite) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        viewModel = AdStandIn.createViewModel(this, this, this);
        AdStandIn.bindViewModel(binding, initVariableId(), viewModel);
        initData();
        initViewObservable();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract boolean isShowBannerAd();

    public abstract boolean isShowNativeAd();

    public abstract boolean isShowVerticllAndStimulateAd();

    public abstract void onStimulateSuccessCall();

    public abstract void onStimulateSuccessDissmissCall();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** A white status bar with dark icons. */
    public void setIsWhite(boolean isWhite) {
        this.isWhite = isWhite;
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void showStimulateAd() {
        AdStandIn.showStimulateAd(this, new Runnable() {
            @Override
            public void run() {
                onStimulateSuccessCall();
                onStimulateSuccessDissmissCall();
            }
        });
    }

    /** Goes on at once while a free use is left; after that only through a rewarded ad. */
    public void showStimulateNeedUserNumberAd(boolean showDialog) {
        if (AdStandIn.spendFreeUse()) {
            onStimulateSuccessDissmissCall();
        } else {
            showStimulateAd();
        }
    }
}
