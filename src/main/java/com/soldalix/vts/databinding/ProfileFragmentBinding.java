/*
 * Declares the data-binding view holder for the profile_fragment layout, with eighteen child views
 * as final fields and a bindable User model. The class is abstract. The static inflate and bind
 * factories hand the layout id to ViewDataBinding, which creates the binding object, and the
 * result is cast back to this type. The model is set through setItemModel in the subclass, which
 * stores it in mItemModel, and getItemModel reads that field back. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.soldalix.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.R;
import com.soldalix.vts.data.model.User;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivPremiumUserBadge;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextInputEditText profileAddress;

  @NonNull
  public final LinearLayout profileChangePassword;

  @NonNull
  public final LinearLayout profileContacts;

  @NonNull
  public final LinearLayout profileDataLayout;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final RelativeLayout profileImageLayout;

  @NonNull
  public final LinearLayout profileLogoff;

  @NonNull
  public final TextView profileMobile;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profilePlan;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final LinearLayout profileRenewalLayout;

  @NonNull
  public final LinearLayout profileSettings;

  @NonNull
  public final LinearLayout profileSettingsLayout;

  @NonNull
  public final TextInputEditText profileValid;

  @NonNull
  public final TextView tvPurchaseContact;

  @Bindable
  protected User mItemModel;

  /**
   * The first three arguments pass unchanged to ViewDataBinding; the view arguments are assigned
   * by position, so callers must supply them in this parameter order.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivPremiumUserBadge, ImageView ivProfileImage, TextInputEditText profileAddress,
      LinearLayout profileChangePassword, LinearLayout profileContacts,
      LinearLayout profileDataLayout, TextView profileEmail, RelativeLayout profileImageLayout,
      LinearLayout profileLogoff, TextView profileMobile, TextView profileName,
      TextView profilePlan, ProgressBar profileProgress, LinearLayout profileRenewalLayout,
      LinearLayout profileSettings, LinearLayout profileSettingsLayout,
      TextInputEditText profileValid, TextView tvPurchaseContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPremiumUserBadge = ivPremiumUserBadge;
    this.ivProfileImage = ivProfileImage;
    this.profileAddress = profileAddress;
    this.profileChangePassword = profileChangePassword;
    this.profileContacts = profileContacts;
    this.profileDataLayout = profileDataLayout;
    this.profileEmail = profileEmail;
    this.profileImageLayout = profileImageLayout;
    this.profileLogoff = profileLogoff;
    this.profileMobile = profileMobile;
    this.profileName = profileName;
    this.profilePlan = profilePlan;
    this.profileProgress = profileProgress;
    this.profileRenewalLayout = profileRenewalLayout;
    this.profileSettings = profileSettings;
    this.profileSettingsLayout = profileSettingsLayout;
    this.profileValid = profileValid;
    this.tvPurchaseContact = tvPurchaseContact;
  }

  /**
   * The implementation in this package stores the model, marks the binding dirty and requests a
   * rebind, so the views pick up the model's values on the next pass.
   */
  public abstract void setItemModel(@Nullable User itemModel);

  @Nullable
  public User getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; with attachToParent true, the inflated root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes the profile_fragment layout id, so the inflater builds that view tree and returns its
    // binding typed as ProfileFragmentBinding.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent and no attachment, so the root gets no
    // layout params from a container.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a general ViewDataBinding selected by
    // the layout id, hence the cast.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
