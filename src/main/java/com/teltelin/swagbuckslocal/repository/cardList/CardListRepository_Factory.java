package com.teltelin.swagbuckslocal.repository.cardList;

import com.teltelin.swagbuckslocal.api.AppExecutors;
import com.teltelin.swagbuckslocal.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Both AppService providers have the same type and are matched by position: the
 * second goes to appService and the third to moglService. Swapping them changes which instance handles
 * signup card calls versus every other card call.
 */
public final class CardListRepository_Factory implements Factory<CardListRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  private final Provider<AppService> moglServiceProvider;

  public CardListRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider, Provider<AppService> moglServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
    this.moglServiceProvider = moglServiceProvider;
  }

  @Override
  public CardListRepository get() {
    return new CardListRepository(appExecutorsProvider.get(), appServiceProvider.get(), moglServiceProvider.get());
  }

  public static Factory<CardListRepository> create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider, Provider<AppService> moglServiceProvider) {
    return new CardListRepository_Factory(appExecutorsProvider, appServiceProvider, moglServiceProvider);
  }

  /**
   * Builds the repository directly without providers. It uses the same argument order as the
   * constructor.
   */
  public static CardListRepository newCardListRepository(AppExecutors appExecutors,
      AppService appService, AppService moglService) {
    return new CardListRepository(appExecutors, appService, moglService);
  }
}
