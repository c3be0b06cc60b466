/*
 * Creates both tab fragments once in initData and adds both to one container. showTab then flips
 * tab selection and fragment visibility. Switching only hides and shows, so neither fragment is
 * rebuilt and each keeps its state. showTab uses both fragment fields, so initData must run before
 * any tab tap.
 */
package com.velvotor.phonealarm.ui;

import android.os.Bundle;
import android.view.View;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.ActivityMyVoiceBinding;
import com.velvotor.phonealarm.ui.fragment.MyVoiceFragment;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * My voices: two tabs, each a {@link MyVoiceFragment}: the saved recordings (list 0, "RECORD_DATA")
 * and the favourites (list 1, "colletcData"). Both stay in the container; a tab shows its own and
 * hides the other.
 */
public class MyVoiceActivity extends BaseActivity<ActivityMyVoiceBinding, BaseViewModel> {
    /**
     * Created in initData; showTab uses both fields and needs them non-null.
     */
    private MyVoiceFragment recordFragment;
    private MyVoiceFragment collectFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_voice;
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
        // The argument selects the list: 0 for saved recordings, 1 for favourites.
        recordFragment = MyVoiceFragment.newInstance(0);
        collectFragment = MyVoiceFragment.newInstance(1);
        // Both fragments go into the same container in one transaction; showTab keeps exactly one
        // of them visible.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, recordFragment)
                .add(R.id.container, collectFragment)
                .commit();
        // Committed after the add transaction, and transactions run in commit order, so the
        // recordings tab shows first.
        showTab(true);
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
        binding.recordTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTab(true);
            }
        });
        binding.collectTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTab(false);
            }
        });
    }

    private void showTab(boolean record) {
        // The selected state drives each tab's look; exactly one tab is selected.
        binding.recordTab.setSelected(record);
        binding.collectTab.setSelected(!record);
        // Example: showTab(false) shows collectFragment and hides recordFragment; a later
        // showTab(true) reverses this, and neither fragment is recreated.
        getSupportFragmentManager().beginTransaction()
                .show(record ? recordFragment : collectFragment)
                .hide(record ? collectFragment : recordFragment)
                .commit();
    }
}
