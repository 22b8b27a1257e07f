/*
 * Creates ContactUsViewModel instances for the ViewModel factory. The application Context and
 * DataRepository are kept behind providers and resolved only inside create, each time it is
 * called.
 */
package com.soldalix.vts.ui.contactus;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.soldalix.vts.data.repo.DataRepository;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ContactUsViewModel_AssistedFactory implements ViewModelAssistedFactory<ContactUsViewModel> {
  private final Provider<Context> context;

  private final Provider<DataRepository> dataRepository;

  @Inject
  ContactUsViewModel_AssistedFactory(@ApplicationContext Provider<Context> context, Provider<DataRepository> dataRepository) {
    this.context = context;
    this.dataRepository = dataRepository;
  }

  @Override
  public ContactUsViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle goes unused; a fresh get on each provider means any sharing of the
    // repository follows from how it is bound.
    return new ContactUsViewModel(context.get(), dataRepository.get());
  }
}
