/*
 * Holds typed references to the four child views of the main_nav_header layout and to its
 * RelativeLayout root, so callers can reach them without their own findViewById calls. Both
 * inflate overloads end in bind. bind looks up each required child by id and calls the private
 * constructor only after all of them are found. A missing child makes bind throw before any
 * instance exists, so every public field of a returned binding is non-null.
 */
package com.soldalix.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldalix.vts.R;

public final class MainNavHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView profileMobile;

  @NonNull
  public final TextView profileName;

  private MainNavHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVersion,
      @NonNull ImageView imgProfile, @NonNull TextView profileMobile,
      @NonNull TextView profileName) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.imgProfile = imgProfile;
    this.profileMobile = profileMobile;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens by hand afterwards, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.main_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.profile_mobile;
      TextView profileMobile = rootView.findViewById(id);
      if (profileMobile == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects a view that is a RelativeLayout or a
      // subclass of it.
      return new MainNavHeaderBinding((RelativeLayout) rootView, appVersion, imgProfile,
          profileMobile, profileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
