/*
 * Shows the customer-service page: a list of help topics loaded from resources, plus QQ and WeChat
 * contact buttons. initData styles the status bar and fills the view model's topic list.
 * initViewObservable then wires the topic-tap LiveData and the click listeners. Tapping a topic
 * opens QuestionActivity with that topic's KefuModel. This page turns off all three of the base
 * activity's ad switches.
 */
package com.peldevik.voicechange.newUi;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.voicechange.R;
import com.peldevik.voicechange.bean.KefuModel;
import com.peldevik.voicechange.databinding.ActivityCenterBinding;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.util.JumpUtils;
import com.xinqidian.adcommon.util.ToastUtils;

public class KefuCenterActivity extends BaseActivity<ActivityCenterBinding, LoginViewModel> {
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).reset().transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();

        // Fills viewModel.kefuList from string resources. A row tap comes back later through
        // kefuLiveData, which initViewObservable observes.
        viewModel.getKefuData();
    }

    /**
     * Created on the first QQ tap and reused for later taps.
     */
    private JumpUtils jumpUtils;
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is bound to this activity's lifecycle, so it opens QuestionActivity only
        // while the page is at least started.
        viewModel.kefuLiveData.observe(this, new Observer<KefuModel>() {
            @Override
            public void onChanged(KefuModel kefu) {
                Bundle mbundle = new Bundle();

                // The tapped KefuModel travels as a Serializable extra under the key "kefu".
                mbundle.putSerializable("kefu",kefu);
                startActivity(QuestionActivity.class,mbundle);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.qqTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(jumpUtils == null)
                    jumpUtils = new JumpUtils(KefuCenterActivity.this);
                jumpUtils.jumpQQ();
            }
        });
        binding.phoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String appId = Contants.WEIXIN_APPID; // 填应用AppId
                // A new API handle is made on each tap, and getWXAppSupportAPI reports the
                // installed WeChat's API level. If that level is below the threshold, the toast is
                // shown instead of the chat request.
                IWXAPI api = WXAPIFactory.createWXAPI(KefuCenterActivity.this, appId);
                // 微信客服所需的最低微信版本
                if (api.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    // 企业微信的corpid，必须
                    req.corpId = "YOUR_CORP_ID";

                    // 客服URL，必须
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

                    // sendReq hands the request over to the WeChat app, and its boolean result is
                    // not checked here.
                    api.sendReq(req);

                } else {
                    ToastUtils.show("当前微信版本不支持,请升级微信版本");
                }
            }
        });
    }

    /**
     * This page turns off vertical/reward, banner and native ads alike.
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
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
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_center;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
