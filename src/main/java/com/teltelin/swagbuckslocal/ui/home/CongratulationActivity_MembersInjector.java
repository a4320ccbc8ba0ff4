/*
 * Fills CongratulationActivity's customDialogs, mySettings and viewModelFactory from stored
 * providers, after the base-class settings step. create and the constructor only keep the
 * providers. Nothing is resolved until injectMembers or one of the static single-field setters
 * runs.
 */
package com.teltelin.swagbuckslocal.ui.home;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.ui.BaseActivity_MembersInjector;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CongratulationActivity_MembersInjector implements
    MembersInjector<CongratulationActivity> {
  private final Provider<MySettings> mySettingsProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CongratulationActivity_MembersInjector(Provider<MySettings> mySettingsProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mySettingsProvider = mySettingsProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CongratulationActivity> create(
      Provider<MySettings> mySettingsProvider, Provider<CustomDialogs> customDialogsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CongratulationActivity_MembersInjector(mySettingsProvider, customDialogsProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CongratulationActivity instance) {
    // Null is refused before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first and uses the same mySettingsProvider as mySettings below, so that provider is
    // asked twice per injection.
    BaseActivity_MembersInjector.injectMySettings(instance, mySettingsProvider);
    instance.customDialogs = customDialogsProvider.get();
    instance.mySettings = mySettingsProvider.get();
    // The activity passes this factory to ViewModelProviders in initUI, so it has to be set before
    // that call.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectCustomDialogs(CongratulationActivity instance,
      Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }

  public static void injectMySettings(CongratulationActivity instance,
      Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }

  /**
   * Sets only the factory, with no null check and no base-class step.
   */
  public static void injectViewModelFactory(CongratulationActivity instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
