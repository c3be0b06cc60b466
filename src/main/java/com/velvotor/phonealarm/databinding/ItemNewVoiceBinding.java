/*
 * Gives the adapter a typed handle to one inflated clip row. It holds twelve final view references
 * and a bindable MainBean slot for the row's data. Every inflate and bind overload resolves to the
 * library's inflateInternal or bind with R.layout.item_new_voice, which returns the concrete
 * subclass. Callers read the fields to fill texts, swap between the normal and highlighted view
 * sets, toggle the more panel, and attach click listeners.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.bean.MainBean;

/**
 * Binding for R.layout.item_new_voice, one clip row of a voice pack: number, name and pack name
 * (a second, highlighted set for the row being played), the star, and a "more" panel with
 * send-to-QQ, send-to-WeChat and share.
 */
public abstract class ItemNewVoiceBinding extends ViewDataBinding {
  /**
   * The twelve view fields are alphabetical by name, and the constructor parameters follow that
   * same order. The concrete binding must pass its mapped views in matching positions.
   */
  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView moreIv;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView nameTv;

  /**
   * The fields ending in 2 form the second text set, parallel to nameTv, typeNameTv and xuhaoTv.
   * The caller decides which set is visible.
   */
  @NonNull
  public final TextView nameTv2;

  @NonNull
  public final TextView qqIv;

  @NonNull
  public final TextView shareIv;

  @NonNull
  public final TextView typeNameTv;

  @NonNull
  public final TextView typeNameTv2;

  @NonNull
  public final TextView weixinIv;

  @NonNull
  public final TextView xuhaoTv;

  @NonNull
  public final TextView xuhaoTv2;

  @Bindable
  protected MainBean mDataBean;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. All view
   * parameters are assigned to final fields unchanged.
   */
  protected ItemNewVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectIv, TextView moreIv, LinearLayout moreLl, TextView nameTv, TextView nameTv2,
      TextView qqIv, TextView shareIv, TextView typeNameTv, TextView typeNameTv2, TextView weixinIv,
      TextView xuhaoTv, TextView xuhaoTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectIv = collectIv;
    this.moreIv = moreIv;
    this.moreLl = moreLl;
    this.nameTv = nameTv;
    this.nameTv2 = nameTv2;
    this.qqIv = qqIv;
    this.shareIv = shareIv;
    this.typeNameTv = typeNameTv;
    this.typeNameTv2 = typeNameTv2;
    this.weixinIv = weixinIv;
    this.xuhaoTv = xuhaoTv;
    this.xuhaoTv2 = xuhaoTv2;
  }

  /**
   * Abstract, so the concrete binding decides whether a new bean refreshes any view.
   */
  public abstract void setDataBean(@Nullable MainBean dataBean);

  @Nullable
  public MainBean getDataBean() {
    // Returns null until a bean has been set, for example on a freshly inflated row.
    return mDataBean;
  }

  @NonNull
  public static ItemNewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a RecyclerView row, root is normally the parent with attachToRoot false, so layout
    // params are resolved but the view is not added.
    return ViewDataBinding.<ItemNewVoiceBinding>inflateInternal(inflater, R.layout.item_new_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewVoiceBinding>inflateInternal(inflater, R.layout.item_new_voice, null, false, component);
  }

  public static ItemNewVoiceBinding bind(@NonNull View view) {
    // The view must be the root of an item_new_voice layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library selects the binding type from the layout ID.
    return (ItemNewVoiceBinding)bind(component, view, R.layout.item_new_voice);
  }
}
