/*
 * Gives typed access to the audio picker's views and offers the ways to create the binding. The
 * inflate overloads end in inflateInternal with R.layout.activity_music, and bind wraps a view
 * already inflated from that layout. The subclass constructor sets each final field once.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.activity_music, the audio picker: the back control, the list of audio files
 * and the text shown when there is none.
 */
public abstract class ActivityMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView backIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView musicRv;

  /**
   * Null until the subclass's setBaseViewModel stores a model; getBaseViewModel returns it as
   * stored.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, so emptyTv comes before musicRv.
   * The subclass passes the matching slot of its bindings array for each.
   */
  protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backIv, TextView emptyTv, RecyclerView musicRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.emptyTv = emptyTv;
    this.musicRv = musicRv;
  }

  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, null, false, component);
  }

  public static ActivityMusicBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_music layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicBinding)bind(component, view, R.layout.activity_music);
  }
}
