/*
 * Holds the state and helpers behind the home screen. It builds form bodies and URLs for venue
 * search, bookmark, unbookmark and activated-offer calls and hands them to the injected
 * repository. It also changes search responses in place, first by moving venues that have
 * identical coordinates and then by filling each venue's discount and status label. Five
 * MutableLiveData fields carry the response, coordinates, title data, cuisine flag and a one-shot
 * location signal to observers. The four collaborators are set by field injection after the
 * constructor runs, so the cookie, network and dialog methods only work once injection has
 * happened.
 */
package com.teltelin.swagbuckslocal.viewModel.home;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.pojo.UpdateLatLong;
import com.teltelin.swagbuckslocal.pojo.UserVaildation;
import com.teltelin.swagbuckslocal.pojo.moglsearch.MoglOffersListModel;
import com.teltelin.swagbuckslocal.pojo.moglsearch.MoglSearchResponse;
import com.teltelin.swagbuckslocal.pojo.moglsearch.Result;
import com.teltelin.swagbuckslocal.pojo.moglsearch.Reward;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.repository.home.HomeRepository;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.vo.Resource;

import java.util.Random;

import javax.inject.Inject;

public class HomeViewModel extends ViewModel {


    /**
     * Holds the last response given to setResponse. FliterResponse and setResultCustom change a
     * response object in place, so they must run before it is posted if observers are to see the
     * adjusted values.
     */
    MutableLiveData<MoglSearchResponse> response;
    MutableLiveData<UpdateLatLong> latLongMutableLiveData;
    MutableLiveData<UserVaildation> updateTitle;

    HomeViewModel() {
        this.response = new MutableLiveData<>();
        latLongMutableLiveData=new MutableLiveData<>();
        updateTitle=new MutableLiveData<>();
        uplocation=new MutableLiveData<>();
        isCusinie=new MutableLiveData<>();
    }

    @Inject
    MySharedPreference mySharedPreference;
    @Inject
    HomeRepository homeRepository;
    @Inject
    MySettings mySettings;
    @Inject
    CustomDialogs customDialogs;


    /**
     * Sets the __urqm cookie on url for the WebView. The value is the text after "__urqm=" up to
     * the next ';', or to the end of the session cookie when none follows. Falls back to the
     * stored token when nothing is found.
     */
    public void setCookiesOnURL(String url, WebView web_detail) {
        String token = mySharedPreference.getSessionCookie();
        String maintoken = "";
        // 7 is the length of "__urqm=", so a session cookie "a=1; __urqm=XYZ; b=2" yields "XYZ".
        // Only the first occurrence is read.
        if (token.indexOf("__urqm=") != -1)
            maintoken = token.substring(token.indexOf("__urqm=") + 7).split(";")[0];
        if (maintoken.isEmpty())
            maintoken = mySharedPreference.getToken();
        // createInstance must run before the CookieSyncManager.getInstance() call at the end,
        // which throws otherwise.
        CookieSyncManager.createInstance(web_detail.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The cookie is written for this url only, so call this before the WebView loads that url
        // for the request to carry it.
        cookieManager.setCookie(url, "__urqm=" + maintoken);
         CookieSyncManager.getInstance().sync();
    }


    /**
     * Initial scale 1 with a wide viewport shows the page zoomed out to fit the view width. Pinch
     * zoom works without on-screen controls, and LOAD_NO_CACHE sends every load to the network.
     */
    public void setWebSettings(WebView myWebView) {
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setInitialScale(1);
        WebSettings settings = myWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        myWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        myWebView.setScrollbarFadingEnabled(false);
        myWebView.setPadding(10, 10, 10, 10);
        myWebView.setWebChromeClient(new WebChromeClient());
    }


    /**
     * Sends fixed options (distance 25, page 1, up to 150 results, checkBookmarks=true) plus the
     * caller's category and position. A null lat or lng is appended as the text "null" by
     * String.valueOf.
     */
    public LiveData<Resource<MoglSearchResponse>> getMoglSearchData(String accessToken, String mCategory, Double lat, Double lng) {

        StringBuffer mBodyParams = new StringBuffer();

        mBodyParams.append("access_token=").
                append(accessToken)
                .append("&distance=25").append("&page=1")
                .append("&numResults=150")
                .append("&checkBookmarks=true")
                .append("&categories=").append(mCategory)
                .append("&lat=").append(String.valueOf(lat))
                .append("&long=").append(String.valueOf(lng));


        return homeRepository.getMoglSearchApi(mBodyParams.toString());

    }

    /**
     * The venue id goes into the URL path and the token into the form body. This shares
     * getMoglFavApi and the response type with getMoglUnFavData.
     */
    public LiveData<Resource<MoglSearchResponse>> getMoglFavData(String accessToken, String id) {

        StringBuffer mBodyParams = new StringBuffer();

        mBodyParams.append("access_token=").
                append(accessToken).append("&appid=")
                .append("YOUR_MOGL_APP_ID").append("&appversion=")
                .append("2");


        String mUrl = Configuration.url("https://www.mogl.com/api/v2/venues/" +
                id + "/bookmark?client_id=YOUR_MOGL_CLIENT_ID");

        return homeRepository.getMoglFavApi(mUrl, mBodyParams.toString());

    }

    public LiveData<Resource<MoglSearchResponse>> getMoglUnFavData(String accessToken, String id) {

        StringBuffer mBodyParams = new StringBuffer();

        mBodyParams.append("access_token=").
                append(accessToken).append("&appid=")
                .append("YOUR_MOGL_APP_ID").append("&appversion=")
                .append("2");


        // Only this path segment, removeBookmark instead of bookmark, differs from getMoglFavData.
        String mUrl = Configuration.url("https://www.mogl.com/api/v2/venues/" +
                id + "/removeBookmark?client_id=YOUR_MOGL_CLIENT_ID");

        return homeRepository.getMoglFavApi(mUrl, mBodyParams.toString());

    }


    /**
     * Only the access token is sent, and the result is an offers list rather than a search
     * response.
     */
    public LiveData<Resource<MoglOffersListModel>> getMoglActivatedOffers(String accessToken) {

        StringBuffer mBodyParams = new StringBuffer();

        mBodyParams.append("access_token=").
                append(accessToken);

        return homeRepository.getMoglOffersResponseApi(mBodyParams.toString());

    }


    // Shifts venues that share the same coordinates by a random offset so they don't overlap.
    public void FliterResponse(MoglSearchResponse mResponse) {
        // Only venue i is moved, and each move starts again from its original lat and lng, so with
        // several matches the last one decides its final offset. In a group of three venues at one
        // point, indexes 0 and 1 move and index 2 keeps its place.
        int i = 0;
        // The size is read once, so the list must not change length while this loop runs.
        for (int length = mResponse.getResponse().getResults().getResults().size(); i < length; i++) {
            Double lat = mResponse.getResponse().getResults().getResults().get(i).getLatitude();
            Double lng = mResponse.getResponse().getResults().getResults().get(i).getLongitude();
            for (int j = i + 1; j < length; j++) {
                Double lat1 = mResponse.getResponse().getResults().getResults().get(j).getLatitude();
                Double lng1 = mResponse.getResponse().getResults().getResults().get(j).getLongitude();
                if (lat != null && lat.equals(lat1) && lng != null && lng.equals(lng1)) {
                    // Latitude drops by 0.22 to 0.995 and longitude by 0.42 to 0.7654, so a moved
                    // point always has lower values on both axes than the original.
                    mResponse.getResponse().getResults().getResults().get(i).setLatitude(lat - getRandomNumber(0.22, 0.995));
                    mResponse.getResponse().getResults().getResults().get(i).setLongitude(lng - getRandomNumber(0.42, 0.7654));
                }
            }
        }

    }

    /**
     * nextDouble lies in [0, 1), so the result lies in [min, max). For example, min 0.22, max
     * 0.995 and a draw of 0.5 give 0.6075. A new Random is created on every call.
     */
    private Double getRandomNumber(Double min, Double max) {
        Random random = new Random();
        return min + (max - min) * random.nextDouble();
    }


    // Sets each venue's discount and status label; an active reward's end time (HHMM) becomes a 12-hour time.
    public void setResultCustom(MoglSearchResponse mResponse) {

        for (int i = 0; i < mResponse.getResponse().getResults().getResults().size(); i++) {
            Result result = mResponse.getResponse().getResults().getResults().get(i);


            // Read here but applied after the reward loop, so a closed venue shows "CLOSED" while
            // keeping the discount already chosen.
            Boolean closed = result.getClosed();
            String times = "CASH BACK";
            int disCount = 0;
            // The first active reward decides disCount and times, and no later reward overwrites
            // them. With no active reward, they are the default discount and "CASH BACK".
            for (int j = 0; j < result.getRewards().size(); j++) {

                if (result.getRewards().get(j).getActive().equals(true)) {

                    // intValue() drops any fractional part of the discount.
                    disCount = result.getRewards().get(j).getDiscount().intValue();
                    // endsAt is read as HHMM; values under 100 are just after midnight. getActive()
                    // must not be null.
                    int endt = result.getRewards().get(j).getEndsAt();

                    String endText = String.valueOf(endt);
                    // 1530 becomes 330 and is shown as "3:30 PM". 2230 becomes 1030 and is shown
                    // as "10:30 PM".
                    if (endt >= 1300 && endt < 2400) {
                        endt = endt - 1200;
                        String shiftedText = String.valueOf(endt);
                        times = shiftedText.substring(0, shiftedText.length() - 2) + ":" + shiftedText.substring(shiftedText.length() - 2) + " PM";
                    } else if (endt >= 1200 && endt < 1300) {
                        times = endText.substring(0, 2) + ":" + endText.substring(2, 4) + " PM";
                    } else if (endt >= 2400) {
                        endt = endt - 1200;
                        String shiftedText = String.valueOf(endt);
                        times = shiftedText.substring(0, 2) + ":" + shiftedText.substring(2, 4) + " AM";
                    } else if (endt >= 1000 && endt < 1200) {
                        times = endText.substring(0, 2) + ":" + endText.substring(2, 4) + " AM";
                    } else if (endt < 100) {
                        times = "12:" + (endt < 10 ? "0" : "") + endt + " AM";
                    } else {
                        times = endText.substring(0, 1) + ":" + endText.substring(1, 3) + " AM";
                    }
                    break;

                } else {
                    disCount = result.getDefaultDiscount().intValue();
                    times = "CASH BACK";
                }

            }
            if (closed) {
                times = "CLOSED";
            }
            // With no rewards the loop body never runs, so this is the only place that sets the
            // default discount; without it disCount would stay 0.
            if (result.getRewards().isEmpty()) {
                disCount = result.getDefaultDiscount().intValue();
            }

            result.setDiscountPercent(disCount);
            result.setvStatus(times);

        }


    }


    /**
     * commit() writes before returning, on the calling thread, and its boolean result is not
     * checked.
     */
    public void setTimeNotLogin(Context mContext, String time) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("TIME_NOT_LOGIN", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("time_not_login", time);
        editor.commit();
    }

    /**
     * Returns null when setTimeNotLogin has never stored a value in the TIME_NOT_LOGIN file.
     */
    public String getTimeNotLogin(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("TIME_NOT_LOGIN", Context.MODE_PRIVATE);
        return sharedPreferences.getString("time_not_login", null);
    }

    MutableLiveData<Boolean> isCusinie;

    /**
     * LiveData.setValue must be called on the main thread. The same holds for every setter below
     * that posts a value.
     */
    public void setIsCusinie(Boolean value) {
        this.isCusinie.setValue(value);
    }

    public MutableLiveData<Boolean> getIsCusinie() {
        return isCusinie;
    }

    public void setLatLng(UpdateLatLong updateLatLong){
        latLongMutableLiveData.setValue(updateLatLong);
    }
    public MutableLiveData<UpdateLatLong> getLatLong(){
        return this.latLongMutableLiveData;
    }

    public void setResponse(MoglSearchResponse response) {
        this.response.setValue(response);
    }

    public MutableLiveData<MoglSearchResponse> getResponse() {
        return this.response;
    }

    public void setUpdateTitle(UserVaildation value){
        this.updateTitle.setValue(value);
    }
    public MutableLiveData<UserVaildation> getUpdateTitle(){
        return this.updateTitle;
    }
    /**
     * Used only by updateLocation. Updates are requested about every 10 seconds, but faster fixes
     * from other sources are accepted down to 2 seconds apart.
     */
    private long UPDATE_INTERVAL = 10000;  // 10 seconds
    private long FASTEST_INTERVAL = 2000; // 2 seconds
    private LocationRequest mLocationRequest;

    /**
     * Set to true by updateLocation's callback when a fix arrives. Nothing in this class sets it
     * back to false.
     */
    MutableLiveData<Boolean> uplocation;

    /**
     * Replaces the LiveData object itself, so observers attached to the previous object miss
     * values that updateLocation posts afterwards.
     */
    public void setUplocation(MutableLiveData<Boolean> uplocation) {
        this.uplocation = uplocation;
    }

    public MutableLiveData<Boolean> getUplocation() {
        return uplocation;
    }

    /**
     * Returns silently when neither fine nor coarse location permission is granted. It never asks
     * for permission.
     */
    public void updateLocation(Context mContext){
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return ;
        }
        mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        builder.build();
        final FusedLocationProviderClient providerClient = LocationServices.getFusedLocationProviderClient(mContext);
        // The callback runs on the calling thread's Looper. It calls setValue, so this method has
        // to be called from the main thread.
        providerClient.requestLocationUpdates(mLocationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult.getLastLocation() != null) {
                    uplocation.setValue(true);
                    // Unregistering on the first non-null fix turns the request into a one-shot
                    // signal instead of a continuing stream.
                    providerClient.removeLocationUpdates(this);
                }
            }
        },Looper.myLooper());
    }


    /**
     * Location services are checked before the network, so when both are off only the location
     * dialog appears. It returns true only when both checks pass.
     */
    public boolean getLocationNetWork(Activity mActivity) {
        Activity mContext = mActivity;
        if (!mySettings.checkGPSAndLocationServices(mContext)) {
            customDialogs.LocationalertCustomText(mContext);
            return false;
        } else {
            if (!mySettings.isNetworkAvailable(mContext)) {
                customDialogs.ShowOkDialog(mContext, "Network Unavailable - Unable to Load");
                return false;
            }
            return true;
        }
    }
    /**
     * Does nothing when no view in the activity has focus, because the window token comes from the
     * focused view.
     */
    public void HiddenKeyBoard(Activity mActivity) {
        View view = mActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
