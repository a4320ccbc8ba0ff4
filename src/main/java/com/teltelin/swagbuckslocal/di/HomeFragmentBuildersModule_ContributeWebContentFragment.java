/*
 * Declares an AndroidInjector subcomponent for WebContentFragment with an abstract Builder, and
 * binds that Builder as an AndroidInjector.Factory for Fragment types.
 */
package com.teltelin.swagbuckslocal.di;

import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.ui.home.fragments.WebContentFragment;

import dagger.android.AndroidInjector;

public abstract class HomeFragmentBuildersModule_ContributeWebContentFragment {
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebContentFragmentSubcomponent.Builder builder);

    /**
     * The private constructor means the class is never instantiated; it is used only for its
     * declarations.
     */
    private HomeFragmentBuildersModule_ContributeWebContentFragment() {
    }

    public interface WebContentFragmentSubcomponent extends AndroidInjector<WebContentFragment> {
        public static abstract class Builder extends AndroidInjector.Builder<WebContentFragment> {
        }
    }
}
