/*
 * Dagger factory for ChangePasswordViewModel_AssistedFactory. It keeps the repository and context
 * providers it was constructed with and passes them unchanged into a new assisted factory through
 * newInstance on every get.
 */
package com.soldalix.vts.ui.password;

import android.content.Context;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordViewModel_AssistedFactory_Factory implements Factory<ChangePasswordViewModel_AssistedFactory> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ChangePasswordViewModel_AssistedFactory_Factory(
      Provider<DataRepository> dataRepositoryProvider, Provider<Context> contextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePasswordViewModel_AssistedFactory get() {
    // Each call creates a new assisted factory, and nothing is cached here. Both instances share
    // the same provider objects.
    return newInstance(dataRepositoryProvider, contextProvider);
  }

  // Wraps the providers without resolving them, so no repository or context is obtained until a
  // view model is created.
  public static ChangePasswordViewModel_AssistedFactory_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Context> contextProvider) {
    return new ChangePasswordViewModel_AssistedFactory_Factory(dataRepositoryProvider, contextProvider);
  }

  // Static, so code that already holds the providers can build the assisted factory without this
  // wrapper.
  public static ChangePasswordViewModel_AssistedFactory newInstance(
      Provider<DataRepository> dataRepository, Provider<Context> context) {
    return new ChangePasswordViewModel_AssistedFactory(dataRepository, context);
  }
}
