/*
 * Dagger factory for AppService. Each get() asks both providers for an interceptor, hands them to
 * AppModule.provideAppService, and rejects a null result.
 */
package com.teltelin.swagbuckslocal.di;

import com.teltelin.swagbuckslocal.api.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppServiceFactory implements Factory<AppService> {
    private final Provider<AddCookiesInterceptor> addCookiesInterceptorProvider;
    private final AppModule module;
    /**
     * Both interceptor providers are queried on every get(), not once at construction.
     */
    private final Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider;

    public AppModule_ProvideAppServiceFactory(AppModule module, Provider<AddCookiesInterceptor> addCookiesInterceptorProvider, Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
        this.module = module;
        this.addCookiesInterceptorProvider = addCookiesInterceptorProvider;
        this.receivedCookiesInterceptorProvider = receivedCookiesInterceptorProvider;
    }

    public AppService get() {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module returns null, so callers of get() never receive null.
        return Preconditions.checkNotNull(this.module.provideAppService(this.addCookiesInterceptorProvider.get(), this.receivedCookiesInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppService> create(AppModule module, Provider<AddCookiesInterceptor> addCookiesInterceptorProvider, Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
        return new AppModule_ProvideAppServiceFactory(module, addCookiesInterceptorProvider, receivedCookiesInterceptorProvider);
    }

    /**
     * Calls the module directly with interceptors that the caller supplies, bypassing the
     * providers and the null check.
     */
    public static AppService proxyProvideAppService(AppModule instance, AddCookiesInterceptor addCookiesInterceptor, ReceivedCookiesInterceptor receivedCookiesInterceptor) {
        return instance.provideAppService(addCookiesInterceptor, receivedCookiesInterceptor);
    }
}
