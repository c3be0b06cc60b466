/*
 * Gives typed access to the banner container and the RecyclerView of the fragment_new_voice_type
 * layout, plus one bindable BaseViewModel variable. Static inflate and bind methods create the
 * binding. The protected constructor takes the two views from a concrete subclass, and the
 * abstract setter and plain getter share mBaseViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

public abstract class FragmentNewVoiceTypeBinding extends ViewDataBinding {
  /**
   * Both view fields are final and NonNull and are assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout bannerViewContainer;

  @NonNull
  public final RecyclerView mainRecl;

  /**
   * Null until a view model is set through the subclass setter.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * The two views are passed by position after the root and the local field count; their order
   * must match the subclass call.
   */
  protected FragmentNewVoiceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerViewContainer, RecyclerView mainRecl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewContainer = bannerViewContainer;
    this.mainRecl = mainRecl;
  }

  /**
   * Abstract; the concrete binding decides how the value is stored.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static FragmentNewVoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component; root, when not null, supplies layout params and
    // may receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal for R.layout.fragment_new_voice_type.
    return ViewDataBinding.<FragmentNewVoiceTypeBinding>inflateInternal(inflater, R.layout.fragment_new_voice_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewVoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewVoiceTypeBinding>inflateInternal(inflater, R.layout.fragment_new_voice_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentNewVoiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewVoiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_new_voice_type.
    return (FragmentNewVoiceTypeBinding)bind(component, view, R.layout.fragment_new_voice_type);
  }
}
