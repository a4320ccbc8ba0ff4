/*
 * Chooses the adapter for an AppService method by unwrapping two generic levels of its return
 * type.
 */
package com.teltelin.swagbuckslocal.api;

import android.arch.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets AppService methods return LiveData&lt;ApiResponse&lt;T&gt;&gt;.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // For LiveData<ApiResponse<User>> this is ApiResponse<User>. The next line takes User from
        // it as the body type that Retrofit parses.
        Type apiResponseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new LiveDataCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) apiResponseType));
    }
}
