/*
 * Binds nav_menu_layout: a LinearLayout root holding an included header, bound as a nested
 * NavHeaderMainBinding, and a RecyclerView. bind resolves the header first and then the list, and
 * throws a NullPointerException naming the first required view it cannot find. Both inflate
 * methods end in bind, so an instance always carries a fully bound header.
 */
package com.belrolin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrolin.core.R;

/**
 * Use the {@link #inflate} method to create an instance of this generated class.
 * 
 *   <p>This class contains references to the views in the layout file, identified by IDs.
 * You should not construct an instance of this class directly; it MUST be inflated from the layout.
 */
public final class NavMenuLayoutBinding implements ViewBinding {
  /**
   * This is the same object as navigationLayout; getRoot returns it as the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavHeaderMainBinding navigationHeaderImg;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final RecyclerView navigationRv;

  private NavMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NavHeaderMainBinding navigationHeaderImg, @NonNull LinearLayout navigationLayout,
      @NonNull RecyclerView navigationRv) {
    this.rootView = rootView;
    this.navigationHeaderImg = navigationHeaderImg;
    this.navigationLayout = navigationLayout;
    this.navigationRv = navigationRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMenuLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static NavMenuLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Inflates without attaching and adds the view afterwards if asked. With attachToRoot true, a
    // null viewGroup makes addView throw.
    View root = layoutInflater.inflate(R.layout.nav_menu_layout, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(root);
    }

    return NavMenuLayoutBinding.bind(root);
  }

  @NonNull
  public static NavMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigation_header_img;
      View navigationHeaderImg = rootView.findViewById(id);
      if (navigationHeaderImg == null) {
        break missingId;
      }
      // The nested bind searches inside the header view for its own five ids. If one is missing,
      // it throws its own exception naming a header id, and navigation_rv is never checked.
      NavHeaderMainBinding binding_navigationHeaderImg = NavHeaderMainBinding.bind(navigationHeaderImg);

      // No lookup is done here: the root itself is the layout, and the cast throws a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout navigationLayout = (LinearLayout) rootView;

      id = R.id.navigation_rv;
      RecyclerView navigationRv = rootView.findViewById(id);
      if (navigationRv == null) {
        break missingId;
      }

      return new NavMenuLayoutBinding((LinearLayout) rootView, binding_navigationHeaderImg,
          navigationLayout, navigationRv);
    }
    // id still holds the last id tried, either navigation_header_img or navigation_rv, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
