/*
 * Types the views of the device_track_fragment layout for callers. This includes
 * liveTrackProgress, which is the binding of an included progress layout rather than a plain view.
 * The concrete subclass finds each view and passes them all to the protected constructor, and the
 * static inflate and bind methods are how callers obtain that subclass. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the deprecated ones forward the
 * component as given.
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

public abstract class DeviceTrackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fabLiveTrack;

  @NonNull
  public final RelativeLayout fromDateLayout;

  @NonNull
  public final TextView fromSpinnerLabel;

  @NonNull
  public final TextView labelUpdateTime;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final LinearLayout liveMapLayout;

  @NonNull
  public final EditText liveTrackDate;

  /**
   * A nested binding, so the progress layout's own views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final ProgressLayoutBinding liveTrackProgress;

  @NonNull
  public final LinearLayout mapTuteDetails;

  @NonNull
  public final LinearLayout spLayout;

  @NonNull
  public final LabelledSpinner spVehicle;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Twelve final fields are assigned in parameter order; several parameters share a type, so a
   * swapped argument would still compile.
   */
  protected DeviceTrackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fabLiveTrack, RelativeLayout fromDateLayout,
      TextView fromSpinnerLabel, TextView labelUpdateTime, RelativeLayout layoutThree,
      LinearLayout liveMapLayout, EditText liveTrackDate, ProgressLayoutBinding liveTrackProgress,
      LinearLayout mapTuteDetails, LinearLayout spLayout, LabelledSpinner spVehicle,
      LinearLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabLiveTrack = fabLiveTrack;
    this.fromDateLayout = fromDateLayout;
    this.fromSpinnerLabel = fromSpinnerLabel;
    this.labelUpdateTime = labelUpdateTime;
    this.layoutThree = layoutThree;
    this.liveMapLayout = liveMapLayout;
    this.liveTrackDate = liveTrackDate;
    this.liveTrackProgress = liveTrackProgress;
    this.mapTuteDetails = mapTuteDetails;
    this.spLayout = spLayout;
    this.spVehicle = spVehicle;
    this.textLayout = textLayout;
  }

  @NonNull
  public static DeviceTrackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceTrackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_track_fragment under the given parent and attaches the root only when
    // attachToRoot is true.
    return ViewDataBinding.<DeviceTrackFragmentBinding>inflateInternal(inflater, R.layout.device_track_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceTrackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceTrackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root returns detached and without layout parameters from any
    // container.
    return ViewDataBinding.<DeviceTrackFragmentBinding>inflateInternal(inflater, R.layout.device_track_fragment, null, false, component);
  }

  public static DeviceTrackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceTrackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from device_track_fragment; the layout id chooses the concrete
    // class, which makes the cast valid.
    return (DeviceTrackFragmentBinding)bind(component, view, R.layout.device_track_fragment);
  }
}
