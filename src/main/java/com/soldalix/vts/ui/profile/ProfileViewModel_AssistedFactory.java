/*
 * Creates a ProfileViewModel for Hilt's view-model factory. It keeps providers for the application
 * context and the data repository and resolves both only inside create, so every new view model
 * receives whatever the graph currently supplies.
 */
package com.soldalix.vts.ui.profile;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileViewModel> {
  private final Provider<Context> context;

  private final Provider<DataRepository> dataRepository;

  @Inject
  ProfileViewModel_AssistedFactory(@ApplicationContext Provider<Context> context,
      Provider<DataRepository> dataRepository) {
    this.context = context;
    this.dataRepository = dataRepository;
  }

  @Override
  public ProfileViewModel create(SavedStateHandle handle) {
    // The handle argument is ignored. The argument order is context first, then repository, which
    // is the reverse of the change-password and registration factories.
    return new ProfileViewModel(context.get(), dataRepository.get());
  }
}
