/*
 * Supplies ReceivedCookiesInterceptor instances. get() builds a new interceptor with the no-arg
 * constructor and runs the stored members injector on it, so each returned object already has its
 * preference field set. create is a static shortcut for the constructor.
 */
package com.teltelin.swagbuckslocal.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReceivedCookiesInterceptor_Factory implements Factory<ReceivedCookiesInterceptor> {
  /**
   * This injector does all the field setting; the factory itself only creates the object.
   */
  private final MembersInjector<ReceivedCookiesInterceptor> receivedCookiesInterceptorMembersInjector;

  public ReceivedCookiesInterceptor_Factory(
      MembersInjector<ReceivedCookiesInterceptor> receivedCookiesInterceptorMembersInjector) {
    this.receivedCookiesInterceptorMembersInjector = receivedCookiesInterceptorMembersInjector;
  }

  @Override
  public ReceivedCookiesInterceptor get() {
    // A new interceptor is made on every call and nothing is cached here. Sharing one instance
    // would have to come from how the caller scopes this factory.
    return MembersInjectors.injectMembers(
        receivedCookiesInterceptorMembersInjector, new ReceivedCookiesInterceptor());
  }

  public static Factory<ReceivedCookiesInterceptor> create(
      MembersInjector<ReceivedCookiesInterceptor> receivedCookiesInterceptorMembersInjector) {
    return new ReceivedCookiesInterceptor_Factory(receivedCookiesInterceptorMembersInjector);
  }
}
