/*
 * Gives typed access to the my-voice screen's views and offers the ways to create this binding.
 * Each inflate overload ends in inflateInternal with R.layout.activity_my_voice, and bind wraps a
 * view already inflated from that layout. The subclass constructor sets every final field once,
 * before any caller sees the binding.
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
 * Binding for R.layout.activity_my_voice: a title bar, the recordings and favourites tabs and the
 * container that holds their MyVoiceFragments.
 */
public abstract class ActivityMyVoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView backIv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView collectTab;

  @NonNull
  public final TextView recordTab;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until the subclass's setBaseViewModel stores a model; getBaseViewModel returns it as
   * stored.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, so collectTab comes before
   * container. The subclass passes the matching slot of its bindings array for each.
   */
  protected ActivityMyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backIv, TextView collectTab, FrameLayout container, TextView recordTab, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.collectTab = collectTab;
    this.container = container;
    this.recordTab = recordTab;
    this.titleTv = titleTv;
  }

  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters, and the view is attached to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVoiceBinding>inflateInternal(inflater, R.layout.activity_my_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVoiceBinding>inflateInternal(inflater, R.layout.activity_my_voice, null, false, component);
  }

  public static ActivityMyVoiceBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_my_voice layout; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyVoiceBinding)bind(component, view, R.layout.activity_my_voice);
  }
}
