/*
 * Declares an AndroidInjector subcomponent for LocationItemsfragment with an abstract Builder, and
 * binds that Builder as an AndroidInjector.Factory for Fragment types.
 */
package com.teltelin.swagbuckslocal.di;

import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.ui.home.fragments.LocationItemsfragment;

import dagger.android.AndroidInjector;

public abstract class HomeFragmentBuildersModule_ContributeLocationItemsfragment {
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LocationItemsfragmentSubcomponent.Builder builder);

    /**
     * The private constructor means the class is never instantiated; it is used only for its
     * declarations.
     */
    private HomeFragmentBuildersModule_ContributeLocationItemsfragment() {
    }

    public interface LocationItemsfragmentSubcomponent extends AndroidInjector<LocationItemsfragment> {
        public static abstract class Builder extends AndroidInjector.Builder<LocationItemsfragment> {
        }
    }
}
