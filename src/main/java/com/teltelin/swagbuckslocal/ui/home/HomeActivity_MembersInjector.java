/*
 * Fills the dependency fields of a HomeActivity from five providers stored when the injector is
 * built. injectMembers first hands the mySettings provider to BaseActivity_MembersInjector for the
 * inherited field. It then assigns each of the activity's own fields from the result of get() on
 * the matching provider. The static inject methods each assign one field the same way, so a caller
 * can set fields one at a time. Until one of these methods runs, the fields keep whatever value
 * they already had.
 */
package com.teltelin.swagbuckslocal.ui.home;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseActivity_MembersInjector;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<MySettings> mySettingsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  /**
   * Only stores the providers and calls none of them; no dependency object is requested until
   * injectMembers or a static setter calls get().
   */
  public HomeActivity_MembersInjector(Provider<MySettings> mySettingsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.mySettingsProvider = mySettingsProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customDialogsProvider = customDialogsProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  /**
   * Builds the same injector as the constructor and passes the providers in the same order; a
   * caller that swaps two providers of the same type gets them assigned to the wrong fields.
   */
  public static MembersInjector<HomeActivity> create(Provider<MySettings> mySettingsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomDialogs> customDialogsProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new HomeActivity_MembersInjector(mySettingsProvider, dispatchingAndroidInjectorProvider, viewModelFactoryProvider, customDialogsProvider, mySharedPreferenceProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity fails at once, before any provider is asked for a value, so no provider side
    // effects happen for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class step runs before the subclass fields are set, so the inherited field is
    // already filled when the others are assigned.
    BaseActivity_MembersInjector.injectMySettings(instance, mySettingsProvider);
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.customDialogs = customDialogsProvider.get();
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.mySettings = mySettingsProvider.get();
  }

  /**
   * The static setters do no null check of their own; a null instance throws a
   * NullPointerException when the field is assigned, after get() has already been called.
   */
  public static void injectDispatchingAndroidInjector(HomeActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
  }

  public static void injectViewModelFactory(HomeActivity instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectCustomDialogs(HomeActivity instance,
      Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }

  public static void injectMySharedPreference(HomeActivity instance,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectMySettings(HomeActivity instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }
}
