/*
 * Passes each request on unchanged. For responses whose request URL contains "apm-1", it saves the
 * first Set-Cookie header value through MySharedPreference. The response is always returned
 * exactly as the chain produced it. The preference field is filled by injection, so injection must
 * run before the interceptor handles a call.
 */
package com.teltelin.swagbuckslocal.di;

import android.support.annotation.NonNull;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;

import java.io.IOException;
import java.util.Iterator;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * This interceptor stores the cookies from the API on the app.
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    @Inject
    MySharedPreference mySharedPreference;


    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // proceed runs first, so the headers examined below are those of the response coming back
        // from the rest of the chain.
        Response originalResponse = chain.proceed(chain.request());
        Iterator iterator = originalResponse.headers().names().iterator();
        // The URL of the request that produced the response, kept per call.
        String requestUrl = originalResponse.request().url().url().toString();
        // The URL test is part of the loop condition. For any other URL the body never runs and
        // nothing is stored.
        while (iterator.hasNext()
                && requestUrl.indexOf("apm-1") != -1) {
            // Names are compared ignoring case, so a header name such as "set-cookie" also
            // matches.
            if (((String) iterator.next())
                    .equalsIgnoreCase("Set-Cookie")) {
                if (originalResponse.headers().values("Set-Cookie").size() != 0) {
                    // Only the first value is kept; if a response carries several Set-Cookie
                    // headers, the rest are not saved.
                    mySharedPreference.setCookiesValue((originalResponse.headers().values("Set-Cookie").get(0)));
                    break;
                }
                // The loop ends at the first matching name whether or not a value was saved.
                break;
            }
        }

        return originalResponse;
    }
}
