/*
 * Fills the @Inject field of ReceivedCookiesInterceptor. injectMembers asks the stored provider
 * for a MySharedPreference and assigns it to the interceptor's package-private field. That field
 * access only compiles because this class shares the interceptor's package.
 */
package com.teltelin.swagbuckslocal.di;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivedCookiesInterceptor_MembersInjector
    implements MembersInjector<ReceivedCookiesInterceptor> {
  /**
   * The provider is queried on every injection. Whether interceptors share one preference object
   * therefore depends on the provider.
   */
  private final Provider<MySharedPreference> mySharedPreferenceProvider;

  public ReceivedCookiesInterceptor_MembersInjector(
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    this.mySharedPreferenceProvider = mySharedPreferenceProvider;
  }

  public static MembersInjector<ReceivedCookiesInterceptor> create(
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    return new ReceivedCookiesInterceptor_MembersInjector(mySharedPreferenceProvider);
  }

  @Override
  public void injectMembers(ReceivedCookiesInterceptor instance) {
    // A null instance fails at once with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }

  /**
   * This is a static form that takes the provider per call. Unlike injectMembers it has no null
   * check, so a null instance throws on the field assignment instead.
   */
  public static void injectMySharedPreference(
      ReceivedCookiesInterceptor instance,
      Provider<MySharedPreference> mySharedPreferenceProvider) {
    instance.mySharedPreference = mySharedPreferenceProvider.get();
  }
}
