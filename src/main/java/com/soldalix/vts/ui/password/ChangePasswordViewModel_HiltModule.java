/*
 * Adds ChangePasswordViewModel_AssistedFactory to a map of view-model factories in the
 * ActivityRetainedComponent, keyed by the view model's fully qualified class name.
 */
package com.soldalix.vts.ui.password;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public interface ChangePasswordViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.soldalix.vts.ui.password.ChangePasswordViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ChangePasswordViewModel_AssistedFactory factory);
}
