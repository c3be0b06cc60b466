/*
 * Gives typed access to the views of the fragment_new_person layout and to one bindable
 * BaseViewModel variable. Static inflate and bind methods turn a layout resource, or a view
 * already inflated from it, into a binding. The protected constructor receives every view already
 * resolved by a concrete subclass, and each field is then final. Storing the view model is left to
 * the abstract setter, while the getter here only reads the shared field mBaseViewModel.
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

public abstract class FragmentNewPersonBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is marked NonNull, so callers can use
   * it directly once the binding exists.
   */
  @NonNull
  public final RelativeLayout daojishiRl;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout layoutCurrentVersion;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutIncreaseTimes;

  @NonNull
  public final LinearLayout layoutOnlineService;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutRateUs;

  @NonNull
  public final LinearLayout layoutSystemPermission;

  @NonNull
  public final LinearLayout layoutTopUserInfo;

  @NonNull
  public final LinearLayout layoutUseTimes;

  @NonNull
  public final LinearLayout layoutUserAgreement;

  @NonNull
  public final LinearLayout layoutUserLevel;

  @NonNull
  public final LinearLayout layoutVersionUpdate;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTimeLevel;

  @NonNull
  public final TextView tvUseTimes;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  /**
   * This field is protected so the subclass setter can write it. It stays null until a view model
   * is set.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * Views are passed by position. Reordering these parameters without changing the subclass call
   * would quietly swap views of the same type between fields.
   */
  protected FragmentNewPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout daojishiRl, ImageView ivUserAvatar, ImageView ivUserLevel,
      LinearLayout layoutCurrentVersion, LinearLayout layoutFeedback,
      LinearLayout layoutIncreaseTimes, LinearLayout layoutOnlineService,
      LinearLayout layoutPrivacyPolicy, LinearLayout layoutRateUs,
      LinearLayout layoutSystemPermission, LinearLayout layoutTopUserInfo,
      LinearLayout layoutUseTimes, LinearLayout layoutUserAgreement,
      LinearLayout layoutUserLevel, LinearLayout layoutVersionUpdate, TextView textView,
      TextView timeTv, TextView tvCurrentVersion, TextView tvLogout, TextView tvTimeLevel,
      TextView tvUseTimes, TextView tvUserLevel, TextView tvUserName) {
    // Hands the root view and the count of observed local fields to ViewDataBinding. The concrete
    // subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.daojishiRl = daojishiRl;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserLevel = ivUserLevel;
    this.layoutCurrentVersion = layoutCurrentVersion;
    this.layoutFeedback = layoutFeedback;
    this.layoutIncreaseTimes = layoutIncreaseTimes;
    this.layoutOnlineService = layoutOnlineService;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRateUs = layoutRateUs;
    this.layoutSystemPermission = layoutSystemPermission;
    this.layoutTopUserInfo = layoutTopUserInfo;
    this.layoutUseTimes = layoutUseTimes;
    this.layoutUserAgreement = layoutUserAgreement;
    this.layoutUserLevel = layoutUserLevel;
    this.layoutVersionUpdate = layoutVersionUpdate;
    this.textView = textView;
    this.timeTv = timeTv;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvLogout = tvLogout;
    this.tvTimeLevel = tvTimeLevel;
    this.tvUseTimes = tvUseTimes;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  /**
   * This is abstract so the concrete binding decides how the value is stored. Callers reach it
   * directly, or through setVariable with the matching variable id.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil. When root is not null it supplies
   * layout params, and with attachToRoot true the inflated view is also added to it.
   */
  @NonNull
  public static FragmentNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal, which inflates R.layout.fragment_new_person
   * and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPersonBinding>inflateInternal(inflater, R.layout.fragment_new_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the three-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentNewPersonBinding>inflateInternal(inflater, R.layout.fragment_new_person, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentNewPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_new_person, and the cast assumes the view came from
    // that layout.
    return (FragmentNewPersonBinding)bind(component, view, R.layout.fragment_new_person);
  }
}
