/*
 * Dagger factory that makes LoginViewModel_AssistedFactory objects from one fixed pair of
 * providers. The static create builds this factory, get returns a new assisted factory on each
 * call, and newInstance is the construction step that get relies on.
 */
package com.soldalix.vts.ui.login;

import android.content.Context;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Context> contextProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Context> contextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // The providers themselves are handed on, not their values, so the assisted factory still
    // resolves repository and context lazily.
    return newInstance(dataRepositoryProvider, contextProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Context> contextProvider) {
    return new LoginViewModel_AssistedFactory_Factory(dataRepositoryProvider, contextProvider);
  }

  /**
   * Public route to the assisted factory's package-private constructor. Here the repository
   * provider comes before the context provider.
   */
  public static LoginViewModel_AssistedFactory newInstance(
      Provider<DataRepository> dataRepositoryProvider, Provider<Context> contextProvider) {
    return new LoginViewModel_AssistedFactory(dataRepositoryProvider, contextProvider);
  }
}
