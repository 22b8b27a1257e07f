/*
 * Maps the views of the trip summary fragment layout to typed fields so callers can reach them
 * without repeated lookups. inflate builds the view tree, attaches it to the parent if asked, then
 * passes the root to bind. bind looks up each required view by id in a fixed order and builds the
 * holder only when every lookup succeeds, throwing as soon as one fails. Two fields are nested
 * bindings built from included sub-layouts. getRoot returns the view that bind was given, so the
 * layout's root must be a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.soldalix.vts.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.belrolin.core.widget.LabelledSpinner;

public final class TripSummaryFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it has no public field and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding for the included empty-view sub-layout rather than a plain View;
   * progressView is built the same way.
   */
  @NonNull
  public final EmptyViewLayoutBinding emptyViewLayout;

  @NonNull
  public final ExtendedFloatingActionButton fabTrip;

  @NonNull
  public final RelativeLayout fromDateLayout;

  @NonNull
  public final ProgressLayoutBinding progressView;

  @NonNull
  public final RecyclerView rvTripList;

  @NonNull
  public final LinearLayout spLayout;

  @NonNull
  public final LabelledSpinner spVehicle;

  @NonNull
  public final TextView spinnerLabel;

  @NonNull
  public final SwipeRefreshLayout swipeContainerTrip;

  @NonNull
  public final EditText tripFromDate;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private TripSummaryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyViewLayoutBinding emptyViewLayout,
      @NonNull ExtendedFloatingActionButton fabTrip, @NonNull RelativeLayout fromDateLayout,
      @NonNull ProgressLayoutBinding progressView, @NonNull RecyclerView rvTripList,
      @NonNull LinearLayout spLayout, @NonNull LabelledSpinner spVehicle,
      @NonNull TextView spinnerLabel, @NonNull SwipeRefreshLayout swipeContainerTrip,
      @NonNull EditText tripFromDate) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.fabTrip = fabTrip;
    this.fromDateLayout = fromDateLayout;
    this.progressView = progressView;
    this.rvTripList = rvTripList;
    this.spLayout = spLayout;
    this.spVehicle = spVehicle;
    this.spinnerLabel = spinnerLabel;
    this.swipeContainerTrip = swipeContainerTrip;
    this.tripFromDate = tripFromDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is returned detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout's own root rather than
    // the parent. The parent is used only to build layout params, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.trip_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripSummaryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. Because id always holds the
    // last id tried, after a break it names the view that was missing.
    missingId: {
      id = R.id.empty_view_layout;
      View emptyViewLayout = rootView.findViewById(id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the remaining lookups run.
      EmptyViewLayoutBinding binding_emptyViewLayout = EmptyViewLayoutBinding.bind(emptyViewLayout);

      id = R.id.fab_trip;
      ExtendedFloatingActionButton fabTrip = rootView.findViewById(id);
      if (fabTrip == null) {
        break missingId;
      }

      id = R.id.from_date_layout;
      RelativeLayout fromDateLayout = rootView.findViewById(id);
      if (fromDateLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressView = ProgressLayoutBinding.bind(progressView);

      id = R.id.rv_trip_list;
      RecyclerView rvTripList = rootView.findViewById(id);
      if (rvTripList == null) {
        break missingId;
      }

      id = R.id.sp_layout;
      LinearLayout spLayout = rootView.findViewById(id);
      if (spLayout == null) {
        break missingId;
      }

      id = R.id.sp_vehicle;
      LabelledSpinner spVehicle = rootView.findViewById(id);
      if (spVehicle == null) {
        break missingId;
      }

      id = R.id.spinner_label;
      TextView spinnerLabel = rootView.findViewById(id);
      if (spinnerLabel == null) {
        break missingId;
      }

      id = R.id.swipe_container_trip;
      SwipeRefreshLayout swipeContainerTrip = rootView.findViewById(id);
      if (swipeContainerTrip == null) {
        break missingId;
      }

      id = R.id.trip_from_date;
      EditText tripFromDate = rootView.findViewById(id);
      if (tripFromDate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new TripSummaryFragmentBinding((RelativeLayout) rootView, binding_emptyViewLayout,
          fabTrip, fromDateLayout, binding_progressView, rvTripList, spLayout, spVehicle,
          spinnerLabel, swipeContainerTrip, tripFromDate);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
