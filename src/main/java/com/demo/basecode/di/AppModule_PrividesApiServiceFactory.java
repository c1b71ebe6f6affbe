/*
 * Supplies ApiServices to Dagger. get() reads a URL string from the injected provider and passes
 * it to AppModule's prividesApiService(), so the service is built for whatever URL the provider
 * gives.
 */
package com.demo.basecode.di;

import com.demo.basecode.networking.ApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_PrividesApiServiceFactory implements Factory<ApiServices> {
  private final Provider<String> urlProvider;

  public AppModule_PrividesApiServiceFactory(Provider<String> urlProvider) {
    this.urlProvider = urlProvider;
  }

  @Override
  public ApiServices get() {
    return prividesApiService(urlProvider.get());
  }

  public static AppModule_PrividesApiServiceFactory create(Provider<String> urlProvider) {
    return new AppModule_PrividesApiServiceFactory(urlProvider);
  }

  public static ApiServices prividesApiService(String url) {
    // checkNotNullFromProvides turns a null result from the module into an exception, so callers
    // never receive a null ApiServices.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.prividesApiService(url));
  }
}
