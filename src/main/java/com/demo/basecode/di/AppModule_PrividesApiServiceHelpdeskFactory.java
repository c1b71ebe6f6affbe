/*
 * Supplies the ApiServiceshelpdesk object by calling prividesApiServiceHelpdesk() on the AppModule
 * singleton. It takes no inputs, so create() returns one shared factory.
 */
package com.demo.basecode.di;

import com.cydezo.eservices.networking.ApiServiceshelpdesk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PrividesApiServiceHelpdeskFactory implements Factory<ApiServiceshelpdesk> {
  @Override
  public ApiServiceshelpdesk get() {
    return prividesApiServiceHelpdesk();
  }

  public static AppModule_PrividesApiServiceHelpdeskFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiServiceshelpdesk prividesApiServiceHelpdesk() {
    // checkNotNullFromProvides throws when the module method returns null, so a missing service
    // fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.prividesApiServiceHelpdesk());
  }

  /**
   * The holder class is loaded only when create() first runs, so the single instance is made
   * lazily and once.
   */
  private static final class InstanceHolder {
    static final AppModule_PrividesApiServiceHelpdeskFactory INSTANCE = new AppModule_PrividesApiServiceHelpdeskFactory();
  }
}
