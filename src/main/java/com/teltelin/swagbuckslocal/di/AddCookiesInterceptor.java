/*
 * OkHttp interceptor that rewrites each outgoing request with fixed User-Agent and _appid headers.
 * Except for URLs containing apm-1 or apm-4, it also adds a Cookie header built from the stored
 * session cookie.
 */
package com.teltelin.swagbuckslocal.di;

import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddCookiesInterceptor implements Interceptor {
    MySharedPreference mySharedPreference;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Per call, so requests running at once on this shared instance don't mix their values.
        String requestUrl = chain.request().url().url().toString();
        String cookies = mySharedPreference.getSessionCookie();
        String mcookies = cookies;
        // Example: a stored value abc becomes __urqm=abc; a value that already contains __urqm, or
        // an empty one, is sent unchanged.
        if (!cookies.contains("__urqm") && !mcookies.isEmpty()) {
            mcookies = "__urqm=" + mcookies;
        }
        builder.addHeader("User-Agent", Configuration.UserAgent);
        builder.addHeader("_appid", "17");
        // header() replaces every value with that name, so each of these headers ends up on the
        // request once.
        builder.header("User-Agent", Configuration.UserAgent);
        builder.header("_appid", "17");
        if (requestUrl.indexOf("apm-1")!=-1 || requestUrl.indexOf("apm-4")!=-1 ) {
            // login endpoints are called without the session cookie
        } else {
            builder.addHeader("Cookie", mcookies);
            builder.header("Cookie", mcookies);
        }
        return chain.proceed(builder.build());
    }
}
