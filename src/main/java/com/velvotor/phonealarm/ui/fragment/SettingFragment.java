/*
 * Settings screen that shows the stored countdown in seconds and wires each row to an action. Rows
 * show the version in a toast, open this app's system details page, load the user agreement or
 * privacy policy in WebViewActivity, open the countdown dialog, send feedback, open the market
 * page and start VIPActivity. The countdown label is filled in initData and updated by the dialog
 * callback; initViewObservable only attaches listeners.
 */
package com.velvotor.phonealarm.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.FragmentSettingBinding;
import com.velvotor.phonealarm.dialog.ChooseDaoJiShiDialog;
import com.velvotor.phonealarm.ui.VIPActivity;
import com.velvotor.phonealarm.ui.WebViewActivity;
import com.velvotor.phonealarm.util.AndroidShareUtils;
import com.velvotor.phonealarm.util.MyUtils;
import com.velvotor.phonealarm.util.SpUtils;
import com.velvotor.phonealarm.util.ToastUtils;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * 描述: 设置
 * 包名:com.velvotor.phonealarm.ui.fragment
 */
public class SettingFragment extends BaseFragment<FragmentSettingBinding, BaseViewModel> {


    /**
     * Needs no arguments, so the fragment is created bare.
     */
    public static SettingFragment newStance() {
        return new SettingFragment();
    }

    @Override
    public void initData() {
        super.initData();
        // The stored number is shown with a seconds suffix, so a stored 5 reads "5秒".
        int nowTime = SpUtils.getInt(getContext(), "DAOJISHI_KEY");
        binding.timeTv.setText(nowTime + "秒");
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            isFirst = true;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.banbenhaoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Version name is read from the package through MyUtils each tap.
                ToastUtils.show("当前版本 : " + MyUtils.getVersionName(getActivity()));
            }
        });
        binding.yinsiQuanxianRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // This action with a "package:<name>" URI opens the system details page for this
                // app, where its permissions can be changed.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        binding.yonghuXieyiRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // WebViewActivity reads the page from the "url" extra and its heading from
                // "title"; the policy row below uses the same two keys.
                intent.putExtra("url", "http://www.vendor.example/yonghu_xieyi.html");
                intent.putExtra("title", "用户协议");
                intent.setClass(getActivity(), WebViewActivity.class);
                startActivity(intent);
            }
        });
        binding.yinsiZhengceRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("url", "http://www.vendor.example/yinsi_zhengce.html");
                intent.putExtra("title", "隐私政策");
                intent.setClass(getActivity(), WebViewActivity.class);
                startActivity(intent);
            }
        });
        binding.daojishiRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored value is read again on each tap so the dialog opens on the current
                // setting. The listener only changes the label; this code writes nothing to
                // "DAOJISHI_KEY".
                int nowTime = SpUtils.getInt(getContext(), "DAOJISHI_KEY");
                ChooseDaoJiShiDialog dialog = new ChooseDaoJiShiDialog(getActivity(), nowTime);
                dialog.setOnEventListener(new ChooseDaoJiShiDialog.OnEventListener() {
                    @Override
                    public void onChoose(String s) {
                        binding.timeTv.setText(s + "秒");
                    }
                });
                dialog.show();
            }
        });
        binding.yijianRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Feedback is handed to AndroidShareUtils with the host activity.
                AndroidShareUtils.feedBack(getActivity());
            }
        });
        binding.pingfenRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market page is looked up by a fixed package string, not by this app's own
                // package name.
                MyUtils.goToMarket(getActivity(), "com.peldevik.voicechange");
            }
        });

        //VIP界面
        binding.rlVip.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), VIPActivity.class));
        });
    }

    /**
     * Ads are turned off for this screen and the stimulate callbacks do nothing.
     */
    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessDissmissCall() {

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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout for FragmentSettingBinding; initVariableId gives the BR id of the view model
        // variable.
        return R.layout.fragment_setting;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }
}
