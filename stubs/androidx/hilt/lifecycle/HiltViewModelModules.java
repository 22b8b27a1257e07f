/*
 * Stand-in for androidx.hilt.lifecycle's Hilt modules: androidx.hilt is not served here. They declare the map
 * that the committed *_HiltModule classes fill (in ActivityRetainedComponent), and give Hilt's activity and
 * fragment components the default ViewModel factory that Hilt_X.getDefaultViewModelProviderFactory() asks
 * DefaultViewModelFactories for.
 */
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

public final class HiltViewModelModules {
    private HiltViewModelModules() {
    }

    /** The map exists even when no *_HiltModule contributes to it. */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public abstract static class ViewModelFactoriesMapModule {
        @Multibinds
        abstract Map<String, ViewModelAssistedFactory<? extends ViewModel>> viewModelFactories();
    }

    @Module
    @InstallIn(ActivityComponent.class)
    public static final class ActivityFactoryModule {
        private ActivityFactoryModule() {
        }

        @Provides
        @IntoSet
        @DefaultActivityViewModelFactory
        static ViewModelProvider.Factory provideFactory(
                Activity activity,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            ComponentActivity owner = (ComponentActivity) activity;
            Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
            return new HiltViewModelFactory(owner, defaultArgs,
                    new SavedStateViewModelFactory(activity.getApplication(), owner, defaultArgs), viewModelFactories);
        }
    }

    @Module
    @InstallIn(FragmentComponent.class)
    public static final class FragmentFactoryModule {
        private FragmentFactoryModule() {
        }

        @Provides
        @IntoSet
        @DefaultFragmentViewModelFactory
        static ViewModelProvider.Factory provideFactory(
                Fragment fragment,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            Bundle defaultArgs = fragment.getArguments();
            return new HiltViewModelFactory(fragment, defaultArgs,
                    new SavedStateViewModelFactory(fragment.requireActivity().getApplication(), fragment, defaultArgs),
                    viewModelFactories);
        }
    }
}
