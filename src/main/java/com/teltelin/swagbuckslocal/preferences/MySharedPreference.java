/*
 * Stores app settings and session values as key-value pairs in Android SharedPreferences, spread
 * over four named private files plus the default preferences file. Each method reopens its file by
 * name through the application context, so the object caches nothing but the default-preferences
 * reference in _preferences. Getters fall back to "" for strings and 0 for numbers when a key is
 * absent. All writes use commit() except DeleteAll, which uses apply(). DeleteAll empties only the
 * user file and the default file; the lat/lon, cuisine and locale files keep their entries.
 */
package com.teltelin.swagbuckslocal.preferences;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.teltelin.swagbuckslocal.R;

public class MySharedPreference {

    /**
     * This key is written and read only in the default preferences file, never in
     * SHARED_PREF_NAME_USER, so getStringValue(SESSION_COOKIE) will not find the cookie.
     */
    public static final String SESSION_COOKIE = "__urqm";
    public static final String SHARED_PREF_NAME_USER = "com.teltelin.swagbuckslocal.user_shared_pref";
    public static final String SHARED_PREF_SEARCH = "com.teltelin.swagbuckslocal.search_loc";
    public static final String SHARED_PREF_CUISINE = "com.teltelin.swagbuckslocal.cuisine";
    public static final String SHARED_PREF_HERE_LAT_LON = "com.teltelin.swagbuckslocal.here_lat_lon";
    public static final String SHARED_PREF_LOCALE="com.teltelin.swagbuckslocal.locale";
    /**
     * getToken reads this key from the user file, so it returns whatever setStringKeyandValue
     * stored under TOKEN.
     */
    public static final String TOKEN = "__TOKEN";

    /**
     * This field is reassigned to the default preferences on every cookie call and in DeleteAll,
     * so its earlier value is never relied on.
     */
    private SharedPreferences _preferences;

    Context context;

    public MySharedPreference(Application application) {
        // Keeping the application context means this object outlives no Activity and can be shared
        // widely.
        context = application.getApplicationContext();
    }

    public void setStringKeyandValue(String key, String Value) {
        // commit() writes synchronously and blocks the calling thread until the disk write finishes.
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_NAME_USER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, Value);
        editor.commit();
    }

    public String getStringValue(String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_NAME_USER, Context.MODE_PRIVATE);
        // An absent key and a stored empty string both come back as "", so callers cannot tell
        // them apart.
        return sharedPref.getString(key, "");
    }

    public void setLongValue(String key, long longValue) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_NAME_USER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(key, longValue);
        editor.commit();

    }

    public long getLongValue(String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_NAME_USER, Context.MODE_PRIVATE);
        // The long and int methods share the user file, so reading a key with the wrong type
        // throws ClassCastException; an absent key gives 0.
        return sharedPref.getLong(key, 0);
    }

    public void setIntKeyandValue(String key, int Value) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_NAME_USER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, Value);
        editor.commit();
    }

    public int getIntValue(String key) {
        int intValue = 0;
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_NAME_USER, Context.MODE_PRIVATE);
        intValue = sharedPref.getInt(key, 0);

        return intValue;
    }

    /**
     * Unlike the other string setters, this writes to the default preferences file.
     */
    public void setCookiesValue(String Value) {

        // Access the device's key-value storage
        _preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

        // Open the shared preferences editor for writing
        SharedPreferences.Editor editor = _preferences.edit();

        // Store the key-value pairs
        editor.putString(SESSION_COOKIE, Value);

        // Apply the changes
        editor.commit();
    }

    public String getSessionCookie() {
        String cookie = "";
        _preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        cookie = _preferences.getString(SESSION_COOKIE, "");
        return cookie;
    }

    /**
     * apply() clears memory at once but writes to disk in the background. Cuisine, locale and
     * lat/lon values survive this call.
     */
    public void DeleteAll() {
        SharedPreferences prefs =  context.getSharedPreferences(SHARED_PREF_NAME_USER, Context.MODE_PRIVATE);
        _preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();
        SharedPreferences.Editor defaultEditor = _preferences.edit();
        defaultEditor.clear().apply();
        editor.clear().apply();
        
    }

    /**
     * The double is narrowed to float, which keeps about seven significant digits, so 37.7749295
     * reads back off by up to about 0.000002. A null argument throws NullPointerException on
     * floatValue().
     */
    public void setLatValue(Double latValue) {
        Float latFloat = latValue.floatValue();
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_HERE_LAT_LON, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putFloat(context.getString(R.string.HERE_LAT), latFloat);
        editor.commit();

    }

    public Double getLat() {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_HERE_LAT_LON, Context.MODE_PRIVATE);
        // The key comes from a string resource and must match setLatValue's. A missing value reads
        // as 0.0, the same as a stored latitude of zero.
        return (double) sharedPref.getFloat(context.getString(R.string.HERE_LAT), 0);

    }

    public void setLngValue(Double lngValue) {
        Float lngFloat = lngValue.floatValue();
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_HERE_LAT_LON, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putFloat(context.getString(R.string.HERE_LON), lngFloat);
        editor.commit();

    }

    public Double getLng() {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_HERE_LAT_LON, Context.MODE_PRIVATE);
        return (double) sharedPref.getFloat(context.getString(R.string.HERE_LON), 0);

    }

    /**
     * The key is fixed to the HERE_NAME resource string, so getCuisineValue finds this value only
     * when given that same string.
     */
    public void setCuisine(String cuise) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_CUISINE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(context.getString(R.string.HERE_NAME), cuise);
        editor.commit();
    }

    public String getCuisineValue(String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_CUISINE, Context.MODE_PRIVATE);
        return sharedPref.getString(key, "");
    }

    /**
     * Each locale value is stored under a key the caller chooses; getLocale needs the same key and
     * returns "" otherwise.
     */
    public void setLocale(String key,String locale) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_LOCALE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, locale);
        editor.commit();
    }

    public String getLocale(String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_LOCALE, Context.MODE_PRIVATE);
        return sharedPref.getString(key, "");
    }

    public String getToken() {
        SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_NAME_USER, Context.MODE_PRIVATE);
        return sharedPref.getString(TOKEN, "");
    }
}
