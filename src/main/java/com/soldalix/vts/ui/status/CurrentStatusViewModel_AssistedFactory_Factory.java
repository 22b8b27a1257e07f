/*
 * Dagger factory for CurrentStatusViewModel_AssistedFactory. It retains the context and repository
 * providers and, on each get, passes them via newInstance into a fresh assisted factory.
 */
package com.soldalix.vts.ui.status;

import android.content.Context;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentStatusViewModel_AssistedFactory_Factory implements Factory<CurrentStatusViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public CurrentStatusViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public CurrentStatusViewModel_AssistedFactory get() {
    // Every call yields a distinct assisted factory, and the same two providers back all of them.
    return newInstance(contextProvider, dataRepositoryProvider);
  }

  // Stores the providers without resolving them, leaving lookup until a CurrentStatusViewModel is
  // created.
  public static CurrentStatusViewModel_AssistedFactory_Factory create(
      Provider<Context> contextProvider, Provider<DataRepository> dataRepositoryProvider) {
    return new CurrentStatusViewModel_AssistedFactory_Factory(contextProvider, dataRepositoryProvider);
  }

  // The argument order, context then repository, mirrors the assisted factory's constructor and
  // must stay aligned with it.
  public static CurrentStatusViewModel_AssistedFactory newInstance(Provider<Context> context,
      Provider<DataRepository> dataRepository) {
    return new CurrentStatusViewModel_AssistedFactory(context, dataRepository);
  }
}
