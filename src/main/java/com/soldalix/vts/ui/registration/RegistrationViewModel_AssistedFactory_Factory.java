/*
 * Dagger factory for RegistrationViewModel_AssistedFactory. It keeps the repository and context
 * providers and, on each get, hands them through newInstance to a newly constructed assisted
 * factory.
 */
package com.soldalix.vts.ui.registration;

import android.content.Context;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationViewModel_AssistedFactory_Factory implements Factory<RegistrationViewModel_AssistedFactory> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Context> contextProvider;

  public RegistrationViewModel_AssistedFactory_Factory(
      Provider<DataRepository> dataRepositoryProvider, Provider<Context> contextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrationViewModel_AssistedFactory get() {
    // A new assisted factory is built on every call, and no instance is retained between calls.
    return newInstance(dataRepositoryProvider, contextProvider);
  }

  // Captures the providers only. Nothing is fetched from them until a RegistrationViewModel is
  // created.
  public static RegistrationViewModel_AssistedFactory_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Context> contextProvider) {
    return new RegistrationViewModel_AssistedFactory_Factory(dataRepositoryProvider, contextProvider);
  }

  // Static entry point that builds the assisted factory directly from providers, keeping the
  // repository-then-context order.
  public static RegistrationViewModel_AssistedFactory newInstance(
      Provider<DataRepository> dataRepository, Provider<Context> context) {
    return new RegistrationViewModel_AssistedFactory(dataRepository, context);
  }
}
