/*
 * Stand-in for the com.xinqidian.adcommon library (the maker's ad, sign-in and payment library, not to
 * be had): the base page: binds the layout that initContentView names, gives it the view model
 * of the type that the subclass names, runs initParam (at onCreate), initData and
 * initViewObservable, tells it when it is shown or hidden, and hands it the sign-in and payment
 * results of UserUtil.
 */
package com.xinqidian.adcommon.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.login.UserUtil;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    /** Set by the pages once their data is loaded: they are then not told again that they are shown. */
    public boolean isFirst;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = AdStandIn.createViewModel(this, this, requireActivity());
        AdStandIn.bindViewModel(binding, initVariableId(), viewModel);
        initData();
        initViewObservable();
        LiveDataBus.get().with(UserUtil.LOGIN_STATE, Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean login) {
                setLoginState(login);
            }
        });
        LiveDataBus.get().with(UserUtil.USER_DATA, UserModel.DataBean.class).observe(getViewLifecycleOwner(), new Observer<UserModel.DataBean>() {
            @Override
            public void onChanged(UserModel.DataBean dataBean) {
                setUserData(dataBean);
            }
        });
        LiveDataBus.get().with(UserUtil.ALIPAY_SUCCESS, Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                setAlipaySuccess(success);
            }
        });
        if (getUserVisibleHint()) {
            dispatchVisibleChange(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (binding != null && getView() != null) {
            dispatchVisibleChange(isVisibleToUser);
        }
    }

    /** A page that has set isFirst (its data is loaded) is not told again that it is shown. */
    private void dispatchVisibleChange(boolean isVisible) {
        if (!isVisible || !isFirst) {
            onFragmentVisibleChange(isVisible);
        }
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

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

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    public void setLoginState(boolean isLogin) {
    }

    public void setUserData(UserModel.DataBean userData) {
    }

    public void setAlipaySuccess(boolean aliPaySuccess) {
    }

    /** Called when the free uses are spent; the pages ask there whether to watch an ad. */
    public void neeedAddDialogAd() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void showStimulateAd() {
        AdStandIn.showStimulateAd(requireActivity(), new Runnable() {
            @Override
            public void run() {
                onStimulateSuccessCall();
                onStimulateSuccessDissmissCall();
            }
        });
    }

    /** Goes on at once while a free use is left; after that the page is asked, see neeedAddDialogAd. */
    public void showStimulateNeedUserNumberAd(boolean showDialog) {
        if (AdStandIn.spendFreeUse()) {
            onStimulateSuccessDissmissCall();
        } else {
            neeedAddDialogAd();
        }
    }
}
