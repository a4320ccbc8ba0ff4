/*
 * Fills the four dependency fields of a MerchantdetailsActivity from providers stored at
 * construction. injectMembers passes the mySettings provider to BaseActivity_MembersInjector
 * first. It then sets viewModelFactory, mySettings, mySharedPreference and customDialogs, each
 * from the result of get() on its provider. The static inject methods set one field each in the
 * same way and can be called on their own.
 */
package com.teltelin.swagbuckslocal.ui.home;

import android.arch.lifecycle.ViewModelProvider;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseActivity_MembersInjector;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantdetailsActivity_MembersInjector implements MembersInjector<MerchantdetailsActivity> {
  private final Provider<MySettings> mySettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  /**
   * Stores the providers without calling them; the parameter order here matches create, which
   * forwards its arguments in the same order.
   */
  public MerchantdetailsActivity_MembersInjector(Provider<MySettings> mySettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    this.mySettingsProvider = mySettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<MerchantdetailsActivity> create(
      Provider<MySettings> mySettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySharedPreference> mySharedPreferenceProvider,
      Provider<CustomDialogs> customDialogsProvider) {
    return new MerchantdetailsActivity_MembersInjector(mySettingsProvider, viewModelFactoryProvider, mySharedPreferenceProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(MerchantdetailsActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class step runs before the subclass fields are set, so the inherited field is in
    // place first.
    BaseActivity_MembersInjector.injectMySettings(instance, mySettingsProvider);
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.mySettings = mySettingsProvider.get();
    instance.mySharedPreference = mySharedPreferenceProvider.get();
    instance.customDialogs = customDialogsProvider.get();
  }

  /**
   * The static setters skip the null check; a null instance throws a NullPointerException only
   * after the provider's get() has already run.
   */
  public static void injectViewModelFactory(MerchantdetailsActivity instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectMySettings(MerchantdetailsActivity instance,
      Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }

  public static void injectMySharedPreference(MerchantdetailsActivity instance,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  public static void injectCustomDialogs(MerchantdetailsActivity instance,
      Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }
}
