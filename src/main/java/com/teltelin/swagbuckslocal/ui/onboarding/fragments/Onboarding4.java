/*
 * Inflates fragment_onboarding4 as a plain page of the onboarding tour with no state or listeners;
 * attachToRoot is false because the hosting pager adds the returned view.
 */
package com.teltelin.swagbuckslocal.ui.onboarding.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.ui.BaseFragment;

public class Onboarding4 extends BaseFragment {
    public static Onboarding4 newInstance() {
        return new Onboarding4();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding4, container, false);
    }
}
