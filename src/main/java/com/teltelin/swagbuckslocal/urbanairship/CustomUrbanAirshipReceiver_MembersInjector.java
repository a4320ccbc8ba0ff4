/*
 * Fills the customDialogs field of CustomUrbanAirshipReceiver from a dagger Provider, either
 * through injectMembers or through the static injectCustomDialogs.
 */
package com.teltelin.swagbuckslocal.urbanairship;

import com.teltelin.swagbuckslocal.utils.CustomDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomUrbanAirshipReceiver_MembersInjector
    implements MembersInjector<CustomUrbanAirshipReceiver> {
  private final Provider<CustomDialogs> customDialogsProvider;

  public CustomUrbanAirshipReceiver_MembersInjector(
      Provider<CustomDialogs> customDialogsProvider) {
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<CustomUrbanAirshipReceiver> create(
      Provider<CustomDialogs> customDialogsProvider) {
    return new CustomUrbanAirshipReceiver_MembersInjector(customDialogsProvider);
  }

  @Override
  public void injectMembers(CustomUrbanAirshipReceiver instance) {
    // A null receiver is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether each receiver gets a fresh CustomDialogs
    // depends on the provider's scope.
    instance.customDialogs = customDialogsProvider.get();
  }

  public static void injectCustomDialogs(
      CustomUrbanAirshipReceiver instance, Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }
}
