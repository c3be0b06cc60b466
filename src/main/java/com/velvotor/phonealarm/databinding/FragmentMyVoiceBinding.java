/*
 * Exposes the RecyclerView and RelativeLayout of fragment_my_voice along with a BaseViewModel
 * variable, and offers inflate and bind entry points for that layout. The subclass maps the
 * inflated tree, passes both views in through the constructor and supplies setBaseViewModel. The
 * overloads that take no component argument forward the default component to their deprecated
 * counterparts, which call the library with R.layout.fragment_my_voice.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.fragment_my_voice: the list of recorded or starred voices and the view shown
 * when it is empty.
 */
public abstract class FragmentMyVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myvoiceRecl;

  @NonNull
  public final RelativeLayout nodataRl;

  /**
   * Read by getBaseViewModel; it stays null until the subclass setter stores a value.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  protected FragmentMyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myvoiceRecl, RelativeLayout nodataRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myvoiceRecl = myvoiceRecl;
    this.nodataRl = nodataRl;
  }

  /**
   * Reached directly or through setVariable with BR.baseViewModel; the subclass decides what
   * storing it triggers.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static FragmentMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned view is not added to root; root only shapes its layout
    // parameters.
    return ViewDataBinding.<FragmentMyVoiceBinding>inflateInternal(inflater, R.layout.fragment_my_voice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentMyVoiceBinding>inflateInternal(inflater, R.layout.fragment_my_voice, null, false, component);
  }

  public static FragmentMyVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_my_voice layout, and casts the library's
    // result to this type.
    return (FragmentMyVoiceBinding)bind(component, view, R.layout.fragment_my_voice);
  }
}
