package com.soldalix.vts.di;

import com.soldalix.vts.data.remote.RemoteDataSource;
import com.soldalix.vts.data.remote.RemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a RemoteDataSource from the module on each get(); nothing is cached in this class.
 */
public final class NetworkModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  private final NetworkModule module;

  private final Provider<RemoteService> remoteServiceProvider;

  public NetworkModule_ProvideRemoteDataSourceFactory(NetworkModule module,
      Provider<RemoteService> remoteServiceProvider) {
    this.module = module;
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public RemoteDataSource get() {
    // The RemoteService is resolved before the module method runs.
    return provideRemoteDataSource(module, remoteServiceProvider.get());
  }

  public static NetworkModule_ProvideRemoteDataSourceFactory create(NetworkModule module,
      Provider<RemoteService> remoteServiceProvider) {
    return new NetworkModule_ProvideRemoteDataSourceFactory(module, remoteServiceProvider);
  }

  public static RemoteDataSource provideRemoteDataSource(NetworkModule instance,
      RemoteService remoteService) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // injected class.
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(remoteService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
