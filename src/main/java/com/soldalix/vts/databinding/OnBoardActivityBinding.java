/*
 * Binds the on_board_activity layout, exposing its ConstraintLayout root and eight child views as
 * public fields. The two inflate overloads create the view tree and pass it to bind. bind resolves
 * each child by id in a fixed order and builds the binding only when all of them are found. The
 * first absent id stops the search and is reported by resource name in a NullPointerException. The
 * root is exposed twice, through getRoot() and as onboardRootLayout.
 */
package com.soldalix.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soldalix.vts.R;

public final class OnBoardActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final ImageView ivOnboardImage;

  @NonNull
  public final LinearLayout llSignIn;

  /**
   * Same object as the root returned by getRoot(); bind assigns it from the view passed in rather
   * than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout onboardRootLayout;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInLabel;

  @NonNull
  public final TextView welcomeSubtitle;

  @NonNull
  public final TextView welcomeTitle;

  private OnBoardActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull Button btnGetStarted, @NonNull ImageView ivOnboardImage,
      @NonNull LinearLayout llSignIn, @NonNull ConstraintLayout onboardRootLayout,
      @NonNull TextView tvSignIn, @NonNull TextView tvSignInLabel,
      @NonNull TextView welcomeSubtitle, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.btnGetStarted = btnGetStarted;
    this.ivOnboardImage = ivOnboardImage;
    this.llSignIn = llSignIn;
    this.onboardRootLayout = onboardRootLayout;
    this.tvSignIn = tvSignIn;
    this.tvSignInLabel = tvSignInLabel;
    this.welcomeSubtitle = welcomeSubtitle;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for inflating without a parent container; the resulting view tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only supplies layout params, and any requested
    // attachment happens afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.on_board_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.btn_get_started;
      Button btnGetStarted = rootView.findViewById(id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.iv_onboard_image;
      ImageView ivOnboardImage = rootView.findViewById(id);
      if (ivOnboardImage == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = rootView.findViewById(id);
      if (llSignIn == null) {
        break missingId;
      }

      // Not looked up by id, so no missing-id check applies; if rootView is not a ConstraintLayout
      // this cast throws ClassCastException instead of the NullPointerException used for missing
      // children.
      ConstraintLayout onboardRootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_label;
      TextView tvSignInLabel = rootView.findViewById(id);
      if (tvSignInLabel == null) {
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

      // Reached only after all eight lookups have succeeded; a break from the block skips this
      // return and falls through to the exception below.
      return new OnBoardActivityBinding((ConstraintLayout) rootView, appLogo, btnGetStarted,
          ivOnboardImage, llSignIn, onboardRootLayout, tvSignIn, tvSignInLabel, welcomeSubtitle,
          welcomeTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null; for example,
    // if tv_sign_in is absent, getResourceName turns that id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
