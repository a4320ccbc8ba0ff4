/*
 * Supplies a view pager with one page fragment per search result. setData swaps the list but does
 * not notify the pager, so the caller triggers the refresh. Because getItemPosition answers
 * POSITION_NONE for every page, that refresh discards all existing pages, and getItem rebuilds
 * each one from the current list.
 */
package com.teltelin.swagbuckslocal.ui.home.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.teltelin.swagbuckslocal.pojo.moglsearch.Result;
import com.teltelin.swagbuckslocal.ui.home.fragments.LocationItemsfragment;

import java.util.List;

public class LocationItemsAdapter  extends FragmentStatePagerAdapter {

    private List<Result> results;

    public LocationItemsAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<Result> results){
        this.results =  results;
    }

    @Override
    public int getCount() {
        // A null list, as before setData is first called, counts as zero pages, so the pager asks
        // getItem for no position.
        return results==null?0:results.size();
    }

    @Override
    public Fragment getItem(int i) {
        LocationItemsfragment locationItemsfragment =  LocationItemsfragment.newInstance(null,null);
        locationItemsfragment.setResult(results.get(i));
        return locationItemsfragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
