/*
 * Declares an AndroidInjector subcomponent for ActivityFragment with an abstract Builder, and
 * binds that Builder as an AndroidInjector.Factory for Fragment types.
 */
package com.teltelin.swagbuckslocal.di;

import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.ui.home.fragments.ActivityFragment;

import dagger.android.AndroidInjector;

public abstract class HomeFragmentBuildersModule_ContributeActivityFragment {
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ActivityFragmentSubcomponent.Builder builder);

    /**
     * The private constructor means the class is never instantiated; it is used only for its
     * declarations.
     */
    private HomeFragmentBuildersModule_ContributeActivityFragment() {
    }

    public interface ActivityFragmentSubcomponent extends AndroidInjector<ActivityFragment> {
        public static abstract class Builder extends AndroidInjector.Builder<ActivityFragment> {
        }
    }
}
