/*
 * Holds the same class-name key string for the key module's entry, so both map entries share one
 * key.
 */
package com.cydezo.eservices.model;

public final class DatabaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cydezo.eservices.model.DatabaseViewModel";

  static DatabaseViewModel keepFieldType;
}
