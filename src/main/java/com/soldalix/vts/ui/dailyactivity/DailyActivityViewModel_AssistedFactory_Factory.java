/*
 * Hands DailyActivityViewModel_AssistedFactory objects to the dependency graph. The static create
 * captures the two providers once, and each get passes those same providers to newInstance, which
 * builds a new assisted factory. The providers stay unresolved here, so no Context or
 * DataRepository is fetched until the assisted factory creates a view model.
 */
package com.soldalix.vts.ui.dailyactivity;

import android.content.Context;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyActivityViewModel_AssistedFactory_Factory implements Factory<DailyActivityViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public DailyActivityViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public DailyActivityViewModel_AssistedFactory get() {
    // There is no caching: each get yields a separate factory object.
    return newInstance(contextProvider, dataRepositoryProvider);
  }

  public static DailyActivityViewModel_AssistedFactory_Factory create(
      Provider<Context> contextProvider, Provider<DataRepository> dataRepositoryProvider) {
    return new DailyActivityViewModel_AssistedFactory_Factory(contextProvider, dataRepositoryProvider);
  }

  public static DailyActivityViewModel_AssistedFactory newInstance(
      Provider<Context> contextProvider, Provider<DataRepository> dataRepositoryProvider) {
    return new DailyActivityViewModel_AssistedFactory(contextProvider, dataRepositoryProvider);
  }
}
