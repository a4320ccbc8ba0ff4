/*
 * Fills LoginViewModel's three @Inject fields from their providers, either all at once through
 * injectMembers or one at a time through the static inject methods. It writes the fields directly,
 * which works because they have package access and this class is in the same package. Each
 * assignment asks its provider again, so whether instances are shared depends on how the providers
 * are scoped.
 */
package com.teltelin.swagbuckslocal.viewModel.login;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.utils.VaildationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<VaildationHelper> vaildationHelperProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<MySettings> mySettingsProvider;

  public LoginViewModel_MembersInjector(
      Provider<VaildationHelper> vaildationHelperProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    this.vaildationHelperProvider = vaildationHelperProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<VaildationHelper> vaildationHelperProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<MySettings> mySettingsProvider) {
    return new LoginViewModel_MembersInjector(
        vaildationHelperProvider, mySharedPreferenceProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // A null target fails at once with an explicit NullPointerException instead of on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.vaildationHelper = vaildationHelperProvider.get();
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.mySettings = mySettingsProvider.get();
  }

  /**
   * Sets only the validation helper and leaves the other two fields unchanged, so matching
   * injectMembers this way takes all three static calls.
   */
  public static void injectVaildationHelper(
      LoginViewModel instance, Provider<VaildationHelper> vaildationHelperProvider) {
    instance.vaildationHelper = vaildationHelperProvider.get();
  }

  public static void injectMySharedPreference(
      LoginViewModel instance, Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectMySettings(
      LoginViewModel instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }
}
