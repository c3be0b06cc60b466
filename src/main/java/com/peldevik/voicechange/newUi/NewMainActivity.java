/*
 * Hosts the app's four-tab main screen and routes sound selections to a bound playback service.
 * initData runs a fixed setup order: it posts updateApp false, checks for an update and binds
 * MyService. It then builds the four fragments and only after that the tabs and ViewPager, whose
 * adapter reads those fragments. Selections arriving on the MUSIC_ID and RECORD_ID bus channels
 * are forwarded to the service binder once it has connected. The activity also handles a
 * double-back-press exit and the storage-permission request, posting initSdAd true once both
 * storage permissions are granted.
 */
package com.peldevik.voicechange.newUi;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.voicechange.R;
import com.peldevik.voicechange.databinding.ActivityNewMainBinding;
import com.peldevik.voicechange.databinding.LayoutBottomNavColumnBinding;
import com.peldevik.voicechange.ui.MyService;
import com.peldevik.voicechange.util.AppUpdateUtils;
import com.peldevik.voicechange.util.ToastUtils;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;

import java.util.Timer;
import java.util.TimerTask;

public class NewMainActivity extends BaseActivity<ActivityNewMainBinding, BaseViewModel> implements ServiceConnection {

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private LayoutBottomNavColumnBinding mBottomNavBinding;
    private MyViewPagerAdapter mAdapter;
    /**
     * Titles, icons and TAB_FRAGMENTS share index order: 0 yuyinbao, 1 biansheng, 2 vip, 3 person.
     * The adapter reports COUNT pages, so TAB_FRAGMENTS needs at least that many entries.
     */
    private final int[] TAB_TITLES = new int[]{
            R.string.yuyinbao,
            R.string.biansheng,
            R.string.new_vip,
            R.string.new_person
    };
    //按下的图标
    private final int[] TAB_IMGS = new int[]{
            R.drawable.nav_yuyinbao_selector,
            R.drawable.nav_biansheng_selector,
            R.drawable.nav_vip_selector,
            R.drawable.nav_wode_selector
    };
    /**
     * Stays null until initFragmentData runs. The pager adapter indexes it, so it must be filled
     * before initTabViewPage sets the adapter.
     */
    private Fragment[] TAB_FRAGMENTS = null;

    /**
     * Computed at construction from TAB_TITLES, so it is 4, and it is the page count the adapter
     * reports.
     */
    private final int COUNT = TAB_TITLES.length;

    private NewChangeVoiceFragment changeVoiceFragment;
    private NewVipFragment newVipFragment;
    private NewVoicePackageFragment newVoicePackageFragment;
    private NewPersonFragment newPersonFragment;

    /**
     * Selects which rationale branch onRequestPermissionsResult takes after a refused request, and
     * it starts false.
     */
    public boolean isChangeVoice;

    /**
     * Non-null once start() has tried to bind. It acts both as the bind-once guard and as the
     * onDestroy signal to unbind.
     */
    private Intent musicService;
    private Observer<Integer> musicIdObserver;
    private Observer<String> recordIdObserver;

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // observeForever keeps these observers active whatever the lifecycle state, so picks
        // arrive even while the activity is stopped. They are kept in fields and removed in
        // onDestroy.
        LiveDataBus.get().with("MUSIC_ID", Integer.class).observeForever(musicIdObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer musicId) {
                Log.d("TTAG", "3");
                // musicId is auto-unboxed here, so a null posted on MUSIC_ID would throw a
                // NullPointerException.
                sendVoiceData(musicId);
            }
        });

        LiveDataBus.get().with("RECORD_ID", String.class).observeForever(recordIdObserver = new Observer<String>() {
            @Override
            public void onChanged(String recordData) {
                Log.d("TTAG", "4");
                sendRecordData(recordData);
            }
        });
    }

    /**
     * 绑定音乐播放服务
     */
    public void start() {
        try {
            // The null check makes repeated calls bind only once. BIND_AUTO_CREATE creates the
            // service if needed, and the binder arrives asynchronously in onServiceConnected.
            if (musicService == null) {
                musicService = new Intent(this, MyService.class);
                bindService(musicService, this, BIND_AUTO_CREATE);
            }
        } catch (Exception e) {
        }
    }

    public void sendRecordData(String recordPath) {
        // Until onServiceConnected has run, binder is null and the path is silently dropped, not
        // queued.
        if (binder != null) {
            binder.setRecordData(recordPath);
            binder.setType(1);//type等于1录音播放
        }
    }

    public void sendVoiceData(int musicId) {
        if (binder != null) {
            // Same rule as sendRecordData: ids posted before the service connects are lost.
            binder.setData(musicId);
            binder.setType(0);//type等于0音乐播放
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Resets the updateApp channel to false before the update check runs.
        LiveDataBus.get().with("updateApp", Boolean.class).postValue(false);
        //升级
        AppUpdateUtils.update(this, false);
        // Binding is asynchronous, so MUSIC_ID or RECORD_ID events that come early can arrive
        // before the binder exists.
        start();
        //初始化碎片队列
        initFragmentData();
        // Must follow initFragmentData, because setting the adapter lets the ViewPager call
        // getItem, which reads TAB_FRAGMENTS.
        initTabViewPage();
    }

    private MyService.Binder binder = null;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Assumes the IBinder is a MyService.Binder, and any other type throws ClassCastException.
        binder = (MyService.Binder) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }


    /**
     * 得到ViewPager，tablayout，Fragment对象
     */
    private void initTabViewPage() {
        mTabLayout = binding.mainTablayout;
        LayoutInflater mLayoutInflater = getLayoutInflater();
        // Tabs are created before the pager exists. The listeners below then keep tab selection
        // and page selection in step both ways.
        setTabs(mTabLayout, mLayoutInflater, TAB_TITLES, TAB_IMGS);
        mAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        mViewPager = binding.mainViewpager;
        mViewPager.setAdapter(mAdapter);
        // A limit of 4 keeps the other three pages within reach from any position. For example,
        // from page 0, pages 1 to 3 all stay attached while swiping.
        binding.mainViewpager.setOffscreenPageLimit(4);
        // Page swipes move the tab indicator, and the tab listener set below moves the pager when
        // a tab is tapped.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        //设置ViewPager的滑动监听
        addViewPagerListener();
        // setOnTabSelectedListener replaces the previously set listener rather than adding a
        // second one.
        mTabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // Unlike the bus observers above, this one is lifecycle-bound. Any changeMain event jumps
        // to page 2, the vip tab, whatever string it carries.
        LiveDataBus.get().with("changeMain", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                binding.mainViewpager.setCurrentItem(2);
            }
        });
    }

    public void initFragmentData() {
        newVoicePackageFragment = new NewVoicePackageFragment();
        changeVoiceFragment = new NewChangeVoiceFragment();
        newVipFragment = new NewVipFragment();
        newPersonFragment = new NewPersonFragment();
        TAB_FRAGMENTS = new Fragment[]{
                newVoicePackageFragment,
                changeVoiceFragment,
                newVipFragment,
                newPersonFragment
        };
    }

    /**
     * 设置ViewPager的滑动监听
     */
    public void addViewPagerListener() {
        binding.mainViewpager.addOnPageChangeListener(new GuidePageChangeListener());
    }

    /**
     * 设置Tab
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater mLayoutInflater, int[] tabTitles, int[] tabDrawable) {
        // The loop runs over the icon array, so tabTitles needs at least as many entries. Each tab
        // gets its own inflated view, and mBottomNavBinding ends up holding only the last tab's
        // binding.
        for (int i = 0; i < tabDrawable.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            mBottomNavBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_bottom_nav_column, null, false);
            View root = mBottomNavBinding.getRoot();
            tab.setCustomView(root);
            mBottomNavBinding.navTvTab.setText(tabTitles[i]);
            mBottomNavBinding.navImgTab.setBackgroundResource(tabDrawable[i]);
            tabLayout.addTab(tab);
        }

    }

    /**
     * ViewPager监听，用于修改Statusbar的一些属性
     */
    private class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // With exactly four pages the modulo leaves the position unchanged, for example 3 % 4
            // = 3.
            int newPosition = position % TAB_IMGS.length;
            switch (newPosition) {
                case 0:
                case 1:
                case 3:
                    // Pages 0, 1 and 3 get a transparent status bar with dark icons, laid out
                    // under the bar.
                    ImmersionBar.with(NewMainActivity.this).reset().transparentStatusBar()
                            .statusBarDarkFont(true)
                            .fitsSystemWindows(false)
                            .init();

                    break;
                // Page 2 leaves the status bar as the previously selected page set it.
                case 2:

                    break;

                default:
                    break;
            }

        }

    }

    /**
     * 适配器
     */

    private class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance. FragmentPagerAdapter calls this only when the
            // FragmentManager does not already hold a fragment for that position.
            return TAB_FRAGMENTS[position];
        }

        @Override
        public int getCount() {
            return COUNT;
        }
    }

    /**
     * True during the 2000 ms window after a first back press.
     */
    public boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses go to exit(), and the method reports every key, back included, as not
        // handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }

    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtils.show("再按一次退出程序");
            // Each first press creates a new Timer, whose task clears isExit after 2000 ms on the
            // timer's own thread. For example, presses at 0 ms and 1500 ms finish the activity.
            // Presses at 0 ms and 2500 ms only show the toast again.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            finish();
        }
    }

    public boolean getRequestPermission() {
        // Returns the state before any request is made. A request started here resolves later in
        // onRequestPermissionsResult, so a false return does not mean the user has refused.
        boolean granted = isGetPermission();
        if (!granted) {
            checkAndRequestPermission();
        }
        return granted;
    }

    public boolean isGetPermission() {

        boolean isGetPermission;
        PackageManager pm = getPackageManager();
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // Returns true only when both the write and read permissions are granted to this package
        // name.
        boolean permission1 = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(
                permissions[0], getPackageName()));
        boolean permission2 = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(
                permissions[1], getPackageName()));
        if (permission1 && permission2) {
            isGetPermission = true;
        } else {
            isGetPermission = false;
        }
        return isGetPermission;
    }

    private void checkAndRequestPermission() {
        // Below API 23 these permissions are granted at install, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            if (checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_DENIED
                    || checkSelfPermission(permissions[1]) == PackageManager.PERMISSION_DENIED
            ) {
                // Request code 1024 is the code onRequestPermissionsResult checks before posting
                // initSdAd.
                requestPermissions(permissions, 1024);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LiveDataBus.get().with("MUSIC_ID", Integer.class).removeObserver(musicIdObserver);
        LiveDataBus.get().with("RECORD_ID", String.class).removeObserver(recordIdObserver);
        // musicService is set only where start() binds the service.
        if (musicService != null) {
            unbindService(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request arrives with empty arrays: nothing was granted or refused.
        if (grantResults.length == 0) {
            return;
        }
        // Any other request code, or any denied entry, falls into the refusal branch.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            LiveDataBus.get().with("initSdAd", Boolean.class).postValue(true);
        } else {
            // shouldShowRequestPermissionRationale is false after "don't ask again" or before any
            // request. A toast appears only when every check is true. Otherwise the app-details
            // settings page opens with request code 100, and onActivityResult picks up the return.
            if (isChangeVoice) {

                boolean shouldrecord = shouldShowRequestPermissionRationale(permissions[0]);
                boolean shouldwrite = shouldShowRequestPermissionRationale(permissions[1]);
                boolean shouldreaed = shouldShowRequestPermissionRationale(permissions[1]);
                if (shouldrecord && shouldwrite && shouldreaed) {
                    com.xinqidian.adcommon.util.ToastUtils.show("没有权限无法使用该功能");
                } else {
                    Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(i, 100);
                }
            } else {
                boolean shouldwrite = shouldShowRequestPermissionRationale(permissions[0]);
                boolean shouldreaed = shouldShowRequestPermissionRationale(permissions[1]);
                if (shouldwrite && shouldreaed) {
                    com.xinqidian.adcommon.util.ToastUtils.show("没有权限无法使用该功能");
                } else {
                    Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(i, 100);
                }
            }
        }
    }

    /**
     * An empty grantResults counts as all granted; onRequestPermissionsResult returns before
     * this on a cancelled request, which arrives with empty arrays.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This handles the return from the settings page opened after a refusal. On API 23 and
        // above it re-checks both permissions and posts initSdAd true only if neither is denied.
        // Below API 23 it posts true unconditionally.
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] per = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                if (checkSelfPermission(per[0]) != PackageManager.PERMISSION_DENIED
                        && checkSelfPermission(per[1]) != PackageManager.PERMISSION_DENIED) {
                    LiveDataBus.get().with("initSdAd", Boolean.class).postValue(true);
                }
            } else {
                LiveDataBus.get().with("initSdAd", Boolean.class).postValue(true);
            }
        }
    }

    /**
     * The base activity's ads are all turned off on this main screen.
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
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
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_main;
    }

    /**
     * Binding variable id handed to the base activity for the layout's view model.
     */
    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
