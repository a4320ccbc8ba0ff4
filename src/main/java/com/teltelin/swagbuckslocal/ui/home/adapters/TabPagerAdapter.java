package com.teltelin.swagbuckslocal.ui.home.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.teltelin.swagbuckslocal.ui.home.fragments.AvtivatedOffersFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.MapFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.MyListFragment;

/**
 * The three Home tabs: the map, the list of the same merchants, and the activated offers.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Tab titles, in the order of the cases in getItem.
     */
    private static final String[] TITLES = {"Map", "List", "Offers"};

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return MapFragment.newInstance();
            case 1:
                return MyListFragment.newInstance();
            case 2:
                return AvtivatedOffersFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
