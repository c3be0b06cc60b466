/*
 * Help screen that builds one help page per entry of TITLES and hands the pages and titles to a
 * MainPageAdapter on the help ViewPager, while the back icon finishes the activity. Layout and
 * binding ids go to the base class, and the ad methods answer false.
 */
package com.velvotor.phonealarm.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.adapter.MainPageAdapter;
import com.velvotor.phonealarm.databinding.ActivityUsingHelpBinding;
import com.velvotor.phonealarm.ui.fragment.UsingHelpFragment;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Help screen: one {@link UsingHelpFragment} page per help section (0..3), titled in the tabs.
 */
public class UsingHelpActivity extends BaseActivity<ActivityUsingHelpBinding, BaseViewModel> {
    /**
     * Tab titles; their count sets the number of help pages, and each index doubles as that page's
     * section number.
     */
    private static final String[] TITLES = {"语音包", "悬浮窗", "收藏", "游戏"};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_using_help;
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
        List<Fragment> fragments = new ArrayList<>();
        // Looping to TITLES.length keeps pages and titles equal in count and order: page i is
        // UsingHelpFragment.newInstance(i), titled TITLES[i], so index 2 gets the third title.
        for (int i = 0; i < TITLES.length; i++) {
            fragments.add(UsingHelpFragment.newInstance(i));
        }
        // Arrays.asList gives a fixed-size list backed by the static array.
        binding.helpViewpager.setAdapter(new MainPageAdapter(getSupportFragmentManager(), fragments, Arrays.asList(TITLES)));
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
}
