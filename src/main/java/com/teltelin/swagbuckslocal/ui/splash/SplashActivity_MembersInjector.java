/*
 * Fills SplashActivity's injected fields from Providers that are stored when the injector is
 * built. The constructor and create only keep the providers, so no get() call happens until
 * injection. injectMembers rejects a null instance, then sets MySettings through
 * BaseActivity_MembersInjector, then sets each SplashActivity field. The static inject methods
 * each set one field from one provider.
 */
package com.teltelin.swagbuckslocal.ui.splash;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseActivity_MembersInjector;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.splash.SplashViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<MySettings> mySettingsProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SplashViewModel> splashViewModelProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  /**
   * The providers are stored as given, and each one is read only when a field is injected.
   */
  public SplashActivity_MembersInjector(
      Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SplashViewModel> splashViewModelProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySettingsProvider = mySettingsProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.splashViewModelProvider = splashViewModelProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SplashViewModel> splashViewModelProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new SplashActivity_MembersInjector(
        mySettingsProvider,
        mySharedPreferenceProvider,
        viewModelFactoryProvider,
        splashViewModelProvider,
        customDialogsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance fails with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mySettings is fetched twice: here for the base class and again for SplashActivity's own
    // field. Each is a separate get() call, so the two refer to the same object only if the
    // provider returns one instance.
    BaseActivity_MembersInjector.injectMySettings(instance, mySettingsProvider);
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.splashViewModel = splashViewModelProvider.get();
    instance.customDialogs = customDialogsProvider.get();
    instance.mySettings = mySettingsProvider.get();
  }

  /**
   * Each static variant calls get() once and writes a single field, leaving all the others
   * untouched.
   */
  public static void injectMySharedPreference(
      SplashActivity instance, Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectViewModelFactory(
      SplashActivity instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectSplashViewModel(
      SplashActivity instance, Provider<SplashViewModel> splashViewModelProvider) {
    instance.splashViewModel = splashViewModelProvider.get();
  }

  public static void injectCustomDialogs(
      SplashActivity instance, Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }

  public static void injectMySettings(
      SplashActivity instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }
}
