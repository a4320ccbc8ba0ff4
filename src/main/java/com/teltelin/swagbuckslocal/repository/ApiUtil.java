/*
 * Wraps a ready value in a LiveData that already holds it, so observers receive it as soon as they
 * subscribe.
 */
package com.teltelin.swagbuckslocal.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

public class ApiUtil {
    public static <T> LiveData<T> successCall(T data) {
        return createCall(data);
    }

    public static <T> LiveData<T> createCall(T data) {
        MutableLiveData<T> result = new MutableLiveData<>();
        // setValue must run on the main thread.
        result.setValue(data);
        return result;
    }
}
