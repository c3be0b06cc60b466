/*
 * Web page viewer: initData reads the title and url extras from the starting Intent, sets the
 * title and loads the url into the WebView. The back icon closes the screen at once, while the
 * system back key goes through onBackPressed.
 */
package com.velvotor.phonealarm.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.ActivityWebviewBinding;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Shows the page given by the String extra "url" under the title given by the extra "title" (the
 * user agreement and privacy policy rows). Links open inside the page; back first goes back in the
 * page history.
 */
public class WebViewActivity extends BaseActivity<ActivityWebviewBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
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
        // A missing title extra gives null, which TextView shows as empty text.
        binding.titleTv.setText(getIntent().getStringExtra("title"));
        // Set before loadUrl so the first load and its redirects already use it; with a default
        // WebViewClient, link taps load in this WebView rather than in an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // No url extra leaves the page blank.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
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

    @Override
    public void onBackPressed() {
        // Steps back one page while the history allows, and only then lets the base class close
        // the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
