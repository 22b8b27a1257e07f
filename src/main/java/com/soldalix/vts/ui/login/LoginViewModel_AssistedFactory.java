/*
 * Builds LoginViewModel objects from providers of the data repository and the application context,
 * resolving them only when a view model is created. Dagger supplies both providers through the
 * injected constructor.
 */
package com.soldalix.vts.ui.login;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<DataRepository> dataRepository;

  private final Provider<Context> context;

  @Inject
  LoginViewModel_AssistedFactory(Provider<DataRepository> dataRepository,
      @ApplicationContext Provider<Context> context) {
    this.dataRepository = dataRepository;
    this.context = context;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    // Unlike the other view models here, the repository comes first and the context second,
    // matching the LoginViewModel constructor. Both providers are asked again on every call.
    return new LoginViewModel(dataRepository.get(), context.get());
  }
}
