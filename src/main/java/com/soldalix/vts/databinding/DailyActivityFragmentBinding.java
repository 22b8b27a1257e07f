/*
 * Declares typed references for the daily activity layout: a date field, a vehicle spinner, an
 * action button, several containers, and nested bindings for the included empty-state and progress
 * layouts. No bindable variable is declared, so this binding only exposes views. The inflate and
 * bind overloads give R.layout.daily_activity_fragment to the data binding library, which creates
 * the concrete binding. The overloads without a component use DataBindingUtil's default component.
 */
package com.soldalix.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldalix.vts.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.belrolin.core.widget.LabelledSpinner;

public abstract class DailyActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText activityDate;

  @NonNull
  public final LinearLayout activityMapLayout;

  /**
   * Nested binding for an included layout; its views are reached through its own fields. The
   * concrete subclass passes invalidation, pending-binding checks and the lifecycle owner on to
   * it.
   */
  @NonNull
  public final EmptyViewLayoutBinding emptyViewLayout;

  @NonNull
  public final ExtendedFloatingActionButton fabActivity;

  @NonNull
  public final RelativeLayout fromDateLayout;

  @NonNull
  public final TextView fromSpinnerLabel;

  @NonNull
  public final LinearLayout mapTuteDetails;

  /**
   * Also a nested binding, and the subclass treats it the same way as emptyViewLayout.
   */
  @NonNull
  public final ProgressLayoutBinding progressView;

  @NonNull
  public final LinearLayout spLayout;

  @NonNull
  public final LabelledSpinner spVehicle;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final RelativeLayout trackLayoutThree;

  @NonNull
  public final LinearLayout tripDetails;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 2, one each for
   * emptyViewLayout and progressView.
   */
  protected DailyActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText activityDate, LinearLayout activityMapLayout,
      EmptyViewLayoutBinding emptyViewLayout, ExtendedFloatingActionButton fabActivity,
      RelativeLayout fromDateLayout, TextView fromSpinnerLabel, LinearLayout mapTuteDetails,
      ProgressLayoutBinding progressView, LinearLayout spLayout, LabelledSpinner spVehicle,
      LinearLayout textLayout, RelativeLayout trackLayoutThree, LinearLayout tripDetails) {
    // The fields are final and set only here, so each one refers to the same view for the
    // binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDate = activityDate;
    this.activityMapLayout = activityMapLayout;
    this.emptyViewLayout = emptyViewLayout;
    this.fabActivity = fabActivity;
    this.fromDateLayout = fromDateLayout;
    this.fromSpinnerLabel = fromSpinnerLabel;
    this.mapTuteDetails = mapTuteDetails;
    this.progressView = progressView;
    this.spLayout = spLayout;
    this.spVehicle = spVehicle;
    this.textLayout = textLayout;
    this.trackLayoutThree = trackLayoutThree;
    this.tripDetails = tripDetails;
  }

  @NonNull
  public static DailyActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and adds the root to the given
    // parent only when attachToRoot is true.
    return ViewDataBinding.<DailyActivityFragmentBinding>inflateInternal(inflater, R.layout.daily_activity_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DailyActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to anything, so the caller adds getRoot() where it is needed.
    return ViewDataBinding.<DailyActivityFragmentBinding>inflateInternal(inflater, R.layout.daily_activity_fragment, null, false, component);
  }

  public static DailyActivityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing this class for daily_activity_fragment.
    return (DailyActivityFragmentBinding)bind(component, view, R.layout.daily_activity_fragment);
  }
}
