/*
 * Holds the three text views of the secert_dialog layout and the content string shown in
 * contentTv. It builds this binding by inflating that layout or by attaching to a view already
 * inflated from it. Factories without a component argument forward DataBindingUtil's default
 * component to deprecated overloads naming R.layout.secert_dialog. setContent is abstract;
 * getContent returns whatever a subclass last stored in mContent, or null before any set.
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
 * Binding for R.layout.secert_dialog: a title, the message from the variable content, and
 * cancel and confirm buttons.
 */
public abstract class SecertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView sureTv;

  /**
   * Only contentTv is fed from this string; the buttons are plain view fields.
   */
  @Bindable
  protected String mContent;

  /**
   * Subclasses pass the views in this parameter order: cancel, content, sure.
   */
  protected SecertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView contentTv, TextView sureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.sureTv = sureTv;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static SecertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
    // to it.
    return ViewDataBinding.<SecertDialogBinding>inflateInternal(inflater, R.layout.secert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SecertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecertDialogBinding>inflateInternal(inflater, R.layout.secert_dialog, null, false, component);
  }

  /**
   * Uses the default component; the view must come from secert_dialog.
   */
  public static SecertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecertDialogBinding)bind(component, view, R.layout.secert_dialog);
  }
}
