/*
 * Fills the injected fields of WebContentActivity from dagger Providers. create or the constructor
 * keeps one provider per dependency. injectMembers runs the base activity's injection first and
 * then assigns this class's mySettings and customDialogs. The static inject methods each set a
 * single field.
 */
package com.teltelin.swagbuckslocal.ui.webcontent;

import com.teltelin.swagbuckslocal.ui.BaseActivity_MembersInjector;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebContentActivity_MembersInjector implements MembersInjector<WebContentActivity> {
  private final Provider<MySettings> mySettingsProvider;

  private final Provider<CustomDialogs> customDialogsProvider;

  public WebContentActivity_MembersInjector(
      Provider<MySettings> mySettingsProvider, Provider<CustomDialogs> customDialogsProvider) {
    this.mySettingsProvider = mySettingsProvider;
    this.customDialogsProvider = customDialogsProvider;
  }

  public static MembersInjector<WebContentActivity> create(
      Provider<MySettings> mySettingsProvider, Provider<CustomDialogs> customDialogsProvider) {
    return new WebContentActivity_MembersInjector(mySettingsProvider, customDialogsProvider);
  }

  @Override
  public void injectMembers(WebContentActivity instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's setting is filled before the subclass fields. This class's mySettings
    // then gets its own get call on the same provider.
    BaseActivity_MembersInjector.injectMySettings(instance, mySettingsProvider);
    instance.mySettings = mySettingsProvider.get();
    instance.customDialogs = customDialogsProvider.get();
  }

  public static void injectMySettings(
      WebContentActivity instance, Provider<MySettings> mySettingsProvider) {
    instance.mySettings = mySettingsProvider.get();
  }

  public static void injectCustomDialogs(
      WebContentActivity instance, Provider<CustomDialogs> customDialogsProvider) {
    instance.customDialogs = customDialogsProvider.get();
  }
}
