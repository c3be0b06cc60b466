/*
 * Gives typed access to the login layout's views and offers two ways to get the binding: inflate
 * the layout fresh, or bind a root view that is already inflated. Each static entry point ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_login. The concrete subclass's
 * constructor sets each final view field once, before any caller sees the binding. The view model
 * sits in a protected field that the subclass's setter writes.
 */
package com.velvotor.phonealarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.newUi.LoginViewModel;

/**
 * Binding for R.layout.activity_login: the phone and password fields, the show-password toggle, the
 * login button and the back control, with the LoginViewModel as variable viewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView backIv;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivShowPwd;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as stored.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Receives views the subclass has already found and stores them for the binding's lifetime. The
   * parameters follow the alphabetical order of the field names, not the order of slots in the
   * bindings array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backIv, Button btnLogin, EditText etPhone, EditText etPwd, ImageView ivShowPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivShowPwd = ivShowPwd;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login layout; the result is cast to this
   * type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
