/*
 * Dagger members injector for the Onboarding5 fragment. It holds three providers, and
 * injectMembers takes one value from each provider and assigns it to the fragment's
 * viewModelFactory, mySettings and customDialogs fields. The static inject* helpers each set a
 * single field from a given provider, so fields can be injected one at a time. create does the
 * same as the constructor.
 */
package com.teltelin.swagbuckslocal.ui.onboarding.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Onboarding5_MembersInjector implements MembersInjector<Onboarding5> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public Onboarding5_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<Onboarding5> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new Onboarding5_MembersInjector(
        viewModelFactoryProvider, mySettingsProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(Onboarding5 instance) {
    // A null instance throws before any provider is called, so no field is left half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether the fragment gets a shared or a fresh object
    // depends on how each binding is scoped.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.mySettings = mySettingsProvider.get();
    instance.customDialogs = customDialogsProvider.get();
  }

  public static void injectViewModelFactory(
      Onboarding5 instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectMySettings(
      Onboarding5 instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }

  public static void injectCustomDialogs(
      Onboarding5 instance, Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }
}
