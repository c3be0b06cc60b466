/*
 * View holder for the activity_using_help layout, exposing the title text view and the ViewPager
 * as final public fields. The static inflate and bind factories pass this layout's id to
 * ViewDataBinding. The resulting subclass finds both views and stores them through the protected
 * constructor. One bindable view model is kept here and returned unchanged by its getter.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.activity_using_help: a title bar and the pager of UsingHelpFragment pages.
 */
public abstract class ActivityUsingHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView backIv;

  /**
   * Pages come from an adapter the caller sets. This binding does not assign one.
   */
  @NonNull
  public final ViewPager helpViewpager;

  /**
   * Set only through setBaseViewModel and null before that.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * Receives views the subclass already found. The count goes unchanged to ViewDataBinding, which
   * sizes its observable-field listeners by it.
   */
  protected ActivityUsingHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backIv, ViewPager helpViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.helpViewpager = helpViewpager;
  }

  /**
   * Subclasses choose whether a new model schedules a rebind.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static ActivityUsingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. Passing attachToRoot true adds the inflated tree
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUsingHelpBinding>inflateInternal(inflater, R.layout.activity_using_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads reach inflateInternal with the given component and this layout's
    // id.
    return ViewDataBinding.<ActivityUsingHelpBinding>inflateInternal(inflater, R.layout.activity_using_help, null, false, component);
  }

  public static ActivityUsingHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsingHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works for a view inflated from activity_using_help, since the library resolves
    // the binding class from the layout id and the view's tag.
    return (ActivityUsingHelpBinding)bind(component, view, R.layout.activity_using_help);
  }
}
