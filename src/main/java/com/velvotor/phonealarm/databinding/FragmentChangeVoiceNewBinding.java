/*
 * Holds typed references to the views of the change-voice tab and a model slot. It offers static
 * factories to inflate fragment_change_voice_new or bind an existing view. The constructor takes
 * all 24 views in one call and stores each in a final field, so the layout and this signature must
 * change together. Each inflate overload ends in ViewDataBinding.inflateInternal, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * setBaseViewModel is left to a concrete subclass.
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
 * Binding for R.layout.fragment_change_voice_new, the change-voice tab: title bar, recording
 * animation, timer, record, import and save controls, the current-effect text and the eight effect
 * buttons with their labels.
 */
public abstract class FragmentChangeVoiceNewBinding extends ViewDataBinding {
  /**
   * The first of eight LinearLayout effect buttons, declared in alphabetical order. Their TextView
   * labels follow later in the same order.
   */
  @NonNull
  public final LinearLayout btnChandou;

  @NonNull
  public final LinearLayout btnDashu;

  @NonNull
  public final LinearLayout btnGaoguai;

  @NonNull
  public final LinearLayout btnJingsong;

  @NonNull
  public final LinearLayout btnJiqiren;

  @NonNull
  public final LinearLayout btnKongling;

  @NonNull
  public final LinearLayout btnLuoli;

  @NonNull
  public final LinearLayout btnNormal;

  /**
   * Declared as TextView, as meRecordIv is below, so callers use TextView methods on both.
   */
  @NonNull
  public final TextView cutIv;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final TextView meRecordIv;

  /**
   * The record control is an ImageView, while saveBtn is a TextView.
   */
  @NonNull
  public final ImageView recordBtn;

  /**
   * A plain TextView here, so the elapsed time must be written by the caller. The voice-change
   * activity binding uses a Chronometer for this instead.
   */
  @NonNull
  public final TextView recordTimeTv;

  @NonNull
  public final TextView saveBtn;

  /**
   * Title bar container, typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout topTitleRl;

  /**
   * Labels for the eight effect buttons, in the same order as the btn fields above.
   */
  @NonNull
  public final TextView tvChandou;

  @NonNull
  public final TextView tvDashu;

  @NonNull
  public final TextView tvGaoguai;

  @NonNull
  public final TextView tvJingsong;

  @NonNull
  public final TextView tvJiqiren;

  @NonNull
  public final TextView tvKongling;

  @NonNull
  public final TextView tvLuoli;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvVoiceTpye;

  /**
   * Bindable model slot returned by getBaseViewModel. It is null until the subclass setter runs.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * The parameter order must match the order in which a subclass passes its cast views. Neighbours
   * of the same type, such as the TextView labels, could be swapped without a compile error.
   */
  protected FragmentChangeVoiceNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnChandou, LinearLayout btnDashu, LinearLayout btnGaoguai,
      LinearLayout btnJingsong, LinearLayout btnJiqiren, LinearLayout btnKongling,
      LinearLayout btnLuoli, LinearLayout btnNormal, TextView cutIv, ImageView ivAnimation,
      TextView meRecordIv, ImageView recordBtn, TextView recordTimeTv, TextView saveBtn,
      RelativeLayout topTitleRl, TextView tvChandou, TextView tvDashu, TextView tvGaoguai,
      TextView tvJingsong, TextView tvJiqiren, TextView tvKongling, TextView tvLuoli,
      TextView tvNormal, TextView tvVoiceTpye) {
    // The superclass records the component, the root and the observable field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChandou = btnChandou;
    this.btnDashu = btnDashu;
    this.btnGaoguai = btnGaoguai;
    this.btnJingsong = btnJingsong;
    this.btnJiqiren = btnJiqiren;
    this.btnKongling = btnKongling;
    this.btnLuoli = btnLuoli;
    this.btnNormal = btnNormal;
    this.cutIv = cutIv;
    this.ivAnimation = ivAnimation;
    this.meRecordIv = meRecordIv;
    this.recordBtn = recordBtn;
    this.recordTimeTv = recordTimeTv;
    this.saveBtn = saveBtn;
    this.topTitleRl = topTitleRl;
    this.tvChandou = tvChandou;
    this.tvDashu = tvDashu;
    this.tvGaoguai = tvGaoguai;
    this.tvJingsong = tvJingsong;
    this.tvJiqiren = tvJiqiren;
    this.tvKongling = tvKongling;
    this.tvLuoli = tvLuoli;
    this.tvNormal = tvNormal;
    this.tvVoiceTpye = tvVoiceTpye;
  }

  /**
   * The concrete subclass decides whether storing a model also triggers a rebind.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static FragmentChangeVoiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component installed through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeVoiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<FragmentChangeVoiceNewBinding>inflateInternal(inflater, R.layout.fragment_change_voice_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeVoiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeVoiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<FragmentChangeVoiceNewBinding>inflateInternal(inflater, R.layout.fragment_change_voice_new, null, false, component);
  }

  public static FragmentChangeVoiceNewBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeVoiceNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for a view inflated from fragment_change_voice_new.
    return (FragmentChangeVoiceNewBinding)bind(component, view, R.layout.fragment_change_voice_new);
  }
}
