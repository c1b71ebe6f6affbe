/*
 * Exposes KeyModule's constant true flag as a Dagger Factory of Boolean; get and the static
 * provide both delegate to KeyModule.provide.
 */
package com.cydezo.eservices.model;

import dagger.internal.Factory;

public final class HelpdeskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HelpdeskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back one shared instance, since the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HelpdeskViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first call to create, so the instance is built only then.
   */
  private static final class InstanceHolder {
    static final HelpdeskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpdeskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
