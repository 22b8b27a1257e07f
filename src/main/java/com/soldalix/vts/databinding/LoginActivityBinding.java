/*
 * Exposes the login_activity views as public final fields, with a bindable LoginViewModel and the
 * static factories that inflate or bind that layout. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.login_activity.
 * DataBindingUtil.getDefaultComponent() is used when no component is given. getViewModel returns
 * mViewModel, which stays null until a model is set.
 */
package com.soldalix.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.R;
import com.soldalix.vts.ui.login.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views and the LoginViewModel for login_activity, with the model set through setViewModel.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final Button emailSignInButton;

  /**
   * The TextInputLayout wrapper, not the edit text inside it; the same holds for loginUsername.
   */
  @NonNull
  public final TextInputLayout loginPassword;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextInputLayout loginUsername;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Stores the views the caller has looked up. _localFieldCount tells the base class how many
   * observables to reserve listener slots for.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, TextView btnSignUp, Button emailSignInButton,
      TextInputLayout loginPassword, ProgressBar loginProgress, TextInputLayout loginUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.btnSignUp = btnSignUp;
    this.emailSignInButton = emailSignInButton;
    this.loginPassword = loginPassword;
    this.loginProgress = loginProgress;
    this.loginUsername = loginUsername;
  }

  /**
   * No body here; a concrete subclass must supply it.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and does not receive the view.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes it came from login_activity.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
