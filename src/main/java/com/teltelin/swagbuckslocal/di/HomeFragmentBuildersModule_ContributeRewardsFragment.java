/*
 * Declares an AndroidInjector subcomponent for RewardsFragment with an abstract Builder, and binds
 * that Builder as an AndroidInjector.Factory for Fragment types.
 */
package com.teltelin.swagbuckslocal.di;

import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.ui.home.fragments.RewardsFragment;

import dagger.android.AndroidInjector;

public abstract class HomeFragmentBuildersModule_ContributeRewardsFragment {
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RewardsFragmentSubcomponent.Builder builder);

    /**
     * The private constructor means the class is never instantiated.
     */
    private HomeFragmentBuildersModule_ContributeRewardsFragment() {
    }

    public interface RewardsFragmentSubcomponent extends AndroidInjector<RewardsFragment> {
        public static abstract class Builder extends AndroidInjector.Builder<RewardsFragment> {
        }
    }
}
