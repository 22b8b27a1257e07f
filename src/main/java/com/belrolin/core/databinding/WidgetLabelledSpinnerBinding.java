package com.belrolin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belrolin.core.R;

import java.util.Objects;

/**
 * Use the {@link #inflate} method to create an instance of this generated class.
 * 
 *   <p>This class contains references to the views in the layout file, identified by IDs.
 * You should not construct an instance of this class directly; it MUST be inflated from the layout.
 */
public final class WidgetLabelledSpinnerBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView spinnerLabel;

  private WidgetLabelledSpinnerBinding(@NonNull View rootView, @NonNull TextView spinnerLabel) {
    this.rootView = rootView;
    this.spinnerLabel = spinnerLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required; this class has no detached overload.
   */
  @NonNull
  public static WidgetLabelledSpinnerBinding inflate(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup viewGroup) {
    Objects.requireNonNull(viewGroup, "parent");
    // Called with a parent, so the inflated views are attached to it.
    layoutInflater.inflate(R.layout.widget_labelled_spinner, viewGroup);
    // Binds on the parent, so spinner_label is searched among all of the parent's descendants.
    return bind(viewGroup);
  }

  @NonNull
  public static WidgetLabelledSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner_label;
      TextView spinnerLabel = rootView.findViewById(id);
      if (spinnerLabel == null) {
        break missingId;
      }

      return new WidgetLabelledSpinnerBinding(rootView, spinnerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
