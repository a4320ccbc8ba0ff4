/*
 * Wraps three requests to the mogl service, each returned as a LiveData of a Resource for callers
 * to observe. Each public method builds an anonymous NetworkBoundResource subclass, supplies only
 * createCall, which forwards the method's arguments to moglService, and hands back its
 * asLiveData() result.
 */
package com.teltelin.swagbuckslocal.repository.home;

import android.arch.lifecycle.LiveData;

import com.teltelin.swagbuckslocal.api.ApiResponse;
import com.teltelin.swagbuckslocal.api.AppExecutors;
import com.teltelin.swagbuckslocal.api.AppService;
import com.teltelin.swagbuckslocal.pojo.moglsearch.MoglOffersListModel;
import com.teltelin.swagbuckslocal.pojo.moglsearch.MoglSearchResponse;
import com.teltelin.swagbuckslocal.repository.NetworkBoundResource;
import com.teltelin.swagbuckslocal.vo.Resource;

public class HomeRepository {

    private final AppExecutors appExecutors;
    /**
     * The mogl requests below all go through moglService, the third constructor argument, so the
     * order of the two AppService arguments matters.
     */
    private final AppService appService, moglService;

    /**
     * Package-private, so code outside this package cannot call it; HomeRepository_Factory in the
     * same package can.
     */
    HomeRepository(AppExecutors appExecutors, AppService appService, AppService moglService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
        this.moglService = moglService;
    }

    // load moglSearch
    public LiveData<Resource<MoglSearchResponse>> getMoglSearchApi(String body) {
        return new NetworkBoundResource<MoglSearchResponse, MoglSearchResponse>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<MoglSearchResponse>> createCall() {
                // body is captured from getMoglSearchApi and passed through unchanged.
                return moglService.getMoglSearchResponse(body);
            }
        }.asLiveData();
    }

    // load fav offers
    public LiveData<Resource<MoglSearchResponse>> getMoglFavApi(String url, String body) {
        return new NetworkBoundResource<MoglSearchResponse, MoglSearchResponse>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<MoglSearchResponse>> createCall() {
                // Both url and body are passed through unchanged, in that order.
                return moglService.getMoglFavResponse(url, body);
            }
        }.asLiveData();
    }

    // load offers
    public LiveData<Resource<MoglOffersListModel>> getMoglOffersResponseApi(String body) {
        // Same pattern as above, but typed to MoglOffersListModel instead of MoglSearchResponse.
        return new NetworkBoundResource<MoglOffersListModel, MoglOffersListModel>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<MoglOffersListModel>> createCall() {
                return moglService.getMoglOffersResponse(body);
            }
        }.asLiveData();
    }

}
