/*
 * Holds the nameTv and pathTv views of the resource_video_item layout together with the MusicInfo
 * they show. It builds this binding by inflating that layout or by attaching to a view already
 * inflated from it. Factories without a component argument forward DataBindingUtil's default
 * component to deprecated overloads naming R.layout.resource_video_item. setBaseViewModel is
 * abstract; getBaseViewModel returns whatever a subclass last stored in mBaseViewModel.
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

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.bean.MusicInfo;

/**
 * Binding for R.layout.resource_video_item, one audio file row: its name and path, shown from
 * the variable baseViewModel (a MusicInfo).
 */
public abstract class ResourceVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pathTv;

  /**
   * Null until a subclass stores a value; one MusicInfo feeds both text views.
   */
  @Bindable
  protected MusicInfo mBaseViewModel;

  protected ResourceVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView pathTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.pathTv = pathTv;
  }

  public abstract void setBaseViewModel(@Nullable MusicInfo baseViewModel);

  @Nullable
  public MusicInfo getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static ResourceVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceVideoItemBinding>inflateInternal(inflater, R.layout.resource_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No root: the returned view has no parent and no parent layout parameters until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResourceVideoItemBinding>inflateInternal(inflater, R.layout.resource_video_item, null, false, component);
  }

  public static ResourceVideoItemBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from resource_video_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResourceVideoItemBinding)bind(component, view, R.layout.resource_video_item);
  }
}
