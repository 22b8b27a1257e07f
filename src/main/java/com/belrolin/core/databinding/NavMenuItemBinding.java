/*
 * Abstract data binding for the nav_menu_item layout: it exposes the three row views and the
 * bindable itemModel. NavMenuItemBindingImpl supplies setItemModel and the rebind logic. The
 * static inflate and bind methods route through the binding library with either the default
 * component or one passed in.
 */
package com.belrolin.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrolin.core.R;
import com.belrolin.core.navigation.NavigationItemModel;

public abstract class NavMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView navMenuSubtitle;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView navigationTitle;

  /**
   * Only the subclass's setItemModel writes this field. getItemModel reads it directly, so it
   * returns the last value set even before the views have been rebound.
   */
  @Bindable
  protected NavigationItemModel mItemModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; NavMenuItemBindingImpl
   * passes 0.
   */
  protected NavMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navMenuSubtitle, ImageView navigationIcon, TextView navigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navMenuSubtitle = navMenuSubtitle;
    this.navigationIcon = navigationIcon;
    this.navigationTitle = navigationTitle;
  }

  public abstract void setItemModel(@Nullable NavigationItemModel itemModel);

  @Nullable
  public NavigationItemModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static NavMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates nav_menu_item and has the mapper build the binding. For this
    // layout, the mapper yields NavMenuItemBindingImpl when the root's tag matches.
    return ViewDataBinding.<NavMenuItemBinding>inflateInternal(inflater, R.layout.nav_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavMenuItemBinding>inflateInternal(inflater, R.layout.nav_menu_item, null, false, component);
  }

  @NonNull
  public static NavMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBinderMapperImpl returning NavMenuItemBindingImpl for nav_menu_item.
    // A view whose tag is missing or different makes that mapper throw.
    return (NavMenuItemBinding)bind(component, view, R.layout.nav_menu_item);
  }
}
