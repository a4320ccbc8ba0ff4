/*
 * Dagger factory that builds a MySharedPreference from the Application the injected provider
 * returns.
 */
package com.teltelin.swagbuckslocal.preferences;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySharedPreference_Factory implements Factory<MySharedPreference> {
  private final Provider<Application> applicationProvider;

  public MySharedPreference_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MySharedPreference get() {
    // This factory caches nothing, so each get() call returns a new wrapper.
    return new MySharedPreference(applicationProvider.get());
  }

  public static Factory<MySharedPreference> create(
      Provider<Application> applicationProvider) {
    return new MySharedPreference_Factory(applicationProvider);
  }
}
