/*
 * Dagger members injector for SignupActivity. It holds providers for MySettings, the view-model
 * factory and CustomDialogs, and injectMembers writes their values into the activity. It first
 * passes the MySettings provider to BaseActivity_MembersInjector.injectMySettings, then assigns
 * the three fields declared on SignupActivity itself. The static inject* methods each set one of
 * those fields from a given provider, and create does the same as the constructor.
 */
package com.teltelin.swagbuckslocal.ui.signup;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.ui.BaseActivity_MembersInjector;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<MySettings> mySettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public SignupActivity_MembersInjector(
      Provider<MySettings> mySettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySettingsProvider = mySettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<SignupActivity> create(
      Provider<MySettings> mySettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new SignupActivity_MembersInjector(
        mySettingsProvider, viewModelFactoryProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    // A null instance throws before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injection runs before the subclass's own fields are assigned, following the
    // class hierarchy.
    BaseActivity_MembersInjector.injectMySettings(instance, mySettingsProvider);
    instance.viewModelFactory = viewModelFactoryProvider.get();
    // Assigns SignupActivity's own mySettings field from the same provider that was passed to the
    // base injector above.
    instance.mySettings = mySettingsProvider.get();
    instance.customDialogs = customDialogsProvider.get();
  }

  public static void injectViewModelFactory(
      SignupActivity instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectMySettings(
      SignupActivity instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }

  public static void injectCustomDialogs(
      SignupActivity instance, Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }
}
