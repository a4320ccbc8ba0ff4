/*
 * Declares an AndroidInjector subcomponent for MyCardFragment with an abstract Builder, and binds
 * that Builder as an AndroidInjector.Factory for Fragment types.
 */
package com.teltelin.swagbuckslocal.di;

import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.ui.home.fragments.MyCardFragment;

import dagger.android.AndroidInjector;

public abstract class HomeFragmentBuildersModule_ContributeMyCardFragment {
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyCardFragmentSubcomponent.Builder builder);

    /**
     * The private constructor means the class is never instantiated.
     */
    private HomeFragmentBuildersModule_ContributeMyCardFragment() {
    }

    public interface MyCardFragmentSubcomponent extends AndroidInjector<MyCardFragment> {
        public static abstract class Builder extends AndroidInjector.Builder<MyCardFragment> {
        }
    }
}
