/*
 * Typed access to change_password_fragment. It holds the layout's six views as fields and a
 * ChangePasswordViewModel under the variable itemModel, and offers static inflate and bind entry
 * points that all end in ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.soldalix.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.R;
import com.soldalix.vts.ui.password.ChangePasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views and the ChangePasswordViewModel for change_password_fragment, with the model set through
 * setItemModel.
 */
public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button changePwdCancelBtn;

  @NonNull
  public final ProgressBar changePwdProgress;

  @NonNull
  public final Button changePwdSubmitBtn;

  @NonNull
  public final TextInputEditText changepwdConfirmPwd;

  @NonNull
  public final TextInputEditText changepwdNewPwd;

  @NonNull
  public final TextInputEditText changepwdOldPwd;

  /**
   * Null until it is assigned; getItemModel returns it as it is.
   */
  @Bindable
  protected ChangePasswordViewModel mItemModel;

  /**
   * Receives views already found inside _root; _localFieldCount is passed on unchanged to
   * ViewDataBinding.
   */
  protected ChangePasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changePwdCancelBtn, ProgressBar changePwdProgress,
      Button changePwdSubmitBtn, TextInputEditText changepwdConfirmPwd,
      TextInputEditText changepwdNewPwd, TextInputEditText changepwdOldPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePwdCancelBtn = changePwdCancelBtn;
    this.changePwdProgress = changePwdProgress;
    this.changePwdSubmitBtn = changePwdSubmitBtn;
    this.changepwdConfirmPwd = changepwdConfirmPwd;
    this.changepwdNewPwd = changepwdNewPwd;
    this.changepwdOldPwd = changepwdOldPwd;
  }

  public abstract void setItemModel(@Nullable ChangePasswordViewModel itemModel);

  @Nullable
  public ChangePasswordViewModel getItemModel() {
    return mItemModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, adding the returned root to
   * root is left to the caller, as with LayoutInflater.
   */
  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not resolved against any parent.
   */
  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from change_password_fragment. The mapper checks the root's tag,
   * so passing a view from another layout makes the call throw.
   */
  public static ChangePasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because bind returns a plain ViewDataBinding; for this layout id the
    // mapper builds a ChangePasswordFragmentBindingImpl.
    return (ChangePasswordFragmentBinding)bind(component, view, R.layout.change_password_fragment);
  }
}
