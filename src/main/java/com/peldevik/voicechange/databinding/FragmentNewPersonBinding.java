/*
 * Exposes the views of the fragment_new_person layout as typed, non-null fields. Static factories
 * either inflate that layout or attach to a view that is already inflated. Every factory passes
 * R.layout.fragment_new_person to ViewDataBinding's inflateInternal or bind. The concrete subclass
 * the library creates for that layout fills the fields through the protected constructor. The one
 * bindable variable, a BaseViewModel, is stored in mBaseViewModel by the subclass's setter and
 * read back through getBaseViewModel.
 */
package com.peldevik.voicechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevik.voicechange.R;
import com.xinqidian.adcommon.base.BaseViewModel;

public abstract class FragmentNewPersonBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so each keeps pointing at the same
   * view for the binding's lifetime. Callers use them directly, for example adSw to reach the
   * Switch.
   */
  @NonNull
  public final LinearLayout adLl;

  @NonNull
  public final LinearLayout adSmall;

  @NonNull
  public final Switch adSw;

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

  @NonNull
  public final LinearLayout zhuxiaoLl;

  /**
   * Kept here so getBaseViewModel can return it. Only the subclass's setBaseViewModel writes it,
   * and it stays null until that is called.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * Parameters come in the same order the fields are declared, so a subclass must pass each view
   * in its exact position. Swapping two LinearLayout arguments would still compile but would bind
   * the wrong views. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected FragmentNewPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLl, LinearLayout adSmall, Switch adSw, RelativeLayout daojishiRl,
      ImageView ivUserAvatar, ImageView ivUserLevel, LinearLayout layoutCurrentVersion,
      LinearLayout layoutFeedback, LinearLayout layoutIncreaseTimes,
      LinearLayout layoutOnlineService, LinearLayout layoutPrivacyPolicy,
      LinearLayout layoutRateUs, LinearLayout layoutSystemPermission, LinearLayout layoutTopUserInfo,
      LinearLayout layoutUseTimes, LinearLayout layoutUserAgreement, LinearLayout layoutUserLevel,
      LinearLayout layoutVersionUpdate, TextView textView, TextView timeTv,
      TextView tvCurrentVersion, TextView tvLogout, TextView tvTimeLevel, TextView tvUseTimes,
      TextView tvUserLevel, TextView tvUserName, LinearLayout zhuxiaoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLl = adLl;
    this.adSmall = adSmall;
    this.adSw = adSw;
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
    this.zhuxiaoLl = zhuxiaoLl;
  }

  /**
   * Abstract so the concrete binding decides how a new view model is recorded. Null is an accepted
   * value.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  /**
   * Uses the library's default binding component. Per LayoutInflater rules, root only supplies
   * layout parameters unless attachToRoot is true, in which case the inflated view is also added
   * to it.
   */
  @NonNull
  public static FragmentNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_person and returns the binding the library builds for it. component is
    // passed on to that binding.
    return ViewDataBinding.<FragmentNewPersonBinding>inflateInternal(inflater, R.layout.fragment_new_person, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no parent layout parameters and is attached nowhere, so
   * the caller must add it to a container.
   */
  @NonNull
  public static FragmentNewPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, fixed to a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentNewPersonBinding>inflateInternal(inflater, R.layout.fragment_new_person, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from fragment_new_person, because the layout id
   * passed on is fixed to that layout.
   */
  public static FragmentNewPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, which is cast here to this type.
    return (FragmentNewPersonBinding)bind(component, view, R.layout.fragment_new_person);
  }
}
