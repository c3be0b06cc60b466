/*
 * Provides a typed view handle for the old voice-pack page: five final references and a bindable
 * view-model slot. Each inflate and bind overload hands R.layout.fragment_voicepackage to the
 * library, which returns the concrete subclass. Callers wire the help button, the switch and the
 * upload banner, and attach adapters to both RecyclerView grids, through these fields.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.fragment_voicepackage, the voice pack page of the old home screen: help
 * button, floating window switch, the upload banner and the two pack grids.
 */
public abstract class FragmentVoicepackageBinding extends ViewDataBinding {
  /**
   * The five fields are sorted by name, not by screen position. The subclass passes its mapped
   * views in exactly this order.
   */
  @NonNull
  public final TextView bannerIv;

  /**
   * One of the two RecyclerView grids. Each grid needs its own adapter and layout manager set by
   * the caller.
   */
  @NonNull
  public final RecyclerView fuliVoiceRel;

  @NonNull
  public final SwitchCompat openFloatSw;

  @NonNull
  public final TextView usingHelpIv;

  @NonNull
  public final RecyclerView voiceRel;

  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected FragmentVoicepackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bannerIv, RecyclerView fuliVoiceRel, SwitchCompat openFloatSw, TextView usingHelpIv,
      RecyclerView voiceRel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIv = bannerIv;
    this.fuliVoiceRel = fuliVoiceRel;
    this.openFloatSw = openFloatSw;
    this.usingHelpIv = usingHelpIv;
    this.voiceRel = voiceRel;
  }

  /**
   * Abstract, so the concrete binding decides what storing a model does.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    // Returns null before any model is set.
    return mBaseViewModel;
  }

  @NonNull
  public static FragmentVoicepackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoicepackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, root only supplies layout params and the caller attaches the
    // view later.
    return ViewDataBinding.<FragmentVoicepackageBinding>inflateInternal(inflater, R.layout.fragment_voicepackage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoicepackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoicepackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoicepackageBinding>inflateInternal(inflater, R.layout.fragment_voicepackage, null, false, component);
  }

  public static FragmentVoicepackageBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_voicepackage layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoicepackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout ID, which makes this cast valid.
    return (FragmentVoicepackageBinding)bind(component, view, R.layout.fragment_voicepackage);
  }
}
