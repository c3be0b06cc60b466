/*
 * Declares the single name TextView and the String data slot of one bianyin_item row, plus static
 * ways to inflate the row or bind an existing one. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.bianyin_item. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

import com.velvotor.phonealarm.R;

/**
 * Binding for R.layout.bianyin_item, one effect name in the floating window grid, shown from the
 * variable data.
 */
public abstract class BianyinItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBianyinName;

  /**
   * The row text. It is null until setData runs and is read back by getData.
   */
  @Bindable
  protected String mData;

  protected BianyinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBianyinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBianyinName = tvBianyinName;
  }

  /**
   * The implementation stores the value and requests a rebind, so the text appears on the next
   * pass.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static BianyinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false. The row then gets its layout params
    // without being added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BianyinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the row layout id and the caller's root and attachToRoot unchanged.
    return ViewDataBinding.<BianyinItemBinding>inflateInternal(inflater, R.layout.bianyin_item, root, attachToRoot, component);
  }

  @NonNull
  public static BianyinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BianyinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the row's root are not applied until the row is
    // added.
    return ViewDataBinding.<BianyinItemBinding>inflateInternal(inflater, R.layout.bianyin_item, null, false, component);
  }

  public static BianyinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BianyinItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bianyin_item.
    return (BianyinItemBinding)bind(component, view, R.layout.bianyin_item);
  }
}
