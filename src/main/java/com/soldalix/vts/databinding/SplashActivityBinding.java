/*
 * Inflates or wraps the splash screen layout and exposes its root FrameLayout and nine child views
 * as fields, each found by id once when the binding is built. Both inflate variants end in bind,
 * which either returns a complete binding or throws, so a constructed binding never holds a null
 * view.
 */
package com.soldalix.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soldalix.vts.R;

/**
 * Instances come only from bind, the sole caller of the private constructor.
 */
public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivOnboardImage;

  @NonNull
  public final ConstraintLayout splashLayout;

  @NonNull
  public final ConstraintLayout splashRootLayout;

  @NonNull
  public final ConstraintLayout splashWelcomeLayout;

  @NonNull
  public final TextView welcomeSubtitle;

  @NonNull
  public final TextView welcomeTitle;

  private SplashActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView appLogo,
      @NonNull ImageView companyLogo, @NonNull ImageView imageView,
      @NonNull ImageView ivOnboardImage, @NonNull ConstraintLayout splashLayout,
      @NonNull ConstraintLayout splashRootLayout, @NonNull ConstraintLayout splashWelcomeLayout,
      @NonNull TextView welcomeSubtitle, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.companyLogo = companyLogo;
    this.imageView = imageView;
    this.ivOnboardImage = ivOnboardImage;
    this.splashLayout = splashLayout;
    this.splashRootLayout = splashRootLayout;
    this.splashWelcomeLayout = splashWelcomeLayout;
    this.welcomeSubtitle = welcomeSubtitle;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent still supplies the root's layout params, and
    // when attachToParent is true the root is added with addView instead, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in turn anywhere under rootView, and the first id that is not found ends the
   * search.
   */
  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if welcome_title is absent, the exception names that id.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_onboard_image;
      ImageView ivOnboardImage = rootView.findViewById(id);
      if (ivOnboardImage == null) {
        break missingId;
      }

      id = R.id.splash_layout;
      ConstraintLayout splashLayout = rootView.findViewById(id);
      if (splashLayout == null) {
        break missingId;
      }

      id = R.id.splash_root_layout;
      ConstraintLayout splashRootLayout = rootView.findViewById(id);
      if (splashRootLayout == null) {
        break missingId;
      }

      id = R.id.splash_welcome_layout;
      ConstraintLayout splashWelcomeLayout = rootView.findViewById(id);
      if (splashWelcomeLayout == null) {
        break missingId;
      }

      id = R.id.welcome_subtitle;
      TextView welcomeSubtitle = rootView.findViewById(id);
      if (welcomeSubtitle == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = rootView.findViewById(id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new SplashActivityBinding((FrameLayout) rootView, appLogo, companyLogo, imageView,
          ivOnboardImage, splashLayout, splashRootLayout, splashWelcomeLayout, welcomeSubtitle,
          welcomeTitle);
    }
    // Turns the numeric id into its full resource name so the exception message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
