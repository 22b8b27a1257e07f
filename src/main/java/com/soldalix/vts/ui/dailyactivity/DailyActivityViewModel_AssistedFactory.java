/*
 * Produces a DailyActivityViewModel on request from the ViewModel factory. It stores providers for
 * the application Context and the DataRepository and resolves them only when create runs.
 */
package com.soldalix.vts.ui.dailyactivity;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DailyActivityViewModel_AssistedFactory implements ViewModelAssistedFactory<DailyActivityViewModel> {
  private final Provider<Context> context;

  private final Provider<DataRepository> dataRepository;

  @Inject
  DailyActivityViewModel_AssistedFactory(@ApplicationContext Provider<Context> context,
      Provider<DataRepository> dataRepository) {
    this.context = context;
    this.dataRepository = dataRepository;
  }

  @Override
  public DailyActivityViewModel create(SavedStateHandle handle) {
    // Both providers are queried again on every call, and the SavedStateHandle is dropped because
    // the constructor has no parameter for it.
    return new DailyActivityViewModel(context.get(), dataRepository.get());
  }
}
