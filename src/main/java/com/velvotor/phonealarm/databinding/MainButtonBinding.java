/*
 * Exposes the RadioGroup of the main_button layout and the static ways to inflate or wrap it.
 * Component-free overloads add DataBindingUtil.getDefaultComponent() and forward to
 * inflateInternal with R.layout.main_button. The binding does not react to button checks; callers
 * register their own listener on mainRg.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;

/**
 * Binding for R.layout.main_button, the bottom bar of the old home screen: one RadioGroup
 * whose buttons pick the page. activity_main includes it as buttonLl.
 */
public abstract class MainButtonBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup mainRg;

  /**
   * The subclass supplies the RadioGroup found for main_rg, and the local field count goes to
   * ViewDataBinding.
   */
  protected MainButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup mainRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRg = mainRg;
  }

  @NonNull
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<MainButtonBinding>inflateInternal(inflater, R.layout.main_button, root, attachToRoot, component);
  }

  @NonNull
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout parameters on the XML root are dropped by LayoutInflater.
    return ViewDataBinding.<MainButtonBinding>inflateInternal(inflater, R.layout.main_button, null, false, component);
  }

  public static MainButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on an inflated view and casts it to
    // MainButtonBinding.
    return (MainButtonBinding)bind(component, view, R.layout.main_button);
  }
}
