/*
 * Gives the voice_type_item layout a typed binding: three view fields, two bindable values, and
 * static inflate and bind helpers. Each helper passes R.layout.voice_type_item to a
 * ViewDataBinding helper and returns the binding object that helper creates. The abstract setters
 * are implemented by VoiceTypeItemBindingImpl, which records the change and schedules a rebind.
 * The getters only read the fields.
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

/**
 * Binding for R.layout.voice_type_item, one voice pack card: cover, name, and a lock badge that
 * shows how to unlock (type) while the pack is not free (show).
 */
public abstract class VoiceTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView lockTv;

  @NonNull
  public final ImageView voiceTypeImg;

  @NonNull
  public final TextView voiceTypeName;

  /**
   * With the shown subclass, false (the default) makes the lock badge visible on the first bind.
   */
  @Bindable
  protected boolean mShow;

  /**
   * Shown as the text of lockTv, not of voiceTypeName.
   */
  @Bindable
  protected String mType;

  /**
   * _localFieldCount is the number of observed fields; the shown subclass passes 0.
   */
  protected VoiceTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lockTv, ImageView voiceTypeImg, TextView voiceTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockTv = lockTv;
    this.voiceTypeImg = voiceTypeImg;
    this.voiceTypeName = voiceTypeName;
  }

  /**
   * Setting the value goes through the subclass so a rebind is scheduled; getShow only returns the
   * stored field.
   */
  public abstract void setShow(boolean show);

  public boolean getShow() {
    return mShow;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static VoiceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<VoiceTypeItemBinding>inflateInternal(inflater, R.layout.voice_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ parameters on the root element have no parent to apply to.
    return ViewDataBinding.<VoiceTypeItemBinding>inflateInternal(inflater, R.layout.voice_type_item, null, false, component);
  }

  public static VoiceTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a voice_type_item layout; the result is cast to this type.
    return (VoiceTypeItemBinding)bind(component, view, R.layout.voice_type_item);
  }
}
