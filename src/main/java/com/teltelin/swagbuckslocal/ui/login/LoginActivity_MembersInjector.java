/*
 * Fills a LoginActivity's injected fields from four providers. injectMembers first lets
 * BaseActivity_MembersInjector set the inherited settings field. It then assigns the view-model
 * factory, login view model, settings and dialog helper, taking each value with its own get()
 * call. The static inject methods each set one field for callers that need a single assignment.
 * Fields are written directly, so they must stay non-private and visible from this package.
 */
package com.teltelin.swagbuckslocal.ui.login;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.ui.BaseActivity_MembersInjector;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.login.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<MySettings> mySettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public LoginActivity_MembersInjector(
      Provider<MySettings> mySettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySettingsProvider = mySettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginViewModelProvider = loginViewModelProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  /**
   * Static factory with the same result as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<MySettings> mySettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new LoginActivity_MembersInjector(
        mySettingsProvider,
        viewModelFactoryProvider,
        loginViewModelProvider,
        customDialogsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set before LoginActivity's own fields. mySettingsProvider is asked
    // twice, here and below, so both fields hold one object only if that provider hands back the
    // same instance.
    BaseActivity_MembersInjector.injectMySettings(instance, mySettingsProvider)
    	;
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.loginViewModel = loginViewModelProvider.get();
    instance.mySettings = mySettingsProvider.get();
    instance.customDialogs = customDialogsProvider.get();
  }

  public static void injectViewModelFactory(
      LoginActivity instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectLoginViewModel(
      LoginActivity instance, Provider<LoginViewModel> loginViewModelProvider) {
    instance.loginViewModel = loginViewModelProvider.get();
  }

  public static void injectMySettings(
      LoginActivity instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }

  public static void injectCustomDialogs(
      LoginActivity instance, Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }
}
