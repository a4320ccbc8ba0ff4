package com.teltelin.swagbuckslocal.utils;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;

import com.google.gson.Gson;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.pojo.GoogleAddressResponse;
import com.teltelin.swagbuckslocal.ui.home.interfaces.ClickHandler;

import io.fabric.sdk.android.services.concurrency.AsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

/**
 * Extends the Fabric AsyncTask, not android.os.AsyncTask, so execution follows that library's
 * class.
 */
public class GetLocationToAddress extends AsyncTask<Void, Void, String> {
    Double latitude, longitude;
    ClickHandler.GetCity getCity;
    Activity activity;

    public GetLocationToAddress(Activity activity, Double latitude, Double longitude, ClickHandler.GetCity getCity) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.getCity = getCity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Returns a display label made of several parts, not a bare city name.
        return getCityName(activity, latitude, longitude);
    }

    @Override
    protected void onPostExecute(String city) {
        super.onPostExecute(city);
        if (getCity != null) {
            getCity.getCity(city);
        }
    }

    /**
     * thsi function return address string as per lat long
     *
     * @param activity
     * @param latitude
     * @param longitude
     * @return
     */
    private String getCityName(Activity activity, Double latitude, Double longitude) {
        StringBuffer buffer = new StringBuffer();
        try {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            List<Address> address = geocoder.getFromLocation(latitude, longitude, 1);
            // An empty result list throws here, which sends control to the catch and the web
            // lookup.
            if (address.get(0).getSubLocality() != null) {
                buffer.append(address.get(0).getSubLocality() + ", ");
            }
            // Parts are appended with a trailing separator. For example, sub-locality "A",
            // locality "B" and postal code "123" give "A, B, 123", while "A" alone gives "A, ".
            if (address.get(0).getLocality() != null && !address.get(0).getLocality().isEmpty()) {
                buffer.append(address.get(0).getLocality());
                buffer.append(", ");
            }
            // The full address line is used only when neither sub-locality nor locality was added,
            // so it never repeats them, and it stands alone, since it already holds the postal code.
            if (address.get(0).getAddressLine(0) != null && buffer.toString().isEmpty()) {
                buffer.append("" + address.get(0).getAddressLine(0));
            } else if (address.get(0).getPostalCode() != null && !address.get(0).getPostalCode().isEmpty()) {
                buffer.append("" + address.get(0).getPostalCode());
            }
            return buffer.toString();
        } catch (Exception e) {
            // The web lookup returns a string on every path, so on failure the label becomes
            // "Swagbucks Local".
            buffer.append(getAddressGoogleUrl(latitude, longitude));

            if (buffer != null) {
                return buffer.toString();
            }
            return null;
        }
    }

    /**
     * As if address list is null or have some issue to getting address. hare we are getting address from google url
     * using Jsoup. Firstly we check given value is OK or something went wrong.
     * then it will give us Adderss component data in though we gettingAdrress.
     * Tha Address is Sub location and Locality
     *
     * @param latitude
     * @param longitude
     * @return
     */
    private String getAddressGoogleUrl(Double latitude, Double longitude) {
        StringBuffer buffer = new StringBuffer();
        try {
            Connection.Response res = null;
            res = Jsoup.connect(Configuration.url("https://maps.googleapis.com/maps/api/geocode/json?latlng=" + latitude + "," + longitude + "&sensor=true"))
                    .ignoreContentType(true)
                    .userAgent("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/535.21 (KHTML, like Gecko) Chrome/19.0.1042.0 Safari/535.21")
                    .timeout(50000)
                    .execute();
            Gson gson = new Gson();
            GoogleAddressResponse locationResponse = gson.fromJson(res.body(), GoogleAddressResponse.class);
            if (locationResponse.getStatus().equalsIgnoreCase("OK")) {
                ArrayList<GoogleAddressResponse.ResultsBean.AddressComponentsBean> components = locationResponse.getResults().get(0).getAddress_components();
                // Collects the short names of components typed sublocality_level_1 or locality, in
                // response order. A component carrying both types is added twice.
                for (int i = 0; i < components.size(); i++) {
                    ArrayList<String> types = components.get(i).getTypes();
                    for (int j = 0; j < types.size(); j++) {
                        if (types.get(j).equalsIgnoreCase("sublocality_level_1") || types.get(j).equalsIgnoreCase("locality")) {
                            buffer.append(components.get(i).getShort_name() + ", ");
                        }
                    }
                }
                // Removes only the last comma and keeps its trailing space, so "X, Y, " becomes
                // "X, Y ". With no match the index is -1, which throws and yields "Swagbucks
                // Local".
                buffer.deleteCharAt(buffer.lastIndexOf(","));
            } else {
                return "Swagbucks Local";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "Swagbucks Local";
        }
        return buffer.toString();
    }
}
