/*
 * Creates UserStatusViewModel instances for Dagger. Each get() takes a UserStatusRepository from
 * its provider, passes it to the package-private constructor, and then sends the new object
 * through the members injector so that its MySharedPreference and MySettings fields are filled
 * before it is returned.
 */
package com.teltelin.swagbuckslocal.viewModel.userstatus;

import com.teltelin.swagbuckslocal.repository.userstatus.UserStatusRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserStatusViewModel_Factory implements Factory<UserStatusViewModel> {
  private final MembersInjector<UserStatusViewModel> userStatusViewModelMembersInjector;

  private final Provider<UserStatusRepository> userStatusRepositoryProvider;

  public UserStatusViewModel_Factory(
      MembersInjector<UserStatusViewModel> userStatusViewModelMembersInjector,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    this.userStatusViewModelMembersInjector = userStatusViewModelMembersInjector;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
  }

  @Override
  public UserStatusViewModel get() {
    // The injector step is what makes getUserStatusData usable, because that method relies on the
    // mySettings field that the injector sets.
    return MembersInjectors.injectMembers(
        userStatusViewModelMembersInjector,
        new UserStatusViewModel(userStatusRepositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the two providers, which are resolved only inside get().
   */
  public static Factory<UserStatusViewModel> create(
      MembersInjector<UserStatusViewModel> userStatusViewModelMembersInjector,
      Provider<UserStatusRepository> userStatusRepositoryProvider) {
    return new UserStatusViewModel_Factory(
        userStatusViewModelMembersInjector, userStatusRepositoryProvider);
  }
}
