/*
 * Supplies the base URL string from AppModule's providesBaseUrl(). It needs no inputs, so create()
 * returns one shared factory.
 */
package com.demo.basecode.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return providesBaseUrl();
  }

  public static AppModule_ProvidesBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesBaseUrl() {
    // A null URL from the module makes this throw instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesBaseUrl());
  }

  /**
   * The holder is initialised only on first use of create(), so one instance is made lazily.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvidesBaseUrlFactory INSTANCE = new AppModule_ProvidesBaseUrlFactory();
  }
}
