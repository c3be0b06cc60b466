/*
 * Shows the membership purchase screen: the user's profile header, four selectable plan cards and
 * a subscribe button that starts a payment flow. The user's data arrives through the base class
 * callbacks setLoginState and setUserData, and again through UserUtil.getUserInfoCallBack each
 * time the fragment becomes visible. Both paths fill the same header views with the same rules.
 * The intLevel field is shared between the card click handlers, which set it through
 * updateSelectItem, and the subscribe handler, which turns it into a product name, price and day
 * count. Lifecycle and visibility events are forwarded to a SimpleImmersionProxy so the status bar
 * styling follows the fragment.
 */
package com.peldevik.voicechange.newUi;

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
import com.peldevik.voicechange.R;
import com.peldevik.voicechange.databinding.FragmentNewVipBinding;
import com.peldevik.voicechange.ui.LoginActivity;
import com.peldevik.voicechange.util.StringUtils;
import com.peldevik.voicechange.util.TimeUtil;
import com.peldevik.voicechange.view.ChoosePayTypeDialog;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

public class NewVipFragment extends BaseFragment<FragmentNewVipBinding, VipViewModel> implements SimpleImmersionOwner {
    /**
     * Receives every lifecycle and visibility callback below so the immersion bar is set up and
     * torn down in step with this fragment.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);
    /**
     * Plan level of the highlighted card, read by the subscribe click. It starts at 4, the same
     * value initData selects, so the field and the highlighted card agree before any tap.
     */
    private int intLevel = 4;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_vip;
    }

    @Override
    public int initVariableId() {
        return 8;
    }

    @Override
    public boolean isShowBannerAd() {
        // All three ad switches return false, so the base fragment is told to show no banner,
        // vertical/stimulate or native ads on this screen.
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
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
        // Runs updateSelectItem so the fourth card is drawn as selected and its price text gets
        // the strikethrough flag on first display.
        updateSelectItem(4);
    }

    @Override
    public void setLoginState(boolean loginStatus) {
        super.setLoginState(loginStatus);
        // A logged-in state only swaps the avatar, blanks the name and hides the prompt line. The
        // name and level are filled by setUserData, not here.
        if (loginStatus) {
            binding.ivPersonAvatar.setImageResource(R.drawable.user_icon_cov);
            binding.tvPersonFirst.setText("");
            binding.tvPersonSecond.setVisibility(View.GONE);
        } else {
            resetNotLoginUI();
        }
    }

    @Override
    public void setUserData(UserModel.DataBean dataBean) {
        super.setUserData(dataBean);
        if (dataBean != null) {
            binding.ivPersonAvatar.setImageResource(R.drawable.user_icon_cov);
            // Picks the name text: an empty mobile gives "", a mobile longer than 11 characters
            // shows getUname() instead, otherwise the mobile itself. For example, an 11-character
            // mobile is shown as is, and a 12-character one falls back to the user name.
            binding.tvPersonFirst.setText(TextUtils.isEmpty(dataBean.getMobile()) ? "" : dataBean.getMobile().length() > 11 ? dataBean.getUname() : dataBean.getMobile());
            binding.tvPersonSecond.setVisibility(View.GONE);
            // The level badge is shown only when the stored VIP flag is set and the level is
            // within 1 to 4. Any other value hides the badge and clears the expiry text, but does
            // not change its visibility.
            if (!SharedPreferencesUtil.isVip() || dataBean.getUserLevel() < 1 || dataBean.getUserLevel() > 4) {
                binding.tvTimeLevel.setText("");
                binding.layoutUserLevel.setVisibility(View.GONE);
            } else {
                int level = dataBean.getUserLevel();
                // Hides the expiry label when StringUtils.isSpace reports the expiry string as
                // blank. Otherwise it formats the timestamp with TimeUtil.TIME after the fixed
                // label prefix.
                if (StringUtils.isSpace(dataBean.getExpireDate())) {
                    binding.tvTimeLevel.setVisibility(View.GONE);
                } else {
                    binding.tvTimeLevel.setVisibility(View.VISIBLE);
                    binding.tvTimeLevel.setText("会员到期时间:" + TimeUtil.timeStamp2Date(dataBean.getExpireDate(), TimeUtil.TIME));
                }
                // Maps level to badge icon and title. Levels 3 and 4 use the same icon and differ
                // only in text.
                if (level == 1) {
                    binding.ivUserLevel.setImageResource(R.drawable.huangjin_icon);
                    binding.tvUserLevel.setText("黄金会员");
                } else if (level == 2) {
                    binding.ivUserLevel.setImageResource(R.drawable.baijin_icon);
                    binding.tvUserLevel.setText("白银会员");
                } else if (level == 3) {
                    binding.ivUserLevel.setImageResource(R.drawable.zuanshi_icon);
                    binding.tvUserLevel.setText("钻石会员");
                } else if (level == 4) {
                    binding.ivUserLevel.setImageResource(R.drawable.zuanshi_icon);
                    binding.tvUserLevel.setText("永久会员");
                }
                binding.layoutUserLevel.setVisibility(View.VISIBLE);

            }
        } else {
            // A null user record is treated the same as being logged out.
            resetNotLoginUI();
        }
    }


    /**
     * Restores the logged-out header: default avatar, login prompt text, visible second line,
     * hidden level badge.
     */
    private void resetNotLoginUI() {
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
            public void onClick(View view) {
                // Tapping the header only opens login for a logged-out user. Logged-in taps do
                // nothing.
                if (!SharedPreferencesUtil.isLogin()) {
                    startActivity(LoginActivity.class);
                }
            }
        });
        // The cards map to levels in reverse for the first three: card 1 selects level 3, card 2
        // level 2, card 3 level 1, and card 4 level 4.
        binding.layoutVip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelectItem(3);
            }
        });
        binding.layoutVip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelectItem(2);

            }
        });
        binding.layoutVip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelectItem(1);

            }
        });
        binding.layoutVip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelectItem(4);

            }
        });
        //==============================================================开通按钮点击
        binding.tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Payment needs a logged-in user; otherwise the tap opens LoginActivity instead.
                if (SharedPreferencesUtil.isLogin()) {
                    String name;
                    String price;
                    int VipDay;
                    // Derives the product from intLevel. For example, intLevel 3 gives name
                    // "一年会员", price "60.99" and VipDay 12. Any level other than 1 or 3 takes the
                    // last branch.
                    if (intLevel == 1) {
                        name = "一个月会员";
                        price = "9.00";
                        VipDay = 1;
                    } else if (intLevel == 3) {
                        name = "一年会员";
                        price = "60.99";
                        VipDay = 12;
                    } else {
                        name = "永久会员";
                        price = "99.99";
                        VipDay = 100;
                    }
                    // The dialog receives the price for display. Only after the user picks a
                    // payment type does toPay send the order.
                    new ChoosePayTypeDialog(getActivity(), price).addItemListener(new ChoosePayTypeDialog.ItemListener() {
                        @Override
                        public void toPay(int type) {
                            // Passes the chosen payment type together with the name, price and day
                            // count fixed at tap time. The anonymous class captures these locals,
                            // so a later card change does not alter an open dialog's order.
                            UserUtil.alipayOrder(type, name, price, VipDay, getActivity(), null);
                        }
                    }).show();
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

    }

    @Override
    public void setAlipaySuccess(boolean isAlipaySuccess) {
        super.setAlipaySuccess(isAlipaySuccess);
        // On a successful payment, shows a toast and asks UserUtil to reload user info so the
        // membership state can update.
        if (isAlipaySuccess) {
            ToastUtils.show("支付成功");
            UserUtil.getUserInfo();
        }

    }

    /**
     * Sets the selected state on each card's layout and its five text views. Exactly one card
     * group ends up selected for a level from 1 to 4, and none for any other value. The same
     * level-to-card mapping as the click handlers is used, so the two must be changed together.
     */
    private void updateSelectItem(int intLevel) {
        this.intLevel = intLevel;
        binding.layoutVip1.setSelected(intLevel == 3);
        binding.tvVip1Time.setSelected(intLevel == 3);
        binding.tvVip1DayPrice.setSelected(intLevel == 3);
        binding.tvVip1Symbol.setSelected(intLevel == 3);
        binding.tvVip1RealPrice.setSelected(intLevel == 3);
        binding.tvVip1DefaultPrice.setSelected(intLevel == 3);
        // Replaces the paint flags of the original-price text with the strikethrough flag. This is
        // reapplied on every selection change.
        binding.tvVip1DefaultPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.layoutVip2.setSelected(intLevel == 2);
        binding.tvVip2Time.setSelected(intLevel == 2);
        binding.tvVip2DayPrice.setSelected(intLevel == 2);
        binding.tvVip2Symbol.setSelected(intLevel == 2);
        binding.tvVip2RealPrice.setSelected(intLevel == 2);
        binding.tvVip2DefaultPrice.setSelected(intLevel == 2);
        binding.tvVip2DefaultPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.layoutVip3.setSelected(intLevel == 1);
        binding.tvVip3Time.setSelected(intLevel == 1);
        binding.tvVip3DayPrice.setSelected(intLevel == 1);
        binding.tvVip3Symbol.setSelected(intLevel == 1);
        binding.tvVip3RealPrice.setSelected(intLevel == 1);
        binding.tvVip3DefaultPrice.setSelected(intLevel == 1);
        binding.tvVip3DefaultPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.layoutVip4.setSelected(intLevel == 4);
        binding.tvVip4Time.setSelected(intLevel == 4);
        binding.tvVip4DayPrice.setSelected(intLevel == 4);
        binding.tvVip4Symbol.setSelected(intLevel == 4);
        binding.tvVip4RealPrice.setSelected(intLevel == 4);
        binding.tvVip4DefaultPrice.setSelected(intLevel == 4);
        binding.tvVip4DefaultPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the legacy visibility hint so the immersion proxy knows when this page is
        // showing in a pager.
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        //判断fragment是否可见
        if (isVisible) {
            // Each time the fragment becomes visible while logged in, fresh user data is fetched.
            // The callback repeats setUserData's header rules, so any change to one must be
            // mirrored in the other.
            if (SharedPreferencesUtil.isLogin()) {
                UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                    @Override
                    public void getUserInfo(UserModel.DataBean dataBean) {
                        binding.ivPersonAvatar.setImageResource(R.drawable.user_icon_cov);
                        // Same name rule as setUserData: an empty mobile shows nothing, and a
                        // mobile over 11 characters is replaced by the user name.
                        binding.tvPersonFirst.setText(TextUtils.isEmpty(dataBean.getMobile()) ? "" : dataBean.getMobile().length() > 11 ? dataBean.getUname() : dataBean.getMobile());
                        binding.tvPersonSecond.setVisibility(View.GONE);
                        // Same badge guard as setUserData: the stored VIP flag must be set and the
                        // level must lie within 1 to 4.
                        if (!SharedPreferencesUtil.isVip() || dataBean.getUserLevel() < 1 || dataBean.getUserLevel() > 4) {
                            binding.layoutUserLevel.setVisibility(View.GONE);
                            binding.tvTimeLevel.setText("");
                        } else {
                            int level = dataBean.getUserLevel();
                            if (StringUtils.isSpace(dataBean.getExpireDate())) {
                                binding.tvTimeLevel.setVisibility(View.GONE);
                            } else {
                                binding.tvTimeLevel.setVisibility(View.VISIBLE);
                                binding.tvTimeLevel.setText("会员到期时间:" + TimeUtil.timeStamp2Date(dataBean.getExpireDate(), TimeUtil.TIME));
                            }

                            if (level == 1) {
                                binding.ivUserLevel.setImageResource(R.drawable.huangjin_icon);
                                binding.tvUserLevel.setText("黄金会员");
                            } else if (level == 2) {
                                binding.ivUserLevel.setImageResource(R.drawable.baijin_icon);
                                binding.tvUserLevel.setText("白银会员");
                            } else if (level == 3) {
                                binding.ivUserLevel.setImageResource(R.drawable.zuanshi_icon);
                                binding.tvUserLevel.setText("钻石会员");
                            } else if (level == 4) {
                                binding.ivUserLevel.setImageResource(R.drawable.zuanshi_icon);
                                binding.tvUserLevel.setText("永久会员");
                            }
                            binding.layoutUserLevel.setVisibility(View.VISIBLE);

                        }

                    }
                });
            }
            isFirst = true;
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets the proxy initialise the immersion bar once the host activity exists.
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
        // Uses the top title view as the title bar so the immersion bar pads it below the status
        // bar.
        ImmersionBar.with(this).titleBar(binding.tvTopTitle).init();
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returning true tells the proxy to call initImmersionBar for this fragment.
        return true;
    }

}
