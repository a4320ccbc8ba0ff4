/*
 * Supplies the invite carousel's three pages as fragments, one class per position.
 * FragmentStatePagerAdapter asks getItem for a page only when the pager needs it and may destroy
 * off-screen pages, keeping their saved state. The remaining overrides return the base class
 * values unchanged.
 */
package com.teltelin.swagbuckslocal.ui.invitefriends.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.teltelin.swagbuckslocal.ui.invitefriends.fragments.InviteFriendFragmentPart_three;
import com.teltelin.swagbuckslocal.ui.invitefriends.fragments.InviteFriendFragmentpart_one;
import com.teltelin.swagbuckslocal.ui.invitefriends.fragments.InviteFriendFragmentpart_two;

public class ImagesAdapter extends FragmentStatePagerAdapter {

    /**
     * Must equal the number of cases in getItem. A count of 4 would let position 3 reach default
     * and return null.
     */
    int COUNT = 3;


    public ImagesAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getCount() {
        return COUNT;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Fragment getItem(int position) {

        // Positions 0, 1 and 2 each map to one fragment class. The null arguments are ignored by
        // every newInstance.
        switch (position) {
            case 0:
                return InviteFriendFragmentpart_one.newInstance(null, null);
            case 1:
                return InviteFriendFragmentpart_two.newInstance(null, null);
            case 2:
                return InviteFriendFragmentPart_three.newInstance(null, null);

            default:
                return null;
        }

    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return super.getPageTitle(position);
    }

}
