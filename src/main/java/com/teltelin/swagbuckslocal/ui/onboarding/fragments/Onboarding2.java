package com.teltelin.swagbuckslocal.ui.onboarding.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.ui.BaseFragment;

public class Onboarding2 extends BaseFragment {
    public static Onboarding2 newInstance() {
        Onboarding2 fragment = new Onboarding2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_onboarding2, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
