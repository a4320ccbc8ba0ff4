/*
 * Fills the four @Inject fields of AvtivatedOffersFragment from Dagger providers: the view model
 * factory, dialogs, shared preferences and settings. The home and card list view models are not
 * set here. The fragment obtains them itself in onActivityCreated using the injected factory, so
 * injection has to happen before that callback.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvtivatedOffersFragment_MembersInjector
    implements MembersInjector<AvtivatedOffersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<MySettings> mySettingsProvider;

  /**
   * Stores the providers without resolving them; values are fetched only when injection runs.
   */
  public AvtivatedOffersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector behind the
   * MembersInjector interface.
   */
  public static MembersInjector<AvtivatedOffersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    return new AvtivatedOffersFragment_MembersInjector(
        viewModelFactoryProvider,
        customDialogsProvider,
        mySharedPreferenceProvider,
        mySettingsProvider);
  }

  @Override
  public void injectMembers(AvtivatedOffersFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked for a value at every call, so whether fragments share an instance
    // depends on the binding's scope.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.customDialogs = customDialogsProvider.get();
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.mySettings = mySettingsProvider.get();
  }

  public static void injectViewModelFactory(
      AvtivatedOffersFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectCustomDialogs(
      AvtivatedOffersFragment instance, Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }

  /**
   * Sets just the preferences field, which OffersList and UpdateToken read for the stored token.
   */
  public static void injectMySharedPreference(
      AvtivatedOffersFragment instance, Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectMySettings(
      AvtivatedOffersFragment instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }
}
