/*
 * Declares the data-binding holder for one trip summary list item: public fields for its views
 * plus one bindable TripSummary variable. A subclass supplies setItemModel, while getItemModel
 * returns whatever was last stored, which is null until a model is set. Every static inflate and
 * bind overload ends in a ViewDataBinding helper called with the trip_summary_item layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import com.soldalix.vts.data.model.TripSummary;

public abstract class TripSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customerIcon;

  @NonNull
  public final RelativeLayout itemBackground;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final TextView tripDistance;

  @NonNull
  public final TextView tripEnd;

  @NonNull
  public final TextView tripEndTime;

  @NonNull
  public final TextView tripFuel;

  @NonNull
  public final TextView tripMap;

  @NonNull
  public final TextView tripStart;

  @NonNull
  public final TextView tripStartTime;

  @NonNull
  public final TextView tripTime;

  @NonNull
  public final TextView vehicleName;

  @Bindable
  protected TripSummary mItemModel;

  protected TripSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView customerIcon, RelativeLayout itemBackground, RelativeLayout layoutOne,
      RelativeLayout layoutThree, RelativeLayout layoutTwo, TextView tripDistance,
      TextView tripEnd, TextView tripEndTime, TextView tripFuel, TextView tripMap,
      TextView tripStart, TextView tripStartTime, TextView tripTime, TextView vehicleName) {
    // _localFieldCount tells the base class how many observable fields it watches for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerIcon = customerIcon;
    this.itemBackground = itemBackground;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.tripDistance = tripDistance;
    this.tripEnd = tripEnd;
    this.tripEndTime = tripEndTime;
    this.tripFuel = tripFuel;
    this.tripMap = tripMap;
    this.tripStart = tripStart;
    this.tripStartTime = tripStartTime;
    this.tripTime = tripTime;
    this.vehicleName = vehicleName;
  }

  /**
   * The implementation stores the model, marks the binding dirty and requests a rebind, so views
   * update later rather than inside this call.
   */
  public abstract void setItemModel(@Nullable TripSummary itemModel);

  @Nullable
  public TripSummary getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static TripSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates trip_summary_item and returns the binding created for that layout,
    // cast to this type.
    return ViewDataBinding.<TripSummaryItemBinding>inflateInternal(inflater, R.layout.trip_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static TripSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item view comes back unattached and without parent
    // layout params.
    return ViewDataBinding.<TripSummaryItemBinding>inflateInternal(inflater, R.layout.trip_summary_item, null, false, component);
  }

  @NonNull
  public static TripSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind picks the binding for the given layout id; the cast assumes
    // the view was inflated from trip_summary_item.
    return (TripSummaryItemBinding)bind(component, view, R.layout.trip_summary_item);
  }
}
