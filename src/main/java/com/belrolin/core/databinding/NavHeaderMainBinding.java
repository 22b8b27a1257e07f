/*
 * Holds typed references to the nav_header_main layout's root FrameLayout and its five id-bearing
 * views. Both inflate methods inflate the layout and pass the root to bind. bind finds each
 * required view by id and builds the instance through the private constructor. Because bind throws
 * before construction when any view is absent, no instance ever holds a null view.
 */
package com.belrolin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept apart from navHeaderLayout, which is found by id rather than
   * taken from the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView navAppVersion;

  @NonNull
  public final FrameLayout navHeaderLayout;

  @NonNull
  public final TextView navProfileMobile;

  @NonNull
  public final TextView navProfileName;

  private NavHeaderMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgProfile,
      @NonNull TextView navAppVersion, @NonNull FrameLayout navHeaderLayout,
      @NonNull TextView navProfileMobile, @NonNull TextView navProfileName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.navAppVersion = navAppVersion;
    this.navHeaderLayout = navHeaderLayout;
    this.navProfileMobile = navProfileMobile;
    this.navProfileName = navProfileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout params while this method still returns the root. With attachToRoot true, a null
    // viewGroup makes addView throw a NullPointerException.
    View root = layoutInflater.inflate(R.layout.nav_header_main, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(root);
    }

    return NavHeaderMainBinding.bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after the block can name exactly
    // which view was missing.
    int id;
    // Each lookup breaks out on its first miss. For example, if img_profile is found but
    // nav_app_version is not, id still holds nav_app_version's id, and the last three views are
    // never searched.
    missingId: {
      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.nav_app_version;
      TextView navAppVersion = rootView.findViewById(id);
      if (navAppVersion == null) {
        break missingId;
      }

      id = R.id.nav_header_layout;
      FrameLayout navHeaderLayout = rootView.findViewById(id);
      if (navHeaderLayout == null) {
        break missingId;
      }

      id = R.id.nav_profile_mobile;
      TextView navProfileMobile = rootView.findViewById(id);
      if (navProfileMobile == null) {
        break missingId;
      }

      id = R.id.nav_profile_name;
      TextView navProfileName = rootView.findViewById(id);
      if (navProfileName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a FrameLayout.
      return new NavHeaderMainBinding((FrameLayout) rootView, imgProfile, navAppVersion,
          navHeaderLayout, navProfileMobile, navProfileName);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
