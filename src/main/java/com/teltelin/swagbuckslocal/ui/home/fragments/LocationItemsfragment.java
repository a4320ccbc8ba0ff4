/*
 * Renders one merchant search result as a list row: image, rating stars, name, reward percent,
 * card badges, status circle, distance, price tiers and expandable offer rows, with dial, map and
 * favourite actions. initUI fills all of this from mresult after onActivityCreated has built the
 * two view models. ItemFav and ItemUnFav call the home view model, and on success they flip the
 * bookmark flag, run initUI again and broadcast the change. An ERROR reply whose JSON meta code is
 * 403 goes to UpdateToken, which stores a new token and repeats the same request while the shared
 * retry counter lasts.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import com.google.gson.Gson;
import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.RowLayoutBinding;
import com.teltelin.swagbuckslocal.pojo.CardTokenModel;
import com.teltelin.swagbuckslocal.pojo.moglsearch.MoglSearchResponse;
import com.teltelin.swagbuckslocal.pojo.moglsearch.Result;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseFragment;
import com.teltelin.swagbuckslocal.ui.home.MerchantdetailsActivity;
import com.teltelin.swagbuckslocal.ui.home.interfaces.SwipeCallBack;
import com.teltelin.swagbuckslocal.utils.CategoriesCache;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.utils.SwipeLinearLayout;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;
import com.teltelin.swagbuckslocal.vo.Resource;
import com.teltelin.swagbuckslocal.vo.Status;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * Shows one search Result as a row. The Result comes only from setResult, which also keeps it in the
 * arguments so that a row its manager restores shows it again. It must be set before
 * onActivityCreated, because initUI reads it. Without it, initUI stops at the category text and
 * attaches none of the click handlers or offer rows.
 */
public class LocationItemsfragment extends BaseFragment implements View.OnClickListener, SwipeCallBack {

    /**
     * Row data, set through setResult or read back from the arguments in onCreate; every handler
     * below reads it when it fires.
     */
    private Result mresult;
    /**
     * Binding for row_layout, created in onCreateView; initUI and every handler reach the row's
     * views through it.
     */
    RowLayoutBinding rowLayoutBinding;
    @Inject
    MySettings mySettings;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Scoped to this fragment in onActivityCreated; ItemFav and ItemUnFav need it, so they only
     * work after that call.
     */
    HomeViewModel homeViewModel;

    @Inject
    MySharedPreference mySharedPreference;
    @Inject
    CustomDialogs customDialogs;
    /**
     * Supplies the token refresh in UpdateToken; created together with homeViewModel.
     */
    CardListModel cardListModel;

    /**
     * Token refreshes left for this fragment, shared by favourite and unfavourite. Starting at 2,
     * two 403 replies in a row each lead to a repeat, and a third is dropped.
     */
    int retry=2;

    /**
     * Both parameters are ignored. The row content must be supplied through setResult.
     */
    public static LocationItemsfragment newInstance(String param1, String param2) {
        // The arguments bundle made here is required: setResult and onCreate both call
        // getArguments, which is null on a fragment built with the bare constructor.
        LocationItemsfragment fragment = new LocationItemsfragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setResult(Result result) {
        mresult = result;
        // Storing the Result under "Item" lets onCreate read it back after the framework rebuilds
        // the fragment, which needs Result to be Serializable.
        getArguments().putSerializable("Item", result);
    }

    public LocationItemsfragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads "Item" back; if setResult was never called this gives null and mresult is cleared.
        mresult = (Result) getArguments().getSerializable("Item");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rowLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.row_layout, container, false);
        rowLayoutBinding.main.setOnClickListener(this);
        // Offer rows start hidden. initUI shows this area once it adds the result's offer rows.
        rowLayoutBinding.offerArea.setVisibility(View.GONE);


        return rowLayoutBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models come from the injected factory, so injection must already have filled
        // viewModelFactory.
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        cardListModel = ViewModelProviders.of(this, viewModelFactory).get(CardListModel.class);

        // Runs only after both view models exist, because the handlers it attaches call them.
        initUI();

    }

/**
 * Points at the fine-print view of the last offer row added; setMenuVisibility and onResume
 * collapse only that one.
 */
ExpandableTextView expandableTextView;
    void initUI()
    {

       try {
           // Touch events on the row go to SwipeLinearLayout, which reports taps and swipes back
           // through the SwipeCallBack methods of this fragment.
           rowLayoutBinding.main.setOnTouchListener(new SwipeLinearLayout(getActivity(), this));



           try {
               // Loads the first media's medium URL; a missing list or empty media list throws and
               // is caught just below, leaving the image unset.
               if(getActivity()!=null)
               Picasso.with(getActivity()).load(mresult.getMedias().get(0).getMediumUrl()).into(rowLayoutBinding.imageViewVenue);
           }catch (Exception e)
           {
               e.printStackTrace();
           }


           rowLayoutBinding.rbar.getProgressDrawable();

           if(getActivity()!=null)
           {
               // Assumes the rating bar's progress drawable is a LayerDrawable with at least three
               // layers; otherwise the outer catch ends initUI here and the rest of the row stays
               // unfilled.
               LayerDrawable stars = (LayerDrawable) rowLayoutBinding.rbar.getProgressDrawable();
// Filled stars
               stars.getDrawable(2).setColorFilter(Color.parseColor("#F3A536"), PorterDuff.Mode.SRC_ATOP);
// Half filled stars
               stars.getDrawable(1).setColorFilter(Color.parseColor("#FFFF00"), PorterDuff.Mode.SRC_ATOP);
// Empty stars
               stars.getDrawable(0).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
           }



          try {
              // A null rating throws on floatValue and is caught, leaving the bar at its layout
              // value.
              float value = mresult.getRating().floatValue();
              rowLayoutBinding.rbar.setMax(5);
              rowLayoutBinding.rbar.setNumStars(5);
              rowLayoutBinding.rbar.setRating(value);
          }catch (Exception e)
          {
              e.printStackTrace();
          }




           if (mresult != null && mresult.getName() != null) {
               rowLayoutBinding.textViewName.setText(mresult.getName());
           }

           if(mresult!=null) {
               // Shows the discount as a percent, e.g. 5 gives "5%"; a null discount shows
               // "null%".
               rowLayoutBinding.textViewSB.setText(mresult.getDiscountPercent() + "%");
           }


           if(mresult!=null)
           {
               try {
                   // Card names match case-insensitively; badges are only made visible here, never
                   // hidden, and unknown names are ignored.
                   if (mresult.getAcceptedCards() != null) {
                       for (int i = 0; i < mresult.getAcceptedCards().size(); i++) {
                           if (mresult.getAcceptedCards().get(i).equalsIgnoreCase("American Express")) {
                               rowLayoutBinding.Amex.setVisibility(View.VISIBLE);
                           } else if (mresult.getAcceptedCards().get(i).equalsIgnoreCase("Visa")) {
                               rowLayoutBinding.Visa.setVisibility(View.VISIBLE);

                           } else if (mresult.getAcceptedCards().get(i).equalsIgnoreCase("MasterCard")) {
                               rowLayoutBinding.Master.setVisibility(View.VISIBLE);

                           }
                       }

                   }
               } catch (Exception e) {

               }
           }


           // Only a status of CLOSED, in any case, gets the grey circle; a null or other status
           // gets the blue one.
           if (mresult != null && mresult.getvStatus() != null && mresult.getvStatus().equalsIgnoreCase("CLOSED")) {
               rowLayoutBinding.circleArea.setBackgroundResource(R.drawable.greycircle_bg);
           } else {
               rowLayoutBinding.circleArea.setBackgroundResource(R.drawable.blue_circle_bg);

           }

           rowLayoutBinding.textViewCat.setText(mresult.getPrimaryCategory());

           // Distance to one decimal in the default locale, e.g. 2.34 becomes "2.3 mi".
           rowLayoutBinding.textViewDist.setText(String.format("%.1f", mresult.getDistance()) + " mi");
           rowLayoutBinding.textViewVenueTiming.setText(mresult.getvStatus());

           if (mresult != null && mresult.getBookmarked()) {
               rowLayoutBinding.imageFav.setVisibility(View.VISIBLE);
               rowLayoutBinding.favIcon.setImageResource(R.mipmap.ic_fav_check);

           } else {
               rowLayoutBinding.imageFav.setVisibility(View.GONE);
               rowLayoutBinding.favIcon.setImageResource(R.mipmap.ic_fav_uncheck);

           }

           // Picks the branch by the length of the price string: null or empty is 0 and changes
           // nothing, "$$$" is 3 so tiers 1 to 3 turn bold and 4 and 5 are hidden; a length above
           // 5 matches no case.
           switch ((mresult == null) ? 0 : mresult.getPriceRange() == null ? 0 : mresult.getPriceRange().length()) {
               case 0:
                   break;
               case 1: {
                   rowLayoutBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
                   rowLayoutBinding.textViewPriceRange2.setVisibility(View.GONE);
                   rowLayoutBinding.textViewPriceRange3.setVisibility(View.GONE);
                   rowLayoutBinding.textViewPriceRange4.setVisibility(View.GONE);
                   rowLayoutBinding.textViewPriceRange5.setVisibility(View.GONE);
               }
               break;
               case 2: {
                   rowLayoutBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
                   rowLayoutBinding.textViewPriceRange2.setTypeface(Typeface.DEFAULT_BOLD);
                   rowLayoutBinding.textViewPriceRange3.setVisibility(View.GONE);
                   rowLayoutBinding.textViewPriceRange4.setVisibility(View.GONE);
                   rowLayoutBinding.textViewPriceRange5.setVisibility(View.GONE);
               }
               break;
               case 3: {
                   rowLayoutBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
                   rowLayoutBinding.textViewPriceRange2.setTypeface(Typeface.DEFAULT_BOLD);
                   rowLayoutBinding.textViewPriceRange3.setTypeface(Typeface.DEFAULT_BOLD);
                   rowLayoutBinding.textViewPriceRange4.setVisibility(View.GONE);
                   rowLayoutBinding.textViewPriceRange5.setVisibility(View.GONE);
               }
               break;
               case 4: {
                   rowLayoutBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
                   rowLayoutBinding.textViewPriceRange2.setTypeface(Typeface.DEFAULT_BOLD);
                   rowLayoutBinding.textViewPriceRange3.setTypeface(Typeface.DEFAULT_BOLD);
                   rowLayoutBinding.textViewPriceRange4.setTypeface(Typeface.DEFAULT_BOLD);
                   rowLayoutBinding.textViewPriceRange5.setVisibility(View.GONE);
               }
               break;
               case 5: {
                   rowLayoutBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
                   rowLayoutBinding.textViewPriceRange2.setTypeface(Typeface.DEFAULT_BOLD);
                   rowLayoutBinding.textViewPriceRange3.setTypeface(Typeface.DEFAULT_BOLD);
                   rowLayoutBinding.textViewPriceRange4.setTypeface(Typeface.DEFAULT_BOLD);
                   rowLayoutBinding.textViewPriceRange5.setTypeface(Typeface.DEFAULT_BOLD);
               }
               break;
           }


    // Logged-in members see the favourite area and the icon strip may grow to 560 dp; others get a
    // fixed 100 dp strip and no favourite area.
    if (mySettings != null && mySettings.isLogin(getActivity().getApplicationContext())) {

        rowLayoutBinding.favPart.setVisibility(View.VISIBLE);
        rowLayoutBinding.bgIcons.setMaxWidth(dpToPx(560, getActivity()));

    } else {
        // Changing the width through the layout params alone does not remeasure the view, hence
        // the invalidate that follows.
        rowLayoutBinding.bgIcons.getLayoutParams().width=dpToPx(100, getActivity());
        rowLayoutBinding.bgIcons.invalidate();

        rowLayoutBinding.favPart.setVisibility(View.GONE);
    }

           rowLayoutBinding.callIcon.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   String number = mresult.getPhone();
                   // ACTION_DIAL opens the dialer with the number filled in rather than placing
                   // the call.
                   Intent intent = new Intent(Intent.ACTION_DIAL);

                   intent.setData(Uri.parse("tel:" + number));
                   intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   getActivity().startActivity(intent);
               }
           });

           rowLayoutBinding.locationIcon.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   try {
                       String label = mresult.getName();
                       String address = mresult.getAddress().getStreetAddress();
                       // Builds a geo URI such as "geo:40.7,-74.0?q=Name,+Street" so the map app
                       // centres on the merchant and searches its name and street; no map app only
                       // prints the exception.
                       Uri geoLocation = Uri.parse("geo:" + mresult.getLatitude() + "," + mresult.getLongitude()

                               + "?q=" + label + ",+" + address);

                       Intent intent = new Intent(Intent.ACTION_VIEW, geoLocation);
                       intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                       getActivity().startActivity(intent);
                   } catch (ActivityNotFoundException e) {
                       e.printStackTrace();
                   }
               }
           });

           rowLayoutBinding.favPart.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // Chooses the request from the current bookmark flag, which the success
                   // branches flip before initUI runs again.
                   if (mresult.getBookmarked()) {
                       ItemUnFav();
                   } else {
                       ItemFav();
                   }
               }
           });





           // A null offer list throws here and the outer catch skips the offer rows.
           if(mresult.getOffers().size()!=0) {

               // initUI runs again after a favourite change, so drop the previously added offer rows
               rowLayoutBinding.offerArea.removeAllViews();
               rowLayoutBinding.offerArea.setVisibility(View.VISIBLE);

               for (int k = 0; k < mresult.getOffers().size(); k++) {





                   // Each offer gets its own inflated row with no parent; addView at the end of
                   // the loop attaches it to offerArea.
                   View offerlayoutrowview = getLayoutInflater().inflate(R.layout.offer_layout, null);

                   final ImageView arrow= offerlayoutrowview.findViewById(R.id.arrow);
                   final TextView activate_btn= offerlayoutrowview.findViewById(R.id.activate_btn);
                   TextView percentTxt= offerlayoutrowview.findViewById(R.id.text_percent);
                   percentTxt.setText(mresult.getOffers().get(k).getRewardValue() +"%");

                    expandableTextView = offerlayoutrowview.findViewById(R.id.finepath);
                   // The field is overwritten on each pass, so the listeners capture this final
                   // local to toggle their own row's fine print.
                   final ExpandableTextView finePrintView = expandableTextView;
                   expandableTextView.setAnimationDuration(400L);
                   expandableTextView.setInterpolator(new OvershootInterpolator());
                   expandableTextView.setExpandInterpolator(new OvershootInterpolator());
                   expandableTextView.setCollapseInterpolator(new OvershootInterpolator());


                       ((TextView)offerlayoutrowview.findViewById(R.id.finepath)).setText(mresult.getOffers().get(k).getFinePrint());



                   // The activate button appears only for offers that need activation.
                   if(mresult.getOffers().get(k).getRequiresActivation())
                   {
                       activate_btn.setVisibility(View.VISIBLE);

                   }else {
                       activate_btn.setVisibility(View.GONE);

                   }
                   // Tapping the terms text and tapping the arrow do the same thing: expand with
                   // an up arrow, or collapse with a down arrow.
                   offerlayoutrowview.findViewById(R.id.terms_txt).setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {

                          if(!finePrintView.isExpanded()) {
                              finePrintView.toggle();
                              arrow.setImageResource(R.drawable.up_arrow);
                          } else {
                              finePrintView.collapse();
                              arrow.setImageResource(R.drawable.down_arrow);
                          }
                       }
                   });
                 arrow.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {

                           if(!finePrintView.isExpanded()) {
                               finePrintView.toggle();
                               arrow.setImageResource(R.drawable.up_arrow);
                           } else {
                               finePrintView.collapse();
                               arrow.setImageResource(R.drawable.down_arrow);
                           }
                       }
                   });

                   rowLayoutBinding.offerArea.addView(offerlayoutrowview);
               }


           }
       }catch (Exception e)
       {
           e.printStackTrace();
       }

    }

    /**
     * Guards in order: network first, then at least one linked card, else an OK dialog explains
     * the refusal and no request is sent.
     */
    private void ItemFav() {
        if(mySettings.isNetworkAvailable(getActivity()))
        {
            if(CategoriesCache.getInstance().getAddCardCount()!=0) {
                customDialogs.ProgressDialogs(getActivity());
                // Reads the stored token on each call, so a repeat after UpdateToken uses the new
                // value.
                String token = mySharedPreference.getStringValue(getString(R.string.MOGL_TOKEN));

                LiveData<Resource<MoglSearchResponse>> moglBookMarkRegisterModelLiveData = homeViewModel.getMoglFavData(token, String.valueOf(mresult.getId()));
                // Each call adds a new observer tied to this fragment's lifecycle, so it stops
                // when the fragment is destroyed.
                moglBookMarkRegisterModelLiveData.observe(this, new Observer<Resource<MoglSearchResponse>>() {
                    @Override
                    public void onChanged(@Nullable Resource<MoglSearchResponse> moglBookMarkRegisterModelResource) {
                        // Any reply carrying data counts as success, whatever its status; a reply
                        // with no data and a status other than ERROR leaves the progress dialog up
                        // until the next change.
                        if (moglBookMarkRegisterModelResource.data != null) {
                            customDialogs.DismissDialog();
                            mresult.setBookmarked(true);
                            // Runs the row setup again so the heart icon and offer rows reflect
                            // the new bookmark state.
                            initUI();
                            // Tells other screens that merchant id (as a string) is now a
                            // favourite.
                            Intent intent = new Intent("favUIUpdate");
                            intent.putExtra("id", ""+mresult.getId());
                            intent.putExtra("status", true);

                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                        } else {
                            if (moglBookMarkRegisterModelResource.status == Status.ERROR) {
                                try {
                                    // The error message is parsed as a MoglSearchResponse; a
                                    // message that is not that JSON, or has no meta, throws and is
                                    // silently ignored.
                                    MoglSearchResponse header = (new Gson()).fromJson(moglBookMarkRegisterModelResource.message, MoglSearchResponse.class);
                                    if (header.getMeta().getCode() == 403) {
                                        UpdateToken(true);
                                    }
                                }catch (Exception e)
                                {

                                }
                                // Dismissed on every ERROR reply, including the 403 case, before
                                // any repeat shows its own dialog.
                                customDialogs.DismissDialog();
                            }


                        }
                    }
                });
            }else {
                customDialogs.ShowOkDialog(getActivity(),"You must have at least 1 credit card linked to favorite a merchant");
            }
        }else {
            customDialogs.ShowOkDialog(getActivity(),"Network Unavailable - Unable to Load");
        }
    }

    /**
     * Mirror of ItemFav: same guards and reply handling, but calls the unfavourite endpoint,
     * clears the flag and broadcasts status false.
     */
    private void ItemUnFav() {
        if(mySettings.isNetworkAvailable(getActivity()))
        {
            if(CategoriesCache.getInstance().getAddCardCount()!=0) {
                customDialogs.ProgressDialogs(getActivity());
                String token = mySharedPreference.getStringValue(getString(R.string.MOGL_TOKEN));

                LiveData<Resource<MoglSearchResponse>> moglBookMarkUnRegisterModelLiveData = homeViewModel.getMoglUnFavData(token, String.valueOf(mresult.getId()));
                moglBookMarkUnRegisterModelLiveData.observe(this, new Observer<Resource<MoglSearchResponse>>() {
                    @Override
                    public void onChanged(@Nullable Resource<MoglSearchResponse> moglBookMarkUnRegisterModelResource) {
                        if (moglBookMarkUnRegisterModelResource.data != null) {
                            customDialogs.DismissDialog();
                            mresult.setBookmarked(false);
                            initUI();

                            Intent intent = new Intent("favUIUpdate");
                            intent.putExtra("id", ""+mresult.getId());
                            intent.putExtra("status", false);

                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                        } else {
                            if (moglBookMarkUnRegisterModelResource.status == Status.ERROR) {
                                try {
                                    MoglSearchResponse header = (new Gson()).fromJson(moglBookMarkUnRegisterModelResource.message, MoglSearchResponse.class);
                                    if (header.getMeta().getCode() == 403) {
                                        // false makes UpdateToken repeat the unfavourite rather
                                        // than the favourite.
                                        UpdateToken(false);
                                    }
                                }catch (Exception e)
                                {

                                }
                                customDialogs.DismissDialog();
                            }

                        }
                    }
                });
            }else {
                customDialogs.ShowOkDialog(getActivity(),"You must have at least 1 credit card linked to favorite a merchant");
            }
        }else {
            customDialogs.ShowOkDialog(getActivity(),"Network Unavailable - Unable to Load");
        }
    }

    /**
     * Converts dp to pixels by screen density and truncates, e.g. 100 dp at density 2.0 gives 200
     * px, and 100 dp at 1.5 gives 150 px.
     */
    private int dpToPx(int dp,Context context) {

        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());

        return px;
    }



    @Override
    public void onDetach() {
        super.onDetach();
    }



    @Override
    public void onClickCallBack() {
        // Opens the details screen with the whole Result passed as the "Item" extra.
        Intent intent=new Intent(getActivity(), MerchantdetailsActivity.class);
        intent.putExtra("Item",mresult);
        startActivity(intent);
    }

    @Override
    public void SwipeLefttoRight() {

    }

    @Override
    public void SwipeToptoBottom() {
        //send broadcast for top to down
        Intent intent = new Intent("custom-event-name");
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onClick(View view) {
        // The row itself takes no action on a plain click here.
        switch (view.getId()) {
            case R.id.main:


                break;

        }
    }



    /**
     * Fetches a fresh token for the member. true repeats a favourite and false repeats an
     * unfavourite. The observer is bound to this fragment's lifecycle. Once retry reaches 0 the
     * token is no longer stored and nothing is repeated.
     */
    private void UpdateToken(boolean repeatFav) {

        // Asks for a token for the stored member id; the observer is tied to this fragment's
        // lifecycle, and a reply with no data does nothing.
        cardListModel.getMoglTokenData(mySettings.getMemberId(getContext())).observe(this, new Observer<Resource<CardTokenModel>>() {
            @Override
            public void onChanged(@Nullable Resource<CardTokenModel> resource) {
                if (resource.data != null) {
                    if(retry>0) {
                        retry--;
                        mySharedPreference.setStringKeyandValue(getString(R.string.MOGL_TOKEN), resource.data.getToken());
                        if (repeatFav) {
                            ItemFav();
                        } else {
                            ItemUnFav();
                        }

                    }
                }
            }
        });

    }
    @Override
    public void setMenuVisibility(boolean visible) {
        // Called when the pager shows or hides this page, so the open fine print of the last offer
        // row is closed on either change.
        super.setMenuVisibility(visible);
        if(expandableTextView!=null) {

            expandableTextView.collapse();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Collapses the last offer row's fine print whenever the fragment comes back to the
        // foreground.
        if(expandableTextView!=null) {

            expandableTextView.collapse();
        }
    }



}
