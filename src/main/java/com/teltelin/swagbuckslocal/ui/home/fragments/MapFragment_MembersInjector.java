/*
 * Fills a MapFragment's injected fields from three Dagger providers: a shared-preference helper, a
 * ViewModel factory and a dialog helper. The providers are captured once, either by the
 * constructor or through create, which does the same thing. Each injectMembers call asks every
 * provider for a value and writes it straight into the fragment's fields, so those fields must be
 * reachable from this package. The static inject methods each set a single field from a provider
 * passed in per call.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public MapFragment_MembersInjector(Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MapFragment> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new MapFragment_MembersInjector(
        mySharedPreferenceProvider, viewModelFactoryProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // A null fragment is rejected before any provider is consulted, so a failed call touches no
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked once per injection, in field order. Whether a fresh object or a
    // shared one comes back depends on how each provider is bound.
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.customDialogs = customDialogsProvider.get();
  }

  /**
   * Sets only this one field and leaves the other two as they are.
   */
  public static void injectMySharedPreference(
      MapFragment instance, Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectViewModelFactory(
      MapFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectCustomDialogs(
      MapFragment instance, Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }
}
