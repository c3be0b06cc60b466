/*
 * Exposes typed references to the seven views of the more_fetrue_dialog layout. It builds this
 * binding by inflating that layout or by attaching to a view already inflated from it. The layout
 * has no bound variables, so the binding writes nothing into these views; text, images and
 * listeners must go through the fields. Each factory without a component argument forwards
 * DataBindingUtil's default component to a deprecated overload, which names
 * R.layout.more_fetrue_dialog to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;

/**
 * Binding for R.layout.more_fetrue_dialog, the unlock sheet of a locked voice pack: title, close,
 * cover, hint, and the try-listen, watch-video and become-member actions.
 */
public abstract class MoreFetrueDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyVip;

  @NonNull
  public final TextView contetTv;

  @NonNull
  public final TextView deleteIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout seeAdLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout tryListenLl;

  /**
   * The view arguments follow this parameter list, not the slot order of the layout's id map; the
   * subclass reorders them, for example passing slot 7 first as buyVip.
   */
  protected MoreFetrueDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyVip, TextView contetTv, TextView deleteIv, ImageView iv, LinearLayout seeAdLl,
      TextView titleTv, LinearLayout tryListenLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyVip = buyVip;
    this.contetTv = contetTv;
    this.deleteIv = deleteIv;
    this.iv = iv;
    this.seeAdLl = seeAdLl;
    this.titleTv = titleTv;
    this.tryListenLl = tryListenLl;
  }

  @NonNull
  public static MoreFetrueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreFetrueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new tree is also added
    // to it.
    return ViewDataBinding.<MoreFetrueDialogBinding>inflateInternal(inflater, R.layout.more_fetrue_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MoreFetrueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreFetrueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreFetrueDialogBinding>inflateInternal(inflater, R.layout.more_fetrue_dialog, null, false, component);
  }

  public static MoreFetrueDialogBinding bind(@NonNull View view) {
    // Expects a view inflated from more_fetrue_dialog and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreFetrueDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreFetrueDialogBinding)bind(component, view, R.layout.more_fetrue_dialog);
  }
}
