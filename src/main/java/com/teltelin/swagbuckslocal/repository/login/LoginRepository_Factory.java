/*
 * Supplies LoginRepository instances through Dagger's Factory interface, reading the executors and
 * the AppService from two Providers. get() asks both providers for values on every call and passes
 * them to the package-private constructor, so each call yields a new repository.
 */
package com.teltelin.swagbuckslocal.repository.login;

import com.teltelin.swagbuckslocal.api.AppExecutors;
import com.teltelin.swagbuckslocal.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  public LoginRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppService> appServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public LoginRepository get() {
    return new LoginRepository(appExecutorsProvider.get(), appServiceProvider.get());
  }

  /**
   * Static entry that wraps the given providers; nothing is read from them until get() runs.
   */
  public static Factory<LoginRepository> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppService> appServiceProvider) {
    return new LoginRepository_Factory(appExecutorsProvider, appServiceProvider);
  }

  /**
   * Builds directly from ready values, bypassing the providers.
   */
  public static LoginRepository newLoginRepository(
      AppExecutors appExecutors, AppService appService) {
    return new LoginRepository(appExecutors, appService);
  }
}
