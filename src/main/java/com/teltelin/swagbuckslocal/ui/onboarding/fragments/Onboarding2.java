/*
 * Shows one static page of the onboarding tour from fragment_onboarding2, inflated with
 * attachToRoot false because the pager adds the view itself; BaseFragment injects members first.
 */
package com.teltelin.swagbuckslocal.ui.onboarding.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.ui.BaseFragment;

public class Onboarding2 extends BaseFragment {
    public static Onboarding2 newInstance() {
        return new Onboarding2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding2, container, false);
    }
}
