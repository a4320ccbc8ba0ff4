/*
 * Fetches the user's status from the server by handing AppService's call to a NetworkBoundResource
 * and returning that resource's LiveData. The repository holds no state beyond its two injected
 * collaborators.
 */
package com.teltelin.swagbuckslocal.repository.userstatus;

import android.arch.lifecycle.LiveData;

import com.teltelin.swagbuckslocal.api.ApiResponse;
import com.teltelin.swagbuckslocal.api.AppExecutors;
import com.teltelin.swagbuckslocal.api.AppService;
import com.teltelin.swagbuckslocal.pojo.UserStatusResonspe;
import com.teltelin.swagbuckslocal.repository.NetworkBoundResource;
import com.teltelin.swagbuckslocal.vo.Resource;

public class UserStatusRepository {
    private final AppService appService;
    private final AppExecutors appExecutors;


    UserStatusRepository(AppExecutors appExecutors, AppService appService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }


    /**
     * Only createCall is overridden and body goes to AppService unchanged. Each call builds a new
     * NetworkBoundResource whose result and request types are both UserStatusResonspe.
     */
    public LiveData<Resource<UserStatusResonspe>> getUserStatusApi(String body) {
        return new NetworkBoundResource<UserStatusResonspe, UserStatusResonspe>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<UserStatusResonspe>> createCall() {
                return appService.getUserStatusResponse(body);
            }
        }.asLiveData();
    }


}
