/*
 * Produces CurrentStatusViewModel instances for Hilt's view-model factory. Providers for the
 * application context and the data repository are stored and resolved only within create, so
 * dependencies are obtained fresh for every view model built.
 */
package com.soldalix.vts.ui.status;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CurrentStatusViewModel_AssistedFactory implements ViewModelAssistedFactory<CurrentStatusViewModel> {
  private final Provider<Context> context;

  private final Provider<DataRepository> dataRepository;

  @Inject
  CurrentStatusViewModel_AssistedFactory(@ApplicationContext Provider<Context> context,
      Provider<DataRepository> dataRepository) {
    this.context = context;
    this.dataRepository = dataRepository;
  }

  @Override
  public CurrentStatusViewModel create(SavedStateHandle handle) {
    // The handle is unused. The arguments go context first, then repository, matching the profile
    // factory's order rather than the registration one.
    return new CurrentStatusViewModel(context.get(), dataRepository.get());
  }
}
