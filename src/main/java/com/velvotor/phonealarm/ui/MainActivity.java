/*
 * Runs the home screen, which has three fragment pages in a pager, a radio group that switches
 * between them, buttons that open other activities, and a switch that shows or hides a floating
 * window. On startup it asks for the audio and storage permissions and binds MyService. Once the
 * connection delivers the service's Binder, values posted on the "MUSIC_ID" and "RECORD_ID"
 * LiveDataBus channels are passed to it with a type flag: 0 for a raw resource id, 1 for a
 * recording path. Values that arrive before the connection are dropped. The floating-window switch
 * only acts after all three permissions are granted, and onResume copies PIPManagerNew's window
 * state onto it.
 */
package com.velvotor.phonealarm.ui;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.devlin_n.floatWindowPermission.FloatWindowManager;
import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.adapter.HomePageAdapter;
import com.velvotor.phonealarm.adapter.MainPageAdapter;
import com.velvotor.phonealarm.databinding.ActivityMainBinding;
import com.velvotor.phonealarm.ui.fragment.ChangeVoiceFragment;
import com.velvotor.phonealarm.ui.fragment.MianFragment;
import com.velvotor.phonealarm.ui.fragment.SettingFragment;
import com.velvotor.phonealarm.ui.fragment.VoicePackageFragment;
import com.velvotor.phonealarm.util.PIPManagerNew;
import com.velvotor.phonealarm.util.ToastUtils;
import com.velvotor.phonealarm.view.NoScrollViewPager;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel>implements ServiceConnection {
    //悬浮窗对象
    private PIPManagerNew mPIPManagerNew;
    private static final String TAG = "NewMainActivity";
    /**
     * Set only in onServiceConnected, so it stays null until binding completes, and sendVoiceData
     * and sendRecordData do nothing before then.
     */
    private MyService.Binder binder = null;
    /**
     * Also serves as the bound flag: start creates it once and binds, and onDestroy unbinds only
     * when it is non-null.
     */
    private Intent musicService;
    /**
     * True only once all three permissions from requestPermission are granted; the floating-window
     * switch checks it before doing anything.
     */
    private boolean permission = false;
    /**
     * Both observers are kept in fields so onDestroy can pass the same instances to
     * removeObserver.
     */
    private Observer<Integer> musicIdObserver;
    private Observer<String> recordIdObserver;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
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
    public int initVariableId() {
        return BR.baseViewModel;
    }


    protected void onDestroy() {
        super.onDestroy();
        LiveDataBus.get().with("MUSIC_ID", Integer.class).removeObserver(musicIdObserver);
        LiveDataBus.get().with("RECORD_ID", String.class).removeObserver(recordIdObserver);
        // start() bound the service once musicService was set.
        if (null != musicService) {
            stop();
        }
    }

    @Override
    public void onStimulateSuccessCall() {
        ToastUtils.show("使用次数领取成功");
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        floatingWindow();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.startBianyinLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(VoiceChangeActivity.class);
            }
        });

        binding.wodeYuyinLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MyVoiceActivity.class);
            }
        });

        binding.settingIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SettingActivity.class);
            }
        });
        binding.openFloatSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isPressed is false for the setChecked calls made from onResume, onActivityResult
                // and the denial branch below, so only a real tap shows the ad or closes the
                // window.
                if (!compoundButton.isPressed()) return;
                if (permission) {
                    if (isChecked) {
                        // The window is not opened here; floatingWindow is called from
                        // onStimulateSuccessDissmissCall.
                        showStimulateNeedUserNumberAd(false);
                    } else {
                        closeFloatWindow();
                    }
                } else {
                    // Undoes the toggle the user just made, because nothing can start without the
                    // permissions.
                    binding.openFloatSw.setChecked(false);
                    ToastUtils.show("请先同意录音和存储功能权限后使用");
                    // The answer arrives in onRequestPermissionsResult, which sets permission when
                    // all three are granted.
                    requestPermission();
                }
            }

        });
        binding.usingHelpIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(UsingHelpActivity.class);
            }
        });


        // observeForever is not tied to this activity's lifecycle. These observers keep receiving
        // values until onDestroy removes them.
        LiveDataBus.get().with("MUSIC_ID", Integer.class).observeForever(musicIdObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                sendVoiceData(integer);
            }
        });

        LiveDataBus.get().with("RECORD_ID", String.class).observeForever(recordIdObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                sendRecordData(s);
            }
        });

    }

    private HomePageAdapter mainPageAdapter;
    private RadioGroup mainRadio;
    private NoScrollViewPager viewPager;
    private List<Fragment> mFragment = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        requestPermission();
        // Must be set before onResume reads isStartFloatWindow.
        mPIPManagerNew = PIPManagerNew.getInstance();
        start();
        // viewPager and mainRadio must be assigned before initFragment and initRadioGroup use
        // them.
        viewPager = binding.mainViewpager;
        mainRadio = binding.buttonLl.mainRg;
        initFragment();
        initRadioGroup();
    }

    @Override
    public void initParam() {
        super.initParam();
        setIsWhite(true);
    }

    /**
     * Builds one MianFragment per entry of R.array.home_tab, passing the entry's index, and links
     * the tab layout to that pager; three titles give fragments 0, 1 and 2.
     */
    private void setViewPager() {
        String[] titles = getResources().getStringArray(R.array.home_tab);
        List<Fragment> fra = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            titleList.add(titles[i]);
            fra.add(MianFragment.newInstance(i));
        }
        MainPageAdapter adapter = new MainPageAdapter(getSupportFragmentManager(), fra, titleList);
        binding.viewpagerMian.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewpagerMian);

    }

    /**
     * Binding is asynchronous, so binder is still null at both log lines on the first call and is
     * filled in later by onServiceConnected; the null check on musicService makes repeat calls do
     * nothing.
     */
    public void start() {
        try {
            Log.d(TAG, "测试binder" + binder);
            if (null == musicService) {
                musicService = new Intent(MainActivity.this,
                        MyService.class);
                //绑定服务
                bindService(musicService, MainActivity.this, BIND_AUTO_CREATE);
            }
            Log.d(TAG, "测试binder" + binder);
        } catch (Exception e) {
        }
    }

    /**
     * Stores the path and then sets type 1, so the service plays the file at recordPath instead of
     * a raw resource.
     */
    public void sendRecordData(String data) {
        Log.d(TAG, "第一步查看走了这里");

        if (null != binder) {
            Log.d(TAG, "第二步查看binder是否为空");
            binder.setRecordData(data);
            binder.setType(1);
            Log.d(TAG, "第四步查看binder是否设值成功");
        }
        Log.d(TAG, "第三步");

    }

    /**
     * Stores a raw resource id with type 0, the mode in which the service builds an
     * android.resource Uri from the id.
     */
    public void sendVoiceData(int data) {
        Log.d(TAG, "第一步查看走了这里");

        if (null != binder) {
            Log.d(TAG, "第二步查看binder是否为空");
            binder.setData(data);
            binder.setType(0);
            Log.d(TAG, "第四步查看binder是否设值成功");
        }
        Log.d(TAG, "第三步");

    }

    public void stop() {
        unbindService(this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        // MyService.onBind returns its inner Binder, which is the type this cast expects.
        binder = (MyService.Binder) iBinder;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    protected void onPause() {
        super.onPause();

    }

    /**
     * 打开悬浮窗
     */
    public void floatingWindow() {
        // 如果有权限
        if (FloatWindowManager.getInstance().checkPermission(this)) {
            mPIPManagerNew.startFloatWindow();
        } else {
            FloatWindowManager.getInstance().applyPermission(this);
        }
    }

    /**
     * 关闭悬浮窗
     */
    public void closeFloatWindow() {
        // 如果有权限
        if (FloatWindowManager.getInstance().checkPermission(this)) {
            mPIPManagerNew.stopFloatWindow();
        } else {
            FloatWindowManager.getInstance().applyPermission(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1) {
            if (FloatWindowManager.getInstance().checkPermission(this)) {
                mPIPManagerNew.startFloatWindow();
            } else {
                // Resets the switch that the user had turned on before the permission screen.
                binding.openFloatSw.setChecked(false);
                ToastUtils.show("权限授予失败，无法开启悬浮窗");
            }
            return;
        }
        if (requestCode == 400) {
            ToastUtils.show("" + requestCode);
            // Index 1 is the second page of mainPageAdapter, whose list initFragment fills as
            // VoicePackage, ChangeVoice, Setting.
            mainPageAdapter.getItem(1).onActivityResult(requestCode, resultCode, data);
        }

    }

    //6.0权限申请
    private void requestPermission() {
        // Runtime permissions exist from API 23 (M) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            // 任一权限被拒绝时重新申请
            if (PermissionChecker.checkSelfPermission(this, permissions[0]) != PermissionChecker.PERMISSION_DENIED && PermissionChecker.checkSelfPermission(this, permissions[1]) != PermissionChecker.PERMISSION_DENIED
                    && PermissionChecker.checkSelfPermission(this, permissions[2]) != PermissionChecker.PERMISSION_DENIED) {
                // Set only when none of the three checks returns PERMISSION_DENIED.
                permission = true;
            } else {
                permission = false;
                // Request code 200 is the one onRequestPermissionsResult matches.
                requestPermissions(permissions, 200);
            }

        } else {
            // Below 6.0 the permissions are granted at install.
            permission = true;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            if (grantResults != null && grantResults.length > 0) {
                // Indexes 0 to 2 follow the array order in requestPermission. A partial grant
                // leaves permission false, since this request is only made when it was already
                // false.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    permission = true;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isPressed guard in the switch listener keeps these calls from showing an ad or
        // closing the window.
        if (mPIPManagerNew.isStartFloatWindow()) {
            binding.openFloatSw.setChecked(true);
        } else {
            binding.openFloatSw.setChecked(false);
        }
    }


    private void initFragment() {
        mFragment.add(VoicePackageFragment.newStance());
        mFragment.add(ChangeVoiceFragment.newStance());
        mFragment.add(SettingFragment.newStance());
        mainPageAdapter = new HomePageAdapter(getSupportFragmentManager(), mFragment);

        viewPager.setAdapter(mainPageAdapter);
        viewPager.setCurrentItem(0);
        // A limit of 5 is more than the three pages, so every page stays alive once it has been
        // created.
        viewPager.setOffscreenPageLimit(5);

    }

    private void initRadioGroup() {
        mainRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio id to page index 0, 1 or 2; any other id leaves the page
                // unchanged.
                switch (checkedId) {
                    case R.id.mall_rb:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.shopping_cart_rb:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.wallet_rb:
                        viewPager.setCurrentItem(2);
                        break;
                }

            }
        });

    }


}
