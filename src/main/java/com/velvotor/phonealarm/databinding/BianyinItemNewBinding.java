/*
 * Exposes the name TextView of a bianyin_item_new row and the static ways to inflate that layout
 * or bind an existing view. Unlike the other item binding it holds no variable, so callers set the
 * text on tvBianyinName themselves. The inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.bianyin_item_new. Where no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;

/**
 * Binding for R.layout.bianyin_item_new, exposing its name TextView. BianYinAdapterNew fills the
 * row through BaseQuickAdapter, not through this class.
 */
public abstract class BianyinItemNewBinding extends ViewDataBinding {
  /**
   * The only view field, final and set once by the constructor.
   */
  @NonNull
  public final TextView tvBianyinName;

  /**
   * Receives the TextView the subclass found in slot 1 of its mapping.
   */
  protected BianyinItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBianyinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBianyinName = tvBianyinName;
  }

  @NonNull
  public static BianyinItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BianyinItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<BianyinItemNewBinding>inflateInternal(inflater, R.layout.bianyin_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static BianyinItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BianyinItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot().
    return ViewDataBinding.<BianyinItemNewBinding>inflateInternal(inflater, R.layout.bianyin_item_new, null, false, component);
  }

  public static BianyinItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BianyinItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns. The view should come from
    // bianyin_item_new.
    return (BianyinItemNewBinding)bind(component, view, R.layout.bianyin_item_new);
  }
}
