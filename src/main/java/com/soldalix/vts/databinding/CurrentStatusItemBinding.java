/*
 * Declares the typed views and the bindable DeviceCurrentStatus variable for the current status
 * list item layout, and leaves setItemModel to the concrete subclass. The views are assigned once
 * in the constructor; only mItemModel changes afterwards. The static inflate and bind methods give
 * the layout resource to the data binding library, which creates the concrete binding for that
 * layout. The overloads without a component pass DataBindingUtil's default component.
 */
package com.soldalix.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.R;
import com.soldalix.vts.data.model.DeviceCurrentStatus;

public abstract class CurrentStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceBattery;

  @NonNull
  public final ImageView gpsStatus;

  @NonNull
  public final RelativeLayout itemBackground;

  @NonNull
  public final TextView lastData;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final ImageView locationStatus;

  @NonNull
  public final ImageView onlineStatus;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userStatus;

  @NonNull
  public final ImageView vehicleIcon;

  @NonNull
  public final ImageView vehicleIgnition;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final TextView vehicleSpeed;

  @NonNull
  public final TextView vehicleStatus;

  @Bindable
  protected DeviceCurrentStatus mItemModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected CurrentStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceBattery, ImageView gpsStatus, RelativeLayout itemBackground,
      TextView lastData, RelativeLayout layoutOne, ImageView locationStatus,
      ImageView onlineStatus, TextView userAddress, TextView userStatus, ImageView vehicleIcon,
      ImageView vehicleIgnition, TextView vehicleName, TextView vehicleSpeed,
      TextView vehicleStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceBattery = deviceBattery;
    this.gpsStatus = gpsStatus;
    this.itemBackground = itemBackground;
    this.lastData = lastData;
    this.layoutOne = layoutOne;
    this.locationStatus = locationStatus;
    this.onlineStatus = onlineStatus;
    this.userAddress = userAddress;
    this.userStatus = userStatus;
    this.vehicleIcon = vehicleIcon;
    this.vehicleIgnition = vehicleIgnition;
    this.vehicleName = vehicleName;
    this.vehicleSpeed = vehicleSpeed;
    this.vehicleStatus = vehicleStatus;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind instead of updating
   * the views at once.
   */
  public abstract void setItemModel(@Nullable DeviceCurrentStatus itemModel);

  @Nullable
  public DeviceCurrentStatus getItemModel() {
    // Returns the last value set, which is null before any call to setItemModel or after null has
    // been set.
    return mItemModel;
  }

  @NonNull
  public static CurrentStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrentStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates current_status_item and returns the binding the library creates for
    // it; when attachToRoot is true, the root is added to the given parent.
    return ViewDataBinding.<CurrentStatusItemBinding>inflateInternal(inflater, R.layout.current_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrentStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<CurrentStatusItemBinding>inflateInternal(inflater, R.layout.current_status_item, null, false, component);
  }

  public static CurrentStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds or creates the binding for this view from the layout id; the cast relies
    // on that layout's binding being this class.
    return (CurrentStatusItemBinding)bind(component, view, R.layout.current_status_item);
  }
}
