/*
 * Hosts the main screen: four fragments in a ViewPager tied to a bottom TabLayout with custom tab
 * views, plus a bound MyService that receives music ids and record data posted on LiveDataBus.
 * initData checks for an app update, binds the service, builds the fragments and then the tabs;
 * the fragments must exist first because the adapter hands out the prebuilt TAB_FRAGMENTS entries.
 * The pager and the tabs keep each other in sync through a pair of listeners, and a page change
 * can also restyle the status bar. Pressing back twice within two seconds closes the activity.
 */
package com.velvotor.phonealarm.newUi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.databinding.ActivityNewMainBinding;
import com.velvotor.phonealarm.databinding.LayoutBottomNavColumnBinding;
import com.velvotor.phonealarm.ui.MyService;
import com.velvotor.phonealarm.util.AppUpdateUtils;
import com.velvotor.phonealarm.util.ToastUtils;
import com.xinqidian.adcommon.base.BaseActivity;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements ServiceConnection so that the activity itself receives the bind callbacks for
 * MyService.
 */
public class NewMainActivity extends BaseActivity<ActivityNewMainBinding, BaseViewModel>  implements ServiceConnection {
    private ViewPager mViewPager;
    private MyViewPagerAdapter mAdapter;
    private NewVoicePackageFragment newVoicePackageFragment;
    private NewChangeVoiceFragment changeVoiceFragment;
    private NewVipFragment newVipFragment;
    private NewPersonFragment newPersonFragment;
    private TabLayout mTabLayout;
    private LayoutBottomNavColumnBinding mBottomNavBinding;
    /**
     * TAB_TITLES, TAB_IMGS and TAB_FRAGMENTS are parallel arrays, so index i in each one describes
     * the same tab and their orders must match.
     */
    private final int[] TAB_TITLES = new int[]{R.string.yuyinbao, R.string.biansheng, R.string.new_vip, R.string.new_person};
    private final int[] TAB_IMGS = new int[]{R.drawable.nav_yuyinbao_selector, R.drawable.nav_biansheng_selector, R.drawable.nav_vip_selector, R.drawable.nav_wode_selector};
    /**
     * Stays null until initFragmentData runs, so the adapter must not be attached before that
     * call.
     */
    private Fragment[] TAB_FRAGMENTS = null;
    /**
     * Equals 4 here; the adapter reports it as the page count, so TAB_FRAGMENTS needs at least
     * this many entries.
     */
    private final int COUNT = TAB_TITLES.length;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_main;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever is not tied to the activity lifecycle, so both observers are kept in
        // fields and removed in onDestroy. Values that arrive before the service connects are
        // dropped, because binder is still null.
        LiveDataBus.get().with("MUSIC_ID", Integer.class).observeForever(musicIdObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer musicId) {
                Log.d("TTAG","3");
                sendVoiceData(musicId);
            }
        });
        LiveDataBus.get().with("RECORD_ID", String.class).observeForever(recordIdObserver = new Observer<String>() {
            @Override
            public void onChanged(String recordData) {
                Log.d("TTAG","4");
                sendRecordData(recordData);
            }
        });
    }

    private Observer<Integer> musicIdObserver;
    private Observer<String> recordIdObserver;
    private Intent musicService;
    private MyService.Binder binder = null;
    /**
     * All three ad hooks from BaseActivity return false, so this screen shows none of those ads.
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
        return false;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast succeeds only if MyService's onBind returns a MyService.Binder; anything else
        // throws ClassCastException.
        binder = (MyService.Binder) service;

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
    /**
     * BIND_AUTO_CREATE creates the service if it is not running, and the musicService null check
     * makes repeated calls bind only once.
     */
    public void start() {
        try {
            if (musicService == null) {
                musicService = new Intent(this, MyService.class);
                this.bindService(musicService, this, Context.BIND_AUTO_CREATE);
            }
        } catch (Exception e) {

        }
    }



    /**
     * Sets the record data before type 1; sendVoiceData pairs a music id with type 0 in the same
     * order.
     */
    public void sendRecordData(String recordData){
        if (binder != null) {

            binder.setRecordData(recordData);
            binder.setType(1);
        }
    }

    /**
     * The Integer from the MUSIC_ID observer is unboxed into this int, so a null value posted on
     * that key throws NullPointerException.
     */
    public void sendVoiceData(int data){
        if (binder != null) {

            binder.setData(data);
            binder.setType(0);
        }
    }
    @Override
    public void initData() {
        super.initData();
        LiveDataBus.get().with("updateApp", Boolean.class).postValue(false);
        AppUpdateUtils.update(this,false);

        // initFragmentData must run before initTabViewPage, because setting the adapter can call
        // getItem, which reads TAB_FRAGMENTS.
        start();
        initFragmentData();
        initTabViewPage();
    }

    private void initTabViewPage() {
        mTabLayout = binding.mainTablayout;
        LayoutInflater layoutInflater = getLayoutInflater();
        setTabs(mTabLayout, layoutInflater, TAB_TITLES, TAB_IMGS);
        mAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        mViewPager = binding.mainViewpager;
        mViewPager.setAdapter(mAdapter);
        // A limit of 4 covers every other page on either side, so with 4 pages each fragment stays
        // alive once it is created.
        binding.mainViewpager.setOffscreenPageLimit(4);
        //这句就是添加listener
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        //页卡改变监听
        addViewPagerListener();
        //设置tab的监听
        mTabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // This observer is tied to the activity lifecycle, so unlike the observeForever ones it
        // needs no manual removal. Any string posted on changeMain jumps to page 2, the third
        // fragment in TAB_FRAGMENTS.
        LiveDataBus.get().with("changeMain", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.mainViewpager.setCurrentItem(2);
            }
        });
    }


    public void initFragmentData() {
        newVoicePackageFragment = new NewVoicePackageFragment();
        changeVoiceFragment = new NewChangeVoiceFragment();
        newVipFragment = new NewVipFragment();
        newPersonFragment = new NewPersonFragment();
        TAB_FRAGMENTS = new Fragment[]{newVoicePackageFragment, changeVoiceFragment, newVipFragment, newPersonFragment};
    }

    /**
     * Returns the fragments built in initFragmentData instead of creating new ones, so getItem
     * depends on that array being filled.
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return TAB_FRAGMENTS[position];
        }

        @Override
        public int getCount() {
            return COUNT;
        }
    }

    public void addViewPagerListener() {
        binding.mainViewpager.addOnPageChangeListener(new GuidePageChangeListener());
    }

    private class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int page) {
            // With 4 pages the value is already 0 to 3, so the modulo leaves it unchanged; for
            // example, page 3 gives 3.
            int position = page % TAB_IMGS.length;
            switch (position) {
                case 0:
                    ImmersionBar.with(NewMainActivity.this).reset().
                            transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init();
                    break;
                case 1:
                    ImmersionBar.with(NewMainActivity.this).reset().
                            transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init();
                    break;
                // Page 2 leaves the status bar as it was, while the other three pages reset it to
                // transparent with dark icons.
                case 2:
                    break;
                case 3:
                    ImmersionBar.with(NewMainActivity.this).reset().
                            transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init();
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Loops over images.length, so tabTitles must have at least as many entries. Each pass
     * inflates a fresh tab view, so mBottomNavBinding ends up holding only the last tab's binding.
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater, final int[] tabTitles, final int[] images) {
        for (int i = 0; i < images.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            mBottomNavBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_bottom_nav_column, null, false);
            tab.setCustomView(mBottomNavBinding.getRoot());
            mBottomNavBinding.navTvTab.setText(tabTitles[i]);
            mBottomNavBinding.navImgTab.setBackgroundResource(images[i]);
            tabLayout.addTab(tab);
        }
    }

    /**
     * Back presses go to exit(); other keys get no handling here, and false is returned for every
     * key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exit();
                break;
        }
        return false;
    }

    /**
     * True for 2000 ms after the first back press; the timer task clears it on its own thread.
     */
    public boolean isExit = false;

    /**
     * Example: a press at t=0 shows the toast and starts a 2000 ms window, so a second press at
     * t=1500 finishes the activity. If the second press comes at t=2500, the window has already
     * closed, so that press only starts a new window.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtils.show("再按一次退出程序");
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

    /**
     * The observeForever observers would outlive the activity, so they are removed here.
     * unbindService runs only when start() has set musicService.
     */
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
    protected  void onActivityResult(int requestCode,int resultCode,Intent data){
        // Calling super lets FragmentActivity pass results on to the fragments hosted here.
        super.onActivityResult(requestCode,resultCode,data);
    }
}
