/*
 * Supplies the ApiServicesFaqlike object by calling prividesApiServiceFAQLikek() on the AppModule
 * singleton. It takes no inputs, so create() hands out one shared factory.
 */
package com.demo.basecode.di;

import com.cydezo.eservices.networking.ApiServicesFaqlike;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PrividesApiServiceFAQLikekFactory implements Factory<ApiServicesFaqlike> {
  @Override
  public ApiServicesFaqlike get() {
    return prividesApiServiceFAQLikek();
  }

  public static AppModule_PrividesApiServiceFAQLikekFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiServicesFaqlike prividesApiServiceFAQLikek() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.prividesApiServiceFAQLikek());
  }

  /**
   * The holder class is initialised on first use of create(), so the one instance is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    static final AppModule_PrividesApiServiceFAQLikekFactory INSTANCE = new AppModule_PrividesApiServiceFAQLikekFactory();
  }
}
