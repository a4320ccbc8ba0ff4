/*
 * Sets the single injected field of MySettings, its MySharedPreference, from a Provider held since
 * construction. injectMembers rejects a null instance first, while the static
 * injectMySharedPreference uses a provider passed in by the caller.
 */
package com.teltelin.swagbuckslocal.utils;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettings_MembersInjector implements MembersInjector<MySettings> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public MySettings_MembersInjector(Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  public static MembersInjector<MySettings> create(
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new MySettings_MembersInjector(mySharedPreferenceProvider);
  }

  @Override
  public void injectMembers(MySettings instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances share one preference object depends
    // on the provider's binding.
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectMySharedPreference(
      MySettings instance, Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }
}
