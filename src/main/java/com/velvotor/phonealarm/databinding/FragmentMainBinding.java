/*
 * Holds the three fragment_main views that code reaches and the BaseViewModel variable, and
 * provides inflate and bind entry points. The constructor receives the views from the subclass,
 * which maps them out of the inflated tree, and setBaseViewModel is left to that subclass. Every
 * inflate or bind overload ends in the library call with R.layout.fragment_main; the shorter ones
 * first add the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.fragment_main, a voice pack page: the back control, the pack name and the
 * clip grid.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView backIv;

  @NonNull
  public final RecyclerView mainRecl;

  @NonNull
  public final TextView nameTv;

  /**
   * Read through getBaseViewModel; it stays null until the subclass setter stores a value.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backIv, RecyclerView mainRecl, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.mainRecl = mainRecl;
    this.nameTv = nameTv;
  }

  /**
   * Implemented by the subclass, and reached either directly or through setVariable with
   * BR.baseViewModel.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root view.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_main layout.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
