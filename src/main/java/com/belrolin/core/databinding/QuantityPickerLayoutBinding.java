/*
 * Gives typed access to quantity_picker_layout: a LinearLayout root with a decrement button, an
 * increment button and an editable quantity field. inflate builds the view tree and bind resolves
 * the three views by id, so an instance exists only when all three are present. The class holds
 * references only; click handling and quantity arithmetic are not done here.
 */
package com.belrolin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrolin.core.R;

/**
 * Use the {@link #inflate} method to create an instance of this generated class.
 * 
 *   <p>This class contains references to the views in the layout file, identified by IDs.
 * You should not construct an instance of this class directly; it MUST be inflated from the layout.
 */
public final class QuantityPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonDecrement;

  @NonNull
  public final ImageButton imageButtonIncrement;

  /**
   * Typed as EditText, so callers get an editable text view rather than a read-only label.
   */
  @NonNull
  public final EditText textViewQuantity;

  private QuantityPickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonDecrement, @NonNull ImageButton imageButtonIncrement,
      @NonNull EditText textViewQuantity) {
    this.rootView = rootView;
    this.imageButtonDecrement = imageButtonDecrement;
    this.imageButtonIncrement = imageButtonIncrement;
    this.textViewQuantity = textViewQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityPickerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static QuantityPickerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Attach is passed as false to the inflater, and the root is added to viewGroup below only if
    // asked. A null viewGroup with attachToRoot true throws in addView.
    View root = layoutInflater.inflate(R.layout.quantity_picker_layout, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(root);
    }

    return QuantityPickerLayoutBinding.bind(root);
  }

  @NonNull
  public static QuantityPickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order: decrement, increment, then quantity. The first miss
      // stops the search, so a layout lacking both buttons reports only imageButtonDecrement.
      id = R.id.imageButtonDecrement;
      ImageButton imageButtonDecrement = rootView.findViewById(id);
      if (imageButtonDecrement == null) {
        break missingId;
      }

      id = R.id.imageButtonIncrement;
      ImageButton imageButtonIncrement = rootView.findViewById(id);
      if (imageButtonIncrement == null) {
        break missingId;
      }

      id = R.id.textViewQuantity;
      EditText textViewQuantity = rootView.findViewById(id);
      if (textViewQuantity == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a LinearLayout.
      return new QuantityPickerLayoutBinding((LinearLayout) rootView, imageButtonDecrement,
          imageButtonIncrement, textViewQuantity);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
