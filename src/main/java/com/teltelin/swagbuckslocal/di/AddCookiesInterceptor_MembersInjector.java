/*
 * Sets the package-private mySharedPreference field of an AddCookiesInterceptor from a Provider,
 * either through the injector object or through the static helper.
 */
package com.teltelin.swagbuckslocal.di;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCookiesInterceptor_MembersInjector implements MembersInjector<AddCookiesInterceptor> {
    private final Provider<MySharedPreference> mySharedPreferenceProvider;

    public AddCookiesInterceptor_MembersInjector(Provider<MySharedPreference> mySharedPreferenceProvider) {
        this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    }

    public static MembersInjector<AddCookiesInterceptor> create(Provider<MySharedPreference> mySharedPreferenceProvider) {
        return new AddCookiesInterceptor_MembersInjector(mySharedPreferenceProvider);
    }

    public void injectMembers(AddCookiesInterceptor instance) {
        if (instance != null) {
            // Asks the provider on every call, so each injected interceptor gets whatever instance
            // the provider returns at that moment.
            instance.mySharedPreference = this.mySharedPreferenceProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Unlike injectMembers, this skips the null check, so a null instance fails on the field
     * write.
     */
    public static void injectMySharedPreference(AddCookiesInterceptor instance, Provider<MySharedPreference> mySharedPreferenceProvider) {
        instance.mySharedPreference = mySharedPreferenceProvider.get();
    }
}
