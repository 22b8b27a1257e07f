/*
 * Declares the views of the daily_summary_item layout as typed fields and holds the
 * DeviceDailySummary that the layout displays. The protected constructor receives views the
 * concrete subclass has already located. That subclass also supplies setItemModel to store the
 * model and schedule a rebind, and getItemModel reads the stored value back. The static inflate
 * and bind methods build a binding for this layout, either from the resource or from an existing
 * view tree, using DataBindingUtil's default component unless one is passed.
 */
package com.soldalix.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.R;
import com.soldalix.vts.data.model.DeviceDailySummary;

public abstract class DailySummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemBackground;

  @NonNull
  public final TextView lastAddress;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final ImageView statusBg;

  @NonNull
  public final TextView tripDistance;

  @NonNull
  public final TextView tripFuel;

  @NonNull
  public final LinearLayout tripLayout;

  @NonNull
  public final TextView tripMap;

  @NonNull
  public final TextView tripTime;

  @NonNull
  public final ImageView vehicleIcon;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final TextView vehicleStatus;

  @NonNull
  public final TextView viewDivider;

  @Bindable
  protected DeviceDailySummary mItemModel;

  /**
   * The fifteen views are stored in parameter order; several parameters share a type, so a swapped
   * argument would still compile.
   */
  protected DailySummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemBackground, TextView lastAddress, RelativeLayout layoutOne,
      LinearLayout layoutThree, LinearLayout layoutTwo, ImageView statusBg, TextView tripDistance,
      TextView tripFuel, LinearLayout tripLayout, TextView tripMap, TextView tripTime,
      ImageView vehicleIcon, TextView vehicleName, TextView vehicleStatus, TextView viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    this.lastAddress = lastAddress;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.statusBg = statusBg;
    this.tripDistance = tripDistance;
    this.tripFuel = tripFuel;
    this.tripLayout = tripLayout;
    this.tripMap = tripMap;
    this.tripTime = tripTime;
    this.vehicleIcon = vehicleIcon;
    this.vehicleName = vehicleName;
    this.vehicleStatus = vehicleStatus;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations must store the value in mItemModel, because getItemModel reads only that
   * field.
   */
  public abstract void setItemModel(@Nullable DeviceDailySummary itemModel);

  @Nullable
  public DeviceDailySummary getItemModel() {
    // Returns the last value set, or null before the first call.
    return mItemModel;
  }

  @NonNull
  public static DailySummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailySummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates daily_summary_item under the given parent and attaches the root only when
    // attachToRoot is true.
    return ViewDataBinding.<DailySummaryItemBinding>inflateInternal(inflater, R.layout.daily_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static DailySummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailySummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back detached and without container layout parameters.
    return ViewDataBinding.<DailySummaryItemBinding>inflateInternal(inflater, R.layout.daily_summary_item, null, false, component);
  }

  public static DailySummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailySummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a tree already inflated from daily_summary_item; the layout id selects
    // the concrete class, so the cast holds.
    return (DailySummaryItemBinding)bind(component, view, R.layout.daily_summary_item);
  }
}
