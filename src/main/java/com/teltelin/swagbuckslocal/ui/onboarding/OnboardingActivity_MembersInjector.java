/*
 * Sets an OnboardingActivity's two injected values. injectMembers sets the inherited settings
 * field through BaseActivity_MembersInjector, then sets the fragment dispatcher that the activity
 * returns from supportFragmentInjector. create is a static factory matching the constructor, and
 * injectDispatchingAndroidInjector sets the dispatcher alone.
 */
package com.teltelin.swagbuckslocal.ui.onboarding;

import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.ui.BaseActivity_MembersInjector;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector
    implements MembersInjector<OnboardingActivity> {
  private final Provider<MySettings> mySettingsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  public OnboardingActivity_MembersInjector(
      Provider<MySettings> mySettingsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.mySettingsProvider = mySettingsProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<MySettings> mySettingsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new OnboardingActivity_MembersInjector(
        mySettingsProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // A null activity fails with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMySettings(instance, mySettingsProvider)
    	;
    // Until this runs, supportFragmentInjector returns null to any fragment of the tour that asks
    // for it.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
  }

  public static void injectDispatchingAndroidInjector(
      OnboardingActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
  }
}
