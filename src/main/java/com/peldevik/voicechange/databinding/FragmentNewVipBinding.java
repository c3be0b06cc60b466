/*
 * Gives typed, non-null access to the views of the fragment_new_vip layout. Besides header, person
 * and level views, it has four option blocks with the same shape: a container plus time, day
 * price, symbol, real price and default price texts. Static factories inflate that layout or
 * attach to an existing view, each passing R.layout.fragment_new_vip to ViewDataBinding. The one
 * bindable variable, a VipViewModel, is kept in mViewModel, written by the concrete subclass and
 * returned by getViewModel.
 */
package com.peldevik.voicechange.databinding;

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

import com.peldevik.voicechange.R;
import com.peldevik.voicechange.newUi.VipViewModel;

public abstract class FragmentNewVipBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so it keeps referring to the
   * same view while the binding exists.
   */
  @NonNull
  public final ImageView ivPersonAvatar;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout layoutPersonInfo;

  @NonNull
  public final LinearLayout layoutUserLevel;

  /**
   * The four blocks are separate fields, not an array. Code that fills them by option number has
   * to pick layoutVipN and the five tvVipN texts with the same N by name.
   */
  @NonNull
  public final LinearLayout layoutVip1;

  @NonNull
  public final LinearLayout layoutVip2;

  @NonNull
  public final LinearLayout layoutVip3;

  @NonNull
  public final LinearLayout layoutVip4;

  @NonNull
  public final TextView tvPersonFirst;

  @NonNull
  public final TextView tvPersonSecond;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTimeLevel;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * For each option the day price, default price, real price, symbol and time views are distinct
   * TextViews, so writing one does not change the others.
   */
  @NonNull
  public final TextView tvVip1DayPrice;

  @NonNull
  public final TextView tvVip1DefaultPrice;

  @NonNull
  public final TextView tvVip1RealPrice;

  @NonNull
  public final TextView tvVip1Symbol;

  @NonNull
  public final TextView tvVip1Time;

  @NonNull
  public final TextView tvVip2DayPrice;

  @NonNull
  public final TextView tvVip2DefaultPrice;

  @NonNull
  public final TextView tvVip2RealPrice;

  @NonNull
  public final TextView tvVip2Symbol;

  @NonNull
  public final TextView tvVip2Time;

  @NonNull
  public final TextView tvVip3DayPrice;

  @NonNull
  public final TextView tvVip3DefaultPrice;

  @NonNull
  public final TextView tvVip3RealPrice;

  @NonNull
  public final TextView tvVip3Symbol;

  @NonNull
  public final TextView tvVip3Time;

  @NonNull
  public final TextView tvVip4DayPrice;

  @NonNull
  public final TextView tvVip4DefaultPrice;

  @NonNull
  public final TextView tvVip4RealPrice;

  @NonNull
  public final TextView tvVip4Symbol;

  @NonNull
  public final TextView tvVip4Time;

  /**
   * Null until setViewModel is called on the concrete binding. Read back unchanged by
   * getViewModel.
   */
  @Bindable
  protected VipViewModel mViewModel;

  /**
   * Views must be passed in exactly this parameter order, which matches the field declarations.
   * Within each option the order is day price, default price, real price, symbol, time, so a
   * mix-up between two TextViews would compile but show text in the wrong place.
   */
  protected FragmentNewVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPersonAvatar, ImageView ivUserLevel, LinearLayout layoutPersonInfo,
      LinearLayout layoutUserLevel, LinearLayout layoutVip1, LinearLayout layoutVip2,
      LinearLayout layoutVip3, LinearLayout layoutVip4, TextView tvPersonFirst,
      TextView tvPersonSecond, TextView tvSubscribe, TextView tvTimeLevel, TextView tvTopTitle,
      TextView tvUserLevel, TextView tvVip1DayPrice, TextView tvVip1DefaultPrice,
      TextView tvVip1RealPrice, TextView tvVip1Symbol, TextView tvVip1Time,
      TextView tvVip2DayPrice, TextView tvVip2DefaultPrice, TextView tvVip2RealPrice,
      TextView tvVip2Symbol, TextView tvVip2Time, TextView tvVip3DayPrice,
      TextView tvVip3DefaultPrice, TextView tvVip3RealPrice, TextView tvVip3Symbol,
      TextView tvVip3Time, TextView tvVip4DayPrice, TextView tvVip4DefaultPrice,
      TextView tvVip4RealPrice, TextView tvVip4Symbol, TextView tvVip4Time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonAvatar = ivPersonAvatar;
    this.ivUserLevel = ivUserLevel;
    this.layoutPersonInfo = layoutPersonInfo;
    this.layoutUserLevel = layoutUserLevel;
    this.layoutVip1 = layoutVip1;
    this.layoutVip2 = layoutVip2;
    this.layoutVip3 = layoutVip3;
    this.layoutVip4 = layoutVip4;
    this.tvPersonFirst = tvPersonFirst;
    this.tvPersonSecond = tvPersonSecond;
    this.tvSubscribe = tvSubscribe;
    this.tvTimeLevel = tvTimeLevel;
    this.tvTopTitle = tvTopTitle;
    this.tvUserLevel = tvUserLevel;
    this.tvVip1DayPrice = tvVip1DayPrice;
    this.tvVip1DefaultPrice = tvVip1DefaultPrice;
    this.tvVip1RealPrice = tvVip1RealPrice;
    this.tvVip1Symbol = tvVip1Symbol;
    this.tvVip1Time = tvVip1Time;
    this.tvVip2DayPrice = tvVip2DayPrice;
    this.tvVip2DefaultPrice = tvVip2DefaultPrice;
    this.tvVip2RealPrice = tvVip2RealPrice;
    this.tvVip2Symbol = tvVip2Symbol;
    this.tvVip2Time = tvVip2Time;
    this.tvVip3DayPrice = tvVip3DayPrice;
    this.tvVip3DefaultPrice = tvVip3DefaultPrice;
    this.tvVip3RealPrice = tvVip3RealPrice;
    this.tvVip3Symbol = tvVip3Symbol;
    this.tvVip3Time = tvVip3Time;
    this.tvVip4DayPrice = tvVip4DayPrice;
    this.tvVip4DefaultPrice = tvVip4DefaultPrice;
    this.tvVip4RealPrice = tvVip4RealPrice;
    this.tvVip4Symbol = tvVip4Symbol;
    this.tvVip4Time = tvVip4Time;
  }

  /**
   * The concrete binding decides how the view model is recorded. Null is allowed.
   */
  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. Following LayoutInflater rules, root provides
   * layout parameters and receives the inflated view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_vip and returns the binding the library builds for that layout, with
    // component passed through to it.
    return ViewDataBinding.<FragmentNewVipBinding>inflateInternal(inflater, R.layout.fragment_new_vip, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached and the caller must place it in a
   * container.
   */
  @NonNull
  public static FragmentNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentNewVipBinding>inflateInternal(inflater, R.layout.fragment_new_vip, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from fragment_new_vip, since this layout id is
   * the one used for the lookup.
   */
  public static FragmentNewVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type before it is returned.
    return (FragmentNewVipBinding)bind(component, view, R.layout.fragment_new_vip);
  }
}
