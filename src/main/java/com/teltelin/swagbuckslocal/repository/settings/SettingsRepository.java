/*
 * Issues the settings request: getSettingsApi builds an anonymous NetworkBoundResource subclass
 * whose createCall forwards the param string to appService.getSettingsResponse, and returns its
 * asLiveData() result for the caller to observe as a Resource.
 */
package com.teltelin.swagbuckslocal.repository.settings;

import android.arch.lifecycle.LiveData;

import com.teltelin.swagbuckslocal.api.ApiResponse;
import com.teltelin.swagbuckslocal.api.AppExecutors;
import com.teltelin.swagbuckslocal.api.AppService;
import com.teltelin.swagbuckslocal.pojo.SettingsResponsePojo;
import com.teltelin.swagbuckslocal.repository.NetworkBoundResource;
import com.teltelin.swagbuckslocal.vo.Resource;

public class SettingsRepository {

    private final AppExecutors appExecutors;
    private final AppService appService;

    /**
     * Package-private; SettingsRepository_Factory in the same package calls it.
     */
    SettingsRepository(AppExecutors appExecutors, AppService appService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
    }

    // settings request
    public LiveData<Resource<SettingsResponsePojo>> getSettingsApi(String param) {
        return new NetworkBoundResource<SettingsResponsePojo, SettingsResponsePojo>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<SettingsResponsePojo>> createCall() {
                // param is captured from getSettingsApi and passed through unchanged; every call
                // of getSettingsApi builds a new resource.
                return appService.getSettingsResponse(param);
            }
        }.asLiveData();
    }

}
