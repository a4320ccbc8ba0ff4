/*
 * Builds HomeRepository instances for Dagger from three Providers, one for the executors and two
 * for AppService. get() pulls a value from every provider and calls the package-private
 * constructor; the static helpers offer the same construction either wrapped as a Factory or
 * directly from ready values.
 */
package com.teltelin.swagbuckslocal.repository.home;

import com.teltelin.swagbuckslocal.api.AppExecutors;
import com.teltelin.swagbuckslocal.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  /**
   * Kept apart from appServiceProvider only by name and position, since both share the AppService
   * type.
   */
  private final Provider<AppService> moglServiceProvider;

  public HomeRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider,
      Provider<AppService> moglServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
    this.moglServiceProvider = moglServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // Argument order matches the constructor, so swapping the two AppService providers would send
    // mogl requests through the other service.
    return new HomeRepository(appExecutorsProvider.get(), appServiceProvider.get(), moglServiceProvider.get());
  }

  public static Factory<HomeRepository> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider,
      Provider<AppService> moglServiceProvider) {
    return new HomeRepository_Factory(appExecutorsProvider, appServiceProvider, moglServiceProvider);
  }

  /**
   * Skips the providers entirely; callers pass already built values.
   */
  public static HomeRepository newHomeRepository(
      AppExecutors appExecutors, AppService appService, AppService moglService) {
    return new HomeRepository(appExecutors, appService, moglService);
  }
}
