package com.teltelin.swagbuckslocal.api;

import android.arch.lifecycle.LiveData;

import com.teltelin.swagbuckslocal.pojo.AddCardMoglPojo;
import com.teltelin.swagbuckslocal.pojo.CardDeletePojo;
import com.teltelin.swagbuckslocal.pojo.CardListPojo;
import com.teltelin.swagbuckslocal.pojo.CardTokenModel;
import com.teltelin.swagbuckslocal.pojo.LoginResponsePojo;
import com.teltelin.swagbuckslocal.pojo.LogoutResponsePojo;
import com.teltelin.swagbuckslocal.pojo.SettingsResponsePojo;
import com.teltelin.swagbuckslocal.pojo.SignupResponsePojo;
import com.teltelin.swagbuckslocal.pojo.UserStatusResonspe;
import com.teltelin.swagbuckslocal.pojo.moglsearch.MoglOffersListModel;
import com.teltelin.swagbuckslocal.pojo.moglsearch.MoglSearchResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The app's requests. Every body is a ready form string (a=b&c=d).
 * Main API commands (base https://api.service.example/): apm-1 login, apm-2 settings, apm-3 user status,
 * apm-4 signup, apm-5 logout, apm-6 card list, apm-7 delete card, apm-8 edit card, apm-9 venue token,
 * apm-20 add card, apm-21 create card user. The server replacement answers the same numbers.
 * Venue API (base https://www.mogl.com/api/v2/): users/signupWithCard, venues/search,
 * venues/{id}/bookmark and /removeBookmark (absolute URL), users/offers.
 * One instance serves each base URL; call each method on the instance of its host.
 */
public interface AppService {

    @POST("?cmd=apm-1&appid=17&appversion=2")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<LoginResponsePojo>> getLoginResponse(@Body String body);

    @POST("?cmd=apm-4&appid=17&appversion=2")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<SignupResponsePojo>> getSignupResponse(@Body String body);

    @POST("?cmd=apm-2&appid=17&appversion=2")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<SettingsResponsePojo>> getSettingsResponse(@Body String body);

    @POST("?cmd=apm-3&appid=17&appversion=2")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<UserStatusResonspe>> getUserStatusResponse(@Body String body);

    @POST("?cmd=apm-5&appid=17&appversion=2")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<LogoutResponsePojo>> getLogoutResponse(@Body String body);

    @POST("?cmd=apm-6&appid=17&appversion=2")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<CardListPojo>> getCardListResponse(@Body String body);

    @POST("?cmd=apm-7&appid=17&appversion=2")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<CardDeletePojo>> getDeleteCardResponse(@Body String body);

    @POST("?cmd=apm-8&appid=17&appversion=2")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<CardDeletePojo>> getEditCardResponse(@Body String body);

    @POST("?cmd=apm-9&appid=17&appversion=2")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<CardTokenModel>> getMoglTokenResponse(@Body String body);

    @POST("?cmd=apm-20&appid=17&appversion=2")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<CardDeletePojo>> getAddEmpCreditCardResponse(@Body String body);

    @POST("?cmd=apm-21&appid=17&appversion=2")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<CardDeletePojo>> getCreateEmpUserResponse(@Body String body);

    @POST("users/signupWithCard")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<AddCardMoglPojo>> getSignupCardResponse(@Body String body);

    @POST("venues/search")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<MoglSearchResponse>> getMoglSearchResponse(@Body String body);

    @POST
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<MoglSearchResponse>> getMoglFavResponse(@Url String url, @Body String body);

    @POST("users/offers")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    LiveData<ApiResponse<MoglOffersListModel>> getMoglOffersResponse(@Body String body);
}
