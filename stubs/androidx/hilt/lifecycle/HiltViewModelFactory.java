/*
 * Stand-in for androidx.hilt.lifecycle's ViewModel factory: androidx.hilt is not served here. It is the default
 * ViewModel factory of every @AndroidEntryPoint activity and fragment (see HiltViewModelModules), so that
 * `by viewModels()` builds each ViewModel through the *_AssistedFactory bound under its class name.
 */
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    private final ViewModelProvider.Factory defaultFactory;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;

    /**
     * @param defaultArgs the activity's intent extras or the fragment's arguments, handed to each SavedStateHandle
     * @param defaultFactory builds the ViewModels that have no assisted factory in the map
     */
    HiltViewModelFactory(
            @NonNull SavedStateRegistryOwner owner,
            @Nullable Bundle defaultArgs,
            @NonNull ViewModelProvider.Factory defaultFactory,
            @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        super(owner, defaultArgs);
        this.defaultFactory = defaultFactory;
        this.viewModelFactories = viewModelFactories;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(
            @NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
        Provider<ViewModelAssistedFactory<? extends ViewModel>> factory = viewModelFactories.get(modelClass.getName());
        if (factory == null) {
            return defaultFactory.create(modelClass);
        }
        return (T) factory.get().create(handle);
    }
}
