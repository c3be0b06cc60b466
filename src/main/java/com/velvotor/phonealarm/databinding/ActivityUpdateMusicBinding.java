/*
 * View holder for the activity_update_music layout, holding the back and submit text views and the
 * two EditText fields as final public fields. Each inflate or bind factory passes this layout's id
 * to ViewDataBinding, which creates the subclass that finds these views and passes them to the
 * constructor. Input is read from titleEd and contentEd directly, since no bindable variable feeds
 * or receives their text.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;
import com.xinqidian.adcommon.base.BaseViewModel;

/**
 * Binding for R.layout.activity_update_music, the upload form: back and submit controls and the
 * name and content fields.
 */
public abstract class ActivityUpdateMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView backIv;

  /**
   * Plain EditText with no two-way binding, so its current text must be read with getText when
   * needed.
   */
  @NonNull
  public final EditText contentEd;

  @NonNull
  public final EditText titleEd;

  @NonNull
  public final TextView updateTv;

  /**
   * Null until setBaseViewModel stores a model. No view in this layout reads it.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  /**
   * The four views come in already cast by the subclass. The count is passed unchanged to
   * ViewDataBinding for its observable-field bookkeeping.
   */
  protected ActivityUpdateMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backIv, EditText contentEd, EditText titleEd, TextView updateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.contentEd = contentEd;
    this.titleEd = titleEd;
    this.updateTv = updateTv;
  }

  /**
   * Implementations decide whether storing the model marks anything dirty.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel baseViewModel);

  @Nullable
  public BaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static ActivityUpdateMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only shapes layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateMusicBinding>inflateInternal(inflater, R.layout.activity_update_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root must be handed to setContentView or a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component given here goes straight to inflateInternal together with this layout's id.
    return ViewDataBinding.<ActivityUpdateMusicBinding>inflateInternal(inflater, R.layout.activity_update_music, null, false, component);
  }

  public static ActivityUpdateMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_update_music. Another layout's view gives a
    // different binding type or an error from the library.
    return (ActivityUpdateMusicBinding)bind(component, view, R.layout.activity_update_music);
  }
}
