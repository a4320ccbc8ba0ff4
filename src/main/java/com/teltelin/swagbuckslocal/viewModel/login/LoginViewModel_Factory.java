/*
 * Creates LoginViewModel instances for dependency injection. get() builds a new view model with a
 * repository from the provider, then runs the members injector to fill its @Inject fields before
 * returning it. Because injection happens only after the constructor returns, the constructor must
 * not use those fields.
 */
package com.teltelin.swagbuckslocal.viewModel.login;

import com.teltelin.swagbuckslocal.repository.login.LoginRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final MembersInjector<LoginViewModel> loginViewModelMembersInjector;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginViewModel_Factory(
      MembersInjector<LoginViewModel> loginViewModelMembersInjector,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.loginViewModelMembersInjector = loginViewModelMembersInjector;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return MembersInjectors.injectMembers(
        loginViewModelMembersInjector, new LoginViewModel(loginRepositoryProvider.get()));
  }

  public static Factory<LoginViewModel> create(
      MembersInjector<LoginViewModel> loginViewModelMembersInjector,
      Provider<LoginRepository> loginRepositoryProvider) {
    // Only wraps the two arguments; no view model is built until get() is called.
    return new LoginViewModel_Factory(loginViewModelMembersInjector, loginRepositoryProvider);
  }
}
