/*
 * Decides where the app goes after launch, after location permission, GPS and network are in
 * place. initSettings is the single entry to the flow; initUI, the "GPS" broadcast receiver, the
 * permission result and any activity result all call it again. It then fetches settings through
 * SplashViewModel's LiveData and stores the update code and supported countries in preferences. An
 * update code other than "0" opens UpdateActivity; otherwise HandingScreen opens Home or Login. A
 * timeout error retries the fetch, and any other error closes the splash after a dialog.
 */
package com.teltelin.swagbuckslocal.ui.splash;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.pojo.SettingsResponsePojo;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity;
import com.teltelin.swagbuckslocal.ui.home.interfaces.CallBackOkevent;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;
import com.teltelin.swagbuckslocal.ui.updates.UpdateActivity;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.splash.SplashViewModel;
import com.teltelin.swagbuckslocal.vo.Resource;
import com.teltelin.swagbuckslocal.vo.Status;
import com.urbanairship.UAirship;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {


    @Inject
    MySharedPreference mySharedPreference;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    SplashViewModel splashViewModel;
    @Inject
    CustomDialogs customDialogs;
    @Inject
    MySettings mySettings;
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 123;

    @Override
    public void initUI(ViewDataBinding viewDataBinding) {
        // Registered first so a "GPS" broadcast can restart the flow while the splash is showing;
        // onDestroy unregisters the same receiver.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(
                receiver, new IntentFilter("GPS"));

        splashViewModel= ViewModelProviders.of(this,viewModelFactory).get(SplashViewModel.class);
        // Stored coordinates are reset to 0.0 on every splash launch.
        mySharedPreference.setLatValue(0.0);
        mySharedPreference.setLngValue(0.0);
        // Any extras mark this launch with isUrban and keep "mess" and "weblink", which
        // HandingScreen passes on. Both branches continue into initSettings.
        if(getIntent() !=null && getIntent().getExtras() !=null) {
            isUrban=true;
            urban_mess=getIntent().getExtras().getString("mess");
            webLink=getIntent().getExtras().getString("weblink");
            initSettings();
        }
        else
            initSettings();



    }


    /**
     * On a "GPS" broadcast it checks GPS again: when it is on, the location dialog is hidden and
     * initSettings runs again; when it is off, the alert is shown again.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if(mySettings.checkGPSAndLocationServices(SplashActivity.this))
            {
                customDialogs.HiddenLocationDialogs();
                initSettings();
            }
            else
                customDialogs.LocationalertCustomText(SplashActivity.this);
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }
    int recalltry=2;
    /**
     * Each step gates the next: permission, then GPS, then the network call. With no permission it
     * does nothing; onRequestPermissionsResult calls it again after a grant.
     */
    private void initSettings()
    {
        if(splashViewModel.isLocationPermission(this))
        {

            if(mySettings.checkGPSAndLocationServices(this)) {
                setSettingsApi();

            }
            else
                customDialogs.LocationalertCustomText(this);
        }




    }




    /**
     * Network availability is checked before observing, so the fetch is only started when there is
     * a connection.
     */
    private void setSettingsApi()
    {
        if(mySettings.isNetworkAvailable(getApplicationContext()))
        {



                // The observer is bound to this activity's lifecycle, so callbacks stop once it is
                // destroyed.
                splashViewModel.getSettingData().observe(this, new Observer<Resource<SettingsResponsePojo>>() {
                    @Override
                    public void onChanged(Resource<SettingsResponsePojo> settingsResponsePojoResource) {
                            // Each re-run of the settings flow adds an observer; only the first
                            // answer routes, and a finishing splash ignores the rest.
                            if (isFinishing()) return;

                            if (settingsResponsePojoResource.data != null && settingsResponsePojoResource.status == Status.SUCCESS) {
                                String code = settingsResponsePojoResource.data.getMessage().getXX_APP_UPDATE();
                                String coutry = settingsResponsePojoResource.data.getMessage().getVIDEO_SUPPORTED_COUNTRY_CODES();
                                // The preference keys come from string resources, so the reader of
                                // these values must use the same resource strings.
                                mySharedPreference.setLocale(getString(R.string.UPGRADE_CODE), code);
                                mySharedPreference.setLocale(getString(R.string.SUPPORT_COUNTRY), coutry);
                                //0-> Most upto date
                                if (code.equalsIgnoreCase("0")) {
                                    //GOTO Home
                                    HandingScreen();
                                } else {
                                    //goto update screen
                                    Intent mIntent = new Intent(SplashActivity.this, UpdateActivity.class);
                                    // The raw code goes to UpdateActivity under "TYPE"; for
                                    // example, code "2" opens UpdateActivity with TYPE "2", and
                                    // the splash then finishes.
                                    mIntent.putExtra("TYPE", code);

                                    startActivity(mIntent);
                                    finish();
                                }
                            } else if (settingsResponsePojoResource.status == Status.ERROR) {
                                // This activity's observers are removed from getSettingData()
                                // before it retries or shows the dialog.
                                splashViewModel.getSettingData().removeObservers(SplashActivity.this);
                                // A message containing "timeout", such as "connect timeout", calls
                                // setSettingsApi again, which checks the network again and
                                // observes afresh. Any other error shows a dialog whose OK closes
                                // the splash.
                                if (settingsResponsePojoResource.message.indexOf("timeout") != -1) {
                                    setSettingsApi();

                                } else {
                                    customDialogs.ShowOkDialog(SplashActivity.this, "some error occurred please try again.", new CallBackOkevent() {
                                        @Override
                                        public void OkEvent() {
                                            finish();
                                        }
                                    });

                                }
                            }
                        }


                });


        }
        else
        {
            // Without a network the splash cannot route, so the dialog's OK finishes it.
            customDialogs.ShowOkDialog(this, "Network Unavailable - Unable to Load", new CallBackOkevent() {
                @Override
                public void OkEvent() {
                    finish();
                }
            });


        }



    }
    boolean isUrban=false;
    private String urban_mess=null;
    private String webLink=null;
    /**
     * Both branches forward the same three extras, but only when isUrban is set. The keys are
     * renamed on the way: incoming "mess" becomes "msg" and "weblink" becomes "webLink".
     */
    private void HandingScreen() {

        if (mySettings.isLogin(getApplicationContext())) {
            Intent mIntent = new Intent(SplashActivity.this, HomeActivity.class);
            if(isUrban) {
                mIntent.putExtra("isUrban", isUrban);
                mIntent.putExtra("msg", urban_mess);
                mIntent.putExtra("webLink", webLink);
            }
            startActivity(mIntent);
            finish();
        } else {
            Intent mIntent = new Intent(SplashActivity.this, LoginActivity.class);
            if(isUrban) {
                mIntent.putExtra("isUrban", isUrban);
                mIntent.putExtra("msg", urban_mess);
                mIntent.putExtra("webLink", webLink);
            }
            startActivity(mIntent);
            finish();
        }
    }




    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            // A grant reruns initSettings and then asks UAirship for a single location fix. A
            // denial, or an empty result array, closes the splash.
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    initSettings();
                    UAirship.shared().getLocationManager().requestSingleLocation();
                } else {

                    finish();

                }
                return;
            }
            default:
                // Request codes other than 123 go to the base class unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for every activity result, whatever the request or result code, so coming back
        // from any screen checks GPS again.
        if(mySettings.checkGPSAndLocationServices(this))
            initSettings();
        else
            customDialogs.LocationalertCustomText(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
    }
}
