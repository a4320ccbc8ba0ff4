package com.teltelin.swagbuckslocal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.di.AppInjector;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

/**
 * This class is getting call or every Functionality we what to make one instance are like:
 * 1. MySettings s1 = new MySettings();
 * 2. MySettings s2 = new MySettings();
 * 3. MySettings s3 = new MySettings();
 * Same way if we declare many time make confuse and harm to our Default functionality.
 */
public class MySettings {


    /**
     * Set by MySettings_MembersInjector after construction. Methods that read preferences throw if
     * called before injection.
     */
    MySharedPreference mySharedPreference;

    /**
     * The package-private constructor means instances come through Dagger or from within this
     * package.
     */
    @Inject
    MySettings() {
    }
    /**
     * @param mActivity is recent activity which we are getting form activity class.
     * Colors the status and navigation bars black on Android 5.0 and above.
     */
    public void setWindow(Activity mActivity) {
        // LOLLIPOP is API 21, and the bar color setters do not exist below it, so older devices
        // keep their default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = mActivity.getWindow();
            // The translucent-status flag must be cleared and the bar-background flag set, or the
            // status bar color is not drawn.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(mActivity, R.color.black));
            window.setNavigationBarColor(ContextCompat.getColor(mActivity, R.color.black));
        }
    }

    /**
     * function is for making snakebar anywhere
     *
     * @param view is for root of our screen
     * @param msg  is for error or message passing
     */
    public void ShowSnakeBar(View view, String msg) {
        Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        View sbView = snackbar.getView();
        // Relies on the support library's snackbar_text id. The color is changed after show() has
        // been called.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
    }

    /**
     * This function check Gps and loaton service is on or not.
     * If on then it will return true or it will be false
     *
     * @return boolean true or false
     */
    public boolean checkGPSAndLocationServices(Activity activity) {
        // Any failure to reach the location service counts as disabled.
        try {
            LocationManager locationManager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            // Either the GPS provider or the network provider alone is enough.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public String getMemberId(Context context) {
        String member_id = mySharedPreference.getStringValue(context.getString(R.string.USER_MEMBER_ID_KEY));
        if (member_id.isEmpty()) {
            return "";
        } else {
            return member_id;
        }
    }

    /**
     * check pref have member id as null or not. if null is will be false then. 
     *
     * @param context
     * @return
     */
    public boolean isLogin(Context context) {
        // Counts as logged in when a member id is stored, whether or not a token is present.
        String member_id = mySharedPreference.getStringValue(context.getString(R.string.USER_MEMBER_ID_KEY));
        if (member_id.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * This function is use tio generating MD5
     *
     * @param text
     * @return
     */
    public String md5(final String text) {
        String digest = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input can hash differently
            // on different devices.
            messageDigest.update(text.getBytes());
            byte[] digestBytes = messageDigest.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digestBytes) {
                // Masking with 0xff maps negative bytes to 0–255, and the loop pads single digits,
                // so 0x0a becomes "0a". 16 bytes give 32 hex characters.
                String hex = Integer.toHexString(0xff & b);
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                stringBuilder.append(hex);
            }
            digest = stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // An empty string signals that MD5 is unavailable.
            digest = "";
        }
        return digest;
    }

    /**
     * Checking network is alat=ilable or not.
     *
     * @param context
     * @return
     */
    public boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // No active network counts as disconnected, and any exception also returns false.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null &&
                    activeNetwork.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean CountryCode(String countryCode, Context context) {
        boolean isSupport = false;
        String suppurtCountry = mySharedPreference.getLocale(context.getString(R.string.SUPPORT_COUNTRY));
        // The stored list is pipe-separated. For example, "AA|BB" matches "aa" or "BB", ignoring
        // case.
        String[] country = suppurtCountry.split("\\|");
        for (int i = 0; i < country.length; i++) {
            if (country[i].equalsIgnoreCase(countryCode)) {
                isSupport = true;
                break;
            }
        }
        return isSupport;
    }

    /**
     * If user is login then we will get token or if user is not login then it will
     * redirect user to login sceen.
     *
     * @param loginToken
     * @return
     */
    public StringBuffer getLoginToken(StringBuffer loginToken) {
        // With a token, "token=" and the token are appended to the caller's buffer. Without one,
        // the buffer comes back unchanged after the redirect.
        String token = mySharedPreference.getToken();
        if (!token.isEmpty()) {
            loginToken.append("token=");
            loginToken.append(token);
        } else {
            // Clears every stored preference before sending the user to LoginActivity.
            mySharedPreference.DeleteAll();
            Intent intent = new Intent(AppInjector.getCurrentActivity(), LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
            // return to signed-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            AppInjector.getCurrentActivity().startActivity(intent);
            AppInjector.getCurrentActivity().finish();
        }
        return loginToken;
    }
}
