package com.teltelin.swagbuckslocal.di;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the interceptor's mySharedPreference field from the provider.
 */
public final class AddCookiesInterceptor_MembersInjector implements MembersInjector<AddCookiesInterceptor> {
    private final Provider<MySharedPreference> mySharedPreferenceProvider;

    public AddCookiesInterceptor_MembersInjector(Provider<MySharedPreference> mySharedPreferenceProvider2) {
        this.mySharedPreferenceProvider = mySharedPreferenceProvider2;
    }

    public static MembersInjector<AddCookiesInterceptor> create(Provider<MySharedPreference> mySharedPreferenceProvider2) {
        return new AddCookiesInterceptor_MembersInjector(mySharedPreferenceProvider2);
    }

    /**
     * A null instance throws NullPointerException rather than being skipped.
     */
    public void injectMembers(AddCookiesInterceptor instance) {
        if (instance != null) {
            // The provider is queried on every injection, not once per injector.
            instance.mySharedPreference = (MySharedPreference) this.mySharedPreferenceProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Static form for a single field. It has no null check on the instance.
     */
    public static void injectMySharedPreference(AddCookiesInterceptor instance, Provider<MySharedPreference> mySharedPreferenceProvider2) {
        instance.mySharedPreference = (MySharedPreference) mySharedPreferenceProvider2.get();
    }
}
