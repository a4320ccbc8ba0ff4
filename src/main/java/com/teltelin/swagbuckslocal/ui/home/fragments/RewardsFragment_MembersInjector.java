/*
 * Sets the four @Inject fields of RewardsFragment under Dagger's MembersInjector contract. The
 * constructor stores one Provider per field, and injectMembers asks each one for a value and
 * writes it straight into the fragment's package-private fields. The static inject methods set one
 * field at a time from the given provider.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<MySettings> mySettingsProvider;

  /**
   * Keeps providers rather than values, so each injectMembers call asks them again.
   */
  public RewardsFragment_MembersInjector(Provider<HomeViewModel> homeViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<MySettings> mySettingsProvider) {
    this.homeViewModelProvider = homeViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.mySettingsProvider = mySettingsProvider;
  }

  /**
   * Factory that only forwards its four providers to the constructor.
   */
  public static MembersInjector<RewardsFragment> create(
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<MySettings> mySettingsProvider) {
    return new RewardsFragment_MembersInjector(homeViewModelProvider, viewModelFactoryProvider, customDialogsProvider, mySettingsProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The HomeViewModel set here is later replaced by the one the fragment takes from the activity
    // scope in onActivityCreated.
    instance.homeViewModel = homeViewModelProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.customDialogs = customDialogsProvider.get();
    instance.mySettings = mySettingsProvider.get();
  }

  /**
   * Single-field setters, so one field can be injected without an injector instance.
   */
  public static void injectHomeViewModel(RewardsFragment instance,
      Provider<HomeViewModel> homeViewModelProvider) {
    instance.homeViewModel = homeViewModelProvider.get();
  }

  public static void injectViewModelFactory(RewardsFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectCustomDialogs(RewardsFragment instance,
      Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }

  public static void injectMySettings(RewardsFragment instance,
      Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }
}
