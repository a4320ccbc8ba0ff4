package com.teltelin.swagbuckslocal.di;

import com.google.gson.Gson;
import com.teltelin.swagbuckslocal.api.AppService;
import com.teltelin.swagbuckslocal.api.LiveDataCallAdapterFactory;
import com.teltelin.swagbuckslocal.config.Configuration;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the two AppService instances: the main API (with the cookie interceptors) and the venue
 * API (without them). The venue instance is kept here, because its provider does not cache it.
 */
@Module
class AppModule {
    private AppService moglService;

    @Singleton
    @Provides
    AppService provideAppService(AddCookiesInterceptor addCookiesInterceptor, ReceivedCookiesInterceptor receivedCookiesInterceptor) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(addCookiesInterceptor)
                .addInterceptor(receivedCookiesInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        return createService(Configuration.url("https://api.service.example/"), client);
    }

    @Provides
    AppService provideMoglService() {
        if (moglService == null) {
            moglService = createService(Configuration.url("https://www.mogl.com/api/v2/"), new OkHttpClient());
        }
        return moglService;
    }

    /**
     * Scalars comes before Gson, so the String bodies are sent as they are.
     */
    private static AppService createService(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(AppService.class);
    }
}
