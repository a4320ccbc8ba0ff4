/*
 * Fills the two injected fields of UserStatusViewModel, mySharedPreference and mySettings, from
 * their providers. The factory calls injectMembers on each freshly built view model. The static
 * helpers each set one field by themselves.
 */
package com.teltelin.swagbuckslocal.viewModel.userstatus;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserStatusViewModel_MembersInjector
    implements MembersInjector<UserStatusViewModel> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public UserStatusViewModel_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<UserStatusViewModel> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    return new UserStatusViewModel_MembersInjector(mySharedPreferenceProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(UserStatusViewModel instance) {
    // A null instance is rejected with an explicit message before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked again on every call, so whether instances are shared depends on how
    // those providers are scoped.
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.mySettings = mySettingsProvider.get();
  }

  /**
   * Sets only mySharedPreference and has no null check, so a null instance fails with a plain
   * NullPointerException.
   */
  public static void injectMySharedPreference(
      UserStatusViewModel instance, Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectMySettings(
      UserStatusViewModel instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }
}
