/*
 * Supplies SignupViewModel instances to dependency injection. get() calls the package-private
 * constructor with a repository from the provider, then runs the members injector so
 * vaildationHelper and mySettings are filled in before the view model is handed out. Because
 * injection follows construction, the constructor can rely only on the repository.
 */
package com.teltelin.swagbuckslocal.viewModel.signup;

import com.teltelin.swagbuckslocal.repository.signup.SignupRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final MembersInjector<SignupViewModel> signupViewModelMembersInjector;

  private final Provider<SignupRepository> signupRepositoryProvider;

  public SignupViewModel_Factory(
      MembersInjector<SignupViewModel> signupViewModelMembersInjector,
      Provider<SignupRepository> signupRepositoryProvider) {
    this.signupViewModelMembersInjector = signupViewModelMembersInjector;
    this.signupRepositoryProvider = signupRepositoryProvider;
  }

  @Override
  public SignupViewModel get() {
    return MembersInjectors.injectMembers(
        signupViewModelMembersInjector, new SignupViewModel(signupRepositoryProvider.get()));
  }

  /**
   * Only stores the two providers; nothing is built or injected until get() is called.
   */
  public static Factory<SignupViewModel> create(
      MembersInjector<SignupViewModel> signupViewModelMembersInjector,
      Provider<SignupRepository> signupRepositoryProvider) {
    return new SignupViewModel_Factory(signupViewModelMembersInjector, signupRepositoryProvider);
  }
}
