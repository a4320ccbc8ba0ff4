/*
 * Issues the signup request: getSignupApi builds an anonymous NetworkBoundResource subclass whose
 * createCall forwards the param string to appService.getSignupResponse, and returns its
 * asLiveData() result for the caller to observe as a Resource.
 */
package com.teltelin.swagbuckslocal.repository.signup;

import android.arch.lifecycle.LiveData;

import com.teltelin.swagbuckslocal.api.ApiResponse;
import com.teltelin.swagbuckslocal.api.AppExecutors;
import com.teltelin.swagbuckslocal.api.AppService;
import com.teltelin.swagbuckslocal.pojo.SignupResponsePojo;
import com.teltelin.swagbuckslocal.repository.NetworkBoundResource;
import com.teltelin.swagbuckslocal.vo.Resource;

public class SignupRepository {

    private final AppExecutors appExecutors;
    private final AppService appService;

    /**
     * Package-private; SignupRepository_Factory in the same package calls it.
     */
    SignupRepository(AppExecutors appExecutors, AppService appService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }

    // sign up user
    public LiveData<Resource<SignupResponsePojo>> getSignupApi(String param) {
        return new NetworkBoundResource<SignupResponsePojo, SignupResponsePojo>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<SignupResponsePojo>> createCall() {
                // param is captured from getSignupApi and passed through unchanged; every call of
                // getSignupApi builds a new resource.
                return appService.getSignupResponse(param);
            }
        }.asLiveData();
    }

}
