/*
 * Fills the four injected fields of LocationItemsfragment from Dagger providers. Each field is set
 * straight on the instance, so the fields must stay non-private and the class must sit in the same
 * package. injectMembers takes one value from each provider per call; the static methods set a
 * single field each.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationItemsfragment_MembersInjector implements MembersInjector<LocationItemsfragment> {
  private final Provider<MySettings> mySettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  /**
   * Keeps the providers; no value is taken from them until injection runs.
   */
  public LocationItemsfragment_MembersInjector(Provider<MySettings> mySettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySettingsProvider = mySettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<LocationItemsfragment> create(
      Provider<MySettings> mySettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new LocationItemsfragment_MembersInjector(
        mySettingsProvider, viewModelFactoryProvider, mySharedPreferenceProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(LocationItemsfragment instance) {
    // A null target is refused with an exception before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matches the fields; viewModelFactory has to be set before the fragment's
    // onActivityCreated asks it for view models.
    instance.mySettings = mySettingsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.customDialogs = customDialogsProvider.get();
  }

  public static void injectMySettings(LocationItemsfragment instance,
      Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }

  public static void injectViewModelFactory(LocationItemsfragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectMySharedPreference(LocationItemsfragment instance,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectCustomDialogs(LocationItemsfragment instance,
      Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }
}
