package com.teltelin.swagbuckslocal.api;

/**
 * Shared by the repositories. Calls run on OkHttp's threads and answer through LiveData, so no
 * executor is needed yet.
 */
public class AppExecutors {
}
