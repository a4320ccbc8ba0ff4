/*
 * Exposes card operations (list, delete, edit, token, employee card add, employee user create and
 * signup card) as LiveData streams of Resource. Each method builds an anonymous
 * NetworkBoundResource whose createCall override passes the caller's raw body string to a single
 * AppService endpoint, then returns asLiveData() for observers. Request and result share one model
 * type in each method, and no local caching or body transformation happens here. The injected
 * AppExecutors goes unchanged into every resource.
 */
package com.teltelin.swagbuckslocal.repository.cardList;

import android.arch.lifecycle.LiveData;

import com.teltelin.swagbuckslocal.api.ApiResponse;
import com.teltelin.swagbuckslocal.api.AppExecutors;
import com.teltelin.swagbuckslocal.api.AppService;
import com.teltelin.swagbuckslocal.pojo.AddCardMoglPojo;
import com.teltelin.swagbuckslocal.pojo.CardDeletePojo;
import com.teltelin.swagbuckslocal.pojo.CardListPojo;
import com.teltelin.swagbuckslocal.pojo.CardTokenModel;
import com.teltelin.swagbuckslocal.repository.NetworkBoundResource;
import com.teltelin.swagbuckslocal.vo.Resource;

public class CardListRepository {

    /**
     * This is handed to each NetworkBoundResource and is not used directly by the repository.
     */
    private final AppExecutors appExecutors;
    private final AppService appService;
    private final AppService moglService;

    /**
     * Two AppService instances are held. Only getSingupCardData uses moglService; every other method
     * uses appService. The constructor is package-private, so instances come from the factory.
     */
    CardListRepository(AppExecutors appExecutors,
                       AppService appService, AppService moglService) {
        this.appService = appService;
        this.appExecutors = appExecutors;
        this.moglService = moglService;
    }

    /**
     * The body string is captured by the anonymous class and sent unchanged when createCall runs.
     */
    public LiveData<Resource<CardListPojo>> getCardList(
            String body) {
        return new NetworkBoundResource<CardListPojo, CardListPojo>(
                appExecutors) {
            @Override
            protected LiveData<ApiResponse<CardListPojo>>
            createCall() {
                return appService.getCardListResponse(body);
            }
        }.asLiveData();
    }

    public LiveData<Resource<CardDeletePojo>> getDeleteCard(
            String body) {
        return new NetworkBoundResource<CardDeletePojo, CardDeletePojo>(
                appExecutors) {
            @Override
            protected LiveData<ApiResponse<CardDeletePojo>>
            createCall() {
                return appService.getDeleteCardResponse(body);
            }
        }.asLiveData();
    }

    /**
     * Edit uses CardDeletePojo as its response model, the same type as delete, employee card add
     * and employee user create.
     */
    public LiveData<Resource<CardDeletePojo>> getEditCardData(
            String body) {
        return new NetworkBoundResource<CardDeletePojo, CardDeletePojo>(
                appExecutors) {
            @Override
            protected LiveData<ApiResponse<CardDeletePojo>>
            createCall() {
                return appService.getEditCardResponse(body);
            }
        }.asLiveData();
    }

    /**
     * The token request goes through appService and is parsed into CardTokenModel.
     */
    public LiveData<Resource<CardTokenModel>> getMoglTokenData(
            String body) {
        return new NetworkBoundResource<CardTokenModel, CardTokenModel>(
                appExecutors) {
            @Override
            protected LiveData<ApiResponse<CardTokenModel>>
            createCall() {
                return appService.getMoglTokenResponse(body);
            }
        }.asLiveData();
    }

    /**
     * The employee card add request is sent through appService and its response is parsed as
     * CardDeletePojo.
     */
    public LiveData<Resource<CardDeletePojo>> getAddempData(
            String body) {
        return new NetworkBoundResource<CardDeletePojo, CardDeletePojo>(
                appExecutors) {
            @Override
            protected LiveData<ApiResponse<CardDeletePojo>>
            createCall() {
                return appService.getAddEmpCreditCardResponse(body);
            }
        }.asLiveData();
    }

    /**
     * The employee user create request is sent through appService and its response is parsed as
     * CardDeletePojo.
     */
    public LiveData<Resource<CardDeletePojo>> getCreatempUserData(
            String body) {
        return new NetworkBoundResource<CardDeletePojo, CardDeletePojo>(
                appExecutors) {
            @Override
            protected LiveData<ApiResponse<CardDeletePojo>>
            createCall() {
                return appService.getCreateEmpUserResponse(body);
            }
        }.asLiveData();
    }

    /**
     * This is the only call that goes through moglService instead of appService.
     */
    public LiveData<Resource<AddCardMoglPojo>> getSingupCardData(
            String body) {
        // The result is parsed into AddCardMoglPojo, the only model used by a single method here.
        return new NetworkBoundResource<AddCardMoglPojo, AddCardMoglPojo>(
                appExecutors) {
            @Override
            protected LiveData<ApiResponse<AddCardMoglPojo>>
            createCall() {
                return moglService.getSignupCardResponse(body);
            }
        }.asLiveData();
    }
}
