/*
 * Abstract module listing eight fragment types, with one abstract method each, no bodies and no
 * state.
 */
package com.teltelin.swagbuckslocal.di;

import com.teltelin.swagbuckslocal.ui.home.fragments.ActivityFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.AvtivatedOffersFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.LocationItemsfragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.MapFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.MyCardFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.MyListFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.RewardsFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.WebContentFragment;

public abstract class HomeFragmentBuildersModule {
    /**
     * Each method's name matches a HomeFragmentBuildersModule_Contribute class in this package
     * that declares the injector subcomponent for the same fragment type, for example
     * contributeMapFragment and HomeFragmentBuildersModule_ContributeMapFragment.
     */
    abstract MapFragment contributeMapFragment();

    abstract MyListFragment contributeMyListFragment();

    abstract ActivityFragment contributeActivityFragment();

    abstract AvtivatedOffersFragment contributeAvtivatedOffersFragment();

    abstract RewardsFragment contributeRewardsFragment();

    abstract MyCardFragment contributeMyCardFragment();

    abstract LocationItemsfragment contributeLocationItemsfragment();

    abstract WebContentFragment contributeWebContentFragment();

}
