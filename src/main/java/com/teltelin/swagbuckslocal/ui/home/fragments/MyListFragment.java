/*
 * Shows the merchants from HomeViewModel's search response that carry a positive default discount,
 * and lets the user favorite or unfavorite them. onActivityCreated subscribes to the response.
 * Each response with meta code 200 rebuilds the filtered list and a new LocationAdapter, whose
 * callbacks send taps to setFavItem, setUnFavItem or the details screen. A favorite call that
 * fails with a 403 goes through UpdateToken, which stores a fresh token and repeats the call while
 * the retry budget lasts. Each successful change is broadcast locally as "favUIUpdate", and the
 * receiver registered in onCreate applies it to mresults by merchant id.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.FragmentListBinding;
import com.teltelin.swagbuckslocal.di.Injectable;
import com.teltelin.swagbuckslocal.pojo.CardTokenModel;
import com.teltelin.swagbuckslocal.pojo.moglsearch.MoglSearchResponse;
import com.teltelin.swagbuckslocal.pojo.moglsearch.Result;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseFragment;
import com.teltelin.swagbuckslocal.ui.home.MerchantdetailsActivity;
import com.teltelin.swagbuckslocal.ui.home.adapters.LocationAdapter;
import com.teltelin.swagbuckslocal.ui.home.interfaces.MoglFavUnFavCallBack;
import com.teltelin.swagbuckslocal.utils.CategoriesCache;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;
import com.teltelin.swagbuckslocal.vo.Resource;
import com.teltelin.swagbuckslocal.vo.Status;

import java.util.ArrayList;

import javax.inject.Inject;

public class MyListFragment extends BaseFragment implements Injectable {

    /**
     * Set in onCreateView; onActivityCreated and the response observer assume it is already
     * inflated.
     */
    FragmentListBinding listBinding = null;
    protected RecyclerView.LayoutManager layoutManager;
    LocationAdapter locationAdapter;
    /**
     * Token refreshes still allowed for this fragment instance: each token UpdateToken stores uses
     * one, and at zero a 403 no longer leads to a new token or a repeated call.
     */
    int retry = 2;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    HomeViewModel homeViewModel;

    @Inject
    MySettings mySettings;
    @Inject
    MySharedPreference mySharedPreference;

    @Inject
    CustomDialogs customDialogs;

    /**
     * Merchants from the latest response whose default discount is above zero, in response order;
     * this list goes to the adapter, so adapter positions index into it.
     */
    ArrayList<Result> selectedList = new ArrayList<>();

    /**
     * After filtering it holds the same Result objects as selectedList in the same order, so an
     * index from an adapter callback picks the same merchant in both lists, and a bookmark flag
     * set through one shows in the other.
     */
    ArrayList<Result> mresults = new ArrayList<>();


    CardListModel cardListModel;


    public MyListFragment() {
        // Required empty public constructor
    }


    public static MyListFragment newInstance() {
        return new MyListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDetach; it hears this fragment's own favorite
        // broadcasts as well as those of any other sender using the "favUIUpdate" action.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(favUIUpdate, new IntentFilter("favUIUpdate"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        listBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        return listBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listBinding.merchantList.setHasFixedSize(true);
        selectedList.clear();
        mresults.clear();
        layoutManager = new LinearLayoutManager(getActivity());
        listBinding.merchantList.setLayoutManager(layoutManager);
        // Both view models come from the activity's scope, so this fragment shares the same
        // instances, and the same search response, with the activity's other fragments.
        homeViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);
        cardListModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CardListModel.class);
        homeViewModel.getResponse().observe(this, new Observer<MoglSearchResponse>() {
            @Override
            public void onChanged(@Nullable MoglSearchResponse moglSearchResponse) {
                // Only meta code 200 is handled; any other code leaves the current list and
                // adapter as they were.
                if (moglSearchResponse.getMeta().getCode() == 200) {
                    if (mresults != null)
                        mresults.clear();
                    if (selectedList != null)
                        selectedList.clear();
                    // mresults now points at the response's own results list, so the clear and
                    // addAll below rewrite that list in place to the filtered merchants.
                    mresults = moglSearchResponse.getResponse().getResults().getResults();
                    if (mresults.size() != 0) {
                        listBinding.merchantList.setVisibility(View.VISIBLE);
                        listBinding.noData.setVisibility(View.GONE);
                        // A new adapter is built for every response; its callbacks receive
                        // positions in selectedList as it is filled below.
                        locationAdapter = new LocationAdapter(getActivity(), new MoglFavUnFavCallBack() {
                            @Override
                            public void OnClickFav(int id, int index) {
                                setFavItem(id, index);

                            }

                            @Override
                            public void OnClickUnFav(int id, int index) {
                                setUnFavItem(id, index);
                            }

                            @Override
                            public void OnClickItem(int index) {
                                Intent intent = new Intent(getActivity(), MerchantdetailsActivity.class);
                                intent.putExtra("Item", selectedList.get(index));
                                startActivity(intent);
                            }
                        });
                        // Keeps only merchants with a default discount above zero; for example,
                        // discounts 0, 5 and 10 leave the 5 and 10 merchants at indices 0 and 1.
                        // If none qualify, the adapter gets an empty list and the noData view
                        // stays hidden.
                        for (int i = 0; i < mresults.size(); i++) {
                            if (mresults.get(i).getDefaultDiscount() > 0) {
                                selectedList.add(mresults.get(i));
                            }
                        }
                        mresults.clear();
                        mresults.addAll(selectedList);
                        locationAdapter.setLogin(mySettings.isLogin(getContext()));
                        listBinding.merchantList.setAdapter(locationAdapter);
                        locationAdapter.setData(selectedList);
                        locationAdapter.notifyDataSetChanged();
                    } else {
                        listBinding.noData.setVisibility(View.VISIBLE);
                        listBinding.merchantList.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Unfavorites merchant id shown at index. It needs a network connection and at least one
     * linked card; otherwise it shows a dialog and makes no call. The request uses the token saved
     * under MOGL_TOKEN and is observed on the activity's lifecycle. Success needs both data and
     * SUCCESS status, and then the flag is cleared, the list refreshed and the change broadcast.
     * On ERROR the message is parsed as MoglSearchResponse JSON, and a 403 code starts
     * UpdateToken, which calls this method again; a message that fails to parse is ignored.
     */
    private void setUnFavItem(int id, int index) {

        if (mySettings.isNetworkAvailable(getActivity())) {
            if (CategoriesCache.getInstance().getAddCardCount() != 0) {
                customDialogs.ProgressDialogs(getActivity());
                String token = mySharedPreference.getStringValue(getString(R.string.MOGL_TOKEN));
                final LiveData<Resource<MoglSearchResponse>> unfavData = homeViewModel.getMoglUnFavData(token, String.valueOf(id));
                unfavData.observe(getActivity(), (Resource<MoglSearchResponse> moglSearchResponseResource) -> {
                    if (moglSearchResponseResource.data != null && moglSearchResponseResource.status == Status.SUCCESS) {
                        // Removing the activity's observers first means each request's result is
                        // handled once, even if the LiveData emits again.
                        unfavData.removeObservers(getActivity());
                        customDialogs.DismissDialog();
                        mresults.get(index).setBookmarked(false);
                        locationAdapter.notifyDataSetChanged();
                        Intent intent = new Intent("favUIUpdate");
                        // The id travels as a string because Updatelist compares the
                        // String.valueOf form of each merchant id.
                        intent.putExtra("id", "" + mresults.get(index).getId());
                        intent.putExtra("status", false);
                        // This broadcast also reaches this fragment's own receiver, which sets the
                        // same flag again and hands mresults to the adapter.
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    } else if (moglSearchResponseResource.status == Status.ERROR) {
                        try {
                            MoglSearchResponse moglSearchResponse = new Gson().fromJson(moglSearchResponseResource.message, MoglSearchResponse.class);
                            if (moglSearchResponse.getMeta().getCode() == 403) {
                                UpdateToken(id, index, false);
                            }
                        } catch (Exception e) {

                        }
                        // On every ERROR the observer is removed and the dialog closed, whether or
                        // not a token refresh was started; the network check then tells an offline
                        // failure apart from the others.
                        unfavData.removeObservers(getActivity());
                        customDialogs.DismissDialog();
                        if (!mySettings.isNetworkAvailable(getActivity())) {
                            customDialogs.ShowOkDialog(getActivity(), "Network Unavailable - Unable to Load");
                        }
                    }
                });
            } else {
                customDialogs.ShowOkDialog(getActivity(), "You must have at least 1 credit card linked to favorite a merchant");
            }
        } else {
            customDialogs.ShowOkDialog(getActivity(), "Network Unavailable - Unable to Load");
        }
    }


    /**
     * Mirrors setUnFavItem but sets the bookmark flag to true and passes true to UpdateToken, so a
     * refreshed token repeats this call. Here any emission with non-null data counts as success,
     * whatever its status.
     */
    private void setFavItem(int id, int index) {
        if (mySettings.isNetworkAvailable(getActivity())) {
            if (CategoriesCache.getInstance().getAddCardCount() != 0) {
                customDialogs.ProgressDialogs(getActivity());
                String token = mySharedPreference.getStringValue(getString(R.string.MOGL_TOKEN));
                final LiveData<Resource<MoglSearchResponse>> favData = homeViewModel.getMoglFavData(token, String.valueOf(id));
                favData.observe(getActivity(), new Observer<Resource<MoglSearchResponse>>() {
                    @Override
                    public void onChanged(@Nullable Resource<MoglSearchResponse> moglSearchResponseResource) {
                        if (moglSearchResponseResource.data != null) {
                            favData.removeObservers(getActivity());
                            customDialogs.DismissDialog();
                            mresults.get(index).setBookmarked(true);
                            locationAdapter.notifyDataSetChanged();
                            Intent intent = new Intent("favUIUpdate");
                            intent.putExtra("id", "" + mresults.get(index).getId());
                            intent.putExtra("status", true);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        } else if (moglSearchResponseResource.status == Status.ERROR) {
                            try {
                                MoglSearchResponse moglSearchResponse = new Gson().fromJson(moglSearchResponseResource.message, MoglSearchResponse.class);
                                if (moglSearchResponse.getMeta().getCode() == 403) {
                                    UpdateToken(id, index, true);
                                }
                            } catch (Exception e) {

                            }
                            favData.removeObservers(getActivity());
                            customDialogs.DismissDialog();
                            if (!mySettings.isNetworkAvailable(getActivity())) {
                                customDialogs.ShowOkDialog(getActivity(), "Network Unavailable - Unable to Load");
                            }
                        }
                    }
                });
            } else {
                customDialogs.ShowOkDialog(getActivity(), "You must have at least 1 credit card linked to favorite a merchant");
            }
        } else {
            customDialogs.ShowOkDialog(getActivity(), "Network Unavailable - Unable to Load");
        }
    }


    /**
     * Applies a "favUIUpdate" broadcast: the id extra selects the merchant, and the status extra,
     * false when absent, becomes its bookmark flag. Until a response has built an adapter, only
     * mresults is updated.
     */
    private BroadcastReceiver favUIUpdate = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String id = intent.getStringExtra("id");
            boolean status = intent.getBooleanExtra("status", false);
            Updatelist(id, status);
            if (locationAdapter != null) {
                locationAdapter.setData(mresults);
                locationAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Linear search for the first merchant whose id, in string form and ignoring case, equals id;
     * for example, id "42" matches a Result whose getId() gives 42. A null or unknown id changes
     * nothing.
     */
    private void Updatelist(String id, boolean status) {
        for (int i = 0; i < mresults.size(); i++) {
            if (String.valueOf(mresults.get(i).getId()).equalsIgnoreCase(id)) {
                mresults.get(i).setBookmarked(status);
                break;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onCreate, so the receiver gets no broadcasts once the
        // fragment has left its activity.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(favUIUpdate);
    }


    /**
     * Fetches a new token for the member. When data arrives while retry is above zero, it stores
     * the token under MOGL_TOKEN and repeats the favorite call (status true) or the unfavorite
     * call (status false). Trace: with retry at 2, two 403 replies in a row each store a token and
     * retry, leaving retry at 0; a third 403 still fetches a token but neither stores it nor
     * retries.
     */
    private void UpdateToken(int id, int index, boolean status) {
        cardListModel.getMoglTokenData(mySettings.getMemberId(getContext())).observe(this, new Observer<Resource<CardTokenModel>>() {
            @Override
            public void onChanged(@Nullable Resource<CardTokenModel> cardTokenModelResource) {

                if (cardTokenModelResource.data != null && retry > 0) {
                    retry--;
                    mySharedPreference.setStringKeyandValue(getString(R.string.MOGL_TOKEN), cardTokenModelResource.data.getToken());
                    if (status) {
                        setFavItem(id, index);
                    } else {
                        setUnFavItem(id, index);
                    }

                }
            }
        });
    }

    /**
     * On becoming visible, tells HomeViewModel through setIsCusinie whether mresults holds any
     * merchants; hiding the page changes nothing.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            if (mresults != null && mresults.size() != 0) {
                homeViewModel.setIsCusinie(true);
            } else {
                homeViewModel.setIsCusinie(false);
            }
        }
    }
}
