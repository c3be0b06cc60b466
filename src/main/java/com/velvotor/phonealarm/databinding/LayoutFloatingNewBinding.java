/*
 * Holds eighteen views of the floating panel layout and offers static inflate and bind entry
 * points for it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which call inflateInternal with R.layout.layout_floating_new. bind does the
 * same lookup for a view inflated elsewhere. The fields are set once in the protected constructor
 * and never reassigned, so callers can keep references to the views.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotor.phonealarm.R;

/**
 * Binding for R.layout.layout_floating_new, the floating control panel: the start button and
 * the control, recording and sound-list sub-panels. FloatControllerNew finds these views by id.
 */
public abstract class LayoutFloatingNewBinding extends ViewDataBinding {
  /**
   * Fields are ordered by name, and the constructor takes its view parameters in that same order.
   */
  @NonNull
  public final ImageView ivLuyinBack;

  @NonNull
  public final ImageView ivLuyinStyle;

  @NonNull
  public final ImageView ivShoucangBack;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llLuyinStyle;

  @NonNull
  public final LinearLayout llMyRecord;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * Nothing here sets an adapter or a layout manager on the two RecyclerViews; callers must set
   * them before the lists show anything.
   */
  @NonNull
  public final RecyclerView recycBianyin;

  @NonNull
  public final RecyclerView recycShoucang;

  /**
   * The three RelativeLayouts are separate subtrees, each found by its own id, so showing or
   * hiding one does not affect the others.
   */
  @NonNull
  public final RelativeLayout rllXuanfuControl;

  @NonNull
  public final RelativeLayout rllXuanfuLuyin;

  @NonNull
  public final RelativeLayout rllXuanfuShoucang;

  @NonNull
  public final ImageView startVoiceChange;

  @NonNull
  public final TextView tvControlClose;

  @NonNull
  public final TextView tvLuyinClose;

  @NonNull
  public final TextView tvLuyinStyle;

  @NonNull
  public final TextView tvShoucangClose;

  @NonNull
  public final TextView tvShoucangTitle;

  /**
   * Takes eighteen views in field order. The subclass fills them from its mapped slots, so adding
   * a view means extending this list and the call that feeds it.
   */
  protected LayoutFloatingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLuyinBack, ImageView ivLuyinStyle, ImageView ivShoucangBack,
      LinearLayout llCollect, LinearLayout llLuyinStyle, LinearLayout llMyRecord,
      LinearLayout llRecord, RecyclerView recycBianyin, RecyclerView recycShoucang,
      RelativeLayout rllXuanfuControl, RelativeLayout rllXuanfuLuyin,
      RelativeLayout rllXuanfuShoucang, ImageView startVoiceChange, TextView tvControlClose,
      TextView tvLuyinClose, TextView tvLuyinStyle, TextView tvShoucangClose,
      TextView tvShoucangTitle) {
    // The local field count sets how many observable fields ViewDataBinding can watch for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLuyinBack = ivLuyinBack;
    this.ivLuyinStyle = ivLuyinStyle;
    this.ivShoucangBack = ivShoucangBack;
    this.llCollect = llCollect;
    this.llLuyinStyle = llLuyinStyle;
    this.llMyRecord = llMyRecord;
    this.llRecord = llRecord;
    this.recycBianyin = recycBianyin;
    this.recycShoucang = recycShoucang;
    this.rllXuanfuControl = rllXuanfuControl;
    this.rllXuanfuLuyin = rllXuanfuLuyin;
    this.rllXuanfuShoucang = rllXuanfuShoucang;
    this.startVoiceChange = startVoiceChange;
    this.tvControlClose = tvControlClose;
    this.tvLuyinClose = tvLuyinClose;
    this.tvLuyinStyle = tvLuyinStyle;
    this.tvShoucangClose = tvShoucangClose;
    this.tvShoucangTitle = tvShoucangTitle;
  }

  @NonNull
  public static LayoutFloatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only builds the
    // layout parameters.
    return ViewDataBinding.<LayoutFloatingNewBinding>inflateInternal(inflater, R.layout.layout_floating_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the XML root's layout parameters.
    return ViewDataBinding.<LayoutFloatingNewBinding>inflateInternal(inflater, R.layout.layout_floating_new, null, false, component);
  }

  public static LayoutFloatingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is a LayoutFloatingNewBinding.
    return (LayoutFloatingNewBinding)bind(component, view, R.layout.layout_floating_new);
  }
}
