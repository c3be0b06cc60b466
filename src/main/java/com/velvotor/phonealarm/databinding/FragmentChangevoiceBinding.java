/*
 * Gives the fragment_changevoice layout its inflate and bind entry points, each ending in a
 * binding-library call with R.layout.fragment_changevoice. The overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;

/**
 * Binding for R.layout.fragment_changevoice, a layout that no code reads; it has no views with ids
 * and no variables.
 */
public abstract class FragmentChangevoiceBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so the local field count is passed straight through.
   */
  protected FragmentChangevoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChangevoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangevoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentChangevoiceBinding>inflateInternal(inflater, R.layout.fragment_changevoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangevoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangevoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentChangevoiceBinding>inflateInternal(inflater, R.layout.fragment_changevoice, null, false, component);
  }

  public static FragmentChangevoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangevoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_changevoice layout.
    return (FragmentChangevoiceBinding)bind(component, view, R.layout.fragment_changevoice);
  }
}
