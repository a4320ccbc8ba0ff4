/*
 * Supplies the five onboarding pages to the tour's pager and creates a fresh page fragment
 * whenever the pager needs one. As a state pager adapter, it can drop off-screen page fragments
 * and rebuild them later through getItem.
 */
package com.teltelin.swagbuckslocal.ui.onboarding.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding1;
import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding2;
import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding3;
import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding4;
import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding5;

public class OnboardingAdapter extends FragmentStatePagerAdapter {
    public OnboardingAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Titles, page width and item position all keep the base behaviour; these overrides add
     * nothing.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Cases 0 to 4 match getCount; any position outside that range returns null.
        switch (position) {
            case 0:
                return Onboarding1.newInstance();
            case 1:
                return Onboarding2.newInstance();
            case 2:
                return Onboarding3.newInstance();
            case 3:
                return Onboarding4.newInstance();
            case 4:
                return Onboarding5.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        // Must equal the number of cases handled in getItem.
        return 5;
    }
}
