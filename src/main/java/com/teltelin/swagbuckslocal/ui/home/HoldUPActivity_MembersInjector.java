/*
 * Supplies HoldUPActivity's dependencies. injectMembers refuses null and then runs only the
 * base-class settings step, because the activity declares no injected fields of its own.
 */
package com.teltelin.swagbuckslocal.ui.home;

import com.teltelin.swagbuckslocal.ui.BaseActivity_MembersInjector;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HoldUPActivity_MembersInjector implements MembersInjector<HoldUPActivity> {
  private final Provider<MySettings> mySettingsProvider;

  public HoldUPActivity_MembersInjector(Provider<MySettings> mySettingsProvider) {
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<HoldUPActivity> create(Provider<MySettings> mySettingsProvider) {
    return new HoldUPActivity_MembersInjector(mySettingsProvider);
  }

  @Override
  public void injectMembers(HoldUPActivity instance) {
    // Checked before the base step, so that step never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMySettings(instance, mySettingsProvider);
  }
}
