/*
 * Exposes the views of the daily_summary_fragment layout as typed, non-null fields, and gives the
 * static entry points that produce a binding for that layout. The inflate overloads create the
 * view tree from the layout resource, while bind wraps a view tree that already exists. Both paths
 * go through ViewDataBinding, which picks the concrete subclass, and that subclass fills these
 * fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soldalix.vts.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.belrolin.core.widget.LabelledSpinner;

public abstract class DailySummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fabSummary;

  @NonNull
  public final RelativeLayout fromDateLayout;

  @NonNull
  public final LinearLayout spLayout;

  @NonNull
  public final LabelledSpinner spVehicle;

  @NonNull
  public final TextView spinnerLabel;

  @NonNull
  public final EditText summaryDate;

  @NonNull
  public final SwipeRefreshLayout swipeContainerSummary;

  /**
   * Each argument becomes a final field, so a binding keeps the same view objects for its whole
   * life.
   */
  protected DailySummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fabSummary, RelativeLayout fromDateLayout,
      LinearLayout spLayout, LabelledSpinner spVehicle, TextView spinnerLabel,
      EditText summaryDate, SwipeRefreshLayout swipeContainerSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSummary = fabSummary;
    this.fromDateLayout = fromDateLayout;
    this.spLayout = spLayout;
    this.spVehicle = spVehicle;
    this.spinnerLabel = spinnerLabel;
    this.summaryDate = summaryDate;
    this.swipeContainerSummary = swipeContainerSummary;
  }

  @NonNull
  public static DailySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.daily_summary_fragment under the given parent and attaches the root only
    // when attachToRoot is true.
    return ViewDataBinding.<DailySummaryFragmentBinding>inflateInternal(inflater, R.layout.daily_summary_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DailySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without layout parameters from
    // a container.
    return ViewDataBinding.<DailySummaryFragmentBinding>inflateInternal(inflater, R.layout.daily_summary_fragment, null, false, component);
  }

  public static DailySummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailySummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a tree already inflated from daily_summary_fragment; the layout id
    // selects the concrete type, which is why the cast to this class holds.
    return (DailySummaryFragmentBinding)bind(component, view, R.layout.daily_summary_fragment);
  }
}
