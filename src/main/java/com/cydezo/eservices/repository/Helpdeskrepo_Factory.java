/*
 * Builds Helpdeskrepo instances for Dagger from a provider of ApiServiceImpl. The get method takes
 * one ApiServiceImpl from the provider and passes it to the constructor through newInstance. The
 * static create method wraps a provider in a new factory.
 */
package com.cydezo.eservices.repository;

import com.demo.basecode.networking.ApiServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Helpdeskrepo_Factory implements Factory<Helpdeskrepo> {
  private final Provider<ApiServiceImpl> apiServiceImplProvider;

  public Helpdeskrepo_Factory(Provider<ApiServiceImpl> apiServiceImplProvider) {
    this.apiServiceImplProvider = apiServiceImplProvider;
  }

  @Override
  public Helpdeskrepo get() {
    // A new repository is built on each call, and whether the API service is shared depends on how
    // its provider is scoped.
    return newInstance(apiServiceImplProvider.get());
  }

  public static Helpdeskrepo_Factory create(Provider<ApiServiceImpl> apiServiceImplProvider) {
    return new Helpdeskrepo_Factory(apiServiceImplProvider);
  }

  public static Helpdeskrepo newInstance(ApiServiceImpl apiServiceImpl) {
    return new Helpdeskrepo(apiServiceImpl);
  }
}
