/*
 * Holds the fully qualified view model class name that serves as the lazy key for the binds entry,
 * plus a static field of the view model type.
 */
package com.cydezo.eservices.model;

public final class DatabaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cydezo.eservices.model.DatabaseViewModel";

  static DatabaseViewModel keepFieldType;
}
