package com.teltelin.swagbuckslocal.di;

import com.teltelin.swagbuckslocal.api.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds AppService through AppModule.provideAppService, passing in both cookie interceptors from
 * their providers.
 */
public final class AppModule_ProvideAppServiceFactory implements Factory<AppService> {
    private final Provider<AddCookiesInterceptor> addCookiesInterceptorProvider;
    private final AppModule module;
    private final Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider;

    public AppModule_ProvideAppServiceFactory(AppModule module2, Provider<AddCookiesInterceptor> addCookiesInterceptorProvider2, Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider2) {
        this.module = module2;
        this.addCookiesInterceptorProvider = addCookiesInterceptorProvider2;
        this.receivedCookiesInterceptorProvider = receivedCookiesInterceptorProvider2;
    }

    public AppService get() {
        // A null from the module fails here with NullPointerException, so callers never receive a
        // null AppService.
        return (AppService) Preconditions.checkNotNull(this.module.provideAppService(this.addCookiesInterceptorProvider.get(), this.receivedCookiesInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppService> create(AppModule module2, Provider<AddCookiesInterceptor> addCookiesInterceptorProvider2, Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider2) {
        return new AppModule_ProvideAppServiceFactory(module2, addCookiesInterceptorProvider2, receivedCookiesInterceptorProvider2);
    }

    /**
     * Calls the module directly with the given interceptors. It skips both the providers and the
     * null check.
     */
    public static AppService proxyProvideAppService(AppModule instance, AddCookiesInterceptor objects, ReceivedCookiesInterceptor objects2) {
        return instance.provideAppService(objects, objects2);
    }
}
