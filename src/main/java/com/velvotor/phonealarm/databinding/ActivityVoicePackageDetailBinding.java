/*
 * Declares the view fields and model slot of the voice package detail screen, plus the static
 * entry points that create or attach it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_voice_package_detail. bind casts what
 * ViewDataBinding.bind returns for an existing view. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and implements
 * the model setter.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.activity_voice_package_detail: the pack header (background, cover, name,
 * clip count), the back control and the clip list.
 */
public abstract class ActivityVoicePackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView backIv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final TextView voiceNumTv;

  @NonNull
  public final TextView voicePackageNameTv;

  @NonNull
  public final RecyclerView voiceRv;

  /**
   * Bindable model slot written by the subclass in setBaseViewModel and read back by
   * getBaseViewModel. It is null until a model is set.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * Receives views the subclass has already found and cast. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityVoicePackageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backIv, ImageView coverIv, ImageView topBgIv,
      TextView voiceNumTv, TextView voicePackageNameTv, RecyclerView voiceRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.coverIv = coverIv;
    this.topBgIv = topBgIv;
    this.voiceNumTv = voiceNumTv;
    this.voicePackageNameTv = voicePackageNameTv;
    this.voiceRv = voiceRv;
  }

  /**
   * Whether storing a model also schedules a rebind is left to the implementation.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static ActivityVoicePackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoicePackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<ActivityVoicePackageDetailBinding>inflateInternal(inflater, R.layout.activity_voice_package_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoicePackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoicePackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ActivityVoicePackageDetailBinding>inflateInternal(inflater, R.layout.activity_voice_package_detail, null, false, component);
  }

  public static ActivityVoicePackageDetailBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoicePackageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_voice_package_detail, so
    // ViewDataBinding.bind returns this binding type.
    return (ActivityVoicePackageDetailBinding)bind(component, view, R.layout.activity_voice_package_detail);
  }
}
