package com.belrolin.core.base;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belrolin.core.api.ApiInterface;
import com.belrolin.core.manager.NetworkManager;
import com.belrolin.core.network.Resource;

/**
 * Base of the screens' ViewModels. Written in Java so that Kotlin subclasses can read the context
 * both as {@code context} and as {@code getContext()}.
 */
public abstract class BaseViewModel<T> extends ViewModel {

    private final Context context;

    public BaseViewModel(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Feeds the call's states to apiInterface while owner is active. With no network the call is
     * not observed and onFailure gets "NO_INTERNET".
     */
    public void fetchData(LifecycleOwner owner, LiveData<Resource<T>> liveData, ApiInterface<T> apiInterface) {
        if (!NetworkManager.INSTANCE.isNetworkConnected(context)) {
            apiInterface.onFailure("NO_INTERNET");
            return;
        }
        liveData.observe(owner, resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    apiInterface.onLoading();
                    break;
                case SUCCESS:
                    apiInterface.onSuccess(resource.getData());
                    break;
                case ERROR:
                    apiInterface.onFailure(resource.getMessage());
                    break;
            }
        });
    }

    /**
     * Copies the call's states into target while owner is active. With no network the call is not
     * observed and target gets an ERROR with the message "NO_INTERNET".
     */
    public void fetchData(LifecycleOwner owner, MutableLiveData<Resource<T>> target, LiveData<Resource<T>> source) {
        if (!NetworkManager.INSTANCE.isNetworkConnected(context)) {
            target.setValue(Resource.Companion.error("NO_INTERNET", null));
            return;
        }
        source.observe(owner, target::setValue);
    }
}
