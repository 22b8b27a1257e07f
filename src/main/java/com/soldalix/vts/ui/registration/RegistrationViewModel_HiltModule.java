/*
 * Places RegistrationViewModel_AssistedFactory in the ActivityRetainedComponent's multibound map
 * of view-model factories, keyed by the view model's fully qualified class name.
 */
package com.soldalix.vts.ui.registration;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public interface RegistrationViewModel_HiltModule {
  /**
   * The string must equal RegistrationViewModel's class name. Moving or renaming the class without
   * editing it leaves the entry under a stale key.
   */
  @Binds
  @IntoMap
  @StringKey("com.soldalix.vts.ui.registration.RegistrationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RegistrationViewModel_AssistedFactory factory);
}
