/*
 * Holds the voiceBg image and voiceNameTv text views of the voice_package_item layout together
 * with a VoiceModel. It builds this binding by inflating that layout or by attaching to a view
 * already inflated from it. Factories without a component argument forward DataBindingUtil's
 * default component to deprecated overloads naming R.layout.voice_package_item. setDataBean is
 * abstract; getDataBean returns whatever a subclass last stored in mDataBean.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.bean.VoiceModel;

/**
 * Binding for R.layout.voice_package_item, one voice pack tile: its image and name.
 */
public abstract class VoicePackageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView voiceBg;

  @NonNull
  public final TextView voiceNameTv;

  /**
   * Unlike MainItemBinding's field of the same name, this one holds a VoiceModel; it is null until
   * a subclass stores one.
   */
  @Bindable
  protected VoiceModel mDataBean;

  /**
   * Subclasses pass the image view first, then the text view.
   */
  protected VoicePackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView voiceBg, TextView voiceNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceBg = voiceBg;
    this.voiceNameTv = voiceNameTv;
  }

  public abstract void setDataBean(@Nullable VoiceModel dataBean);

  @Nullable
  public VoiceModel getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static VoicePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoicePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoicePackageItemBinding>inflateInternal(inflater, R.layout.voice_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static VoicePackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoicePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root: the returned view has no parent and no parent layout parameters until the caller
    // adds it.
    return ViewDataBinding.<VoicePackageItemBinding>inflateInternal(inflater, R.layout.voice_package_item, null, false, component);
  }

  public static VoicePackageItemBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from voice_package_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoicePackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoicePackageItemBinding)bind(component, view, R.layout.voice_package_item);
  }
}
