/*
 * Registers AlertsSettingsViewModel_AssistedFactory in a multibound map of ViewModel factories
 * held by the activity-retained component. The entry is keyed by the view model's fully qualified
 * class name.
 */
package com.soldalix.vts.ui.alerts;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public interface AlertsSettingsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.soldalix.vts.ui.alerts.AlertsSettingsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AlertsSettingsViewModel_AssistedFactory factory);
}
