/*
 * Builds VaildationHelper instances for dependency injection: get() takes an Application from the
 * stored provider on each call and passes it to the constructor, so each call returns a new
 * helper, while newVaildationHelper builds one straight from a given Application.
 */
package com.teltelin.swagbuckslocal.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaildationHelper_Factory implements Factory<VaildationHelper> {
  private final Provider<Application> applicationProvider;

  public VaildationHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VaildationHelper get() {
    return new VaildationHelper(applicationProvider.get());
  }

  public static Factory<VaildationHelper> create(Provider<Application> applicationProvider) {
    return new VaildationHelper_Factory(applicationProvider);
  }

  public static VaildationHelper newVaildationHelper(Application application) {
    return new VaildationHelper(application);
  }
}
