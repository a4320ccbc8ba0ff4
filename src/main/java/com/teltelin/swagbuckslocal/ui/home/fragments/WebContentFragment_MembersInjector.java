/*
 * Fills the four injected fields of WebContentFragment from Providers passed to the constructor or
 * to create. injectMembers asks each Provider for a value on every call and assigns the fields
 * directly, which works because they are package-private and this class is in the same package.
 * The static inject methods each set one field, for callers that hold only a single Provider.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebContentFragment_MembersInjector implements MembersInjector<WebContentFragment> {
  private final Provider<MySettings> mySettingsProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebContentFragment_MembersInjector(Provider<MySettings> mySettingsProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mySettingsProvider = mySettingsProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebContentFragment> create(Provider<MySettings> mySettingsProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebContentFragment_MembersInjector(mySettingsProvider, customDialogsProvider, mySharedPreferenceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebContentFragment instance) {
    // A null fragment is rejected before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to get may hand back a new or a shared object, depending on how that Provider is
    // bound.
    instance.mySettings = mySettingsProvider.get();
    instance.customDialogs = customDialogsProvider.get();
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Unlike injectMembers, these do not check instance for null; a null fragment fails with a
   * NullPointerException at the assignment, after get has already run.
   */
  public static void injectMySettings(WebContentFragment instance,
      Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }

  public static void injectCustomDialogs(WebContentFragment instance,
      Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }

  public static void injectMySharedPreference(WebContentFragment instance,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectViewModelFactory(WebContentFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
