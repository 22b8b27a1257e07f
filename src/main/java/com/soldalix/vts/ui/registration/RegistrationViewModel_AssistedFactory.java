/*
 * Supplies RegistrationViewModel instances to Hilt's view-model factory. It holds providers for
 * the data repository and the application context and resolves them only when create runs, so each
 * view model gets its dependencies at construction time.
 */
package com.soldalix.vts.ui.registration;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegistrationViewModel_AssistedFactory implements ViewModelAssistedFactory<RegistrationViewModel> {
  private final Provider<DataRepository> dataRepository;

  private final Provider<Context> context;

  @Inject
  RegistrationViewModel_AssistedFactory(Provider<DataRepository> dataRepository,
      @ApplicationContext Provider<Context> context) {
    this.dataRepository = dataRepository;
    this.context = context;
  }

  @Override
  public RegistrationViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is discarded. The constructor receives the repository first and the
    // context second.
    return new RegistrationViewModel(dataRepository.get(), context.get());
  }
}
