/*
 * Declares an AndroidInjector subcomponent for MapFragment with an abstract Builder, and binds
 * that Builder as an AndroidInjector.Factory for Fragment types.
 */
package com.teltelin.swagbuckslocal.di;

import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.ui.home.fragments.MapFragment;

import dagger.android.AndroidInjector;

public abstract class HomeFragmentBuildersModule_ContributeMapFragment {
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MapFragmentSubcomponent.Builder builder);

    /**
     * The private constructor means the class is never instantiated.
     */
    private HomeFragmentBuildersModule_ContributeMapFragment() {
    }

    public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
        public static abstract class Builder extends AndroidInjector.Builder<MapFragment> {
        }
    }
}
