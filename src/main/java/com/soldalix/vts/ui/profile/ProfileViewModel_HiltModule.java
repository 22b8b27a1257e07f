/*
 * Registers ProfileViewModel_AssistedFactory in the ActivityRetainedComponent's map of view-model
 * factories, under the view model's fully qualified class name.
 */
package com.soldalix.vts.ui.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public interface ProfileViewModel_HiltModule {
  /**
   * The map key is a plain string. It has to be changed by hand if ProfileViewModel is renamed or
   * moved to another package.
   */
  @Binds
  @IntoMap
  @StringKey("com.soldalix.vts.ui.profile.ProfileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProfileViewModel_AssistedFactory factory);
}
