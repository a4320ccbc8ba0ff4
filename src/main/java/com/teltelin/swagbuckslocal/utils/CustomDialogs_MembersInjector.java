/*
 * Fills the three injected fields of a CustomDialogs instance (shared preferences, a
 * ViewModelProvider.Factory and MySettings) from Dagger Providers held since construction.
 * injectMembers pulls a value from each provider in a fixed order, while each static inject method
 * sets one field from a provider the caller passes in.
 */
package com.teltelin.swagbuckslocal.utils;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomDialogs_MembersInjector implements MembersInjector<CustomDialogs> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySettings> mySettingsProvider;

  public CustomDialogs_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<CustomDialogs> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider) {
    return new CustomDialogs_MembersInjector(
        mySharedPreferenceProvider, viewModelFactoryProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(CustomDialogs instance) {
    // A null instance fails here with NullPointerException before any provider is asked, so no
    // get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether two dialogs share one object depends on
    // each provider's binding scope.
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.mySettings = mySettingsProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do not check the instance first, so a null one fails
   * only at the field assignment.
   */
  public static void injectMySharedPreference(
      CustomDialogs instance, Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectViewModelFactory(
      CustomDialogs instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectMySettings(CustomDialogs instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }
}
