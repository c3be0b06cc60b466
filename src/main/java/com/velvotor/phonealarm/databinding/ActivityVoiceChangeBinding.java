/*
 * View holder for the activity_voice_change layout, exposing five views as final public fields for
 * the recording controls. The static inflate and bind factories pass this layout's id to
 * ViewDataBinding, which creates the subclass that finds these views and passes them to the
 * protected constructor. State changes on this screen are made by code that calls the views
 * directly, because no view reads the one bindable view model.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.activity_voice_change: the recording timer, record button and state text,
 * and the save button. The effect buttons reach clickFix through android:onClick and have no
 * fields.
 */
public abstract class ActivityVoiceChangeBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout rather than a button. A click listener set on it gets taps that its
   * children do not consume.
   */
  @NonNull
  public final LinearLayout backLl;

  /**
   * An ImageView, so a press gives no built-in button state. Any pressed look must come from its
   * drawable.
   */
  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final TextView recordStateTv;

  /**
   * Typed as Chronometer, so elapsed time comes from its base and start or stop calls rather than
   * from setText.
   */
  @NonNull
  public final Chronometer recordTimeTv;

  @NonNull
  public final Button saveBtn;

  /**
   * Null until setBaseViewModel stores a model. The getter returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * The five views arrive already cast. The count passes unchanged to ViewDataBinding for
   * observable-field tracking.
   */
  protected ActivityVoiceChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLl, ImageView recordBtn, TextView recordStateTv, Chronometer recordTimeTv,
      Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLl = backLl;
    this.recordBtn = recordBtn;
    this.recordStateTv = recordStateTv;
    this.recordTimeTv = recordTimeTv;
    this.saveBtn = saveBtn;
  }

  /**
   * The implementation decides whether a new model triggers a rebind.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static ActivityVoiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceChangeBinding>inflateInternal(inflater, R.layout.activity_voice_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads hand the component and this layout's id straight to
    // inflateInternal.
    return ViewDataBinding.<ActivityVoiceChangeBinding>inflateInternal(inflater, R.layout.activity_voice_change, null, false, component);
  }

  public static ActivityVoiceChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_voice_change, because the library resolves the
    // binding type from the layout id and the view's tag.
    return (ActivityVoiceChangeBinding)bind(component, view, R.layout.activity_voice_change);
  }
}
