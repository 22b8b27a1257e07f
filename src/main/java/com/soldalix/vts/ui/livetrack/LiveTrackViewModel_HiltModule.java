/*
 * Adds LiveTrackViewModel_AssistedFactory to Dagger's string-keyed map of view model factories in
 * the activity-retained component.
 */
package com.soldalix.vts.ui.livetrack;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public interface LiveTrackViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.soldalix.vts.ui.livetrack.LiveTrackViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      LiveTrackViewModel_AssistedFactory factory);
}
