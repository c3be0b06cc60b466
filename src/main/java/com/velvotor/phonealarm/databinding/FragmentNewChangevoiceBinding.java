/*
 * Holds references to the 24 views with ids in fragment_new_changevoice and a BaseViewModel
 * variable, and provides inflate and bind entry points for that layout. The subclass maps the
 * inflated tree and passes the views to the constructor in the alphabetical order of these fields,
 * not in layout order, so gaoguai2Iv comes before gaoguaiIv. Every inflate or bind overload
 * reaches the library with R.layout.fragment_new_changevoice, and the shorter ones add
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.fragment_new_changevoice, the older change-voice page: title bar, timer,
 * record button and state text, import, save and share controls, and the eight effect buttons each
 * with its selection mark.
 */
public abstract class FragmentNewChangevoiceBinding extends ViewDataBinding {
  /**
   * The effect controls are LinearLayout fields named btn plus a word; the ImageView fields ending
   * in Iv are kept separately.
   */
  @NonNull
  public final LinearLayout btnDashu;

  @NonNull
  public final LinearLayout btnGaoguai;

  @NonNull
  public final LinearLayout btnGaoguai2;

  @NonNull
  public final LinearLayout btnJingsong;

  @NonNull
  public final LinearLayout btnKongling;

  @NonNull
  public final LinearLayout btnKongling2;

  @NonNull
  public final LinearLayout btnLuoli;

  @NonNull
  public final LinearLayout btnNormal;

  @NonNull
  public final TextView cutIv;

  @NonNull
  public final ImageView dashuIv;

  @NonNull
  public final ImageView gaoguai2Iv;

  @NonNull
  public final ImageView gaoguaiIv;

  @NonNull
  public final ImageView jingsongIv;

  @NonNull
  public final ImageView kongling2Iv;

  @NonNull
  public final ImageView konglingIv;

  @NonNull
  public final ImageView luoliIv;

  @NonNull
  public final TextView meRecordIv;

  /**
   * recordBtn is the one ImageView among the record controls, while meRecordIv, recordStateTv and
   * recordTimeTv are TextViews, so code must not cast them the other way.
   */
  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final TextView recordStateTv;

  @NonNull
  public final TextView recordTimeTv;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final RelativeLayout topTitleRl;

  @NonNull
  public final ImageView yuanshengIv;

  /**
   * Null until set; whether a change triggers a rebind is up to the subclass setter.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  protected FragmentNewChangevoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnDashu, LinearLayout btnGaoguai,
      LinearLayout btnGaoguai2, LinearLayout btnJingsong, LinearLayout btnKongling,
      LinearLayout btnKongling2, LinearLayout btnLuoli, LinearLayout btnNormal, TextView cutIv,
      ImageView dashuIv, ImageView gaoguai2Iv, ImageView gaoguaiIv, ImageView jingsongIv,
      ImageView kongling2Iv, ImageView konglingIv, ImageView luoliIv, TextView meRecordIv,
      ImageView recordBtn, TextView recordStateTv, TextView recordTimeTv, TextView saveBtn,
      TextView shareBtn, RelativeLayout topTitleRl, ImageView yuanshengIv) {
    // Only plain assignments happen here; no listener, text or state is set on the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDashu = btnDashu;
    this.btnGaoguai = btnGaoguai;
    this.btnGaoguai2 = btnGaoguai2;
    this.btnJingsong = btnJingsong;
    this.btnKongling = btnKongling;
    this.btnKongling2 = btnKongling2;
    this.btnLuoli = btnLuoli;
    this.btnNormal = btnNormal;
    this.cutIv = cutIv;
    this.dashuIv = dashuIv;
    this.gaoguai2Iv = gaoguai2Iv;
    this.gaoguaiIv = gaoguaiIv;
    this.jingsongIv = jingsongIv;
    this.kongling2Iv = kongling2Iv;
    this.konglingIv = konglingIv;
    this.luoliIv = luoliIv;
    this.meRecordIv = meRecordIv;
    this.recordBtn = recordBtn;
    this.recordStateTv = recordStateTv;
    this.recordTimeTv = recordTimeTv;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.topTitleRl = topTitleRl;
    this.yuanshengIv = yuanshengIv;
  }

  /**
   * Implemented by the subclass, and also reached through setVariable with BR.baseViewModel.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static FragmentNewChangevoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChangevoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentNewChangevoiceBinding>inflateInternal(inflater, R.layout.fragment_new_changevoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewChangevoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChangevoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the root view to its container.
    return ViewDataBinding.<FragmentNewChangevoiceBinding>inflateInternal(inflater, R.layout.fragment_new_changevoice, null, false, component);
  }

  public static FragmentNewChangevoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewChangevoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_new_changevoice layout.
    return (FragmentNewChangevoiceBinding)bind(component, view, R.layout.fragment_new_changevoice);
  }
}
