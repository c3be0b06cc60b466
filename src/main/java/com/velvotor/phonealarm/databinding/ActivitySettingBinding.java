/*
 * View holder for the activity_setting layout, exposing the title text view and the FrameLayout
 * container as final fields. The static inflate and bind factories all pass this layout's id to
 * ViewDataBinding, which builds the subclass that supplies these views. The single bindable view
 * model is stored here and returned unchanged by the getter.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.activity_setting: a title bar and the container that holds a
 * SettingFragment.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView backIv;

  @NonNull
  public final FrameLayout container;

  /**
   * Null until setBaseViewModel runs. The getter below returns this reference without copying.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * Takes views the subclass has already located. The count goes unchanged to ViewDataBinding,
   * which uses it to size its observable-field listeners.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backIv, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.container = container;
  }

  /**
   * Implementations choose whether a new view model triggers a rebind.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent. When attachToRoot is true, the new tree is
    // added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads end here. The component argument is given unchanged to
    // inflateInternal along with the layout id.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_setting, because the library
    // resolves the binding type from the layout id and the view's tag.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
