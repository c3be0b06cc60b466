/*
 * Holds typed references to the six views of the main_item layout and the MainBean they display.
 * It builds this binding either by inflating that layout or by attaching to a view already
 * inflated from it. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts, which name
 * R.layout.main_item to ViewDataBinding. A concrete subclass fills the view fields through the
 * protected constructor and implements setDataBean; getDataBean only reads back what that setter
 * stored.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.bean.MainBean;

/**
 * Binding for R.layout.main_item, one clip tile: background image, name (a second,
 * highlighted name for the tile being played), star, share and send buttons.
 */
public abstract class MainItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView messageIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nameTvTwo;

  @NonNull
  public final TextView shareIv;

  @NonNull
  public final ImageView voiceBg;

  /**
   * Written only through the subclass's setDataBean, so it stays null until a bean is set, and
   * getDataBean returns it as is.
   */
  @Bindable
  protected MainBean mDataBean;

  /**
   * Subclasses pass the views in the order of this parameter list, and each must already be cast
   * to the type of its field.
   */
  protected MainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectIv, TextView messageIv, TextView nameTv, TextView nameTvTwo,
      TextView shareIv, ImageView voiceBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectIv = collectIv;
    this.messageIv = messageIv;
    this.nameTv = nameTv;
    this.nameTvTwo = nameTvTwo;
    this.shareIv = shareIv;
    this.voiceBg = voiceBg;
  }

  public abstract void setDataBean(@Nullable MainBean dataBean);

  @Nullable
  public MainBean getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemBinding>inflateInternal(inflater, R.layout.main_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent until the caller adds
    // it.
    return ViewDataBinding.<MainItemBinding>inflateInternal(inflater, R.layout.main_item, null, false, component);
  }

  public static MainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainItemBinding)bind(component, view, R.layout.main_item);
  }
}
