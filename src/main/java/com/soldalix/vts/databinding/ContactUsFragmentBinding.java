/*
 * Holds the contact_us_fragment views as public final fields, together with a bindable ContactUs
 * model, and provides the static ways to create such a binding. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.contact_us_fragment. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). getItemModel just returns
 * mItemModel, while setItemModel has no body here.
 */
package com.soldalix.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.soldalix.vts.data.model.ContactUs;

/**
 * Views and the ContactUs model for contact_us_fragment. ContactUsFragmentBindingImpl fills the
 * views from its bindings array and writes the ContactUs fields into the text views.
 */
public abstract class ContactUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView contactMobile;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final ProgressBar contactProgress;

  @NonNull
  public final TextView contactTrial;

  @NonNull
  public final TextView contactWeb;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @Bindable
  protected ContactUs mItemModel;

  /**
   * Receives views the caller has already looked up. _localFieldCount sets how many observable
   * slots the base class reserves for field listeners.
   */
  protected ContactUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, TextView contactEmail, RelativeLayout contactLayout,
      TextView contactMobile, TextView contactPhone, ProgressBar contactProgress,
      TextView contactTrial, TextView contactWeb, LinearLayout dataLayout,
      RelativeLayout imageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.contactEmail = contactEmail;
    this.contactLayout = contactLayout;
    this.contactMobile = contactMobile;
    this.contactPhone = contactPhone;
    this.contactProgress = contactProgress;
    this.contactTrial = contactTrial;
    this.contactWeb = contactWeb;
    this.dataLayout = dataLayout;
    this.imageLayout = imageLayout;
  }

  /**
   * No body here; a concrete subclass must supply it.
   */
  public abstract void setItemModel(@Nullable ContactUs itemModel);

  @Nullable
  public ContactUs getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in for an explicit one, and the call goes on to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.contact_us_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.contact_us_fragment, null, false, component);
  }

  public static ContactUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // contact_us_fragment.
    return (ContactUsFragmentBinding)bind(component, view, R.layout.contact_us_fragment);
  }
}
