/*
 * Sets the four @Inject fields of MyListFragment under Dagger's MembersInjector contract. The
 * constructor stores one Provider per field, and injectMembers asks each Provider for a value and
 * writes it straight into the fragment's package-private fields, which needs this class to share
 * the fragment's package. The static inject methods set a single field the same way.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListFragment_MembersInjector implements MembersInjector<MyListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  /**
   * Providers are kept rather than values, so each injectMembers call asks them again.
   */
  public MyListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  /**
   * Factory used in place of the constructor; it only forwards its four providers.
   */
  public static MembersInjector<MyListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new MyListFragment_MembersInjector(viewModelFactoryProvider, mySettingsProvider, mySharedPreferenceProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(MyListFragment instance) {
    // A null fragment is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.mySettings = mySettingsProvider.get();
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.customDialogs = customDialogsProvider.get();
  }

  /**
   * Each static method sets one field from its provider, so a field can be injected on its own
   * without a MembersInjector instance.
   */
  public static void injectViewModelFactory(MyListFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectMySettings(MyListFragment instance,
      Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }

  public static void injectMySharedPreference(MyListFragment instance,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectCustomDialogs(MyListFragment instance,
      Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }
}
