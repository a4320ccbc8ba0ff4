package com.teltelin.swagbuckslocal.vo;

/**
 * Status of a resource that is provided to the UI.
 * <p>
 * These are usually created by the Repository classes where they return
 * {@code LiveData<Resource<T>>} to pass back the latest data to the UI with its fetch status.
 */
public enum Status {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    SUCCESS,
    ERROR,
    LOADING
}
