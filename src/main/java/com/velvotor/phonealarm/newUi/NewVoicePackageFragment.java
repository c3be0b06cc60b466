/*
 * Hosts the home screen: a ViewPager of NewVoiceTypeFragnemt pages, one per tab title, and a
 * switch that starts or stops a floating window through the PIPManagerNew singleton. Turning the
 * switch on needs VIP status, runtime audio and storage permissions on Android 6.0 and later, and
 * the overlay permission checked by FloatWindowManager; if overlay permission is missing, the user
 * is sent to request it instead. The switch follows the real window state on resume and is cleared
 * by the SWICH_CHECK bus event or a cancelled unlock dialog. A rewarded-ad path, entered through
 * neeedAddDialogAd, stores a usage count when the reward is earned and calls floatingWindow when
 * the ad closes while isVoice is false.
 */
package com.velvotor.phonealarm.newUi;

import android.Manifest;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.devlin_n.floatWindowPermission.FloatWindowManager;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.adapter.MainPageAdapter;
import com.velvotor.phonealarm.databinding.FragmentNewVoicepackageBinding;
import com.velvotor.phonealarm.dialog.SureDialog;
import com.velvotor.phonealarm.ui.UsingHelpActivity;
import com.velvotor.phonealarm.util.PIPManagerNew;
import com.velvotor.phonealarm.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.base.BaseFragment;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:主页
 */
public class NewVoicePackageFragment extends BaseFragment<FragmentNewVoicepackageBinding, BaseViewModel> implements SimpleImmersionOwner {
    /**
     * Receives the lifecycle events forwarded below so the immersion-bar library can style the
     * status bar.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);
    /**
     * Filled in initData; used by the float-window methods and by onResume.
     */
    private PIPManagerNew mPIPManagerNew;
    /**
     * Chooses which preference the reward writes and whether closing the ad opens the window.
     */
    private boolean isVoice = false;
    private SureDialog sureDialog;
    /**
     * Preference key written on reward when isVoice is true; empty by default.
     */
    private String name = "";

    @Override
    public void initData() {
        super.initData();
        mPIPManagerNew = PIPManagerNew.getInstance();
        setViewPager();
    }

    private void setViewPager() {
        String[] arrTab = getResources().getStringArray(R.array.new_home_tab);
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> tabList = new ArrayList<>();
        // Titles and pages are added in the same loop, so tab i always labels page i and each page
        // receives its own index i.
        for (int i=0;i<arrTab.length;i++){
            tabList.add(arrTab[i]);
            fragmentList.add(NewVoiceTypeFragnemt.newInstance(i));
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        MainPageAdapter adapter = new MainPageAdapter(getChildFragmentManager(),fragmentList,tabList);
        binding.viewpagerMian.setAdapter(adapter);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_voicepackage;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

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
        return true;
    }

    @Override
    public void onStimulateSuccessCall() {
        Log.d("TAG","6");
        ToastUtils.show("使用次数领取成功");
        // When isVoice is true, 7 is stored under the key held in name; otherwise the
        // Contants.SHOW_STIMULATE_NUMBER_STRING entry is reset to Contants.SHOW_STIMULATE_NUMBER.
        if (isVoice){
            SharedPreferencesUtil.setParam(name,7);
        }else {
            SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING,Contants.SHOW_STIMULATE_NUMBER);
        }
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        Log.d("TAG","4");
        // After the rewarded ad closes, retries opening the floating window unless isVoice is
        // true.
        if (!isVoice){
            floatingWindow();
        }
        Log.d("TAG","5");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.openFloatSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Non-VIP users are handled before the press check, so any change, including one
                // made in code, unchecks the switch and shows a toast.
                if (SharedPreferencesUtil.isVip()){
                    //只处理用户手动切换
                    if (!buttonView.isPressed()) {
                        // Without this return, the setChecked calls in onResume and the
                        // SWICH_CHECK observer would start or stop the window again.
                        return;
                    }
                    if (isChecked){
                        // With overlay permission, floatingWindow still asks for the runtime
                        // permissions first. Without it, the permission flow opens and the switch
                        // stays checked until onResume sets it from the real window state.
                        if (FloatWindowManager.getInstance().checkPermission(getActivity())) {
                            floatingWindow();
                        } else {
                            FloatWindowManager.getInstance().applyPermission(getActivity());
                        }
                    }else {
                        // Unchecking stops the window through closeFloatWindow.
                        closeFloatWindow();
                    }

                }else {
                    binding.openFloatSw.setChecked(false);
                    ToastUtils.show("你还不是vip,无法使用此功能");
                }
            }
        });
        binding.usingHelpIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UsingHelpActivity.class);
            }
        });
        // Any value posted on the SWICH_CHECK bus unchecks the switch, and this observer is tied
        // to this fragment's lifecycle. Because the change is not a press, for VIP users the
        // window itself is not stopped here.
        LiveDataBus.get().with("SWICH_CHECK").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                binding.openFloatSw.setChecked(false);
            }
        });
    }
    /**
     * Starts the floating window only after all prerequisites hold; any missing one leads to a
     * permission request or a toast instead of starting the window.
     */
    public void floatingWindow(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermission = new RxPermissions(getActivity());
            // RxPermissions emits one Boolean, which is true only when both permissions are
            // granted.
            rxPermission
                    .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                // 申请的权限全部允许
                                if (FloatWindowManager.getInstance().checkPermission(getActivity())) {
                                    mPIPManagerNew.startFloatWindow();
                                } else {
                                    FloatWindowManager.getInstance().applyPermission(getActivity());
                                }
                            } else {
                                ToastUtils.show("缺少关键权限,无法正常使用");
                            }
                        }
                    });
        }else{
            if (FloatWindowManager.getInstance().checkPermission(getActivity())) {
                mPIPManagerNew.startFloatWindow();
            } else {
                FloatWindowManager.getInstance().applyPermission(getActivity());
            }
        }
    }
    /**
     * Stopping also requires overlay permission. Without it, the permission screen opens and the
     * window is not stopped.
     */
    public void closeFloatWindow(){
        if (FloatWindowManager.getInstance().checkPermission(getActivity())) {
            mPIPManagerNew.stopFloatWindow();
        } else {
            FloatWindowManager.getInstance().applyPermission(getActivity());
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Only sets the inherited isFirst flag when the fragment is shown.
            isFirst = true;
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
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
        ImmersionBar.with(this)
                 .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                 .titleBar(binding.topTitleRl)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the switch match the actual window state, for example after returning from the
        // overlay-permission screen. These changes are not presses, so for VIP users the listener
        // returns early.
        if (mPIPManagerNew.isStartFloatWindow()) {
            binding.openFloatSw.setChecked(true);
        } else {
            binding.openFloatSw.setChecked(false);
        }
    }

    @Override
    public void neeedAddDialogAd() {
        super.neeedAddDialogAd();
        // Asks the user to watch a rewarded ad: confirming calls showStimulateAd, while cancelling
        // unchecks the switch and drops the dialog reference.
        sureDialog = new SureDialog(getActivity(),"您好,观看一个精彩短视频解锁该功能?").addItemListener(new SureDialog.ItemListener() {
            @Override
            public void onClickSure() {
                showStimulateAd();
            }

            @Override
            public void onClickCanel() {
                binding.openFloatSw.setChecked(false);
                sureDialog = null;
            }
        });
        sureDialog.show();
    }
}
