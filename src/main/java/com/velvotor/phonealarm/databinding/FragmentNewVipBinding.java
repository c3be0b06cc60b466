/*
 * Gives typed access to the views of the fragment_new_vip layout and to one bindable VipViewModel
 * variable. The layout has a header with title, person and level views, three parallel price
 * blocks (vip1, vip2, vip3) and a subscribe text. Each price block has a container plus time, day
 * price, symbol, real price and default price text views. The protected constructor receives all
 * views from a concrete subclass and stores them in final fields. Static inflate and bind methods
 * create the binding, and the abstract setter with the plain getter share the mViewModel field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.newUi.VipViewModel;

public abstract class FragmentNewVipBinding extends ViewDataBinding {
  /**
   * All view fields are final and NonNull and are set once in the constructor.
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
   * These are the three block containers; each one matches the tvVipN text views with the same
   * number.
   */
  @NonNull
  public final LinearLayout layoutVip1;

  @NonNull
  public final LinearLayout layoutVip2;

  @NonNull
  public final LinearLayout layoutVip3;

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
   * The vip1 text views come first; the vip2 and vip3 groups repeat the same five roles in the
   * same order.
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

  /**
   * Protected so the subclass setter can write it; it is null until a view model is set.
   */
  @Bindable
  protected VipViewModel mViewModel;

  /**
   * Views arrive by position in the order of these parameters. The three price groups share one
   * order (day price, default price, real price, symbol, time), so a reordering here must be
   * matched in the subclass call or same-typed views will swap.
   */
  protected FragmentNewVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPersonAvatar, ImageView ivUserLevel, LinearLayout layoutPersonInfo,
      LinearLayout layoutUserLevel, LinearLayout layoutVip1, LinearLayout layoutVip2,
      LinearLayout layoutVip3, TextView tvPersonFirst, TextView tvPersonSecond,
      TextView tvSubscribe, TextView tvTimeLevel, TextView tvTopTitle, TextView tvUserLevel,
      TextView tvVip1DayPrice, TextView tvVip1DefaultPrice, TextView tvVip1RealPrice,
      TextView tvVip1Symbol, TextView tvVip1Time, TextView tvVip2DayPrice,
      TextView tvVip2DefaultPrice, TextView tvVip2RealPrice, TextView tvVip2Symbol,
      TextView tvVip2Time, TextView tvVip3DayPrice, TextView tvVip3DefaultPrice,
      TextView tvVip3RealPrice, TextView tvVip3Symbol, TextView tvVip3Time) {
    // Passes the root view and the count of observed local fields to ViewDataBinding; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonAvatar = ivPersonAvatar;
    this.ivUserLevel = ivUserLevel;
    this.layoutPersonInfo = layoutPersonInfo;
    this.layoutUserLevel = layoutUserLevel;
    this.layoutVip1 = layoutVip1;
    this.layoutVip2 = layoutVip2;
    this.layoutVip3 = layoutVip3;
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
  }

  /**
   * Abstract; the concrete binding stores the value. Callers may also reach it through setVariable
   * with the view model id.
   */
  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingUtil component. When root is not null it supplies layout params,
   * and attachToRoot decides whether the view is added to it.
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
    // All inflate overloads end in inflateInternal for R.layout.fragment_new_vip, typed as this
    // class.
    return ViewDataBinding.<FragmentNewVipBinding>inflateInternal(inflater, R.layout.fragment_new_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentNewVipBinding>inflateInternal(inflater, R.layout.fragment_new_vip, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_vip, using the default component.
   */
  public static FragmentNewVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved through R.layout.fragment_new_vip; the cast assumes the view belongs to that
    // layout.
    return (FragmentNewVipBinding)bind(component, view, R.layout.fragment_new_vip);
  }
}
