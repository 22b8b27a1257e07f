/*
 * Dagger factory that makes DailySummaryViewModel_AssistedFactory objects from one fixed pair of
 * providers. The static create builds this factory, get returns a new assisted factory on each
 * call, and newInstance is the construction step that get relies on.
 */
package com.soldalix.vts.ui.dailysummary;

import android.content.Context;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailySummaryViewModel_AssistedFactory_Factory implements Factory<DailySummaryViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public DailySummaryViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public DailySummaryViewModel_AssistedFactory get() {
    // The providers themselves are handed on, not their values, so the assisted factory still
    // resolves context and repository lazily.
    return newInstance(contextProvider, dataRepositoryProvider);
  }

  public static DailySummaryViewModel_AssistedFactory_Factory create(
      Provider<Context> contextProvider, Provider<DataRepository> dataRepositoryProvider) {
    return new DailySummaryViewModel_AssistedFactory_Factory(contextProvider, dataRepositoryProvider);
  }

  /**
   * Public route to the assisted factory's package-private constructor. Argument order must match
   * it: context provider, then repository provider.
   */
  public static DailySummaryViewModel_AssistedFactory newInstance(
      Provider<Context> contextProvider, Provider<DataRepository> dataRepositoryProvider) {
    return new DailySummaryViewModel_AssistedFactory(contextProvider, dataRepositoryProvider);
  }
}
