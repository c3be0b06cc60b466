/*
 * Exposes the cancel and confirm views of the watch-ad layout along with static inflate and bind
 * methods. Overloads without a component pass the default one on, and every inflate path ends in
 * inflateInternal with R.layout.layout_watch_ad_dialog. Click handling is not set up here; callers
 * attach it to cancelTv and confirmTv.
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
 * Binding for R.layout.layout_watch_ad_dialog: the offer to watch a video for more uses, with
 * its cancel and confirm buttons.
 */
public abstract class LayoutWatchAdDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Receives the two views in field order: cancel first, then confirm.
   */
  protected LayoutWatchAdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView confirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
  }

  @NonNull
  public static LayoutWatchAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWatchAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<LayoutWatchAdDialogBinding>inflateInternal(inflater, R.layout.layout_watch_ad_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWatchAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWatchAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent makes LayoutInflater ignore the XML root's layout parameters.
    return ViewDataBinding.<LayoutWatchAdDialogBinding>inflateInternal(inflater, R.layout.layout_watch_ad_dialog, null, false, component);
  }

  public static LayoutWatchAdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWatchAdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a LayoutWatchAdDialogBinding.
    return (LayoutWatchAdDialogBinding)bind(component, view, R.layout.layout_watch_ad_dialog);
  }
}
