/*
 * Stand-in for androidx.hilt.lifecycle's ViewModelAssistedFactory: androidx.hilt is not served here. Each
 * committed *_AssistedFactory implements it, and each *_HiltModule binds it into a map keyed by the
 * ViewModel's class name, which HiltViewModelFactory reads.
 */
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
