package com.soldalix.vts.ui.tripsummary;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers TripSummaryViewModel_AssistedFactory in ActivityRetainedComponent's view model factory
 * map, keyed by the view model's class name string.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public interface TripSummaryViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.soldalix.vts.ui.tripsummary.TripSummaryViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(TripSummaryViewModel_AssistedFactory factory);
}
