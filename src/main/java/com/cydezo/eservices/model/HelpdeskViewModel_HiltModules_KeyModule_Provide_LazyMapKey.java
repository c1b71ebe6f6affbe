/*
 * Holds the same class-name key string for the key module's entry, matching the binds entry's key.
 */
package com.cydezo.eservices.model;

public final class HelpdeskViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cydezo.eservices.model.HelpdeskViewModel";

  static HelpdeskViewModel keepFieldType;
}
