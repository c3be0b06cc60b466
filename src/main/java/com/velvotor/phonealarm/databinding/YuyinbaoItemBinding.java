/*
 * Gives the yuyinbao_item layout a typed binding: one name TextView and a bindable MainBean. The
 * static inflate and bind helpers pass R.layout.yuyinbao_item to ViewDataBinding helpers and
 * return the binding they create. setDataBean is implemented by YuyinbaoItemBindingImpl, which
 * records the change and schedules a rebind.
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
import com.velvotor.phonealarm.bean.MainBean;

/**
 * Binding for R.layout.yuyinbao_item, one saved or starred clip in the floating window list:
 * its name.
 */
public abstract class YuyinbaoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvYuyinName;

  /**
   * Read by executeBindings in the subclass, which writes only its name.
   */
  @Bindable
  protected MainBean mDataBean;

  /**
   * _localFieldCount is the number of observed fields; the shown subclass passes 0.
   */
  protected YuyinbaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvYuyinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYuyinName = tvYuyinName;
  }

  /**
   * The implementation stores the bean and schedules a rebind; getDataBean only returns the field.
   */
  public abstract void setDataBean(@Nullable MainBean dataBean);

  @Nullable
  public MainBean getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static YuyinbaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YuyinbaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<YuyinbaoItemBinding>inflateInternal(inflater, R.layout.yuyinbao_item, root, attachToRoot, component);
  }

  @NonNull
  public static YuyinbaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YuyinbaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<YuyinbaoItemBinding>inflateInternal(inflater, R.layout.yuyinbao_item, null, false, component);
  }

  public static YuyinbaoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YuyinbaoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a yuyinbao_item layout; the result is cast to this type.
    return (YuyinbaoItemBinding)bind(component, view, R.layout.yuyinbao_item);
  }
}
