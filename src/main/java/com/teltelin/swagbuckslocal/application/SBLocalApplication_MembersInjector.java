/*
 * Fills the application's four injector fields from Dagger providers. create and the constructor
 * only store the providers, and nothing is resolved until injectMembers. That method calls each
 * provider's get once per injection, in the order activity, fragment, service, receiver, and
 * writes the results straight into the fields. Direct field access works because this class sits
 * in the same package as SBLocalApplication.
 */
package com.teltelin.swagbuckslocal.application;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Writes the four package-private injector fields directly.
 */
public final class SBLocalApplication_MembersInjector implements MembersInjector<SBLocalApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  /**
   * Providers are kept rather than values, so each injectMembers call gets whatever the providers
   * return at that moment.
   */
  public SBLocalApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
  }

  /**
   * Static entry point, the same as calling the constructor.
   */
  public static MembersInjector<SBLocalApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider) {
    return new SBLocalApplication_MembersInjector(activityInjectorProvider, fragmentInjectorProvider, serviceInjectorProvider, broadcastReceiverInjectorProvider);
  }

  @Override
  public void injectMembers(SBLocalApplication instance) {
    // A null instance fails here with a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the fields after it stay unset.
    instance.activityInjector = activityInjectorProvider.get();
    instance.fragmentInjector = fragmentInjectorProvider.get();
    instance.serviceInjector = serviceInjectorProvider.get();
    instance.broadcastReceiverInjector = broadcastReceiverInjectorProvider.get();
  }
}
