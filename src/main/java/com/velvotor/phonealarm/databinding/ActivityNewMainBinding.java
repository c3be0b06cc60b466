/*
 * Typed view holder for the activity_new_main layout, reached through static inflate and bind
 * factories that all pass this layout's id to ViewDataBinding. A subclass finds the views in the
 * tree and passes them to the protected constructor, which stores them in final public fields. The
 * class also carries the one bindable variable. A caller inflates or binds first, can then set the
 * view model, and reads the view fields from the returned instance.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.activity_new_main, the launcher screen: the pager of the four tabs and the
 * bottom TabLayout.
 */
public abstract class ActivityNewMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mainTablayout;

  @NonNull
  public final ViewPager mainViewpager;

  /**
   * Holds whatever setBaseViewModel last stored. getBaseViewModel returns it as is, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * Views arrive already found in the inflated tree. _localFieldCount is the number of observable
   * fields the subclass watches, passed unchanged to ViewDataBinding.
   */
  protected ActivityNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mainTablayout, ViewPager mainViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTablayout = mainTablayout;
    this.mainViewpager = mainViewpager;
  }

  /**
   * The subclass decides whether storing a new view model also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
    // layout params and the returned root view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a window or container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, null, false, component);
  }

  public static ActivityNewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from this layout id and the view's layout tag, so the
    // cast only holds for a view inflated from activity_new_main.
    return (ActivityNewMainBinding)bind(component, view, R.layout.activity_new_main);
  }
}
