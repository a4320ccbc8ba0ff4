/*
 * Fills a MyCardFragment's injected fields from four Dagger providers: a ViewModel factory, a
 * dialog helper, a shared-preference helper and a settings helper. The providers are captured
 * once, by the constructor or through create. Each injectMembers call asks every provider for a
 * value and assigns it directly, so the fragment's fields must be reachable from this package. The
 * fragment needs these values before onActivityCreated, which uses the factory and later the
 * settings and dialogs. Each static inject method sets one field from a provider passed in per
 * call.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardFragment_MembersInjector implements MembersInjector<MyCardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public MyCardFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the argument order must match the
   * constructor's.
   */
  public static MembersInjector<MyCardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    return new MyCardFragment_MembersInjector(
        viewModelFactoryProvider,
        customDialogsProvider,
        mySharedPreferenceProvider,
        mySettingsProvider);
  }

  @Override
  public void injectMembers(MyCardFragment instance) {
    // A null fragment is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get per provider per injection. Whether the same object comes back across injections
    // depends on how each provider is bound.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.customDialogs = customDialogsProvider.get();
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.mySettings = mySettingsProvider.get();
  }

  public static void injectViewModelFactory(
      MyCardFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectCustomDialogs(
      MyCardFragment instance, Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }

  public static void injectMySharedPreference(
      MyCardFragment instance, Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  /**
   * Sets only the settings field, which the fragment uses for network checks, the member id and
   * the snackbar.
   */
  public static void injectMySettings(MyCardFragment instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }
}
