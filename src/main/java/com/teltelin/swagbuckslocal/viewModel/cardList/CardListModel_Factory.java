/*
 * Creates a new CardListModel on each get() call. It builds the model with the repository taken
 * from the provider, then passes it through the members injector so that mySettings and
 * mySharedPreference are set before the model is returned. create is a static shorthand for the
 * constructor.
 */
package com.teltelin.swagbuckslocal.viewModel.cardList;

import com.teltelin.swagbuckslocal.repository.cardList.CardListRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CardListModel_Factory implements Factory<CardListModel> {
  private final MembersInjector<CardListModel> cardListModelMembersInjector;

  private final Provider<CardListRepository> cardListRepositoryProvider;

  public CardListModel_Factory(
      MembersInjector<CardListModel> cardListModelMembersInjector,
      Provider<CardListRepository> cardListRepositoryProvider) {
    this.cardListModelMembersInjector = cardListModelMembersInjector;
    this.cardListRepositoryProvider = cardListRepositoryProvider;
  }

  @Override
  public CardListModel get() {
    // Construction must come first because injection writes fields on an existing instance; models
    // obtained through this path therefore never have a null mySettings.
    return MembersInjectors.injectMembers(
        cardListModelMembersInjector, new CardListModel(cardListRepositoryProvider.get()));
  }

  public static Factory<CardListModel> create(
      MembersInjector<CardListModel> cardListModelMembersInjector,
      Provider<CardListRepository> cardListRepositoryProvider) {
    return new CardListModel_Factory(cardListModelMembersInjector, cardListRepositoryProvider);
  }
}
