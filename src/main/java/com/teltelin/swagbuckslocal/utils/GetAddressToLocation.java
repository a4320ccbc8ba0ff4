package com.teltelin.swagbuckslocal.utils;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.pojo.GoogleLocationResponse;
import com.teltelin.swagbuckslocal.ui.home.interfaces.ClickHandler;

import java.util.List;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

/**
 * This is a Asyn call for converting Address to Latitude and Longitude
 * This call get city full address  of location as parameter
 * below code give address and return List<Address>
 */
public class GetAddressToLocation extends AsyncTask<Void, Void, List<Address>> {

    Activity activity;
    /**
     * These stay null until the web lookup succeeds, and they are written from its background
     * thread.
     */
    Double lat, lng;
    ClickHandler.GetAddress callback;
    String address_query;

    /**
     * Class Constructor when get here data
     *
     * @param activity
     * @param address_query
     * @param callback
     */
    public GetAddressToLocation(Activity activity, String address_query, ClickHandler.GetAddress callback) {
        this.callback = callback;
        this.address_query = address_query;
        this.activity = activity;
    }
    @Override
    protected List<Address> doInBackground(Void... voids) {
        // Concatenating with "" turns a null query into the text "null" instead of throwing.
        return getLocationFromAddress("" + address_query);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(List<Address> addresses) {
        super.onPostExecute(addresses);
        // Without a callback, control also goes to the web lookup, even though its result then
        // reaches nobody.
        if (callback != null && addresses != null && addresses.size() != 0) {
            callback.getAddress(addresses);
        } else {
            // No usable Geocoder result, fall back to the web lookup
            getAddressGoogleUrl("" + address_query);
        }

    }

    /**
     * Here we getting latlng from address using Geocoder
     *
     * @param strAddress
     * @return
     */
    private List<Address> getLocationFromAddress(String strAddress) {

        // Returns null on any failure, including a missing geocoder backend. onPostExecute treats
        // null the same as an empty list.
        List<Address> address = null;
        try {
            // Asks the geocoder for at most 5 matches.
            Geocoder coder = new Geocoder(activity);

            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 5);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return address;
    }

    /**
     * if address list in null, here we are getting lat lng using Google url
     * we are using google url https://maps.googleapis.com/maps/api/geocode/json?address="+"&sensor=true
     *
     * @param PlaceName
     */
    private void getAddressGoogleUrl(String PlaceName) {
        final String place = PlaceName;
        // Runs on a plain thread, so getLatLng is called off the main thread, unlike getAddress,
        // which runs in onPostExecute.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuffer responseString = new StringBuffer();
                try {
                    Connection.Response res = null;
                    // The timeout of 50000 ms is 50 seconds.
                    res = Jsoup.connect(Configuration.url("https://maps.googleapis.com/maps/api/geocode/json?address=" + place + "&sensor=true"))
                            .ignoreContentType(true)
                            .userAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/535.21 (KHTML, like Gecko) Chrome/19.0.1042.0 Safari/535.21")
                            .timeout(50000)
                            .execute();
                    Gson gson = new Gson();
                    GoogleLocationResponse locationResponse = gson.fromJson(res.body(), GoogleLocationResponse.class);
                    // Any status other than OK, and any exception, reports 0.0, 0.0 to the
                    // callback.
                    if (locationResponse.getStatus().equalsIgnoreCase("OK")) {
                        /**
                         * Getting lat long here and getting back to callBack
                         */
                        lat = locationResponse.getResults().get(0).getGeometry().getLocation().getLat();
                        lng = locationResponse.getResults().get(0).getGeometry().getLocation().getLng();
                        if (callback != null) {
                            callback.getLatLng(lat, lng);
                        }
                    } else {
                        if (callback != null) {
                            callback.getLatLng(0.0, 0.0);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.getLatLng(0.0, 0.0);
                    }
                }

            }
        });
        thread.start();

    }
}
