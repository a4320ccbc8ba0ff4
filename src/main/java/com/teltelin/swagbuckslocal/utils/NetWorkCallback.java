/*
 * Reports a call's outcome: onSuccess carries the result, onFail carries nothing.
 */
package com.teltelin.swagbuckslocal.utils;

public interface NetWorkCallback<T> {

    void onSuccess(T result);
    void onFail();
}
