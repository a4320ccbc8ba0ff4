/*
 * Assigns LogoutViewModel's two @Inject fields from providers, either both at once through
 * injectMembers or singly through the static helpers. getLogoutData depends on mySettings, so
 * injection must finish before that method is called.
 */
package com.teltelin.swagbuckslocal.viewModel.logout;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutViewModel_MembersInjector implements MembersInjector<LogoutViewModel> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public LogoutViewModel_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<LogoutViewModel> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    return new LogoutViewModel_MembersInjector(mySharedPreferenceProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(LogoutViewModel instance) {
    // Rejects a null target with an explicit NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.mySettings = mySettingsProvider.get();
  }

  /**
   * Each static helper queries its provider once and overwrites just one field, leaving the other
   * untouched.
   */
  public static void injectMySharedPreference(
      LogoutViewModel instance, Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectMySettings(
      LogoutViewModel instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }
}
