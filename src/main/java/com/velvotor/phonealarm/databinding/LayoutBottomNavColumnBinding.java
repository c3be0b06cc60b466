/*
 * Declares the icon and title views of a bottom-tab column and the static ways to get a binding
 * for them. Each inflate overload without a component supplies the default one and ends in
 * inflateInternal with R.layout.layout_bottom_nav_column. bind wraps a view that was already
 * inflated from that layout. A subclass supplies the two views through the protected constructor.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;

/**
 * Binding for R.layout.layout_bottom_nav_column, the custom view of one bottom tab: an icon
 * and a title.
 */
public abstract class LayoutBottomNavColumnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navImgTab;

  @NonNull
  public final TextView navTvTab;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can watch.
   */
  protected LayoutBottomNavColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navImgTab, TextView navTvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navImgTab = navImgTab;
    this.navTvTab = navTvTab;
  }

  @NonNull
  public static LayoutBottomNavColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the new tree to root; with false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<LayoutBottomNavColumnBinding>inflateInternal(inflater, R.layout.layout_bottom_nav_column, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomNavColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout parameters of the XML root. Use the
    // three-argument form to keep them.
    return ViewDataBinding.<LayoutBottomNavColumnBinding>inflateInternal(inflater, R.layout.layout_bottom_nav_column, null, false, component);
  }

  public static LayoutBottomNavColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomNavColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id being a
    // LayoutBottomNavColumnBinding.
    return (LayoutBottomNavColumnBinding)bind(component, view, R.layout.layout_bottom_nav_column);
  }
}
