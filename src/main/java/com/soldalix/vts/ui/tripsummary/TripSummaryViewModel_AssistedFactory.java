/*
 * Builds TripSummaryViewModel on request, with the application Context and DataRepository taken
 * from injected providers.
 */
package com.soldalix.vts.ui.tripsummary;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TripSummaryViewModel_AssistedFactory implements ViewModelAssistedFactory<TripSummaryViewModel> {
  private final Provider<Context> context;

  private final Provider<DataRepository> dataRepository;

  @Inject
  TripSummaryViewModel_AssistedFactory(@ApplicationContext Provider<Context> context,
      Provider<DataRepository> dataRepository) {
    this.context = context;
    this.dataRepository = dataRepository;
  }

  @Override
  public TripSummaryViewModel create(SavedStateHandle handle) {
    // The providers are read on each call, so each view model gets whatever the providers yield at
    // that moment. The view model is built from these two values alone.
    return new TripSummaryViewModel(context.get(), dataRepository.get());
  }
}
