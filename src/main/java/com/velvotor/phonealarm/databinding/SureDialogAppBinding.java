/*
 * Holds the three text views of the sure_dialog_app layout. It builds this binding by inflating
 * that layout or by attaching to a view already inflated from it. There are no bound variables, so
 * the binding never writes into these views; message and listeners go through the fields.
 * Factories without a component argument forward DataBindingUtil's default component to deprecated
 * overloads naming R.layout.sure_dialog_app.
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
 * Binding for R.layout.sure_dialog_app, the confirm dialog: its message and the cancel and
 * confirm buttons.
 */
public abstract class SureDialogAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView sureTv;

  /**
   * Subclasses pass the views in this parameter order: cancel, content, sure.
   */
  protected SureDialogAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView contentTv, TextView sureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.sureTv = sureTv;
  }

  @NonNull
  public static SureDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SureDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SureDialogAppBinding>inflateInternal(inflater, R.layout.sure_dialog_app, root, attachToRoot, component);
  }

  @NonNull
  public static SureDialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SureDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root: the returned view has no parent and no parent layout parameters until the caller
    // adds it.
    return ViewDataBinding.<SureDialogAppBinding>inflateInternal(inflater, R.layout.sure_dialog_app, null, false, component);
  }

  public static SureDialogAppBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from sure_dialog_app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SureDialogAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (SureDialogAppBinding)bind(component, view, R.layout.sure_dialog_app);
  }
}
