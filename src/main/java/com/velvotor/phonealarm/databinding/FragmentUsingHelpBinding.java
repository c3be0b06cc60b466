/*
 * Wraps the usage-help layout in a typed object holding four final section references and a
 * bindable view-model slot. Inflate and bind overloads all pass R.layout.fragment_using_help to
 * the library, which returns the concrete subclass. Callers toggle which section is visible
 * through the four fields after inflating.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.fragment_using_help: four help sections, of which the fragment shows one.
 */
public abstract class FragmentUsingHelpBinding extends ViewDataBinding {
  /**
   * Four section containers, in alphabetical order of field name. The subclass must pass its
   * mapped views in this same order.
   */
  @NonNull
  public final LinearLayout gameWanfaLl;

  @NonNull
  public final LinearLayout shoucangWanfaLl;

  @NonNull
  public final LinearLayout xuanfuWanfaLl;

  @NonNull
  public final LinearLayout yuyinbaoWanfaLl;

  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected FragmentUsingHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gameWanfaLl, LinearLayout shoucangWanfaLl, LinearLayout xuanfuWanfaLl,
      LinearLayout yuyinbaoWanfaLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameWanfaLl = gameWanfaLl;
    this.shoucangWanfaLl = shoucangWanfaLl;
    this.xuanfuWanfaLl = xuanfuWanfaLl;
    this.yuyinbaoWanfaLl = yuyinbaoWanfaLl;
  }

  /**
   * Abstract, so the concrete binding decides how the stored model is used.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    // Returns null until a model has been set.
    return mBaseViewModel;
  }

  @NonNull
  public static FragmentUsingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentUsingHelpBinding>inflateInternal(inflater, R.layout.fragment_using_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsingHelpBinding>inflateInternal(inflater, R.layout.fragment_using_help, null, false, component);
  }

  public static FragmentUsingHelpBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_using_help layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsingHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding type from the layout ID.
    return (FragmentUsingHelpBinding)bind(component, view, R.layout.fragment_using_help);
  }
}
