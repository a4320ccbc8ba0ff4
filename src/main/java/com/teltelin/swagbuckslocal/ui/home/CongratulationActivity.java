/*
 * Shows a success screen with the masked last digits of a card, then reloads the member's card
 * list before moving on. initUI binds the click handler, obtains CardListModel through the
 * injected factory and reads the "card_4_no" and "path" extras. Both click callbacks funnel into
 * CardListObervser, which checks the network, shows a progress dialog and observes the card-list
 * LiveData. On a 200 response it stores the card count in CategoriesCache and opens HomeActivity
 * or CardLinkActivity, depending on which view was tapped.
 */
package com.teltelin.swagbuckslocal.ui.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.ActivityCongratulationBinding;
import com.teltelin.swagbuckslocal.pojo.CardListPojo;
import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.ui.home.interfaces.CongratsClickHandler;
import com.teltelin.swagbuckslocal.utils.CategoriesCache;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel;
import com.teltelin.swagbuckslocal.vo.Resource;
import com.teltelin.swagbuckslocal.vo.Status;

public class CongratulationActivity extends BaseActivity implements CongratsClickHandler {

    ActivityCongratulationBinding congratulationBinding = null;
    MySettings mySettings;
    CustomDialogs customDialogs;
    /**
     * Must be set by the injector before initUI, which passes it to ViewModelProviders.
     */
    ViewModelProvider.Factory viewModelFactory;
    CardListModel cardListModel;
    private Intent intent;
    private String path = null;

    @Override
    public int getLayout() {
        return R.layout.activity_congratulation;
    }

    @Override
    public void initUI(ViewDataBinding binding) {
        congratulationBinding = (ActivityCongratulationBinding) binding;
        congratulationBinding.setHandler(this);

        // ViewModelProviders keeps the model per activity, so a recreated activity gets the same
        // CardListModel rather than a new one.
        cardListModel = ViewModelProviders.of(this, viewModelFactory).get(CardListModel.class);
        intent = getIntent();
        // If the intent has no extras, getExtras() returns null and the first call throws. The
        // catch logs it and leaves both the card text and path unset.
        try {
            if (intent.getExtras()
                    .containsKey("card_4_no")) {
                int mCardNo = intent.getExtras()
                        .getInt("card_4_no");
                String zeroPadding = "";

                // Left-pad the last card digits with zeros to four places
                for (int i = 0; i < 4 - String.valueOf(mCardNo)
                        .length(); i++) {
                    zeroPadding += "0";
                }
                // Example: card_4_no 42 has two digits, so the loop adds "00" and the text starts
                // "****0042". A value with four or more digits gets no padding.
                congratulationBinding.cardNoTxt.setText("****" + zeroPadding + intent.getExtras()
                        .getInt("card_4_no") + " to your Swagbucks Local Account.");
            }
            // Read even when card_4_no is absent; getString gives null if "path" is missing.
            path = getIntent().getExtras().getString("path");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnClickGetStart(View view) {
        CardListObervser(view);
    }

    @Override
    public void OnClickLinkCard(View view) {
        CardListObervser(view);
    }

    /**
     * Each call registers a new observer. On ERROR it dismisses the progress dialog and says the
     * request failed; tapping again makes a new request.
     */
    private void CardListObervser(final View view) {
        if (mySettings.isNetworkAvailable(this)) {
            customDialogs.ProgressDialogs(this);

            cardListModel.getCardListData()
                    .observe(this, new Observer<Resource<CardListPojo>>() {
                        @Override
                        public void onChanged(Resource<CardListPojo> cardListPojoResource) {
                            // Only SUCCESS with a body proceeds. ERROR is handled below, and any
                            // other status is ignored with the progress dialog left showing.
                            if (cardListPojoResource.data != null && cardListPojoResource.status == Status.SUCCESS) {
                                if (cardListPojoResource.data.getStatus() == 200) {
                                    // A null card list counts as 0; for example, three cards
                                    // stores 3.
                                    CategoriesCache.getInstance().setAddCardCount(cardListPojoResource.data.getCards() == null ? 0 : cardListPojoResource.data.getCards().size());


                                    // The tapped view picks the target. get_start goes home, and
                                    // any other view opens CardLinkActivity with path "card".
                                    if (view.getId() == R.id.get_start) {
                                        Intent intent = new Intent(CongratulationActivity.this, HomeActivity.class);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(CongratulationActivity.this, CardLinkActivity.class);
                                        intent.putExtra("path", "card");
                                        startActivity(intent);
                                    }
                                    finish();
                                } else {
                                    // A non-200 body shows the server's own message.
                                    customDialogs.ShowOkDialog(CongratulationActivity.this, cardListPojoResource.data.getMessage());
                                }
                            } else if (cardListPojoResource.status == Status.ERROR) {
                                customDialogs.DismissDialog();
                                customDialogs.ShowOkDialog(CongratulationActivity.this, "some error occurred please try again.");
                            }
                        }
                    });
        } else {
            customDialogs.ShowOkDialog(CongratulationActivity.this, "Network Unavailable - Unable to Load");
        }

    }


}
