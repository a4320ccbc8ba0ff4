/*
 * Produces LogoutViewModel instances. get() constructs a new view model with a repository from its
 * provider, then applies the members injector so mySettings and mySharedPreference are set before
 * the instance is returned. This class can call the view model's package-private constructor
 * because it is in the same package.
 */
package com.teltelin.swagbuckslocal.viewModel.logout;

import com.teltelin.swagbuckslocal.repository.logout.LogoutRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final MembersInjector<LogoutViewModel> logoutViewModelMembersInjector;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  public LogoutViewModel_Factory(
      MembersInjector<LogoutViewModel> logoutViewModelMembersInjector,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    this.logoutViewModelMembersInjector = logoutViewModelMembersInjector;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Each call yields a separate view model; only the repository provider decides whether
    // repositories are shared.
    return MembersInjectors.injectMembers(
        logoutViewModelMembersInjector, new LogoutViewModel(logoutRepositoryProvider.get()));
  }

  public static Factory<LogoutViewModel> create(
      MembersInjector<LogoutViewModel> logoutViewModelMembersInjector,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    return new LogoutViewModel_Factory(logoutViewModelMembersInjector, logoutRepositoryProvider);
  }
}
