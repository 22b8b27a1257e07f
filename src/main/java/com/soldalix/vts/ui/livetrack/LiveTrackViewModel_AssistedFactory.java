/*
 * Builds LiveTrackViewModel objects from providers of the application context and the data
 * repository, resolving them only when a view model is created. Dagger supplies both providers
 * through the injected constructor.
 */
package com.soldalix.vts.ui.livetrack;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LiveTrackViewModel_AssistedFactory implements ViewModelAssistedFactory<LiveTrackViewModel> {
  private final Provider<Context> context;

  private final Provider<DataRepository> dataRepository;

  @Inject
  LiveTrackViewModel_AssistedFactory(@ApplicationContext Provider<Context> context,
      Provider<DataRepository> dataRepository) {
    this.context = context;
    this.dataRepository = dataRepository;
  }

  @Override
  public LiveTrackViewModel create(SavedStateHandle handle) {
    // Both providers are asked again on every call and passed in the order the view model
    // constructor takes them: context first, then repository.
    return new LiveTrackViewModel(context.get(), dataRepository.get());
  }
}
