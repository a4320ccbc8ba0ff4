/*
 * Dagger-generated injector for CardListAdapter's customDialogs field: create wraps a provider,
 * and injectMembers or the static injectCustomDialogs copies one value from that provider into an
 * adapter that already exists.
 */
package com.teltelin.swagbuckslocal.ui.home.adapters;

import com.teltelin.swagbuckslocal.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardListAdapter_MembersInjector implements MembersInjector<CardListAdapter> {
  private final Provider<CustomDialogs> customDialogsProvider;

  public CardListAdapter_MembersInjector(Provider<CustomDialogs> customDialogsProvider) {
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<CardListAdapter> create(Provider<CustomDialogs> customDialogsProvider) {
    return new CardListAdapter_MembersInjector(customDialogsProvider);
  }

  @Override
  public void injectMembers(CardListAdapter instance) {
    // A null adapter is rejected with a NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.customDialogs = customDialogsProvider.get();
  }

    public static void injectCustomDialogs(
            CardListAdapter instance, Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }
}
