/*
 * Adds DeviceDetailsViewModel_AssistedFactory to Dagger's string-keyed map of view model factories
 * in the activity-retained component.
 */
package com.soldalix.vts.ui.devicedetails;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public interface DeviceDetailsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.soldalix.vts.ui.devicedetails.DeviceDetailsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      DeviceDetailsViewModel_AssistedFactory factory);
}
