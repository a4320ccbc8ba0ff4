/*
 * Fills HomeViewModel's four @Inject fields from Dagger providers. injectMembers sets all four at
 * once, and the factory uses it right after constructing each view model. The static inject
 * methods each set one field on a given instance. Every injection calls the provider's get()
 * again, so whether objects are shared depends on the provider's scope.
 */
package com.teltelin.swagbuckslocal.viewModel.home;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.repository.home.HomeRepository;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<MySettings> mySettingsProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public HomeViewModel_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.mySettingsProvider = mySettingsProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<MySettings> mySettingsProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new HomeViewModel_MembersInjector(
        mySharedPreferenceProvider,
        homeRepositoryProvider,
        mySettingsProvider,
        customDialogsProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // A null instance fails here with a clear message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private in HomeViewModel, which is why this class must stay in the
    // same package to assign them directly.
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.homeRepository = homeRepositoryProvider.get();
    instance.mySettings = mySettingsProvider.get();
    instance.customDialogs = customDialogsProvider.get();
  }

  // Sets only this one field and has no null check, so a null instance throws NullPointerException
  // at the assignment.
  public static void injectMySharedPreference(HomeViewModel instance,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectHomeRepository(HomeViewModel instance,
      Provider<HomeRepository> homeRepositoryProvider) {
    instance.homeRepository = homeRepositoryProvider.get();
  }

  public static void injectMySettings(HomeViewModel instance,
      Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }

  public static void injectCustomDialogs(HomeViewModel instance,
      Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }
}
