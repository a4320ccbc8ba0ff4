/*
 * A Dagger Factory that builds UserStatusRepository from two Providers and reaches its
 * package-private constructor from inside the same package. get() asks both providers again on
 * every call, so this class caches no repository instance. create and newUserStatusRepository are
 * static shortcuts for building the factory or the repository directly.
 */
package com.teltelin.swagbuckslocal.repository.userstatus;

import com.teltelin.swagbuckslocal.api.AppExecutors;
import com.teltelin.swagbuckslocal.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatusRepository_Factory implements Factory<UserStatusRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  public UserStatusRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppService> appServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public UserStatusRepository get() {
    // Arguments follow the constructor's order, executors before service, and each is taken from
    // its provider at this moment.
    return new UserStatusRepository(appExecutorsProvider.get(), appServiceProvider.get());
  }

  public static Factory<UserStatusRepository> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppService> appServiceProvider) {
    return new UserStatusRepository_Factory(appExecutorsProvider, appServiceProvider);
  }

  /**
   * Proxies to {@code new UserStatusRepository(appExecutors, appService)}.
   */
  public static UserStatusRepository newUserStatusRepository(
      AppExecutors appExecutors, AppService appService) {
    return new UserStatusRepository(appExecutors, appService);
  }
}
