/*
 * Supplies HomeViewModel instances for Dagger. Each get() builds a new HomeViewModel and runs it
 * through the stored members injector, so the returned object already has its @Inject fields set.
 */
package com.teltelin.swagbuckslocal.viewModel.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final MembersInjector<HomeViewModel> homeViewModelMembersInjector;

  public HomeViewModel_Factory(MembersInjector<HomeViewModel> homeViewModelMembersInjector) {
    this.homeViewModelMembersInjector = homeViewModelMembersInjector;
  }

  @Override
  public HomeViewModel get() {
    return MembersInjectors.injectMembers(homeViewModelMembersInjector, new HomeViewModel());
  }

  public static Factory<HomeViewModel> create(
      MembersInjector<HomeViewModel> homeViewModelMembersInjector) {
    return new HomeViewModel_Factory(homeViewModelMembersInjector);
  }
}
