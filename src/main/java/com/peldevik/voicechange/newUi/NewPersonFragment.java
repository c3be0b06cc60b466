/*
 * Builds the "my account" screen of the app: it shows the signed-in user, VIP level and expiry or
 * the remaining free-use count, and links to support, feedback, legal pages, settings, updates and
 * account logout or deletion. Login state arrives through setLoginState, setUserData and
 * onFragmentVisibleChange, which all paint the same header views. The free-use count is kept in
 * SharedPreferencesUtil under Contants.SHOW_STIMULATE_NUMBER_STRING and is raised after a rewarded
 * ad is closed. A switch passes a personalised-ads choice to the ad SDK and stores it under
 * "adSet". Status-bar styling runs through an ImmersionBar proxy that each lifecycle callback is
 * forwarded to.
 */
package com.peldevik.voicechange.newUi;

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
import android.widget.CompoundButton;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.peldevik.voicechange.R;
import com.peldevik.voicechange.databinding.FragmentNewPersonBinding;
import com.peldevik.voicechange.dialog.ChooseDaoJiShiDialog;
import com.peldevik.voicechange.dialog.WatchAdDialog;
import com.peldevik.voicechange.global.GlobalConfig;
import com.peldevik.voicechange.global.GlobalUserData;
import com.peldevik.voicechange.ui.LoginActivity;
import com.peldevik.voicechange.ui.WebViewActivity;
import com.peldevik.voicechange.util.AppUpdateUtils;
import com.peldevik.voicechange.util.SpUtils;
import com.peldevik.voicechange.util.StringUtils;
import com.peldevik.voicechange.util.TimeUtil;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.ui.activity.FeedBackActivity;
import com.xinqidian.adcommon.util.AppUtils;
import com.xinqidian.adcommon.util.KeyInformationData;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;
import com.xinqidian.adcommon.view.SureDialog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The binding comes from BaseFragment and is used in every handler, so the view-touching methods
 * here assume the layout from initContentView is already inflated.
 */
public class NewPersonFragment extends BaseFragment<FragmentNewPersonBinding, BaseViewModel> implements SimpleImmersionOwner {
    /**
     * Host activity cached in initParam; the click handlers use it as their Context, so it is null
     * until initParam has run.
     */
    private Activity activity;
    /**
     * Created on the first tap of the account-deletion row and reused afterwards, so its texts and
     * listener are fixed at first use.
     */
    private SureDialog sureDialog;
    /**
     * Receives the forwarded fragment lifecycle events so that initImmersionBar runs at the point
     * the proxy chooses, rather than being called directly here.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    @Override
    public void onStimulateSuccessCall() {

    }

    /**
     * Grants the reward once the rewarded ad is dismissed, but only to guests or non-VIP users.
     * The count is raised by INCREASE_TIMES_WATCH_AD and capped at MAX_FREE_USE_TIMES. For
     * example, with a cap of 10 and a step of 3, a stored 8 becomes 11 and is clamped to 10. A
     * stored 10 fails the check below, so nothing is written and no toast is shown.
     */
    @Override
    public void onStimulateSuccessDissmissCall() {
        if (!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()) {
            // Contants.SHOW_STIMULATE_NUMBER is the default when nothing is stored yet. The cast
            // assumes the value was saved as an int, which setParam(…, sy) below keeps true.
            int sy = (int)SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, Contants.SHOW_STIMULATE_NUMBER);
            if (sy < GlobalConfig.MAX_FREE_USE_TIMES) {
                sy += GlobalConfig.INCREASE_TIMES_WATCH_AD;
                if (sy > GlobalConfig.MAX_FREE_USE_TIMES) {
                    sy = GlobalConfig.MAX_FREE_USE_TIMES;
                }
                // Persist first, then mirror the value into the label, so the screen and the store
                // agree.
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, sy);
                binding.tvUseTimes.setText(String.valueOf(sy));
                ToastUtils.show("恭喜您, 成功增加次数!");
            }
        }
    }

    /**
     * Runs before the view handlers are wired, which is why the activity field can be captured
     * here.
     */
    @Override
    public void initParam() {
        super.initParam();
        activity = getActivity();
    }

    /**
     * Only the logged-out case is handled here. Filling in a logged-in header is left to
     * setUserData and onFragmentVisibleChange.
     */
    @Override
    public void setLoginState(boolean isLogin) {
        super.setLoginState(isLogin);
        if (!isLogin) {
            resetNotLoginUI();
        }
    }

    /**
     * The version label uses an uppercase "V" and AppUtils. resetNotLoginUI later overwrites it
     * with a lowercase "v" taken from KeyInformationData. The countdown row shows the seconds
     * stored under "DAOJISHI_KEY" with a "秒" suffix.
     */
    @Override
    public void initData() {
        super.initData();
        binding.tvCurrentVersion.setText("V" + AppUtils.getVersionName(getContext()));
        binding.timeTv.setText(SpUtils.getInt(getContext(),"DAOJISHI_KEY")+"秒");
    }

    /**
     * A null user means nobody is signed in, so the guest layout is restored instead.
     */
    @Override
    public void setUserData(UserModel.DataBean userData) {
        super.setUserData(userData);
        if (userData != null) {
            binding.ivUserAvatar.setImageResource(R.drawable.user_icon_cov);
            // Display name: an empty mobile gives an empty label. A mobile longer than 11
            // characters falls back to the user name. Otherwise the mobile number itself is shown.
            binding.tvUserName.setText(TextUtils.isEmpty(userData.getMobile()) ? "" : userData.getMobile().length() > 11 ? userData.getUname() : userData.getMobile());
            // The VIP layout needs both the stored VIP flag and a level from 1 to 4. Any other
            // level, for example 0 or 5, takes the else branch and hides the level row. In that
            // branch the free-use label is not refreshed here.
            if (SharedPreferencesUtil.isVip() && userData.getUserLevel() >= 1 && userData.getUserLevel() <= 4) {
                // A blank expiry hides the expiry line instead of formatting an empty timestamp.
                if (StringUtils.isSpace(userData.getExpireDate())) {
                    binding.tvTimeLevel.setVisibility(View.GONE);
                } else {
                    binding.tvTimeLevel.setVisibility(View.VISIBLE);
                    binding.tvTimeLevel.setText("会员到期时间:" + TimeUtil.timeStamp2Date(userData.getExpireDate(), TimeUtil.TIME));
                }
                int userLevel = userData.getUserLevel();
                if (userLevel == 1) {
                    binding.ivUserLevel.setImageResource(R.drawable.huangjin_icon);
                    binding.tvUserLevel.setText("黄金会员");
                } else if (userLevel == 2) {
                    binding.ivUserLevel.setImageResource(R.drawable.baijin_icon);
                    binding.tvUserLevel.setText("白银会员");
                } else if (userLevel == 3) {
                    binding.ivUserLevel.setImageResource(R.drawable.zuanshi_icon);
                    binding.tvUserLevel.setText("钻石会员");
                } else if (userLevel == 4) {
                    // Level 4 reuses the level-3 icon and differs only in its label.
                    binding.ivUserLevel.setImageResource(R.drawable.zuanshi_icon);
                    binding.tvUserLevel.setText("永久会员");
                }
                binding.layoutUserLevel.setVisibility(View.VISIBLE);
                // The numeric count is replaced by the "unlimited" text. onFragmentVisibleChange
                // only writes a number back for users who are not VIP.
                binding.tvUseTimes.setText("无限次");
            } else {
                binding.tvTimeLevel.setText("");
                binding.layoutUserLevel.setVisibility(View.GONE);
            }
            binding.tvLogout.setVisibility(View.VISIBLE);
        } else {
            resetNotLoginUI();
        }
    }

    /**
     * Restores the guest header: default avatar, login prompt, hidden level row and logout button,
     * and the stored free-use count.
     */
    private void resetNotLoginUI() {
        binding.ivUserAvatar.setImageResource(R.drawable.user_icon);
        binding.tvUserName.setText("注册/登陆");
        binding.layoutUserLevel.setVisibility(View.GONE);
        int sy = (int)SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, Contants.SHOW_STIMULATE_NUMBER);
        binding.tvUseTimes.setText(String.valueOf(sy));
        binding.tvCurrentVersion.setText("v" + KeyInformationData.getInstance(activity).getAppVersionName());
        binding.tvLogout.setVisibility(View.GONE);
    }

    /**
     * Wires every row of the screen. At the end it restores the ad switch and pushes that choice
     * to the ad SDK, so the SDK is configured each time the views are bound.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.layoutTopUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the header opens login only for guests; for a signed-in user the tap
                // does nothing.
                if (!SharedPreferencesUtil.isLogin()) {
                    startActivity(LoginActivity.class);
                }
            }
        });
        binding.layoutOnlineService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(KefuCenterActivity.class);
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
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToMarket);
                } catch (Exception e) {
                    Toast.makeText(activity, "您的手机没有安装应用市场", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.layoutUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page in WebViewActivity through its "url" and "title"
                // extras. Any failure is ignored silently.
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
                    intent.putExtra("url", Contants.YINSI_ZHENGCE);
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        binding.layoutSystemPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries this app's own details page in system settings first; if that intent
                // fails, it opens the general settings screen instead.
                try {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
            }
        });
        binding.layoutUseTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For non-VIP users the count is read back from the label text, not from
                // preferences, so the label must be kept in step with the stored value.
                if (SharedPreferencesUtil.isLogin() && SharedPreferencesUtil.isVip()) {
                    ToastUtils.show("当前可免费使用次数：无限次");
                } else {
                    ToastUtils.show("当前可免费使用次数：" + binding.tvUseTimes.getText() + "次");
                }
            }
        });
        binding.layoutIncreaseTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VIPs are only told that they need no more uses. Others get a dialog whose
                // confirm button starts the rewarded ad. The count itself is raised in
                // onStimulateSuccessDissmissCall, not here.
                if (SharedPreferencesUtil.isLogin() && SharedPreferencesUtil.isVip()) {
                    ToastUtils.show("您当前已经是会员了，无需增加可使用次数!");
                } else {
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
                // On confirmation the login is cleared in three places: preferences, UserUtil and
                // the global userData. The handler itself does not touch the views.
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("确认要退出吗?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SharedPreferencesUtil.exitLogin();
                                UserUtil.exitLogin();
                                GlobalUserData.userData = null;
                                ToastUtils.show("退出成功");
                            }
                        })
                        .show();
            }
        });
        binding.daojishiRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the currently stored seconds. Only the label is updated
                // here, from the string passed back to onChoose.
                ChooseDaoJiShiDialog dialog = new ChooseDaoJiShiDialog(getActivity(),
                        SpUtils.getInt(getContext(), "DAOJISHI_KEY")
                );
                dialog.setOnEventListener(new ChooseDaoJiShiDialog.OnEventListener() {
                    @Override
                    public void onChoose(String time) {
                        binding.timeTv.setText(time+"秒");
                    }
                });
                dialog.show();
            }
        });
        binding.layoutVersionUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "updateApp" event is posted on the bus before the update check is started
                // with its flag set to true.
                LiveDataBus.get().with("updateApp", Boolean.class).postValue(true);
                AppUpdateUtils.update(getContext(), true);
            }
        });

        binding.zhuxiaoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Account deletion is offered only to signed-in users. Confirming calls
                // UserUtil.UserClean, and cancelling does nothing.
                if (SharedPreferencesUtil.isLogin()) {
                    if (sureDialog == null) {
                        sureDialog = new SureDialog(getActivity(), "注销用户后,当前用户数据全部删除，且不可找回和恢复",
                                "取消", "确定", "确定注销吗？")
                                .addItemListener(new SureDialog.ItemListener() {
                            @Override
                            public void onClickSure() {
                                UserUtil.UserClean();
                            }

                            @Override
                            public void onClickCanel() {

                            }
                        });
                    }
                    sureDialog.show();
                } else {
                    ToastUtils.show("您还未登录,请先登录");
                }
            }
        });

        //广告显示开关
        binding.adLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows or hides the small ad-settings panel each time the row is tapped.
                if (binding.adSmall.getVisibility() == View.GONE) {
                    binding.adSmall.setVisibility(View.VISIBLE);
                } else {
                    binding.adSmall.setVisibility(View.GONE);
                }
            }
        });
        // Checked means "0" (non-personalised, as the original comment notes) and unchecked means
        // "1". Each change is applied to the SDK right away and saved under "adSet".
        binding.adSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //true  选择非个性化广告
                updateData(isChecked ? "0" : "1");
                SharedPreferencesUtil.setParam("adSet", isChecked);
            }
        });
        // The switch is restored from "adSet", which defaults to false. If the saved value is
        // true, setChecked changes the state, so the listener fires and updateData runs once there
        // and again on the next line.
        boolean adSet = (boolean) SharedPreferencesUtil.getParam("adSet", false);
        binding.adSw.setChecked(adSet);
        //广告设置
        updateData(adSet ? "0" : "1");
    }

    /**
     * 广告设置
     */
    private void updateData(String data) {
        // Rebuilds an ad config that carries only the data string and replaces the SDK's current
        // config with it.
        TTAdConfig adConfig = new TTAdConfig.Builder().data(getData(data)).build();
        TTAdSdk.updateAdConfig(adConfig);
    }

    /**
     * Wraps the value in a one-element JSON array. For example, "1" gives
     * [{"name":"personal_ads_type","value":"1"}]. If building the JSON throws, the stack trace is
     * printed and an empty string is returned.
     */
    private String getData(String data) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject item = new JSONObject();
            item.put("name", "personal_ads_type");
            item.put("value", data);
            jsonArray.put(item);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Forwarded so the proxy sees visibility given through the older user-visible-hint path as
     * well.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * When the screen becomes visible and the user is signed in, fresh user info is requested and
     * drawn with the same rules as setUserData. The free-use refresh at the end runs on every
     * visibility change, whether shown or hidden.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            if (SharedPreferencesUtil.isLogin()) {
                //更新用户信息
                UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                    @Override
                    public void getUserInfo(UserModel.DataBean data) {
                        // This callback repeats the painting in setUserData, so a change to one
                        // copy needs the same change in the other.
                        binding.ivUserAvatar.setImageResource(R.drawable.user_icon_cov);
                        binding.tvUserName.setText(TextUtils.isEmpty(data.getMobile()) ? "" : data.getMobile().length() > 11 ? data.getUname() : data.getMobile());
                        if (SharedPreferencesUtil.isVip() && data.getUserLevel() >= 1 && data.getUserLevel() <= 4) {
                            if (StringUtils.isSpace(data.getExpireDate())) {
                                binding.tvTimeLevel.setVisibility(View.GONE);
                            } else {
                                binding.tvTimeLevel.setVisibility(View.VISIBLE);
                                binding.tvTimeLevel.setText("会员到期时间:" + TimeUtil.timeStamp2Date(data.getExpireDate(), TimeUtil.TIME));
                            }
                            int userLevel = data.getUserLevel();
                            if (userLevel == 1) {
                                binding.ivUserLevel.setImageResource(R.drawable.huangjin_icon);
                                binding.tvUserLevel.setText("黄金会员");
                            } else if (userLevel == 2) {
                                binding.ivUserLevel.setImageResource(R.drawable.baijin_icon);
                                binding.tvUserLevel.setText("白银会员");
                            } else if (userLevel == 3) {
                                binding.ivUserLevel.setImageResource(R.drawable.zuanshi_icon);
                                binding.tvUserLevel.setText("钻石会员");
                            } else if (userLevel == 4) {
                                binding.ivUserLevel.setImageResource(R.drawable.zuanshi_icon);
                                binding.tvUserLevel.setText("永久会员");
                            }
                            binding.layoutUserLevel.setVisibility(View.VISIBLE);
                            binding.tvUseTimes.setText("无限次");
                        } else {
                            binding.tvTimeLevel.setText("");
                            binding.layoutUserLevel.setVisibility(View.GONE);
                        }
                        binding.tvLogout.setVisibility(View.VISIBLE);
                    }
                });
            }
            // isFirst is set on every transition to visible, whether or not a user is signed in.
            isFirst = true;
        }
        // Guests and non-VIP users get the stored count written back, which replaces any
        // "unlimited" text left from an earlier VIP session.
        if (!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()) {
            int sy = (int)SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, Contants.SHOW_STIMULATE_NUMBER);
            binding.tvUseTimes.setText(String.valueOf(sy));
        }
    }

    /**
     * This and the next three overrides call super first and then hand the same event to the
     * immersion proxy, which needs all of them to manage the status bar.
     */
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

    /**
     * Uses dark status-bar icons and treats the top user-info layout as the title bar, so it is
     * laid out under the status bar.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(binding.layoutTopUserInfo)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * Returns the layout id that BaseFragment inflates into the binding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_person;
    }

    /**
     * Data-binding variable id handed to BaseFragment.
     */
    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Banner and native ads are switched off for this screen. Only the vertical and rewarded type
     * is enabled, which the watch-ad row uses.
     */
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
        return true;
    }
}
