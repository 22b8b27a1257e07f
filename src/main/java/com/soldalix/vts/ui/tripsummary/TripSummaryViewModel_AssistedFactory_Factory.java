/*
 * Dagger factory that produces a TripSummaryViewModel_AssistedFactory from two providers. The
 * providers themselves, not their values, are handed on.
 */
package com.soldalix.vts.ui.tripsummary;

import android.content.Context;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripSummaryViewModel_AssistedFactory_Factory implements Factory<TripSummaryViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public TripSummaryViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public TripSummaryViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory. No Context or repository is resolved here; that
    // waits until the assisted factory's create runs.
    return newInstance(contextProvider, dataRepositoryProvider);
  }

  public static TripSummaryViewModel_AssistedFactory_Factory create(
      Provider<Context> contextProvider, Provider<DataRepository> dataRepositoryProvider) {
    return new TripSummaryViewModel_AssistedFactory_Factory(contextProvider, dataRepositoryProvider);
  }

  /**
   * The static form lets callers that already hold the providers build the assisted factory
   * without a factory instance.
   */
  public static TripSummaryViewModel_AssistedFactory newInstance(
      Provider<Context> contextProvider, Provider<DataRepository> dataRepositoryProvider) {
    return new TripSummaryViewModel_AssistedFactory(contextProvider, dataRepositoryProvider);
  }
}
