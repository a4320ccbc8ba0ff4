/*
 * Dagger factory that returns AppModule.provideMoglService() on each get() and throws
 * NullPointerException if the module returns null; the static proxy calls the module without that
 * check.
 */
package com.teltelin.swagbuckslocal.di;

import com.teltelin.swagbuckslocal.api.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMoglServiceFactory implements Factory<AppService> {
    private final AppModule module;

    /**
     * Holds only the module, because this provider needs no other dependencies.
     */
    public AppModule_ProvideMoglServiceFactory(AppModule module) {
        this.module = module;
    }

    public AppService get() {
        return Preconditions.checkNotNull(this.module.provideMoglService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppService> create(AppModule module) {
        return new AppModule_ProvideMoglServiceFactory(module);
    }

    public static AppService proxyProvideMoglService(AppModule instance) {
        return instance.provideMoglService();
    }
}
