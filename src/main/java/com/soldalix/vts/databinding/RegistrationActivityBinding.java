/*
 * Declares the data-binding view holder for registration_activity, with eleven child-view fields
 * and a bindable RegistrationViewModel. One of those fields, llProgressBar, is itself the
 * ProgressLayoutBinding of a nested progress_layout. The class is abstract. The inflate and bind
 * factories pass the layout id to ViewDataBinding and cast the result, and overloads without a
 * component use DataBindingUtil's default component. setItemModel is left to a subclass, while
 * getItemModel returns whatever mItemModel holds.
 */
package com.soldalix.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.R;
import com.soldalix.vts.ui.registration.RegistrationViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegistrationActivityBinding extends ViewDataBinding {
  /**
   * The nested views are reached through this binding, for example llProgressBar.progressBar and
   * llProgressBar.pbText, and its root through getRoot().
   */
  @NonNull
  public final ProgressLayoutBinding llProgressBar;

  @NonNull
  public final EditText registerConfirmPassword;

  @NonNull
  public final EditText registerEmail;

  @NonNull
  public final EditText registerFirstName;

  @NonNull
  public final TextInputEditText registerLastName;

  @NonNull
  public final EditText registerMobile;

  @NonNull
  public final EditText registerOtp;

  @NonNull
  public final TextInputLayout registerOtpLayout;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final Button registerSubmit;

  @NonNull
  public final Button verifySubmit;

  /**
   * Null until a value is set, and getItemModel returns null in that case.
   */
  @Bindable
  protected RegistrationViewModel mItemModel;

  /**
   * View arguments are assigned by position, so callers must pass them in this parameter order;
   * the first three go unchanged to ViewDataBinding.
   */
  protected RegistrationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLayoutBinding llProgressBar, EditText registerConfirmPassword, EditText registerEmail,
      EditText registerFirstName, TextInputEditText registerLastName, EditText registerMobile,
      EditText registerOtp, TextInputLayout registerOtpLayout, EditText registerPassword,
      Button registerSubmit, Button verifySubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgressBar = llProgressBar;
    this.registerConfirmPassword = registerConfirmPassword;
    this.registerEmail = registerEmail;
    this.registerFirstName = registerFirstName;
    this.registerLastName = registerLastName;
    this.registerMobile = registerMobile;
    this.registerOtp = registerOtp;
    this.registerOtpLayout = registerOtpLayout;
    this.registerPassword = registerPassword;
    this.registerSubmit = registerSubmit;
    this.verifySubmit = verifySubmit;
  }

  public abstract void setItemModel(@Nullable RegistrationViewModel itemModel);

  @Nullable
  public RegistrationViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal builds the registration_activity tree, attaches it when attachToParent is
    // true, and returns its binding typed as RegistrationActivityBinding.
    return ViewDataBinding.<RegistrationActivityBinding>inflateInternal(inflater, R.layout.registration_activity, parent, attachToParent, component);
  }

  @NonNull
  public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant: no parent and no attachment.
    return ViewDataBinding.<RegistrationActivityBinding>inflateInternal(inflater, R.layout.registration_activity, null, false, component);
  }

  public static RegistrationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding chosen by the layout id, hence the
    // cast.
    return (RegistrationActivityBinding)bind(component, view, R.layout.registration_activity);
  }
}
