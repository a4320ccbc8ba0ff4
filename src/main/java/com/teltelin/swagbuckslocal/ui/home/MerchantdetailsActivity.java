/*
 * Shows one merchant's details from a search result passed in the launching intent, and lets a
 * logged-in user favorite or unfavorite it. initUI reads the Result, builds the HomeViewModel,
 * fills every view through initView and wires click handlers; onClick sends taps to dialing, map
 * directions or the favorite toggle. Favoriting first checks the card count in CategoriesCache,
 * then calls the view model with the stored token, and on a response updates the shared item,
 * redraws the heart icons and broadcasts "favUIUpdate" locally. A receiver for that same action is
 * registered in initUI and must be unregistered in onDestroy.
 */
package com.teltelin.swagbuckslocal.ui.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import at.blogc.android.views.ExpandableTextView;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.ActivityMerchantdetailsBinding;
import com.teltelin.swagbuckslocal.pojo.moglsearch.Media;
import com.teltelin.swagbuckslocal.pojo.moglsearch.MoglSearchResponse;
import com.teltelin.swagbuckslocal.pojo.moglsearch.Offer;
import com.teltelin.swagbuckslocal.pojo.moglsearch.Result;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.utils.CategoriesCache;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;
import com.teltelin.swagbuckslocal.vo.Resource;
import com.teltelin.swagbuckslocal.vo.Status;
import com.squareup.picasso.Picasso;

public class MerchantdetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Data binding for activity_merchantdetails; assigned in initUI, so every method that touches
     * views depends on initUI having run first.
     */
    ActivityMerchantdetailsBinding merchantdetailsBinding;
    HomeViewModel homeViewModel;
    /**
     * The merchant shown on this screen, read once from the intent; its bookmarked flag is changed
     * in place after a successful favorite or unfavorite call so later taps pick the opposite
     * action.
     */
    private Result item;
    /**
     * The four injected fields below are filled by dependency injection before initUI uses them;
     * viewModelFactory is needed to build homeViewModel, and the rest supply login and network
     * checks, the stored token and dialogs.
     */
    @Inject
    MySettings mySettings;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    MySharedPreference mySharedPreference;
    @Inject
    CustomDialogs customDialogs;

    @Override
    public int getLayout() {
        return R.layout.activity_merchantdetails;
    }

    @Override
    public void initUI(ViewDataBinding viewDataBinding) {
        // The order matters: item must be read before the toolbar title and initView use it, and
        // homeViewModel must exist before any favorite tap reaches ItemFav or ItemUnFav.
        merchantdetailsBinding = (ActivityMerchantdetailsBinding) viewDataBinding;
        // Requires the launching intent to carry a serializable Result under the key "Item";
        // without it, item is null and the next lines throw.
        item = (Result) getIntent().getSerializableExtra("Item");
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        setToolbarBackButton(item.getAddress().getCity());
        initView(item);
        // favArea and favPart both route to setFavUnFavItem, and the two call views and the two
        // direction views each share an action, as onClick shows.
        merchantdetailsBinding.favArea.setOnClickListener(this);
        merchantdetailsBinding.favPart.setOnClickListener(this);
        merchantdetailsBinding.locationIcon.setOnClickListener(this);
        merchantdetailsBinding.direction.setOnClickListener(this);
        merchantdetailsBinding.callIcon.setOnClickListener(this);
        merchantdetailsBinding.call.setOnClickListener(this);

        // Registered against this activity's context and paired with the unregister in onDestroy;
        // the receiver listens for the same "favUIUpdate" action that ItemFav and ItemUnFav send,
        // and its onReceive has an empty body.
        LocalBroadcastManager.getInstance(MerchantdetailsActivity.this).registerReceiver(favUIUpdatedetails,
                new IntentFilter("favUIUpdate"));

    }

    /**
     * Fills every section of the screen from one Result; sections whose data is null or empty are
     * hidden together with their labels and divider lines rather than left blank.
     */
    private void initView(final Result item) {
        // Loads the first media's medium image; an empty or null media list throws inside the try,
        // which is caught so the venue image is simply left unset and the rest of the screen still
        // fills.
        try {
            Picasso.with(getApplicationContext())
                    .load(item.getMedias().get(0).getMediumUrl())
                    .into(merchantdetailsBinding.ivVenue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        merchantdetailsBinding.textViewMenuLink.setText("See Menu");

        // The menu link and its divider are shown only when the menu URL is non-null and
        // non-empty; any other value hides both, so the click handler below is only reachable when
        // a URL exists.
        if (null != item.getMenuUrl() && (item.getMenuUrl() == null || !item.getMenuUrl().isEmpty())) {
            merchantdetailsBinding.textViewMenuLink.setVisibility(View.VISIBLE);
            merchantdetailsBinding.menuDividerLine.setVisibility(View.VISIBLE);
        } else {
            merchantdetailsBinding.textViewMenuLink.setVisibility(View.GONE);
            merchantdetailsBinding.menuDividerLine.setVisibility(View.GONE);
        }

        merchantdetailsBinding.textViewMenuLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the menu URL with ACTION_VIEW, letting the system pick a browser or other
                // handler for the link.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(item.getMenuUrl()));
                startActivity(i);
            }
        });

        merchantdetailsBinding.textViewName.setText(item.getName());
        // Formats the distance to one decimal in the default locale, e.g. 1.26 becomes "1.3 mi".
        merchantdetailsBinding.textViewDist.setText(String.format("%.1f", item.getDistance()) + " mi");
        merchantdetailsBinding.textViewPhoneDialog.setText(item.getPhone());
        merchantdetailsBinding.textViewStreetAddressDialog.setText(item.getAddress().getStreetAddress());
        merchantdetailsBinding.textViewCat.setText(item.getPrimaryCategory());
        merchantdetailsBinding.textViewCityStateZipAddressDialog.setText(item.getAddress().getCity() + ", " + item.getAddress().getState() + " " + item.getAddress().getPostalCode());
        // Html.fromHtml with a mode flag is used from Android N on and the one-argument form
        // before it; when the website is null the text view is left untouched in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (item.getWebsite() != null)
                merchantdetailsBinding.textViewWebDialog.setText(Html.fromHtml(item.getWebsite(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            if (item.getWebsite() != null)
                merchantdetailsBinding.textViewWebDialog.setText(Html.fromHtml(item.getWebsite()));
        }
        merchantdetailsBinding.textViewDesc.setText(item.getDescription());
        merchantdetailsBinding.textViewSB.setText(item.getDiscountPercent() + "%");
        // Logged-in users see the favorite controls; otherwise the icon strip is narrowed to 100
        // dp and the favorite area is removed.
        if (mySettings.isLogin(getApplicationContext())) {
            merchantdetailsBinding.favPart.setVisibility(View.VISIBLE);
            merchantdetailsBinding.favPartRoot.setVisibility(View.VISIBLE);
        } else {
            ViewGroup.LayoutParams params = merchantdetailsBinding.bgicons.getLayoutParams();
            // The new width is written straight into the existing layout params; dpToPx converts
            // it for the screen density, so on a 2.0 density screen this is 200 px.
            params.width = dpToPx(100, MerchantdetailsActivity.this);
            merchantdetailsBinding.bgicons.invalidate();
            merchantdetailsBinding.favPart.setVisibility(View.GONE);
            merchantdetailsBinding.favPartRoot.setVisibility(View.GONE);
        }


        // The status "ALL DAY" is displayed as "CASH BACK" and any other status string is shown as
        // received; both comparisons ignore case.
        if (item.getvStatus().equalsIgnoreCase("ALL DAY")) {
            merchantdetailsBinding.textViewVenueTiming.setText("CASH BACK");
        } else {
            merchantdetailsBinding.textViewVenueTiming.setText(item.getvStatus());
        }

        // Only a "CLOSED" status gives the grey circle; every other status, including "ALL DAY",
        // uses the blue circle.
        if (item.getvStatus().equalsIgnoreCase("CLOSED")) {
            merchantdetailsBinding.circleArea.setBackgroundResource(R.drawable.greycircle_bg);
        } else {
            merchantdetailsBinding.circleArea.setBackgroundResource(R.drawable.blue_circle_bg);
        }

        // Sets the initial heart state; initFavUpdate repeats this same logic after a favorite
        // call succeeds.
        if (item.getBookmarked()) {
            merchantdetailsBinding.favIconDetails.setImageResource(R.drawable.ic_fav_check);
            merchantdetailsBinding.imageFav.setVisibility(View.VISIBLE);
            merchantdetailsBinding.favIcon.setImageResource(R.drawable.ic_fav_check);
            merchantdetailsBinding.favIcon.setVisibility(View.VISIBLE);
        } else {
            merchantdetailsBinding.favIconDetails.setImageResource(R.drawable.ic_fav_uncheck);
            merchantdetailsBinding.imageFav.setVisibility(View.GONE);
            merchantdetailsBinding.favIcon.setImageResource(R.drawable.ic_fav_uncheck);
        }


        // Monday to Friday are always written; Saturday and Sunday rows are hidden when their
        // value is null, and Saturday also hides its divider line.
        merchantdetailsBinding.textViewMondayDialog.setText(item.getSimpleHours().getMONDAY());
        merchantdetailsBinding.textViewTuesdayDialog.setText(item.getSimpleHours().getTUESDAY());
        merchantdetailsBinding.textViewWednesdayDialog.setText(item.getSimpleHours().getWEDNESDAY());
        merchantdetailsBinding.textViewThursdayDialog.setText(item.getSimpleHours().getTHURSDAY());
        merchantdetailsBinding.textViewFridayDialog.setText(item.getSimpleHours().getFRIDAY());

        if (item.getSimpleHours().getSUNDAY() != null) {
            merchantdetailsBinding.textViewSundayDialog.setText(item.getSimpleHours().getSUNDAY());
            merchantdetailsBinding.textViewSundayLabelDialog.setVisibility(View.VISIBLE);
        } else {
            merchantdetailsBinding.textViewSundayLabelDialog.setVisibility(View.GONE);
            merchantdetailsBinding.textViewSundayDialog.setVisibility(View.GONE);
        }
        if (item.getSimpleHours().getSATURDAY() != null) {
            merchantdetailsBinding.textViewSaturdayDialog.setText(item.getSimpleHours().getSATURDAY());
            merchantdetailsBinding.textViewSaturdayLabelDialog.setVisibility(View.VISIBLE);
            merchantdetailsBinding.saturdayLine.setVisibility(View.VISIBLE);
        } else {
            merchantdetailsBinding.textViewSaturdayLabelDialog.setVisibility(View.GONE);
            merchantdetailsBinding.textViewSaturdayDialog.setVisibility(View.GONE);
            merchantdetailsBinding.saturdayLine.setVisibility(View.GONE);
        }

        // The rating bar's progress drawable is treated as a three-layer LayerDrawable, and each
        // layer gets its own tint with SRC_ATOP so only the star shapes are colored.
        LayerDrawable stars = (LayerDrawable) merchantdetailsBinding.rbar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(Color.parseColor("#F3A536"), PorterDuff.Mode.SRC_ATOP); // for filled stars
        stars.getDrawable(1).setColorFilter(Color.parseColor("#FFFF00"), PorterDuff.Mode.SRC_ATOP); // for half filled stars
        stars.getDrawable(0).setColorFilter(Color.parseColor("#c3c3c3"), PorterDuff.Mode.SRC_ATOP); // for empty stars
        // Max and star count are both set to 5, so a rating of 3.5 fills three and a half stars.
        float rating = item.getRating().floatValue();
        merchantdetailsBinding.rbar.setMax(5); //Total stars are 5.
        merchantdetailsBinding.rbar.setNumStars(5);
        merchantdetailsBinding.rbar.setRating(rating);

        String resType = "";
        StringBuilder stringBuilder = null;

        // Matches card names exactly, so "American Express", "Visa" and "MasterCard" turn on their
        // icon and label; any other name is ignored.
        for (int i = 0; i < item.getAcceptedCards().size(); i++) {

            if (item.getAcceptedCards().get(i).contentEquals("American Express")) {
                merchantdetailsBinding.imageViewAMex.setVisibility(View.VISIBLE);
                merchantdetailsBinding.Amex.setVisibility(View.VISIBLE);
            } else if (item.getAcceptedCards().get(i).contentEquals("Visa")) {
                merchantdetailsBinding.imageViewVisa.setVisibility(View.VISIBLE);
                merchantdetailsBinding.Visa.setVisibility(View.VISIBLE);
            } else if (item.getAcceptedCards().get(i).contentEquals("MasterCard")) {
                merchantdetailsBinding.imageViewmaster.setVisibility(View.VISIBLE);
                merchantdetailsBinding.Master.setVisibility(View.VISIBLE);
            }
        }

        // An empty card list hides the section title and both divider lines.
        if (item.getAcceptedCards().size() == 0) {
            merchantdetailsBinding.cardTitle.setVisibility(View.GONE);
            merchantdetailsBinding.cardDownLine.setVisibility(View.GONE);
            merchantdetailsBinding.cardUpLine.setVisibility(View.GONE);
        }

        // Joins attire values with ", " and trims the trailing two characters, e.g. ["Casual",
        // "Formal"] builds "Casual, Formal, " (16 chars) and substring(0, 14) gives "Casual,
        // Formal". An empty list leaves "" and substring(0, -2) throws, and a null list throws on
        // size(); both land in the catch, which hides the attire row.
        try {

            stringBuilder = new StringBuilder();
            for (int i = 0; i < item.getAttire().size(); i++) {
                stringBuilder.append(item.getAttire().get(i).toString() + ", ");
            }
            resType = stringBuilder.toString();
            String sub = resType.substring(0, resType.length() - 2).toString();
            merchantdetailsBinding.textViewAttireDialog.setText(sub);
        } catch (Exception e) {
            merchantdetailsBinding.textViewAttireDialog.setVisibility(View.GONE);
            merchantdetailsBinding.textViewAttireLabelDialog.setVisibility(View.GONE);
            merchantdetailsBinding.attireLine.setVisibility(View.GONE);
        }

        // Serves is not wrapped in a try; instead the length checks pick a safe end index, so an
        // empty list reaches the last branch, substring(0, 0) gives "", and the row is hidden
        // below.
        stringBuilder = new StringBuilder();
        for (int i = 0; i < item.getServes().size(); i++) {
            stringBuilder.append(item.getServes().get(i).toString() + ", ");
        }
        resType = stringBuilder.toString();
        String sub;
        if (resType.length() - 2 >= 0) {
            sub = resType.substring(0, resType.length() - 2).toString();
        } else if (resType.length() - 1 >= 0) {
            sub = resType.substring(0, resType.length() - 1).toString();
        } else {
            sub = resType.substring(0, resType.length()).toString();
        }
        if (sub.length() != 0)
            merchantdetailsBinding.textViewServesDialog.setText(sub);
        else {
            merchantdetailsBinding.servesLine.setVisibility(View.GONE);
            merchantdetailsBinding.textViewServesLabelDialog.setVisibility(View.GONE);
            merchantdetailsBinding.textViewServesDialog.setVisibility(View.GONE);
        }

        // Same join-and-trim pattern as attire: an empty or null category list throws inside the
        // try and the catch hides the categories row.
        try {
            stringBuilder = new StringBuilder();
            for (int i = 0; i < item.getCategories().size(); i++) {
                stringBuilder.append(item.getCategories().get(i).toString() + ", ");
            }
            resType = stringBuilder.toString();
            String sub1 = resType.substring(0, resType.length() - 2).toString();
            merchantdetailsBinding.textViewCategoriesDialog.setText(sub1);
        } catch (Exception e) {
            merchantdetailsBinding.textViewCategoriesDialog.setVisibility(View.GONE);
            merchantdetailsBinding.textViewCategoriesLabelDialog.setVisibility(View.GONE);
            merchantdetailsBinding.cateLine.setVisibility(View.GONE);
        }


        // Ambiance follows the same pattern, with the catch hiding the ambiance row and its line
        // when the list is empty or null.
        try {
            stringBuilder = new StringBuilder();
            for (int i = 0; i < item.getAmbiance().size(); i++) {
                stringBuilder.append(item.getAmbiance().get(i).toString() + ", ");
            }
            resType = stringBuilder.toString();
            String sub1 = resType.substring(0, resType.length() - 2).toString();
            merchantdetailsBinding.textViewAmbianceDialog.setText(sub1);
        } catch (Exception e) {
            merchantdetailsBinding.textViewAmbianceDialog.setVisibility(View.GONE);
            merchantdetailsBinding.textViewAmbianceLabelDialog.setVisibility(View.GONE);
            merchantdetailsBinding.ambianceLine.setVisibility(View.GONE);
        }
        try {
            stringBuilder = new StringBuilder();
            for (int i = 0; i < item.getFeatures().size(); i++) {
                stringBuilder.append(item.getFeatures().get(i).toString() + ", ");
            }
            resType = stringBuilder.toString();
            // An empty join is special-cased to substring(0, 0) so no exception is thrown; the
            // empty result is then hidden by the length check below, while a null list still
            // reaches the catch.
            String sub1 = resType.substring(0, resType.length() == 0 ? 0 : resType.length() - 2).toString();
            merchantdetailsBinding.textViewFeaturesDialog.setText(sub1);
            if (sub1.length() <= 0) {
                merchantdetailsBinding.featureLineDown.setVisibility(View.GONE);
                merchantdetailsBinding.featureLineUp.setVisibility(View.GONE);
                merchantdetailsBinding.textViewFeaturesDialog.setVisibility(View.GONE);
                merchantdetailsBinding.textViewFeaturesLabelDialog.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            merchantdetailsBinding.featureLineDown.setVisibility(View.GONE);
            merchantdetailsBinding.featureLineUp.setVisibility(View.GONE);

            merchantdetailsBinding.textViewFeaturesDialog.setVisibility(View.GONE);
            merchantdetailsBinding.textViewFeaturesLabelDialog.setVisibility(View.GONE);
        }

        // The price level is the length of the price string, e.g. "$$$" gives 3, which bolds
        // positions 1 to 3 in both rows and hides 4 and 5; a null string counts as 0.
        int priceRange = item.getPriceRange() == null ? 0 : item.getPriceRange().length();
        // Any length outside 1 to 5 matches no case and leaves the price views as the layout
        // defines them.
        switch (priceRange) {
            case 1:
                merchantdetailsBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange11.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange22.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange33.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange44.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange55.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange2.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange3.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange4.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange5.setVisibility(View.GONE);
                break;
            case 2:
                merchantdetailsBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange2.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange11.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange22.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange33.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange44.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange55.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange3.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange4.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange5.setVisibility(View.GONE);
                break;
            case 3:
                merchantdetailsBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange2.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange3.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange11.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange22.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange33.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange44.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange55.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange4.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange5.setVisibility(View.GONE);
                break;
            case 4:
                merchantdetailsBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange2.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange3.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange4.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange11.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange22.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange33.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange44.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange55.setVisibility(View.GONE);
                merchantdetailsBinding.textViewPriceRange5.setVisibility(View.GONE);
                break;
            case 5:
                merchantdetailsBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange2.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange3.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange4.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange5.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange11.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange22.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange33.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange44.setTypeface(Typeface.DEFAULT_BOLD);
                merchantdetailsBinding.textViewPriceRange55.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }

        // Each offer gets its own inflated offer_layout added to offerPart; the container is
        // cleared first so views are not stacked on top of earlier ones.
        if (item.getOffers().size() != 0) {

            merchantdetailsBinding.offerPart.removeAllViews();


            for (int j = 0; j < item.getOffers().size(); j++) {
                // Inflated with a null parent and attachToRoot false, so the row is attached only
                // by the addView at the end of the loop.
                View inflatedLayout = getLayoutInflater().inflate(R.layout.offer_layout, null, false);

                TextView firstAmount = inflatedLayout.findViewById(R.id.text_percent);
                ImageView arrow = inflatedLayout.findViewById(R.id.arrow);
                // The fine-print view is looked up twice, as expandableTextView for animation and
                // as text to set its content; both refer to the same R.id.finepath view.
                final ExpandableTextView expandableTextView = inflatedLayout.findViewById(R.id.finepath);
                TextView requireActivationTxt = inflatedLayout.findViewById(R.id.activate_btn);
                expandableTextView.setAnimationDuration(400L);
                firstAmount.setText(item.getOffers().get(j).getRewardValue() + "%");
                expandableTextView.setInterpolator(new OvershootInterpolator());
                expandableTextView.setExpandInterpolator(new OvershootInterpolator());
                expandableTextView.setCollapseInterpolator(new OvershootInterpolator());
                TextView text = inflatedLayout.findViewById(R.id.finepath);
                text.setText(item.getOffers().get(j).getFinePrint());
                // The activation button is shown only for offers whose requiresActivation flag is
                // true.
                if (item.getOffers().get(j).getRequiresActivation()) {
                    requireActivationTxt.setVisibility(View.VISIBLE);
                } else {
                    requireActivationTxt.setVisibility(View.GONE);
                }

                // Tapping the terms text and tapping the arrow both run the same logic: expand
                // when collapsed and show the up arrow, or collapse and show the down arrow. Each
                // listener captures the views of its own inflated row, so rows toggle
                // independently.
                inflatedLayout.findViewById(R.id.terms_txt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!expandableTextView.isExpanded()) {
                            expandableTextView.toggle();
                            arrow.setImageResource(R.drawable.up_arrow);
                        } else {
                            expandableTextView.collapse();
                            arrow.setImageResource(R.drawable.down_arrow);
                        }
                    }
                });

                arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!expandableTextView.isExpanded()) {
                            expandableTextView.toggle();
                            arrow.setImageResource(R.drawable.up_arrow);
                        } else {
                            expandableTextView.collapse();
                            arrow.setImageResource(R.drawable.down_arrow);
                        }
                    }
                });

                merchantdetailsBinding.offerPart.addView(inflatedLayout);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Two view ids map to each action: call_icon and call dial, direction and location_icon
        // open maps, fav_area and fav_part toggle the favorite; other ids are ignored.
        switch (view.getId()) {
            case R.id.call_icon:
                CallOpen();
                break;
            case R.id.direction:
                DirectionOpen();
                break;
            case R.id.location_icon:
                DirectionOpen();
                break;
            case R.id.call:
                CallOpen();
                break;
            case R.id.fav_area:
                setFavUnFavItem();
                break;
            case R.id.fav_part:
                setFavUnFavItem();
                break;
        }
    }

    /**
     * Redraws the heart icons from the item's bookmarked flag, matching the initial state set in
     * initView; called after ItemFav and ItemUnFav change the flag.
     */
    private void initFavUpdate(Result item) {
        if (item.getBookmarked()) {
            merchantdetailsBinding.favIconDetails.setImageResource(R.drawable.ic_fav_check);
            merchantdetailsBinding.imageFav.setVisibility(View.VISIBLE);
            merchantdetailsBinding.favIcon.setImageResource(R.drawable.ic_fav_check);
            merchantdetailsBinding.favIcon.setVisibility(View.VISIBLE);
        } else {
            merchantdetailsBinding.favIconDetails.setImageResource(R.drawable.ic_fav_uncheck);
            merchantdetailsBinding.imageFav.setVisibility(View.GONE);
            merchantdetailsBinding.favIcon.setImageResource(R.drawable.ic_fav_uncheck);
        }
    }

    /**
     * The receiver passed to register in initUI and unregister in onDestroy; its onReceive body is
     * empty.
     */
    private BroadcastReceiver favUIUpdatedetails = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Builds a geo URI with the coordinates and a query of name and street address, e.g. lat 40.7,
     * lng -74.0, name "Cafe", address "1 Main St" gives "geo:40.7,-74.0?q=Cafe,+1 Main St". Any
     * exception, such as no app handling the intent, is caught with no message to the user.
     */
    private void DirectionOpen() {
        try {
            String _name = item.getName();
            String _address = item.getAddress().getStreetAddress();
            Uri gmmIntentUri = Uri.parse("geo:" + item.getLatitude() +
                    "," + item.getLongitude() + "?q=" + _name + ",+" + _address + "");
            Intent objIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            startActivity(objIntent);
        } catch (Exception e) {
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private void CallOpen() {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + item.getPhone()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Favoriting is allowed only when the card count in CategoriesCache is nonzero; otherwise an
     * explanatory dialog is shown and no request is made. The current bookmarked flag picks
     * between unfavorite and favorite.
     */
    private void setFavUnFavItem() {
        if (CategoriesCache.getInstance().getAddCardCount() != 0) {
            if (item.getBookmarked()) {
                ItemUnFav();
            } else {
                ItemFav();
            }
        } else {
            customDialogs.ShowOkDialog(this, "You must have at least 1 credit card linked to favorite a merchant");
        }
    }

    /**
     * Checks the network, shows a progress dialog, then reads the token from shared preferences
     * under the key stored in the MOGL_TOKEN string resource and asks the view model to favorite
     * this item's id.
     */
    private void ItemFav() {
        if (mySettings.isNetworkAvailable(MerchantdetailsActivity.this)) {
            customDialogs.ProgressDialogs(MerchantdetailsActivity.this);
            String mogl_token = mySharedPreference.getStringValue(getString(R.string.MOGL_TOKEN));
            // The observer is bound to this activity's lifecycle, so callbacks stop once it is
            // destroyed. Non-null data counts as success; an ERROR status dismisses the dialog,
            // and any other state with no data leaves the dialog showing.
            homeViewModel.getMoglFavData(mogl_token, String.valueOf(item.getId())).observe(MerchantdetailsActivity.this, new Observer<Resource<MoglSearchResponse>>() {
                @Override
                public void onChanged(Resource<MoglSearchResponse> listResource) {
                    if (listResource.data != null) {
                        customDialogs.DismissDialog();
                        // The flag is updated before initFavUpdate so the redraw reads the new
                        // value, and the broadcast carries the id as a string and the new status
                        // as a boolean for other screens listening on "favUIUpdate".
                        item.setBookmarked(true);
                        initFavUpdate(item);
                        Intent intent = new Intent("favUIUpdate");
                        intent.putExtra("id", "" + item.getId());
                        intent.putExtra("status", true);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    } else if (listResource.status == Status.ERROR) {
                        customDialogs.DismissDialog();
                        // After an error the network is checked again, and the message is shown
                        // only when it is unavailable now; other errors close the progress dialog
                        // silently.
                        if (!mySettings.isNetworkAvailable(MerchantdetailsActivity.this)) {
                            customDialogs.ShowOkDialog(MerchantdetailsActivity.this, "Network Unavailable - Unable to Load");
                        }
                    }
                }
            });
        } else {
            customDialogs.ShowOkDialog(this, "Network Unavailable - Unable to Load");
        }
    }

    /**
     * Mirror of ItemFav using getMoglUnFavData, setting bookmarked to false and broadcasting
     * status false; the same success and error rules apply.
     */
    private void ItemUnFav() {

        if (mySettings.isNetworkAvailable(MerchantdetailsActivity.this)) {
            customDialogs.ProgressDialogs(MerchantdetailsActivity.this);
            String mogl_token = mySharedPreference.getStringValue(getString(R.string.MOGL_TOKEN));
            homeViewModel.getMoglUnFavData(mogl_token, String.valueOf(item.getId())).observe(MerchantdetailsActivity.this, new Observer<Resource<MoglSearchResponse>>() {
                @Override
                public void onChanged(Resource<MoglSearchResponse> listResource) {
                    if (listResource.data != null) {
                        customDialogs.DismissDialog();
                        item.setBookmarked(false);
                        initFavUpdate(item);
                        Intent intent = new Intent("favUIUpdate");
                        intent.putExtra("id", "" + item.getId());
                        intent.putExtra("status", false);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    } else if (listResource.status == Status.ERROR) {
                        customDialogs.DismissDialog();
                        if (!mySettings.isNetworkAvailable(MerchantdetailsActivity.this)) {
                            customDialogs.ShowOkDialog(MerchantdetailsActivity.this, "Network Unavailable - Unable to Load");
                        }
                    }
                }
            });
        } else {
            customDialogs.ShowOkDialog(this, "Network Unavailable - Unable to Load");
        }
    }


    /**
     * Unregisters the receiver registered in initUI so the LocalBroadcastManager instance does not
     * keep a reference to this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(MerchantdetailsActivity.this).unregisterReceiver(favUIUpdatedetails);
    }

    /**
     * Converts density-independent pixels to pixels with the display metrics and truncates to int,
     * e.g. 100 dp at density 1.5 gives 150 px.
     */
    private int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

}
