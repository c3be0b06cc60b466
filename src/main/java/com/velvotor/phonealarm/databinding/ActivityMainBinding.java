/*
 * Gives typed access to the old home screen's views, plus a nested binding for the included bottom
 * bar, and offers the ways to create this binding. Each inflate overload ends in inflateInternal
 * with R.layout.activity_main, while bind wraps a view already inflated from that layout. The
 * subclass constructor then sets every final field once. buttonLl is a binding rather than a view,
 * so callers reach the bottom bar's own views through it. The base view model sits in a protected
 * field that the subclass setter writes.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.view.NoScrollViewPager;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.activity_main, the older home screen: its shortcut row, the float-window
 * switch, the page pager and the included bottom radio bar (buttonLl).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Child binding of the included main_button layout. The subclass invalidates it, checks it for
   * pending work and executes it together with this binding.
   */
  @NonNull
  public final MainButtonBinding buttonLl;

  /**
   * Typed as the app's NoScrollViewPager, unlike viewpagerMian, which is a plain ViewPager.
   */
  @NonNull
  public final NoScrollViewPager mainViewpager;

  @NonNull
  public final SwitchCompat openFloatSw;

  @NonNull
  public final TextView settingIv;

  @NonNull
  public final LinearLayout startBianyinLl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView usingHelpIv;

  @NonNull
  public final ViewPager viewpagerMian;

  @NonNull
  public final LinearLayout wodeYuyinLl;

  /**
   * Null until setBaseViewModel stores a model; getBaseViewModel returns it as stored.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * Parameters follow the alphabetical order of the field names. The subclass picks the matching
   * slot of its bindings array for each one, so adding a view means keeping both orders in step.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainButtonBinding buttonLl, NoScrollViewPager mainViewpager, SwitchCompat openFloatSw,
      TextView settingIv, LinearLayout startBianyinLl, TabLayout tabLayout, TextView usingHelpIv,
      ViewPager viewpagerMian, LinearLayout wodeYuyinLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLl = buttonLl;
    this.mainViewpager = mainViewpager;
    this.openFloatSw = openFloatSw;
    this.settingIv = settingIv;
    this.startBianyinLl = startBianyinLl;
    this.tabLayout = tabLayout;
    this.usingHelpIv = usingHelpIv;
    this.viewpagerMian = viewpagerMian;
    this.wodeYuyinLl = wodeYuyinLl;
  }

  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters, and the view is attached to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main layout; the result is cast to this
   * type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
