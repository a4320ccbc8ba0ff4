/*
 * Builds each MySettings with its constructor and then lets the given MembersInjector fill its
 * fields, so every get() returns a new instance with its preference field set.
 */
package com.teltelin.swagbuckslocal.utils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MySettings_Factory implements Factory<MySettings> {
  private final MembersInjector<MySettings> mySettingsMembersInjector;

  public MySettings_Factory(MembersInjector<MySettings> mySettingsMembersInjector) {
    this.mySettingsMembersInjector = mySettingsMembersInjector;
  }

  @Override
  public MySettings get() {
    return MembersInjectors.injectMembers(mySettingsMembersInjector, new MySettings());
  }

  public static Factory<MySettings> create(MembersInjector<MySettings> mySettingsMembersInjector) {
    return new MySettings_Factory(mySettingsMembersInjector);
  }
}
