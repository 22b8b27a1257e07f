/*
 * Builds WidgetManager instances through Dagger's Factory interface by taking a Context from the
 * stored provider and passing it to the WidgetManager constructor.
 */
package com.belrolin.core.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetManager_Factory implements Factory<WidgetManager> {
  private final Provider<Context> contextProvider;

  public WidgetManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetManager get() {
    // Each call reads the provider again and returns a new WidgetManager, since this class keeps
    // no instance of its own.
    return newInstance(contextProvider.get());
  }

  public static WidgetManager_Factory create(Provider<Context> contextProvider) {
    return new WidgetManager_Factory(contextProvider);
  }

  public static WidgetManager newInstance(Context context) {
    return new WidgetManager(context);
  }
}
