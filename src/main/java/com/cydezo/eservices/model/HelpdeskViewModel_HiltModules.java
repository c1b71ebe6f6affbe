/*
 * Registers HelpdeskViewModel in Dagger map multibindings under a lazy class key. BindsModule adds
 * the view model as a ViewModel map value, and KeyModule adds a boolean under the same key.
 */
package com.cydezo.eservices.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HelpdeskViewModel_HiltModules {
  private HelpdeskViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HelpdeskViewModel.class)
    public abstract ViewModel binds(HelpdeskViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HelpdeskViewModel.class)
    public static boolean provide() {
      // The value is always true, so the entry's presence under the key is what carries meaning.
      return true;
    }
  }
}
