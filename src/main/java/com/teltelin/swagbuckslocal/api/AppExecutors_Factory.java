package com.teltelin.swagbuckslocal.api;

import dagger.internal.Factory;

/**
 * Dagger factory. Each get() builds a new AppExecutors; the component caches the one it uses.
 */
public enum AppExecutors_Factory implements Factory<AppExecutors> {
  INSTANCE;

  @Override
  public AppExecutors get() {
    return new AppExecutors();
  }

  public static Factory<AppExecutors> create() {
    return INSTANCE;
  }
}
