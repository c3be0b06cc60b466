/*
 * Declares the typed view handle for the yuyinbao_item_new layout: one TextView field plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The concrete subclass built by the data binding library
 * fills the field through the protected constructor.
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

public abstract class YuyinbaoItemNewBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view that the subclass maps to the id
   * tv_yuyin_name.
   */
  @NonNull
  public final TextView tvYuyinName;

  protected YuyinbaoItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvYuyinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYuyinName = tvYuyinName;
  }

  @NonNull
  public static YuyinbaoItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YuyinbaoItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout params, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<YuyinbaoItemNewBinding>inflateInternal(inflater, R.layout.yuyinbao_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static YuyinbaoItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YuyinbaoItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout params.
    return ViewDataBinding.<YuyinbaoItemNewBinding>inflateInternal(inflater, R.layout.yuyinbao_item_new, null, false, component);
  }

  public static YuyinbaoItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YuyinbaoItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id and returns the generic
    // ViewDataBinding type, so the cast is needed.
    return (YuyinbaoItemNewBinding)bind(component, view, R.layout.yuyinbao_item_new);
  }
}
