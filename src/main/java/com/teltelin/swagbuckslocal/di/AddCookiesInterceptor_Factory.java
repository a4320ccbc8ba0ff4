/*
 * Dagger factory that builds a new AddCookiesInterceptor on each get() and fills its preference
 * field through the given MembersInjector before returning it.
 */
package com.teltelin.swagbuckslocal.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddCookiesInterceptor_Factory implements Factory<AddCookiesInterceptor> {
    private final MembersInjector<AddCookiesInterceptor> addCookiesInterceptorMembersInjector;

    public AddCookiesInterceptor_Factory(MembersInjector<AddCookiesInterceptor> addCookiesInterceptorMembersInjector) {
        this.addCookiesInterceptorMembersInjector = addCookiesInterceptorMembersInjector;
    }

    public AddCookiesInterceptor get() {
        // MembersInjectors.injectMembers runs the injector on the new instance and returns that
        // same instance.
        return MembersInjectors.injectMembers(this.addCookiesInterceptorMembersInjector, new AddCookiesInterceptor());
    }

    public static Factory<AddCookiesInterceptor> create(MembersInjector<AddCookiesInterceptor> addCookiesInterceptorMembersInjector) {
        return new AddCookiesInterceptor_Factory(addCookiesInterceptorMembersInjector);
    }
}
