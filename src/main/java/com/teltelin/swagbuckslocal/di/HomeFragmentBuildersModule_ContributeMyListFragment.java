/*
 * Declares an AndroidInjector subcomponent for MyListFragment with an abstract Builder, and binds
 * that Builder as an AndroidInjector.Factory for Fragment types.
 */
package com.teltelin.swagbuckslocal.di;

import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.ui.home.fragments.MyListFragment;

import dagger.android.AndroidInjector;

public abstract class HomeFragmentBuildersModule_ContributeMyListFragment {
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyListFragmentSubcomponent.Builder builder);

    /**
     * The private constructor means the class is never instantiated.
     */
    private HomeFragmentBuildersModule_ContributeMyListFragment() {
    }

    public interface MyListFragmentSubcomponent extends AndroidInjector<MyListFragment> {
        public static abstract class Builder extends AndroidInjector.Builder<MyListFragment> {
        }
    }
}
