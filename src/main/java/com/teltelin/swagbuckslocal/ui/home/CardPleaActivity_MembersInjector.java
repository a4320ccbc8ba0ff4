/*
 * Fills CardPleaActivity's two fields from stored providers. injectMembers rejects null, runs the
 * base-class settings step, then sets mySharedPreference and mySettings from fresh get() calls.
 * The static methods set one field each.
 */
package com.teltelin.swagbuckslocal.ui.home;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseActivity_MembersInjector;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPleaActivity_MembersInjector implements MembersInjector<CardPleaActivity> {
  private final Provider<MySettings> mySettingsProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public CardPleaActivity_MembersInjector(
      Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.mySettingsProvider = mySettingsProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  public static MembersInjector<CardPleaActivity> create(
      Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new CardPleaActivity_MembersInjector(mySettingsProvider, mySharedPreferenceProvider);
  }

  @Override
  public void injectMembers(CardPleaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Uses the same mySettingsProvider as the field set two lines down, so get() runs twice per
    // injection. Both places hold one object only if the provider returns a shared instance.
    BaseActivity_MembersInjector.injectMySettings(instance, mySettingsProvider);
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.mySettings = mySettingsProvider.get();
  }

  /**
   * No null check here and no base-class step, unlike injectMembers.
   */
  public static void injectMySharedPreference(CardPleaActivity instance,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectMySettings(CardPleaActivity instance,
      Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }
}
