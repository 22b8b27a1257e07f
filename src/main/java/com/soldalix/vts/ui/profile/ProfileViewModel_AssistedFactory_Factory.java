/*
 * Dagger factory producing ProfileViewModel_AssistedFactory instances. It stores the context and
 * repository providers, and on each get it forwards them in that order to newInstance, which
 * constructs a fresh assisted factory.
 */
package com.soldalix.vts.ui.profile;

import android.content.Context;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_AssistedFactory_Factory implements Factory<ProfileViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public ProfileViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ProfileViewModel_AssistedFactory get() {
    // No caching happens here, so two calls return two distinct assisted factories backed by the
    // same providers.
    return newInstance(contextProvider, dataRepositoryProvider);
  }

  // Only stores the providers. Resolution is deferred until a ProfileViewModel is actually
  // created.
  public static ProfileViewModel_AssistedFactory_Factory create(
      Provider<Context> contextProvider, Provider<DataRepository> dataRepositoryProvider) {
    return new ProfileViewModel_AssistedFactory_Factory(contextProvider, dataRepositoryProvider);
  }

  // The parameter order, context before repository, must match the assisted factory's constructor.
  public static ProfileViewModel_AssistedFactory newInstance(Provider<Context> context,
      Provider<DataRepository> dataRepository) {
    return new ProfileViewModel_AssistedFactory(context, dataRepository);
  }
}
