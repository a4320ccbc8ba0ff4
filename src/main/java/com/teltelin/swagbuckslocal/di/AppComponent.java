/*
 * Component contract: a Builder takes the Application and builds the component, and inject fills
 * an SBLocalApplication.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Application;

import com.teltelin.swagbuckslocal.application.SBLocalApplication;

interface AppComponent {
    interface Builder {
        AppComponent.Builder application(Application application);

        AppComponent build();
    }

    void inject(SBLocalApplication sBLocalApplication);
}
