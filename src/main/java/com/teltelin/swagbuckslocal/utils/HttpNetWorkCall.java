/*
 * Posts a form-encoded body to a base address plus a path on a background thread, then hands the
 * parsed SignupResponsePojo to a NetWorkCallback on the main thread. doInBackground calls hit,
 * which returns null for any non-200 status or exception. onPostExecute then sends a non-null
 * result to onSuccess and null to onFail. The type parameter T plays no part in the request or
 * parsing: the result is always a SignupResponsePojo.
 */
package com.teltelin.swagbuckslocal.utils;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.pojo.SignupResponsePojo;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpNetWorkCall<T> extends AsyncTask<Object, Void, SignupResponsePojo> {

    private String mBody = null;
    private String mUrl;
    private NetWorkCallback callback;

    public HttpNetWorkCall(String mUrl, String Body, NetWorkCallback callback) {
        this.mUrl = mUrl;
        this.callback = callback;
        this.mBody = Body;
    }

    @Override
    protected SignupResponsePojo doInBackground(Object[] objects) {
        // Any arguments passed to execute are ignored, because the body comes from the
        // constructor.
        return hit(mBody);

    }


    @Override
    protected void onPostExecute(SignupResponsePojo pojo) {
        super.onPostExecute(pojo);
        // A null result from a non-200 code, unparsable JSON or any exception reaches onFail.
        if (callback != null && pojo != null) {
            callback.onSuccess(pojo);
        } else if (callback != null) {
            callback.onFail();
        }
    }

    /**
     * This is getting data From server at that time dynamic use type class
     * will initialize data
     *
     * @param Body
     * @return
     */
    public SignupResponsePojo hit(String Body) {
        try {
            String response = null;
            // mUrl is joined straight onto the base address with no separator added, and the whole
            // string then passes through Configuration.url.
            URL url = new URL(Configuration.url("https://api.service.example" + mUrl));

            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            con.setRequestProperty("_appid", "YOUR_APP_ID");
            con.setRequestProperty("User-Agent", Configuration.UserAgent);
            con.setRequestMethod("POST");
            // With a null body nothing is written, but the request is still sent as a POST.
            if (Body != null) {
                OutputStreamWriter wr = new OutputStreamWriter(con.getOutputStream());
                wr.write(Body);
                wr.flush();
            }
            // Only an exact 200 is parsed, so another success code such as 201 yields null and
            // therefore onFail.
            if (con.getResponseCode() == 200) {
                InputStream is = new BufferedInputStream(con.getInputStream());
                response = getStringFromInputStream(is);
                Gson gson = new Gson();
                // Gson returns null for an empty response body, which also ends in onFail.
                return gson.fromJson(response, SignupResponsePojo.class);

            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Convert the {@link InputStream} into a String which contains the
     * whole JSON response from the server.
     */
    private static String getStringFromInputStream(InputStream is) {

        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();

        String line;
        try {

            // Lines are appended without their line breaks, so "{\n}" becomes "{}". A read error
            // is printed and whatever text was gathered before it is returned.
            br = new BufferedReader(new InputStreamReader(is));
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();

    }
}
