/*
 * A shared base for the app's screens. onCreate injects dependencies, applies window settings,
 * inflates the subclass layout with data binding and passes the binding to initUI, then locks the
 * screen to portrait and turns on Firebase Analytics. The activity serves its own
 * LifecycleRegistry as its lifecycle and wraps its base context with Calligraphy. Its two toolbar
 * helpers expect R.id.toolbar and R.id.toolbar_title in the layout. Subclasses supply getLayout
 * and initUI from BaseInterface and may override getNavigationClickListener for the home toolbar.
 */
package com.teltelin.swagbuckslocal.ui;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.di.Injectable;
import com.teltelin.swagbuckslocal.utils.MySettings;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity implements LifecycleOwner, Injectable, BaseInterface {
    LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    @Inject
    MySettings mySettings;
    FirebaseAnalytics mFirebaseAnalytics;
    private Toolbar mToolbarback = null;
    AppBarLayout barLayout;
    private TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that mySettings is already filled when setWindow
        // uses it just below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        mySettings.setWindow(this);
        // When getLayout returns 0, inflation and initUI are both skipped and the subclass must
        // set its own content.
        if (getLayout() != 0) {
            // Any exception from inflation or from initUI is printed and swallowed, so onCreate
            // still goes on to set the orientation and analytics.
            try {
                setContentView(getLayout());
                // initUI receives the binding returned by DataBindingUtil.setContentView, which
                // replaces the view set by the plain call just above.
                initUI(DataBindingUtil.setContentView(this, getLayout()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);


    }

    @NonNull
    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here lets Calligraphy apply its font handling to the views
        // this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    /**
     * Does nothing when the layout has no R.id.toolbar. Otherwise it shows title in toolbar_title
     * instead of the action bar's own title, and the back icon finishes this activity.
     */
    public void setToolbarBackButton(String title) {
        try {
            mToolbarback = findViewById(R.id.toolbar);
            if (mToolbarback != null) {
                mTitle = findViewById(R.id.toolbar_title);
                mTitle.setText(title);
                setSupportActionBar(mToolbarback);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                mToolbarback.setNavigationIcon(R.mipmap.ic_back);
                mToolbarback.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same toolbar setup as setToolbarBackButton but with the side-menu icon. It also keeps
     * bar_layout in barLayout, and the icon gets a click action only when a subclass returns a
     * listener from getNavigationClickListener.
     */
    public void setToolbarHome(String title) {
        try {
            mToolbarback = findViewById(R.id.toolbar);
            if (mToolbarback != null) {
                barLayout = findViewById(R.id.bar_layout);
                mTitle = findViewById(R.id.toolbar_title);
                mTitle.setText(title);
                setSupportActionBar(mToolbarback);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                mToolbarback.setNavigationIcon(R.mipmap.side_menu_icon);
                if(getNavigationClickListener()!=null)
                    mToolbarback.setNavigationOnClickListener(getNavigationClickListener());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * The default returns null, so the home toolbar icon has no click action.
     */
    protected View.OnClickListener getNavigationClickListener(){
        return null;
    }
}
