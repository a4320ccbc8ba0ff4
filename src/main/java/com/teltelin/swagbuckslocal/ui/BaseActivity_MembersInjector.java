/*
 * Fills BaseActivity's @Inject field mySettings from a Provider and takes a fresh value from it on
 * each injection.
 */
package com.teltelin.swagbuckslocal.ui;

import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<MySettings> mySettingsProvider;

  public BaseActivity_MembersInjector(Provider<MySettings> mySettingsProvider) {
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<MySettings> mySettingsProvider) {
    return new BaseActivity_MembersInjector(mySettingsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null activity fails at once with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mySettings = mySettingsProvider.get();
  }

  /**
   * This static variant takes the provider on each call and has no null check.
   */
  public static void injectMySettings(BaseActivity instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }
}
