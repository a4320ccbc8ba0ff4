/*
 * Sets the two injected fields of CardListModel, mySettings and mySharedPreference, from their
 * providers. It writes the fields directly, which works because they are package-private and this
 * class is in the same package. injectMembers sets both fields and throws NullPointerException for
 * a null instance, while each static inject method sets one field and does no null check.
 */
package com.teltelin.swagbuckslocal.viewModel.cardList;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardListModel_MembersInjector implements MembersInjector<CardListModel> {
  private final Provider<MySettings> mySettingsProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public CardListModel_MembersInjector(
      Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.mySettingsProvider = mySettingsProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  public static MembersInjector<CardListModel> create(
      Provider<MySettings> mySettingsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new CardListModel_MembersInjector(mySettingsProvider, mySharedPreferenceProvider);
  }

  @Override
  public void injectMembers(CardListModel instance) {
    // Fails with a described exception before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mySettings = mySettingsProvider.get();
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectMySettings(
      CardListModel instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }

  public static void injectMySharedPreference(
      CardListModel instance, Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }
}
