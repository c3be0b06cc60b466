/*
 * Shows the membership purchase screen: the header with avatar, phone number and, for VIP users, a
 * member badge with expiry time, then three selectable plans and a subscribe button. intLevel
 * holds the chosen plan and is written only by updateSelectItem. initData and the plan tiles call
 * updateSelectItem, and the subscribe click reads intLevel to pick the price, label and month
 * count it passes to UserUtil.alipayOrder. The header is filled by setLoginState, setUserData and
 * a fresh user-info fetch each time the fragment becomes visible while signed in; resetNotLoginUI
 * draws the signed-out state. A successful payment shows a toast and refetches user info, and
 * lifecycle callbacks are forwarded to an immersion-bar proxy that styles the status bar.
 */
package com.velvotor.phonealarm.newUi;

import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.FragmentNewVipBinding;
import com.velvotor.phonealarm.ui.LoginActivity;
import com.velvotor.phonealarm.util.TimeUtil;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

public class NewVipFragment extends BaseFragment<FragmentNewVipBinding, VipViewModel> implements SimpleImmersionOwner {
    /**
     * Receives the lifecycle and visibility events forwarded below, so the immersion-bar library
     * can call initImmersionBar at the right moments.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);
    /**
     * Selected plan: 3 is the yearly plan on the first tile, 2 is three months and 1 is one month.
     * It starts at 3 to match the tile that initData highlights.
     */
    private int intLevel = 3;

    @Override
    public void initData() {
        super.initData();
        // Preselects the first tile so the highlight agrees with intLevel's default before any
        // click.
        updateSelectItem(3);
    }

    @Override
    public void setLoginState(boolean loginState) {
        super.setLoginState(loginState);
        // Signed in but no user data yet: shows the signed-in avatar with blank text until
        // setUserData or the visibility fetch fills it in.
        if (loginState){
            binding.ivPersonAvatar.setImageResource(R.drawable.user_icon_cov);
            binding.tvPersonFirst.setText("");
            binding.tvPersonSecond.setVisibility(View.GONE);
        }else {
            resetNotLoginUI();
        }
    }

    @Override
    public void setUserData(UserModel.DataBean dataBean) {
        super.setUserData(dataBean);
        // A null bean is drawn the same way as being signed out.
        if (dataBean != null) {
            binding.ivPersonAvatar.setImageResource(R.drawable.user_icon_cov);
            // A null or empty mobile shows blank text instead of the literal word null.
            binding.tvPersonFirst.setText(TextUtils.isEmpty(dataBean.getMobile()) ? "" : dataBean.getMobile());
            binding.tvPersonSecond.setVisibility(View.GONE);
            // The badge needs both the stored VIP flag and a level from 1 to 3. For example, level
            // 0 or 4 with isVip true still hides the badge and clears the expiry text.
            if (SharedPreferencesUtil.isVip()){
                if (dataBean.getUserLevel()>=1 && dataBean.getUserLevel()<=3){
                    int level = dataBean.getUserLevel();
                    // The expiry date is formatted by TimeUtil.timeStamp2Date with the
                    // TimeUtil.TIME pattern and appended to the expiry label.
                    binding.tvTimeLevel.setText("会员到期时间:" + TimeUtil.timeStamp2Date(dataBean.getExpireDate(), TimeUtil.TIME));
                    if (level == 1){
                        binding.ivUserLevel.setImageResource(R.drawable.huangjin_icon);
                        binding.tvUserLevel.setText("黄金会员");
                    }else if (level == 2){
                        binding.ivUserLevel.setImageResource(R.drawable.baijin_icon);
                        binding.tvUserLevel.setText("白银会员");
                    }else if (level == 3){
                        binding.ivUserLevel.setImageResource(R.drawable.zuanshi_icon);
                        binding.tvUserLevel.setText("钻石会员");
                    }
                    binding.layoutUserLevel.setVisibility(View.VISIBLE);
                }else {
                    binding.tvTimeLevel.setText("");
                    binding.layoutUserLevel.setVisibility(View.GONE);
                }
            }else {
                binding.tvTimeLevel.setText("");
                binding.layoutUserLevel.setVisibility(View.GONE);
            }

        } else {
            resetNotLoginUI();
        }
    }
    /**
     * Signed-out header: default avatar, a login prompt with a second hint line shown again, and
     * the member badge hidden.
     */
    private void resetNotLoginUI(){
        binding.ivPersonAvatar.setImageResource(R.drawable.user_icon);
        binding.tvPersonFirst.setText("点击登陆");
        binding.tvPersonSecond.setText("解锁更多功能");
        binding.tvPersonSecond.setVisibility(View.VISIBLE);
        binding.layoutUserLevel.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.layoutPersonInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header opens login only when signed out; for signed-in users the tap
                // does nothing.
                if (!SharedPreferencesUtil.isLogin()){
                    startActivity(LoginActivity.class);
                }
            }
        });
        // Tiles map to levels in reverse order: tile 1 selects level 3, tile 2 selects level 2 and
        // tile 3 selects level 1.
        binding.layoutVip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectItem(3);
            }
        });
        binding.layoutVip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectItem(2);
            }
        });
        binding.layoutVip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectItem(1);
            }
        });
        binding.tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While signed out, the button goes to login instead of placing an order.
                if (SharedPreferencesUtil.isLogin()){
                    // The defaults cover level 3, so any level other than 1 or 2 gets the yearly
                    // price and label.
                    String price = "40.99";
                    String time = "一年会员";
                    if (intLevel == 1){
                        price = "4.99";
                        time = "一个月会员";
                    }else if (intLevel == 2){
                        price = "10.99";
                        time = "三个月会员";
                    }
                    // The month count follows the same choice. For example, intLevel 2 gives price
                    // 10.99, the three-month label and 3 months, while 3 gives 40.99 and 12.
                    int vipMonths = intLevel == 1 ? 1 : intLevel == 2 ? 3 : 12;
                    // The order is placed through UserUtil.alipayOrder with the current activity,
                    // and the last argument is passed as null.
                    UserUtil.alipayOrder(time, price, vipMonths, getActivity(), null);
                }else {
                    startActivity(LoginActivity.class);
                }
            }
        });
    }


    @Override
    public void setAlipaySuccess(boolean aliPaySuccess) {
        super.setAlipaySuccess(aliPaySuccess);
        // Refetching user info after payment lets the new level and expiry reach the header; a
        // false result does nothing here.
        if (aliPaySuccess){
            ToastUtils.show("支付成功");
            UserUtil.getUserInfo();
        }
    }

    /**
     * Records the chosen level and sets the selected state on exactly one tile and all of its
     * texts, which the layout's selectors can restyle. The original-price text on every tile is
     * set to draw struck through on each call.
     */
    private void updateSelectItem(final int intLeve){
        intLevel = intLeve;
        binding.layoutVip1.setSelected(intLeve == 3);
        binding.tvVip1Time.setSelected(intLeve == 3);
        binding.tvVip1DayPrice.setSelected(intLeve == 3);
        binding.tvVip1Symbol.setSelected(intLeve == 3);
        binding.tvVip1RealPrice.setSelected(intLeve == 3);
        binding.tvVip1DefaultPrice.setSelected(intLeve == 3);
        binding.tvVip1DefaultPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.layoutVip2.setSelected(intLeve == 2);
        binding.tvVip2Time.setSelected(intLeve == 2);
        binding.tvVip2DayPrice.setSelected(intLeve == 2);
        binding.tvVip2Symbol.setSelected(intLeve == 2);
        binding.tvVip2RealPrice.setSelected(intLeve == 2);
        binding.tvVip2DefaultPrice.setSelected(intLeve == 2);
        binding.tvVip2DefaultPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.layoutVip3.setSelected(intLeve == 1);
        binding.tvVip3Time.setSelected(intLeve == 1);
        binding.tvVip3DayPrice.setSelected(intLeve == 1);
        binding.tvVip3Symbol.setSelected(intLeve == 1);
        binding.tvVip3RealPrice.setSelected(intLeve == 1);
        binding.tvVip3DefaultPrice.setSelected(intLeve == 1);
        binding.tvVip3DefaultPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_vip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * These three overrides turn off the base fragment's native, banner and rewarded ad features
     * for this screen.
     */
    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    /**
     * Left empty, in line with the rewarded-ad feature being turned off above.
     */
    @Override
    public void onStimulateSuccessCall() {
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwarded so the immersion bar follows pager visibility as well as the normal lifecycle.
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Each time the fragment becomes visible while signed in, it fetches fresh user info and
        // redraws the header by the same rules as setUserData. Signed-out visits leave the header
        // as it is.
        if (isVisible) {
            if (SharedPreferencesUtil.isLogin()){
                UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                    @Override
                    public void getUserInfo(UserModel.DataBean userinfo) {
                        binding.ivPersonAvatar.setImageResource(R.drawable.user_icon_cov);
                        binding.tvPersonFirst.setText(TextUtils.isEmpty(userinfo.getMobile()) ? "" : userinfo.getMobile());
                        binding.tvPersonSecond.setVisibility(View.GONE);
                        if (SharedPreferencesUtil.isVip()){
                            if (userinfo.getUserLevel()>=1 && userinfo.getUserLevel()<=3){
                                int level = userinfo.getUserLevel();
                                binding.tvTimeLevel.setText("会员到期时间:" + TimeUtil.timeStamp2Date(userinfo.getExpireDate(), TimeUtil.TIME));
                                if (level == 1){
                                    binding.ivUserLevel.setImageResource(R.drawable.huangjin_icon);
                                    binding.tvUserLevel.setText("黄金会员");
                                }else if (level == 2){
                                    binding.ivUserLevel.setImageResource(R.drawable.baijin_icon);
                                    binding.tvUserLevel.setText("白银会员");
                                }else if (level == 3){
                                    binding.ivUserLevel.setImageResource(R.drawable.zuanshi_icon);
                                    binding.tvUserLevel.setText("钻石会员");
                                }
                                binding.layoutUserLevel.setVisibility(View.VISIBLE);

                            }else {
                                binding.layoutUserLevel.setVisibility(View.GONE);
                                binding.tvTimeLevel.setText("");
                            }
                        }else {
                            binding.layoutUserLevel.setVisibility(View.GONE);
                            binding.tvTimeLevel.setText("");
                        }
                    }
                });
            }
            // Sets the inherited isFirst flag on every visible transition, whether signed in or
            // not.
            isFirst = true;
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
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        // Uses the top title view as the title bar, so the immersion bar offsets it below the
        // status bar.
        ImmersionBar.with(this).titleBar(binding.tvTopTitle).init();
    }
}
