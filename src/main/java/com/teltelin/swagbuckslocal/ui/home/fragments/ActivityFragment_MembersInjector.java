/*
 * Fills the four @Inject fields of ActivityFragment from Dagger providers. injectMembers sets all
 * four at once, while each static inject method sets a single field. Both take a value from the
 * provider at each call, so whether the instance is shared depends on how the binding is scoped.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFragment_MembersInjector implements MembersInjector<ActivityFragment> {
  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<MySettings> mySettingsProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers or an inject method
   * runs.
   */
  public ActivityFragment_MembersInjector(Provider<HomeViewModel> homeViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider) {
    this.homeViewModelProvider = homeViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<ActivityFragment> create(
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider, Provider<MySettings> mySettingsProvider) {
    return new ActivityFragment_MembersInjector(
        homeViewModelProvider, viewModelFactoryProvider, customDialogsProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(ActivityFragment instance) {
    // Rejects a null fragment up front instead of failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment's onActivityCreated replaces the view model set here with the activity-scoped
    // instance, so this value only holds until that callback.
    instance.homeViewModel = homeViewModelProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.customDialogs = customDialogsProvider.get();
    instance.mySettings = mySettingsProvider.get();
  }

  /**
   * Sets just one field, for callers that inject members one at a time.
   */
  public static void injectHomeViewModel(
      ActivityFragment instance, Provider<HomeViewModel> homeViewModelProvider) {
    instance.homeViewModel = homeViewModelProvider.get();
  }

  public static void injectViewModelFactory(
      ActivityFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectCustomDialogs(
      ActivityFragment instance, Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }

  public static void injectMySettings(
      ActivityFragment instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }
}
