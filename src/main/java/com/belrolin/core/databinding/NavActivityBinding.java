package com.belrolin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.belrolin.core.R;

/**
 * Use the {@link #inflate} method to create an instance of this generated class.
 * 
 *   <p>This class contains references to the views in the layout file, identified by IDs.
 * You should not construct an instance of this class directly; it MUST be inflated from the layout.
 */
public final class NavActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  private NavActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static NavActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Always inflated unattached, so bind() receives the layout's own root rather than the parent.
    View root = layoutInflater.inflate(R.layout.nav_activity, viewGroup, false);
    // Passing true requires a non-null viewGroup. The single-argument overload passes null and
    // false.
    if (attachToRoot) {
      viewGroup.addView(root);
    }

    return NavActivityBinding.bind(root);
  }

  @NonNull
  public static NavActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the drawer, so both fields hold the same object. A root of any other type
    // throws ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new NavActivityBinding((DrawerLayout) rootView, drawerLayout);
  }
}
