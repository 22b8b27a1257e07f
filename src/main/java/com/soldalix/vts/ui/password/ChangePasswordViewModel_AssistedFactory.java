/*
 * Builds a ChangePasswordViewModel whenever Hilt's view-model factory asks for one. It holds
 * providers instead of instances, so each create call fetches the data repository and the
 * application context from the graph at that moment.
 */
package com.soldalix.vts.ui.password;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ChangePasswordViewModel_AssistedFactory implements ViewModelAssistedFactory<ChangePasswordViewModel> {
  private final Provider<DataRepository> dataRepository;

  private final Provider<Context> context;

  @Inject
  ChangePasswordViewModel_AssistedFactory(Provider<DataRepository> dataRepository,
      @ApplicationContext Provider<Context> context) {
    this.dataRepository = dataRepository;
    this.context = context;
  }

  @Override
  public ChangePasswordViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used. The view model gets only the repository and then the
    // context, in that argument order.
    return new ChangePasswordViewModel(dataRepository.get(), context.get());
  }
}
