/*
 * Shows the user's saved payment cards in a swipeable list and lets them delete, rename and add
 * cards. Each time the fragment resumes, it sets the shared header and requests the card list
 * through CardListModel. That LiveData result is normalised by HandleCardResponse and cardNo
 * before it reaches CardListAdapter. Delete and rename go through CustomDialogs, which call back
 * into OnClickYes and OnClickDone; those send the matching request and reload the list on a 200
 * status. Both ViewModels come from the hosting activity, and each network call is preceded by an
 * availability check that shows an error dialog instead of sending.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.FragmentMyCardBinding;
import com.teltelin.swagbuckslocal.pojo.CardDeletePojo;
import com.teltelin.swagbuckslocal.pojo.CardListPojo;
import com.teltelin.swagbuckslocal.pojo.UserVaildation;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseFragment;
import com.teltelin.swagbuckslocal.ui.home.CardLinkActivity;
import com.teltelin.swagbuckslocal.ui.home.CardPleaActivity;
import com.teltelin.swagbuckslocal.ui.home.adapters.CardListAdapter;
import com.teltelin.swagbuckslocal.ui.home.interfaces.CardDeleteCallBack;
import com.teltelin.swagbuckslocal.ui.home.interfaces.Cardlistener;
import com.teltelin.swagbuckslocal.ui.home.interfaces.EditCardNameCallBack;
import com.teltelin.swagbuckslocal.utils.CategoriesCache;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;
import com.teltelin.swagbuckslocal.vo.Resource;
import com.teltelin.swagbuckslocal.vo.Status;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Acts as the callback target for the adapter, set in onActivityCreated, and for the delete and
 * rename dialogs, which receive this fragment as their listener.
 */
public class MyCardFragment extends BaseFragment implements CardDeleteCallBack, Cardlistener, EditCardNameCallBack {


    /**
     * Set in onCreateView. Every later view access goes through it, so the methods below must not
     * run before the view exists.
     */
    FragmentMyCardBinding cardBinding;

    /**
     * Must be injected before onActivityCreated, which hands it to ViewModelProviders to build
     * both ViewModels.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    CustomDialogs customDialogs;

    @Inject
    MySharedPreference mySharedPreference;
    @Inject
    MySettings mySettings;

    HomeViewModel homeViewModel;
    CardListModel cardListModel;
    CardListAdapter cardListAdapter;
    /**
     * A single instance is reused for every header update, and UpdateHeaderView overwrites its
     * fields each time.
     */
    UserVaildation userVaildation = new UserVaildation();

    public static MyCardFragment newInstance() {
        return new MyCardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        cardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_card, container, false);
        return cardBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both ViewModels are scoped to the activity, so they are shared with other fragments of
        // the same activity and outlive this fragment's view.
        homeViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);
        cardListModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CardListModel.class);


        // A new adapter is built each time this runs and stays unfilled until the first list
        // response that onResume requests.
        cardListAdapter = new CardListAdapter();

        cardListAdapter.setListener(MyCardFragment.this);

        cardBinding.cardlist.setAdapter(cardListAdapter);

        cardBinding.setHandler(this);

        // Builds one red Delete item, 100 dp wide, for each swiped row.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getActivity());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(249,
                        63, 37)));

                // set item width
                deleteItem.setWidth(dp2px(100));
                // set item title
                deleteItem.setTitleSize(20);
                deleteItem.setTitle("Delete");
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        cardBinding.cardlist.setMenuCreator(creator);
        cardBinding.cardlist
                .setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(int position,
                                                   SwipeMenu menu, int index) {
                        // The activity is gone if the fragment was detached while the menu was
                        // open; the dialog needs it, so the delete is skipped then.
                        if (getActivity() != null)
                            deleteCard(position);


                        return false;
                    }

                });
        cardBinding.emptyArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Opens the confirmation dialog only. The delete request is sent from OnClickYes if the user
     * confirms, with this same position passed back.
     */
    void deleteCard(int pos) {
        customDialogs.DeleteCard(getActivity(), MyCardFragment.this, pos);
    }

    /**
     * Loads the card list and updates the views. It is called from onResume and again after a
     * successful delete or rename.
     */
    private void CardListObervser() {
        if (mySettings.isNetworkAvailable(getActivity())) {
            // The progress dialog is dismissed after a 200 response or any error.
            customDialogs.ProgressDialogs(getActivity());
            final LiveData<Resource<CardListPojo>> liveData = cardListModel.getCardListData();
            liveData.observe(this, new Observer<Resource<CardListPojo>>() {
                @Override
                public void onChanged(@Nullable Resource<CardListPojo> listResource) {

                    if (listResource.data != null && listResource.status == Status.SUCCESS) {
                        if (listResource.data.getStatus() == 200) {
                            HandleCardResponse(listResource.data);
                            customDialogs.DismissDialog();
                            // Caches how many cards are on file (none for a null list). This runs
                            // after HandleCardResponse, so the count comes from the reversed list.
                            CategoriesCache.getInstance().setAddCardCount(listResource.data.getCards() == null ? 0 : listResource.data.getCards().size());

                        } else if (listResource.data.getStatus() == 400) {
                            // A 400 status shows the server's own message in an OK dialog.
                            customDialogs.ShowOkDialog(getActivity(), listResource.data.getMessage());
                        }

                    } else if (listResource.status == Status.ERROR) {
                        // retry the request when it timed out
                        if (listResource.message.indexOf("timeout") != -1) {
                            // Each error whose message contains timeout starts a new request
                            // through this recursive call. That call repeats the network check and
                            // shows the progress dialog again.
                            liveData.removeObservers(getActivity());
                            CardListObervser();
                        }
                        customDialogs.DismissDialog();
                        // The network is checked again here, so only a lost connection, rather
                        // than a server error, switches to the network-error view.
                        if (!mySettings.isNetworkAvailable(getActivity())) {
                            cardBinding.netWorkError.setVisibility(View.VISIBLE);
                            cardBinding.emptyArea.setVisibility(View.GONE);
                            cardBinding.noDataItems.setVisibility(View.GONE);
                            customDialogs.ShowOkDialog(getActivity(), "Network Unavailable - Unable to Load");
                        }
                    }
                }


            });
        } else {
            // When offline, shows the network-error view and hides both empty-state views, leaving
            // the list as it was.
            cardBinding.netWorkError.setVisibility(View.VISIBLE);
            cardBinding.emptyArea.setVisibility(View.GONE);
            cardBinding.noDataItems.setVisibility(View.GONE);
            customDialogs.ShowOkDialog(getActivity(), "Network Unavailable - Unable to Load");

        }
    }

    /**
     * Handles three cases. An empty list shows the empty-state views and clears the adapter. A
     * non-empty list is reversed in place, normalised by cardNo and handed to the adapter. A null
     * list leaves the adapter's data unchanged. In every case the network-error view is hidden,
     * the adapter is refreshed and the whole response is bound to the layout.
     */
    void HandleCardResponse(CardListPojo listPojo) {
        cardBinding.netWorkError.setVisibility(View.GONE);
        if (listPojo.getCards() != null && listPojo.getCards().size() == 0) {
            cardBinding.emptyArea.setVisibility(View.VISIBLE);
            cardBinding.noDataItems.setVisibility(View.VISIBLE);
            cardListAdapter.CardListData(null);

        } else if (listPojo.getCards() != null) {
            // The reversal changes the list held by listPojo itself, so the binding below and the
            // caller's cached count see the same reversed list.
            Collections.reverse(listPojo.getCards());
            cardNo(listPojo.getCards());
            cardListAdapter.CardListData(listPojo.getCards());
        }
        cardListAdapter.notifyDataSetChanged();
        cardBinding.setCard(listPojo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the add-card screens shows a freshly loaded
        // list.
        UpdateHeaderView();
        CardListObervser();

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Converts dp to pixels for the current screen. For example, 100 dp at density 2.0 gives 200
     * px; any fraction is dropped by the int cast.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Normalises each card in place. It pads last4 to four digits for display, URL-decodes the
     * name, and fills in a brand name when the name is empty.
     */
    public void cardNo(ArrayList<CardListPojo.CardsEntity> cardsEntity) {
        for (int a = 0; a < cardsEntity.size(); a++) {
            String zero = "";

            // The loop runs 4 minus the digit count times. So last4 = 42 (two digits) gets "00"
            // and displays as "0042", while four or more digits get no padding.
            for (int i = 0; i < 4 - String.valueOf(cardsEntity.get(a).getLast4()).length(); i++) {

                zero = zero + "0";
            }
            cardsEntity.get(a).setLast4Disp(zero + cardsEntity.get(a).getLast4());
            cardsEntity.get(a).setLast4(Integer.parseInt(zero + cardsEntity.get(a).getLast4()));


            try {

                // If decoding throws, the exception is swallowed and the name stays as received.
                cardsEntity.get(a).setCard_name(URLDecoder.decode(cardsEntity.get(a).getCard_name(), "UTF-8"));

            } catch (Exception e) {


            }


            // Brand matching uses contains, so any type string holding VISA, AMERICAN_EXPRESS or
            // MASTERCARD matches. Cards of other types keep their empty name.
            if (cardsEntity.get(a).getType().contains("VISA")) {
                if (cardsEntity.get(a).getCard_name().isEmpty()) {
                    cardsEntity.get(a).setCard_name("Visa");
                }

            } else if (cardsEntity.get(a).getType().contains("AMERICAN_EXPRESS")) {
                if (cardsEntity.get(a).getCard_name().isEmpty()) {
                    cardsEntity.get(a).setCard_name("American Express");
                }

            } else if (cardsEntity.get(a).getType().contains("MASTERCARD")) {
                if (cardsEntity.get(a).getCard_name().isEmpty()) {
                    cardsEntity.get(a).setCard_name("Master Card");
                }

            }


            String last4 = String.valueOf(cardsEntity.get(a).getLast4());

            StringBuilder zeroCount = new StringBuilder();

            if (last4.length() < 4) {
                for (int i = 0; i < last4.length(); i++) {

                    zeroCount.append("0");

                }
                cardsEntity.get(a).setLast4(Integer.parseInt(zeroCount + last4));
            }

        }
    }

    /**
     * Called when the user confirms in the delete dialog; pos is the row given to deleteCard. The
     * adapter's item id for that row, narrowed to int, is sent as the card id together with the
     * stored member id.
     */
    @Override
    public void OnClickYes(int pos) {
        String member_id = mySettings.getMemberId(getContext());
        DeleteCardObervser((int) cardListAdapter.getItemId(pos), member_id);
    }

    @Override
    public void OnClickNo() {
    }
    /**
     * Falls back to a brand name when the entry is empty. VISA and MASTERCARD, in any case, map to
     * Visa and Master Card; every other type becomes American Express. If anything throws, for
     * example while encoding, the trace is printed and no request is sent.
     */
    @Override
    public void OnClickDone(int pos, String reNameCard) {
        try {
            String cardName;
            if (reNameCard.isEmpty()) {
                if (cardListAdapter.getItem(pos).getType().equalsIgnoreCase("VISA")) {
                    cardName = "Visa";
                } else if (cardListAdapter.getItem(pos).getType().equalsIgnoreCase("MASTERCARD")) {
                    cardName = "Master Card";
                } else
                    cardName = "American Express";
            } else cardName = reNameCard;

            // the name is sent both single and double URL-encoded
            String encodedName = URLEncoder.encode(cardName, "UTF-8");
            // Example: "My Card" encodes to "My+Card", and encoding that again gives "My%2BCard".
            String doubleEncodedName = URLEncoder.encode(encodedName, "UTF-8");
            String member_id = mySettings.getMemberId(getContext());

            EditCardObervser((int) cardListAdapter.getItemId(pos), member_id, doubleEncodedName, encodedName, pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the rename dialog prefilled with the current name. Names equal to a brand label,
     * ignoring case and written with underscore or space, are replaced by an empty string so the
     * user starts blank. OnClickDone later turns an empty entry back into a brand name.
     */
    @Override
    public void OnClickText(int pos) {
        String card_name = cardListAdapter.getItem(pos).getCard_name();
        String editable_cardName;
        if (card_name.equalsIgnoreCase("VISA") || card_name.equalsIgnoreCase("AMERICAN_EXPRESS") || card_name.equalsIgnoreCase("AMERICAN EXPRESS") ||
                card_name.equalsIgnoreCase("MASTERCARD") || card_name.equalsIgnoreCase("MASTER CARD"))
            editable_cardName = "";
        else editable_cardName = card_name;

        customDialogs.EditCardName(getActivity(), MyCardFragment.this,pos,editable_cardName);
    }

    /**
     * Sends the delete request. A 200 shows the card-deleted snackbar and reloads the list; a 400
     * shows the server's message.
     */
    private void DeleteCardObervser(int card_id, String memberid) {
        if (mySettings.isNetworkAvailable(getActivity())) {
            customDialogs.ProgressDialogs(getActivity());
            final LiveData<Resource<CardDeletePojo>> liveData = cardListModel.DeletecardData(card_id, memberid);
            liveData.observe(this, new Observer<Resource<CardDeletePojo>>() {
                @Override
                public void onChanged(@Nullable Resource<CardDeletePojo> listResource) {

                    // A successful result with a body, or an error, dismisses the progress
                    // dialog. Status 200 shows a confirmation and reloads the list.
                    if (listResource.data != null && listResource.status == Status.SUCCESS) {
                        if (getActivity() != null) {
                        customDialogs.DismissDialog();
                        // Observers are removed after the first successful body, and only while
                        // the activity is still attached.
                        liveData.removeObservers(getActivity());
                            if (listResource.data.getStatus()==200){
                                mySettings.ShowSnakeBar(cardBinding.cardlist,getString(R.string.card_deleted_txt));
                                CardListObervser();
                            }
                        else if (listResource.data.getStatus()==400) {
                                customDialogs.ShowOkDialog(getActivity(),listResource.data.getMessage());
                            }

                        }

                    } else if (listResource.status == Status.ERROR) {
                        customDialogs.DismissDialog();
                    }

                }
            });
        } else {
            customDialogs.ShowOkDialog(getActivity(), "Network Unavailable - Unable to Load");

        }
    }
    /**
     * Follows the same flow as DeleteCardObervser for a rename, but without the snackbar. A 200
     * reloads the list so the new name appears, and a 400 shows the server's message.
     */
    private void EditCardObervser(int card_id, String memberid,String doubleEncodedName,String encodedName,int pos) {
        if (mySettings.isNetworkAvailable(getActivity())) {
            customDialogs.ProgressDialogs(getActivity());
            final LiveData<Resource<CardDeletePojo>> liveData = cardListModel.EditcardData(card_id, memberid,doubleEncodedName,encodedName);
            liveData.observe(this, new Observer<Resource<CardDeletePojo>>() {
                @Override
                public void onChanged(@Nullable Resource<CardDeletePojo> listResource) {

                    if (listResource.data != null && listResource.status == Status.SUCCESS) {
                        // Unlike the delete flow, the dialog is dismissed before the attachment
                        // check, so it closes even if the activity is gone.
                        customDialogs.DismissDialog();
                        if (getActivity() != null) {
                            liveData.removeObservers(getActivity());


                            if (listResource.data.getStatus()==200){
                                CardListObervser();
                            }
                            else if (listResource.data.getStatus()==400) {
                                customDialogs.ShowOkDialog(getActivity(),listResource.data.getMessage());
                            }

                        }

                    } else if (listResource.status == Status.ERROR) {
                        customDialogs.DismissDialog();
                    }
                }
            });
        } else {
            customDialogs.ShowOkDialog(getActivity(), "Network Unavailable - Unable to Load");

        }
    }

    /**
     * With no cards in the adapter, opens CardPleaActivity; otherwise opens CardLinkActivity.
     */
    @Override
    public void OnClickAddCard(View view) {
        if (cardListAdapter.getCount()==0)
            startActivity(new Intent(getActivity(), CardPleaActivity.class));
        else
            startActivity(new Intent(getActivity(), CardLinkActivity.class));


    }

    /**
     * Publishes the header state through the activity-scoped HomeViewModel: the AddCC id as the
     * selected item, the title My Cards, and a status of true.
     */
    void UpdateHeaderView() {
        userVaildation.setSelected(R.id.AddCC);
        userVaildation.setMessages("My Cards");
        userVaildation.setStatus(true);

        homeViewModel.setUpdateTitle(userVaildation);
    }
}
