package com.soldalix.vts.di;

import com.soldalix.vts.data.remote.RemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates a RemoteService from a Retrofit instance on each get(); nothing is cached in this class.
 */
public final class NetworkModule_ProvideRemoteServiceFactory implements Factory<RemoteService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRemoteServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteService get() {
    // Retrofit is looked up on every call, so any reuse depends on the supplied provider.
    return provideRemoteService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRemoteServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRemoteServiceFactory(module, retrofitProvider);
  }

  public static RemoteService provideRemoteService(NetworkModule instance, Retrofit retrofit) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRemoteService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
