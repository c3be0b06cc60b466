/*
 * Builds the profile tab for the alarm app: it shows the user's phone number, membership tier and
 * expiry, the remaining free uses, the chosen countdown length and the version, and wires each row
 * to an action. Account state comes through two paths, setUserData/setLoginState pushed by the
 * base fragment and a fresh fetch in onFragmentVisibleChange when the tab becomes visible; both
 * write the same views, so the last one to run wins. Free uses live in SharedPreferencesUtil under
 * Contants.SHOW_STIMULATE_NUMBER_STRING: watching a rewarded ad raises the count in
 * onStimulateSuccessDissmissCall, and the label is refreshed from it whenever the user is not a
 * logged-in VIP. Status-bar handling is delegated to a SimpleImmersionProxy that receives every
 * relevant lifecycle call.
 */
package com.velvotor.phonealarm.newUi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.FragmentNewPersonBinding;
import com.velvotor.phonealarm.dialog.ChooseDaoJiShiDialog;
import com.velvotor.phonealarm.dialog.WatchAdDialog;
import com.velvotor.phonealarm.global.GlobalConfig;
import com.velvotor.phonealarm.global.GlobalUserData;
import com.velvotor.phonealarm.ui.LoginActivity;
import com.velvotor.phonealarm.ui.WebViewActivity;
import com.velvotor.phonealarm.util.AppUpdateUtils;
import com.velvotor.phonealarm.util.SpUtils;
import com.velvotor.phonealarm.util.TimeUtil;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.ui.activity.FeedBackActivity;
import com.xinqidian.adcommon.util.AppUtils;
import com.xinqidian.adcommon.util.JumpUtils;
import com.xinqidian.adcommon.util.KeyInformationData;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

public class NewPersonFragment extends BaseFragment<FragmentNewPersonBinding, BaseViewModel> implements SimpleImmersionOwner {
    /**
     * Host activity captured in initParam; the click listeners and resetNotLoginUI use it, so they
     * depend on initParam having already run.
     */
    private Activity activity;

    /**
     * Created at construction with this fragment as owner; the lifecycle overrides below forward
     * to it so it can decide when to call initImmersionBar.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getActivity() can return null if the fragment is not attached yet, and the field keeps
        // whatever value it returned.
        activity = getActivity();
    }

    @Override
    public void setLoginState(boolean islogin) {
        super.setLoginState(islogin);
        // Only logging out is handled here; a logged-in state is rendered by setUserData.
        if (!islogin) {
            resetNotLoginUI();
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvCurrentVersion.setText("V" + AppUtils.getVersionName(getContext()));
        // SpUtils.getInt is read as the stored countdown length in seconds, and "秒" (seconds) is
        // appended for display.
        binding.timeTv.setText(SpUtils.getInt(getContext(),"DAOJISHI_KEY")+"秒");

    }

    @Override
    public void setUserData(UserModel.DataBean userData) {
        super.setUserData(userData);
        if (userData != null) {
            binding.ivUserAvatar.setImageResource(R.drawable.user_icon_cov);
            binding.tvUserName.setText(TextUtils.isEmpty(userData.getMobile()) ? "":userData.getMobile());

            // Tier details show only when the flag says VIP and the level is 1, 2 or 3; a VIP with
            // level 0 or 4 falls into the else branch and the tier row stays hidden.
            if (SharedPreferencesUtil.isVip()&&userData.getUserLevel()>=1&&userData.getUserLevel()<=3){
                binding.tvTimeLevel.setText("会员到期时间:"+ TimeUtil.timeStamp2Date(userData.getExpireDate(),TimeUtil.TIME));
                int level = userData.getUserLevel();
                if (level==1){
                    binding.ivUserLevel.setImageResource(R.drawable.huangjin_icon);
                    binding.tvUserLevel.setText("黄金会员");
                }else if(level == 2){
                    binding.ivUserLevel.setImageResource(R.drawable.baijin_icon);
                    binding.tvUserLevel.setText("白银会员");
                }else if(level == 3){
                    binding.ivUserLevel.setImageResource(R.drawable.zuanshi_icon);
                    binding.tvUserLevel.setText("钻石会员");
                }
                binding.layoutUserLevel.setVisibility(View.VISIBLE);
                // Members get unlimited uses; in the else branch the use-count label is left alone
                // and is filled later by onFragmentVisibleChange.
                binding.tvUseTimes.setText("无限次");
            }else {
                binding.tvTimeLevel.setText("");
                binding.layoutUserLevel.setVisibility(View.GONE);
            }
            // The logout button appears for any non-null user, VIP or not.
            binding.tvLogout.setVisibility(View.VISIBLE);
        } else {
            resetNotLoginUI();
        }
    }

    /**
     * Puts every account view back to its guest state; it is called both for a null user and for
     * an explicit logged-out state.
     */
    private void resetNotLoginUI(){
        binding.ivUserAvatar.setImageResource(R.drawable.user_icon);
        binding.tvUserName.setText("注册/登陆");
        binding.layoutUserLevel.setVisibility(View.GONE);
        // Shows the stored free-use count, passing Contants.SHOW_STIMULATE_NUMBER as the second
        // argument; the (int) cast assumes the stored value is an Integer.
        int num = (int)SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING,Contants.SHOW_STIMULATE_NUMBER);
        binding.tvUseTimes.setText(String.valueOf(num));
        // Replaces the version text that initData set from AppUtils with the value from
        // KeyInformationData, using a lowercase prefix.
        binding.tvCurrentVersion.setText("v" + KeyInformationData.getInstance(activity).getAppVersionName());
        binding.tvLogout.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.layoutTopUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header only opens login for guests; logged-in users get no action.
                if (!SharedPreferencesUtil.isLogin()) {
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.layoutOnlineService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new JumpUtils(activity).jumpQQ(Contants.QQ);
            }
        });

        binding.layoutFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FeedBackActivity.class);
            }
        });

        binding.layoutRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: scheme makes an app store open this package's page; with no
                    // store installed startActivity throws and the catch shows a toast.
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity, "您的手机没有安装应用市场", Toast.LENGTH_SHORT).show();
                }
            }
        });


        binding.layoutUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure to start the web page is swallowed silently; the URL and title
                // extras are passed to WebViewActivity.
                try {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", "http://www.app-vendor.example/yonghu_xieyi.html");
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        binding.layoutPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", "http://www.app-vendor.example/yinsi_zhengce.html");
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });

        binding.layoutSystemPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Points the settings screen at this app's details page, where its permissions
                    // are shown.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    startActivity(intent);
                } catch (Exception e) {
                    // If the details screen cannot be opened, this falls back to the general
                    // settings screen, which has no try around it.
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
            }
        });

        binding.layoutUseTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the label text rather than the stored count, so the toast reports whatever
                // the tab last displayed.
                if (SharedPreferencesUtil.isLogin()&&SharedPreferencesUtil.isVip()){
                    ToastUtils.show("当前可免费使用次数：无限次");
                }else {
                    ToastUtils.show("当前可免费使用次数："+binding.tvUseTimes.getText()+"次");
                }
            }
        });

        binding.layoutIncreaseTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Members are turned away. Everyone else gets the watch-ad dialog, whose confirm
                // button starts the rewarded ad, and a completed ad then comes back through
                // onStimulateSuccessDissmissCall.
                if (SharedPreferencesUtil.isLogin()&&SharedPreferencesUtil.isVip()){
                    ToastUtils.show("您当前已经是会员了，无需增加可使用次数!");
                }else {
                    WatchAdDialog.getInstance(activity).setOnMemberSubscriptionClickListener(new WatchAdDialog.OnWatchAdClickListener() {
                        @Override
                        public void onConfirm() {
                            showStimulateAd();
                        }
                    }).show();
                }
            }
        });

        binding.layoutCurrentVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("当前版本v" + KeyInformationData.getInstance(activity).getAppVersionName());
            }
        });

        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("确认要退出吗?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Login state is cleared in both preference stores and in the
                                // in-memory GlobalUserData; the views are not reset in this
                                // handler.
                                SharedPreferencesUtil.exitLogin();
                                UserUtil.exitLogin();
                                GlobalUserData.userData = null;
                                ToastUtils.show("退出成功");
                            }
                        }).show();
            }
        });
        //倒计时时间选择
        binding.daojishiRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the currently stored countdown value preselected.
                ChooseDaoJiShiDialog dialog=new ChooseDaoJiShiDialog(getActivity(),SpUtils.getInt(getContext(),"DAOJISHI_KEY"));
                dialog.setOnEventListener(new ChooseDaoJiShiDialog.OnEventListener() {
                    @Override
                    public void onChoose(String value) {
                        // The chosen value only updates the label here; initData reads it from
                        // SpUtils again on the next load.
                        binding.timeTv.setText(value+"秒");
                    }
                });
                dialog.show();
            }
        });

        //更新版本
        binding.layoutVersionUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts true on the "updateApp" bus channel first, then starts the update check,
                // passing true as the second argument.
                LiveDataBus.get().with("updateApp", Boolean.class).postValue(true);
                AppUpdateUtils.update(getContext(),true);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwarded to the proxy so that the visibility of tabs in a ViewPager also drives the
        // status-bar setup.
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // When the tab becomes visible, a logged-in user's data is fetched again so membership
        // changes made elsewhere show up without recreating the fragment.
        if (isVisible){
            if (SharedPreferencesUtil.isLogin()) {
                UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                    @Override
                    public void getUserInfo(UserModel.DataBean userData) {
                        // Repeats the rendering in setUserData with the same tier rules, except
                        // for the null-user branch; userData is used without a null check.
                        binding.ivUserAvatar.setImageResource(R.drawable.user_icon_cov);
                        binding.tvUserName.setText(TextUtils.isEmpty(userData.getMobile()) ? "":userData.getMobile());

                        if (SharedPreferencesUtil.isVip()&&userData.getUserLevel()>=1&&userData.getUserLevel()<=3){
                            binding.tvTimeLevel.setText("会员到期时间:"+TimeUtil.timeStamp2Date(userData.getExpireDate(),TimeUtil.TIME));
                            int level = userData.getUserLevel();
                            if (level==1){
                                binding.ivUserLevel.setImageResource(R.drawable.huangjin_icon);
                                binding.tvUserLevel.setText("黄金会员");
                            }else if(level == 2){
                                binding.ivUserLevel.setImageResource(R.drawable.baijin_icon);
                                binding.tvUserLevel.setText("白银会员");
                            }else if(level == 3){
                                binding.ivUserLevel.setImageResource(R.drawable.zuanshi_icon);
                                binding.tvUserLevel.setText("钻石会员");
                            }
                            binding.layoutUserLevel.setVisibility(View.VISIBLE);
                            binding.tvUseTimes.setText("无限次");
                        }else {
                            binding.tvTimeLevel.setText("");
                            binding.layoutUserLevel.setVisibility(View.GONE);
                        }
                        binding.tvLogout.setVisibility(View.VISIBLE);
                    }
                });
            }
            // isFirst is set on every visible transition, whether or not the user is logged in.
            isFirst = true;
        }
        // This runs whether the fragment is turning visible or hidden. It refreshes the count for
        // guests and non-members, so after an ad grant or use elsewhere the label matches storage.
        if (!SharedPreferencesUtil.isLogin()||!SharedPreferencesUtil.isVip()){
            int num = (int)SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING,Contants.SHOW_STIMULATE_NUMBER);
            binding.tvUseTimes.setText(String.valueOf(num));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void initImmersionBar() {
        // statusBarDarkFont suits a light header, and titleBar adds top padding to the user-info
        // header so it sits below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.layoutTopUserInfo).init();
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returning true lets the proxy call initImmersionBar on this fragment.
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id used to inflate the data-binding view, typed as FragmentNewPersonBinding.
        return R.layout.fragment_new_person;
    }

    @Override
    public int initVariableId() {
        // The layout binds the BaseViewModel under this variable id; the fragment itself reads no
        // state from it.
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
    public void onStimulateSuccessDissmissCall() {
        // Logged-in VIPs already have unlimited uses, so an ad reward changes nothing.
        if (SharedPreferencesUtil.isLogin()&&SharedPreferencesUtil.isVip()){
            return;
        }
        int num = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING,Contants.SHOW_STIMULATE_NUMBER);
        // The count only grows while below the cap and is then clamped. For example, with a cap of
        // 10 and a step of 3, a count of 8 becomes 11 and is stored as 10. At or above the cap
        // nothing is written and no toast is shown.
        if (num<GlobalConfig.MAX_FREE_USE_TIMES){
            num+=GlobalConfig.INCREASE_TIMES_WATCH_AD;
            num = Math.min(num, GlobalConfig.MAX_FREE_USE_TIMES);
            SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING,num);
            // The label and storage are updated together, so the use-times toast reads the new
            // value at once.
            binding.tvUseTimes.setText(String.valueOf(num));
            ToastUtils.show("恭喜您, 成功增加次数!");
        }
    }

    /**
     * Left empty: the reward is granted only when the ad is dismissed after success, in
     * onStimulateSuccessDissmissCall.
     */
    @Override
    public void onStimulateSuccessCall() {

    }
}
