/*
 * Builds SplashViewModel instances for Dagger. Each get() call takes a SettingsRepository from the
 * provider, constructs a new view model with it, and then runs the members injector on it before
 * returning it.
 */
package com.teltelin.swagbuckslocal.viewModel.splash;

import com.teltelin.swagbuckslocal.repository.settings.SettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final MembersInjector<SplashViewModel> splashViewModelMembersInjector;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SplashViewModel_Factory(
      MembersInjector<SplashViewModel> splashViewModelMembersInjector,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.splashViewModelMembersInjector = splashViewModelMembersInjector;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Construction comes first and member injection second, so any injected fields are set on the
    // finished object; each call yields a separate view model.
    return MembersInjectors.injectMembers(
        splashViewModelMembersInjector,
        new SplashViewModel(settingsRepositoryProvider.get()));
  }

  /**
   * Static entry point that only stores the two providers; they are not used until get() is
   * called.
   */
  public static Factory<SplashViewModel> create(
      MembersInjector<SplashViewModel> splashViewModelMembersInjector,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SplashViewModel_Factory(splashViewModelMembersInjector, settingsRepositoryProvider);
  }
}
