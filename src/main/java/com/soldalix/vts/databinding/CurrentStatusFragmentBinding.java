/*
 * Holds typed references to the views of the current status layout, whose root is a
 * ConstraintLayout, along with a nested binding for its included empty-state layout. inflate
 * builds the view tree and hands the root to bind. bind looks up each required view by id in a
 * fixed order. The first view it cannot find ends the lookup with a NullPointerException naming
 * that view's resource. The result only holds views; it has no model or rebind state.
 */
package com.soldalix.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.soldalix.vts.R;
import com.belrolin.core.widget.LabelledSpinner;

public final class CurrentStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView rvStatusList;

  @NonNull
  public final LinearLayout spLayout;

  @NonNull
  public final LabelledSpinner spUser;

  @NonNull
  public final SwipeRefreshLayout swipeStatusRefresh;

  private CurrentStatusFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewLayoutBinding emptyLayout, @NonNull RecyclerView rvStatusList,
      @NonNull LinearLayout spLayout, @NonNull LabelledSpinner spUser,
      @NonNull SwipeRefreshLayout swipeStatusRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvStatusList = rvStatusList;
    this.spLayout = spLayout;
    this.spUser = spUser;
    this.swipeStatusRefresh = swipeStatusRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params, and the
    // root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout root rather than the parent; it is
    // then added to the parent by hand. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.current_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentStatusFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // and the message is built from that id.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included layout is bound from its own root, which is found under the include's id.
      EmptyViewLayoutBinding binding_emptyLayout = EmptyViewLayoutBinding.bind(emptyLayout);

      id = R.id.rv_status_list;
      RecyclerView rvStatusList = (RecyclerView) rootView.findViewById(id);
      if (rvStatusList == null) {
        break missingId;
      }

      id = R.id.sp_layout;
      LinearLayout spLayout = (LinearLayout) rootView.findViewById(id);
      if (spLayout == null) {
        break missingId;
      }

      id = R.id.sp_user;
      LabelledSpinner spUser = (LabelledSpinner) rootView.findViewById(id);
      if (spUser == null) {
        break missingId;
      }

      id = R.id.swipe_status_refresh;
      SwipeRefreshLayout swipeStatusRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeStatusRefresh == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException.
      return new CurrentStatusFragmentBinding((ConstraintLayout) rootView, binding_emptyLayout,
          rvStatusList, spLayout, spUser, swipeStatusRefresh);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
