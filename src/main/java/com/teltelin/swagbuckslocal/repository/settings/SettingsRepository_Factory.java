/*
 * Supplies SettingsRepository instances through Dagger's Factory interface, reading the executors
 * and the AppService from two Providers. get() asks both providers for values on every call and
 * hands them to the package-private constructor, so each call yields a new repository.
 */
package com.teltelin.swagbuckslocal.repository.settings;

import com.teltelin.swagbuckslocal.api.AppExecutors;
import com.teltelin.swagbuckslocal.api.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  public SettingsRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppService> appServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public SettingsRepository get() {
    return new SettingsRepository(appExecutorsProvider.get(), appServiceProvider.get());
  }

  /**
   * Static entry that wraps the given providers; nothing is read from them until get() runs.
   */
  public static Factory<SettingsRepository> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppService> appServiceProvider) {
    return new SettingsRepository_Factory(appExecutorsProvider, appServiceProvider);
  }

  /**
   * Builds directly from ready values, bypassing the providers entirely.
   */
  public static SettingsRepository newSettingsRepository(
      AppExecutors appExecutors, AppService appService) {
    return new SettingsRepository(appExecutors, appService);
  }
}
