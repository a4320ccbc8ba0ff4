/*
 * Issues the login request: getLoginApi builds an anonymous NetworkBoundResource subclass whose
 * createCall forwards the body string to appService.getLoginResponse, and returns its asLiveData()
 * result for the caller to observe as a Resource.
 */
package com.teltelin.swagbuckslocal.repository.login;

import android.arch.lifecycle.LiveData;

import com.teltelin.swagbuckslocal.api.ApiResponse;
import com.teltelin.swagbuckslocal.api.AppExecutors;
import com.teltelin.swagbuckslocal.api.AppService;
import com.teltelin.swagbuckslocal.pojo.LoginResponsePojo;
import com.teltelin.swagbuckslocal.repository.NetworkBoundResource;
import com.teltelin.swagbuckslocal.vo.Resource;

public class LoginRepository {

    private final AppExecutors appExecutors;
    private final AppService appService;

    /**
     * Package-private; LoginRepository_Factory in the same package calls it.
     */
    LoginRepository(AppExecutors appExecutors, AppService appService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }

    // log in user
    public LiveData<Resource<LoginResponsePojo>> getLoginApi(String body) {
        return new NetworkBoundResource<LoginResponsePojo, LoginResponsePojo>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<LoginResponsePojo>> createCall() {
                // body is captured from getLoginApi and passed through unchanged; every call of
                // getLoginApi builds a new resource.
                return appService.getLoginResponse(body);
            }
        }.asLiveData();
    }

}
