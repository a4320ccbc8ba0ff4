/*
 * Serves the splash screen in two ways: it forwards a settings request to the injected
 * SettingsRepository and hands back that repository's LiveData of Resource, and it checks fine
 * location permission for an activity, asking for it when it is missing.
 */
package com.teltelin.swagbuckslocal.viewModel.splash;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.teltelin.swagbuckslocal.pojo.SettingsResponsePojo;
import com.teltelin.swagbuckslocal.repository.settings.SettingsRepository;
import com.teltelin.swagbuckslocal.vo.Resource;

public class SplashViewModel extends ViewModel {
    /**
     * Request code given to requestPermissions, so that the activity's permission result callback
     * can tell which request it is answering.
     */
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 123;
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 346;
    private SettingsRepository repository;


    public SplashViewModel(SettingsRepository repository) {
        this.repository=repository;
    }

    public LiveData<Resource<SettingsResponsePojo>> getSettingData(){
        StringBuffer loginToken=new StringBuffer();

        return repository.getSettingsApi(loginToken.toString());
    }

    public boolean isLocationPermission(Activity activity) {

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // The request is asynchronous: the user's answer arrives later in the activity's
            // onRequestPermissionsResult with code 123, so false means "asked", not "denied".
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);

            return false;
        } else {
            return true;
        }
    }


}
