/*
 * At startup, onCreate first lets AppInjector fill the four injector fields, then starts the push
 * library, then registers one receiver for both location-provider and connectivity changes. The
 * four getters only return those fields. Dagger's Android support calls the getters when an
 * activity, fragment, service or receiver injects itself, so they return usable injectors only
 * after onCreate has run init.
 */
package com.teltelin.swagbuckslocal.application;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.teltelin.swagbuckslocal.di.AppInjector;
import com.teltelin.swagbuckslocal.utils.ProviderChangeReceiver;
import com.urbanairship.Autopilot;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.HasServiceInjector;

/**
 * Injected by AppInjector; hands the injectors to activities, fragments, services and receivers.
 * It also passes location-provider and connectivity changes on as local "GPS" and "NETWORK"
 * broadcasts.
 */
public class SBLocalApplication extends Application implements HasActivityInjector, HasFragmentInjector,
        HasServiceInjector, HasBroadcastReceiverInjector {

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    DispatchingAndroidInjector<Service> serviceInjector;
    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come first, because the getters below return null until the fields are filled.
        AppInjector.init(this);
        // the push service runs the autopilot that the manifest names
        Autopilot.automaticTakeOff(this);
        IntentFilter filter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered on the application, so it stays for the life of the process
        // and is not unregistered here. The filter carries both actions, so this one receiver gets
        // both kinds of intent.
        registerReceiver(new ProviderChangeReceiver(), filter);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return broadcastReceiverInjector;
    }
}
