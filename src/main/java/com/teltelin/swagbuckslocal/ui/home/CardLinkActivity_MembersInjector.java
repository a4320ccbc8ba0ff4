/*
 * Fills the dependency fields of a CardLinkActivity from five stored providers. The constructor
 * and create only keep the providers, so nothing is resolved until injectMembers runs.
 * injectMembers runs the base-class settings step first, then gives each activity field a fresh
 * get() from its provider. The static inject methods set one field each, for callers that need
 * just that one.
 */
package com.teltelin.swagbuckslocal.ui.home;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseActivity_MembersInjector;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardLinkActivity_MembersInjector implements MembersInjector<CardLinkActivity> {
  private final Provider<MySettings> mySettingsProvider;

  private final Provider<CardListModel> cardListModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public CardLinkActivity_MembersInjector(Provider<MySettings> mySettingsProvider,
      Provider<CardListModel> cardListModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySettingsProvider = mySettingsProvider;
    this.cardListModelProvider = cardListModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<CardLinkActivity> create(
      Provider<MySettings> mySettingsProvider, Provider<CardListModel> cardListModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new CardLinkActivity_MembersInjector(mySettingsProvider, cardListModelProvider,
        viewModelFactoryProvider, mySharedPreferenceProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(CardLinkActivity instance) {
    // Null is rejected before any provider is asked for a value, so a failed call leaves no
    // provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base step runs before the subclass fields and gets the same mySettingsProvider that
    // feeds mySettings below. That provider's get() is therefore called twice per injection, and
    // both places hold one object only if the provider returns a shared instance.
    BaseActivity_MembersInjector.injectMySettings(instance, mySettingsProvider);
    instance.cardListModel = cardListModelProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.mySettings = mySettingsProvider.get();
    instance.customDialogs = customDialogsProvider.get();
  }

  /**
   * Sets only cardListModel and has no null check, so a null instance fails with a
   * NullPointerException on the field write.
   */
  public static void injectCardListModel(CardLinkActivity instance,
      Provider<CardListModel> cardListModelProvider) {
    instance.cardListModel = cardListModelProvider.get();
  }

  public static void injectViewModelFactory(CardLinkActivity instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectMySharedPreference(CardLinkActivity instance,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  /**
   * Writes only the subclass field; unlike injectMembers, it doesn't run the base-class step.
   */
  public static void injectMySettings(CardLinkActivity instance,
      Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }

  public static void injectCustomDialogs(CardLinkActivity instance,
      Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }
}
