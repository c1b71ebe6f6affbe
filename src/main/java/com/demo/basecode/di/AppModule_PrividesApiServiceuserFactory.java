/*
 * Supplies ApiServicesUser to Dagger. get() pulls a URL string from the stored provider and hands
 * it to AppModule's prividesApiServiceuser(), so each call builds against the URL current at that
 * time.
 */
package com.demo.basecode.di;

import com.cydezo.eservices.networking.ApiServicesUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_PrividesApiServiceuserFactory implements Factory<ApiServicesUser> {
  private final Provider<String> urlProvider;

  public AppModule_PrividesApiServiceuserFactory(Provider<String> urlProvider) {
    this.urlProvider = urlProvider;
  }

  @Override
  public ApiServicesUser get() {
    return prividesApiServiceuser(urlProvider.get());
  }

  public static AppModule_PrividesApiServiceuserFactory create(Provider<String> urlProvider) {
    return new AppModule_PrividesApiServiceuserFactory(urlProvider);
  }

  public static ApiServicesUser prividesApiServiceuser(String url) {
    // checkNotNullFromProvides throws if the module returns null, so a null ApiServicesUser is
    // never injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.prividesApiServiceuser(url));
  }
}
