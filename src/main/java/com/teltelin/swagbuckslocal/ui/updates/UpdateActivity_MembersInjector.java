/*
 * Injects UpdateActivity's dependencies, which are only the MySettings held by the base class, by
 * delegating to BaseActivity_MembersInjector. A null instance throws NullPointerException before
 * the provider is read. create only wraps the constructor, so nothing is fetched until
 * injectMembers runs.
 */
package com.teltelin.swagbuckslocal.ui.updates;

import com.teltelin.swagbuckslocal.ui.BaseActivity_MembersInjector;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  private final Provider<MySettings> mySettingsProvider;

  public UpdateActivity_MembersInjector(Provider<MySettings> mySettingsProvider) {
    this.mySettingsProvider = mySettingsProvider;
  }

  public static MembersInjector<UpdateActivity> create(Provider<MySettings> mySettingsProvider) {
    return new UpdateActivity_MembersInjector(mySettingsProvider);
  }

  @Override
  public void injectMembers(UpdateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMySettings(instance, mySettingsProvider);
  }
}
