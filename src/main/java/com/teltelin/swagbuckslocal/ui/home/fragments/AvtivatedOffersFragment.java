/*
 * Lists the offers the member has activated, fetched with a stored token, and shows a no-data view
 * when there are none. onActivityCreated gets an activity-scoped home view model and a
 * fragment-scoped card list model, prepares the recycler view and starts OffersList, which shows a
 * progress dialog and observes the offers request. HandlerResponse fills the list on a 200 code.
 * On 403 it calls UpdateToken, which fetches a new token for the member, stores it under the same
 * preference key and runs OffersList again. The retry counter limits this loop to two token
 * refreshes per fragment instance.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.FragmentAvtivatedOffersBinding;
import com.teltelin.swagbuckslocal.pojo.CardTokenModel;
import com.teltelin.swagbuckslocal.pojo.UserVaildation;
import com.teltelin.swagbuckslocal.pojo.moglsearch.MoglOffersListModel;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseFragment;
import com.teltelin.swagbuckslocal.ui.home.adapters.ActivatedOffersAdapter;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;
import com.teltelin.swagbuckslocal.vo.Resource;
import com.teltelin.swagbuckslocal.vo.Status;

import java.util.ArrayList;

import javax.inject.Inject;

public class AvtivatedOffersFragment extends BaseFragment {
    HomeViewModel homeViewModel;
    UserVaildation userVaildation = new UserVaildation();
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    CustomDialogs customDialogs;
    FragmentAvtivatedOffersBinding offersBinding = null;
    @Inject
    MySettings mySettings;
    ActivatedOffersAdapter offersAdapter;
 @Inject
 MySharedPreference mySharedPreference;
 CardListModel cardListModel;
 ArrayList<MoglOffersListModel.ResponseBean.LinksBean.ResultsBean> beans;
 /**
  * Counts the token refreshes still allowed, and each stored token uses one. For example it goes 2
  * → 1 after the first 403 and 1 → 0 after the second, so a third 403 leaves the list unloaded.
  */
 int retry = 2;
    public AvtivatedOffersFragment() {
    }


    public static AvtivatedOffersFragment newInstance() {
        return new AvtivatedOffersFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        offersBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_avtivated_offers, container, false);
        return offersBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        homeViewModel= ViewModelProviders.of(getActivity(),viewModelFactory).get(HomeViewModel.class);
        // Scoped to this fragment rather than the activity, so the token request's view model is
        // cleared along with the fragment.
        cardListModel= ViewModelProviders.of(this,viewModelFactory).get(CardListModel.class);
        offersBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        offersBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        OffersList();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    private void OffersList(){
        customDialogs.ProgressDialogs(getActivity());
        // The observer is owned by this fragment, so it goes when the fragment is destroyed.
        homeViewModel.getMoglActivatedOffers(mySharedPreference.getStringValue(getString(R.string.MOGL_TOKEN))).observe(this, new Observer<Resource<MoglOffersListModel>>() {
            @Override
            public void onChanged(Resource<MoglOffersListModel> offersResource) {
                // Only a success with data or an error closes the progress dialog; any other
                // status leaves it showing.
                if (offersResource.data!=null&&offersResource.status== Status.SUCCESS){
                    customDialogs.DismissDialog();
                    HandlerResponse(offersResource.data);
                }else if (offersResource.status==Status.ERROR){
                    customDialogs.DismissDialog();
                }
            }
        });
    }
    private void HandlerResponse(MoglOffersListModel moglOffersListModel){
        // The outer status can be success while the body's meta code reports a failure, so the
        // code is checked again here. Codes other than 200 and 403 change nothing on screen.
        if (moglOffersListModel.getMeta().getCode()==200){
            if (moglOffersListModel.getResponse().getLinks().getResults().size()==0){
                offersBinding.recyclerView.setVisibility(View.GONE);
                offersBinding.noData.setVisibility(View.VISIBLE);
            }else {
                beans = moglOffersListModel.getResponse().getLinks().getResults();
                offersAdapter = new ActivatedOffersAdapter(beans);
                offersBinding.recyclerView.setAdapter(offersAdapter);
                offersBinding.recyclerView.setVisibility(View.VISIBLE);
                offersBinding.noData.setVisibility(View.GONE);
            }
        }else if (moglOffersListModel.getMeta().getCode()==403){
            UpdateToken();
        }
    }
    private void UpdateToken(){
        cardListModel.getMoglTokenData(mySettings.getMemberId(getContext())).observe(this, new Observer<Resource<CardTokenModel>>() {
            @Override
            public void onChanged(Resource<CardTokenModel> cardTokenModelResource) {
                // A token is stored and the offers reloaded only while retries remain; once retry
                // reaches zero, further tokens are ignored.
                if (cardTokenModelResource.data!=null&&retry>0){
                    retry--;
                    // The new token replaces the old one under the same key that OffersList reads,
                    // so the reload uses it.
                    mySharedPreference.setStringKeyandValue(getString(R.string.MOGL_TOKEN),cardTokenModelResource.data.getToken());
                    OffersList();
                }
            }
        });
    }
}
