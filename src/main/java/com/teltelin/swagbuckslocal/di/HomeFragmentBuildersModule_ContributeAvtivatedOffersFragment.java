/*
 * Declares an AndroidInjector subcomponent for AvtivatedOffersFragment with an abstract Builder,
 * and binds that Builder as an AndroidInjector.Factory for Fragment types.
 */
package com.teltelin.swagbuckslocal.di;

import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.ui.home.fragments.AvtivatedOffersFragment;

import dagger.android.AndroidInjector;

public abstract class HomeFragmentBuildersModule_ContributeAvtivatedOffersFragment {
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AvtivatedOffersFragmentSubcomponent.Builder builder);

    /**
     * The private constructor means the class is never instantiated; it is used only for its
     * declarations.
     */
    private HomeFragmentBuildersModule_ContributeAvtivatedOffersFragment() {
    }

    public interface AvtivatedOffersFragmentSubcomponent extends AndroidInjector<AvtivatedOffersFragment> {
        public static abstract class Builder extends AndroidInjector.Builder<AvtivatedOffersFragment> {
        }
    }
}
