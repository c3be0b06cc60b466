/*
 * Shows one help section out of four in a single layout, chosen by the pageType argument.
 * newInstance stores the type, onCreate reads it back, and initData makes that section visible and
 * hides the other three.
 */
package com.velvotor.phonealarm.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.FragmentUsingHelpBinding;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * 描述: 使用帮助
 * 包名:com.velvotor.phonealarm.ui.fragment
 */
public class UsingHelpFragment extends BaseFragment<FragmentUsingHelpBinding, BaseViewModel> {

    /**
     * Selects the section: 0, 1, 2 or 3; any other value leaves each section as the layout defines
     * it.
     */
    private int pageType = 0;
    private static final String PARM = "parm";

    public static UsingHelpFragment newInstance(int pageType) {
        UsingHelpFragment fragment = new UsingHelpFragment();
        Bundle args = new Bundle();
        args.putInt(PARM, pageType);
        // Arguments carry the type so it survives the system re-creating the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the page stays at type 0.
            pageType = getArguments().getInt(PARM);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Mapping: 0 shows yuyinbaoWanfaLl, 1 xuanfuWanfaLl, 2 shoucangWanfaLl and 3 gameWanfaLl;
        // each branch sets all four views so none from the layout stays visible by mistake.
        if (pageType == 0) {
            binding.yuyinbaoWanfaLl.setVisibility(View.VISIBLE);
            binding.xuanfuWanfaLl.setVisibility(View.GONE);
            binding.gameWanfaLl.setVisibility(View.GONE);
            binding.shoucangWanfaLl.setVisibility(View.GONE);
        } else if (pageType == 1) {
            binding.yuyinbaoWanfaLl.setVisibility(View.GONE);
            binding.xuanfuWanfaLl.setVisibility(View.VISIBLE);
            binding.gameWanfaLl.setVisibility(View.GONE);
            binding.shoucangWanfaLl.setVisibility(View.GONE);
        } else if (pageType == 2) {
            binding.yuyinbaoWanfaLl.setVisibility(View.GONE);
            binding.xuanfuWanfaLl.setVisibility(View.GONE);
            binding.gameWanfaLl.setVisibility(View.GONE);
            binding.shoucangWanfaLl.setVisibility(View.VISIBLE);
        } else if (pageType == 3) {
            binding.yuyinbaoWanfaLl.setVisibility(View.GONE);
            binding.xuanfuWanfaLl.setVisibility(View.GONE);
            binding.shoucangWanfaLl.setVisibility(View.GONE);
            binding.gameWanfaLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ads are turned off for this page and the stimulate callbacks do nothing.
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
        // Layout for FragmentUsingHelpBinding; initVariableId gives the BR id of the view model
        // variable.
        return R.layout.fragment_using_help;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }
}
