/*
 * Gives callers a typed handle to an inflated voice-pack tab layout. Each inflate and bind
 * overload passes R.layout.fragment_new_voicepackage to the library, so the object returned is a
 * concrete subclass built for that layout ID. Callers then read the four final view references
 * directly and may store a view model in the bindable slot. The subclass's constructor is where
 * the view fields get their values.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.fragment_new_voicepackage, the voice pack tab of the new home screen: a
 * title bar with the help button and the floating window switch, over a ViewPager of pack pages.
 */
public abstract class FragmentNewVoicepackageBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the views the subclass maps out
   * of the tree, so it always refers to the inflated instance.
   */
  @NonNull
  public final SwitchCompat openFloatSw;

  @NonNull
  public final RelativeLayout topTitleRl;

  @NonNull
  public final TextView usingHelpIv;

  @NonNull
  public final ViewPager viewpagerMian;

  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * _localFieldCount is how many observable fields the binding watches. The parameters after it
   * arrive in alphabetical field order, not in layout order.
   */
  protected FragmentNewVoicepackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat openFloatSw, RelativeLayout topTitleRl,
      TextView usingHelpIv, ViewPager viewpagerMian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openFloatSw = openFloatSw;
    this.topTitleRl = topTitleRl;
    this.usingHelpIv = usingHelpIv;
    this.viewpagerMian = viewpagerMian;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a new model also refreshes any view.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    // Returns null until a model has been set.
    return mBaseViewModel;
  }

  @NonNull
  public static FragmentNewVoicepackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this is the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVoicepackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentNewVoicepackageBinding>inflateInternal(inflater, R.layout.fragment_new_voicepackage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewVoicepackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVoicepackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewVoicepackageBinding>inflateInternal(inflater, R.layout.fragment_new_voicepackage, null, false, component);
  }

  public static FragmentNewVoicepackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewVoicepackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_new_voicepackage layout. The library's result is
    // cast to this type, chosen by the layout ID.
    return (FragmentNewVoicepackageBinding)bind(component, view, R.layout.fragment_new_voicepackage);
  }
}
