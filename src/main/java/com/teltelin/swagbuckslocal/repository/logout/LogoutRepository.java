/*
 * Issues the logout request: getLogoutApi builds an anonymous NetworkBoundResource subclass whose
 * createCall forwards the body string to appService.getLogoutResponse, and returns its
 * asLiveData() result for the caller to observe as a Resource.
 */
package com.teltelin.swagbuckslocal.repository.logout;

import android.arch.lifecycle.LiveData;

import com.teltelin.swagbuckslocal.api.ApiResponse;
import com.teltelin.swagbuckslocal.api.AppExecutors;
import com.teltelin.swagbuckslocal.api.AppService;
import com.teltelin.swagbuckslocal.pojo.LogoutResponsePojo;
import com.teltelin.swagbuckslocal.repository.NetworkBoundResource;
import com.teltelin.swagbuckslocal.vo.Resource;

public class LogoutRepository {

    private final AppExecutors appExecutors;
    private final AppService appService;

    /**
     * Package-private; LogoutRepository_Factory in the same package calls it.
     */
    LogoutRepository(AppExecutors appExecutors, AppService appService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }

    // Logout user
    public LiveData<Resource<LogoutResponsePojo>> getLogoutApi(String body) {
        return new NetworkBoundResource<LogoutResponsePojo, LogoutResponsePojo>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<LogoutResponsePojo>> createCall() {
                // body is captured from getLogoutApi and passed through unchanged; every call of
                // getLogoutApi builds a new resource.
                return appService.getLogoutResponse(body);
            }
        }.asLiveData();
    }

}
