/*
 * Exposes the settings page layout as a typed object with nine final view references and one
 * bindable view-model slot. All six factory overloads resolve to the library's inflateInternal or
 * bind for R.layout.fragment_setting. The concrete subclass fills the view fields in its
 * constructor and implements the setter. Callers attach listeners to the rows and write the
 * countdown text through these fields after inflating.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.fragment_setting, the settings page of the old home screen: one row per
 * setting, and the playback countdown shown in timeTv.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * The nine view parameters and fields are in alphabetical order of field name. The subclass
   * passes its mapped views in this same order, so reordering parameters here means reordering
   * that call too.
   */
  @NonNull
  public final RelativeLayout banbenhaoRl;

  @NonNull
  public final RelativeLayout daojishiRl;

  @NonNull
  public final RelativeLayout pingfenRl;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * The only TextView among the nine fields; the other eight are RelativeLayout rows.
   */
  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RelativeLayout yijianRl;

  @NonNull
  public final RelativeLayout yinsiQuanxianRl;

  @NonNull
  public final RelativeLayout yinsiZhengceRl;

  @NonNull
  public final RelativeLayout yonghuXieyiRl;

  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout banbenhaoRl, RelativeLayout daojishiRl, RelativeLayout pingfenRl,
      RelativeLayout rlVip, TextView timeTv, RelativeLayout yijianRl,
      RelativeLayout yinsiQuanxianRl, RelativeLayout yinsiZhengceRl,
      RelativeLayout yonghuXieyiRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banbenhaoRl = banbenhaoRl;
    this.daojishiRl = daojishiRl;
    this.pingfenRl = pingfenRl;
    this.rlVip = rlVip;
    this.timeTv = timeTv;
    this.yijianRl = yijianRl;
    this.yinsiQuanxianRl = yinsiQuanxianRl;
    this.yinsiZhengceRl = yinsiZhengceRl;
    this.yonghuXieyiRl = yonghuXieyiRl;
  }

  /**
   * Abstract, so whether setting a model also refreshes views is decided by the concrete binding.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    // Returns null until a model has been set.
    return mBaseViewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated view to root. Passing false only borrows
    // root's layout params.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_setting layout, not one of its rows.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library chooses the binding class by the layout ID passed
    // here.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
