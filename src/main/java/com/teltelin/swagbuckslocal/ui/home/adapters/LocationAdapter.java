/*
 * Binds merchant search results to row_layout rows in a RecyclerView. setData copies the results,
 * and setLogin chooses whether rows show the favourite control. onBindViewHolder fills each row's
 * image, name, status, percent, card badges, rating, distance, category and price marks, and wires
 * its taps. The call and location icons start dialer and map intents from the activity, while
 * favourite and row taps go to the MoglFavUnFavCallBack with the holder's position. Neither setter
 * refreshes the list, so the caller must notify the adapter after changing data or login state.
 */
package com.teltelin.swagbuckslocal.ui.home.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.RowLayoutBinding;
import com.teltelin.swagbuckslocal.pojo.moglsearch.Result;
import com.teltelin.swagbuckslocal.ui.home.interfaces.MoglFavUnFavCallBack;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {
    private List<Result> mMerchants = new ArrayList<>();
    /**
     * Holds the binding from the most recent onCreateViewHolder; onBindViewHolder uses it only for
     * a context, and each row's views come from its holder's rowLayoutBinding.
     */
    RowLayoutBinding binding;
    Activity activity;
    /**
     * Read at bind time, so rows already on screen keep their old layout until they are bound
     * again.
     */
    boolean isLogin = false;
    /**
     * May be null; favourite and row taps then do nothing.
     */
    MoglFavUnFavCallBack moglFavUnFavCallBack;

    public LocationAdapter(Activity activity, MoglFavUnFavCallBack moglFavUnFavCallBack) {
        this.activity = activity;
        this.moglFavUnFavCallBack = moglFavUnFavCallBack;
    }

    /**
     * Copies the items, so later changes to the caller's list don't reach the adapter. merchants must
     * not be null, and the view is not refreshed here.
     */
    public void setData(List<Result> merchants) {
        mMerchants.clear();
        mMerchants.addAll(merchants);
    }

    public void setLogin(boolean val) {
        isLogin = val;
    }

    @Override
    public ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Final so the click listeners below act on the merchant this row was bound to.
        final Result merchant = mMerchants.get(position);

        {
            // Image loading is best effort: the row's earlier image and any load still pending for
            // it are cleared first, and a missing or empty medias list or a failed load is
            // swallowed, leaving the image view empty.
            Picasso.with(binding.getRoot().getContext()).load((String) null).into(holder.rowLayoutBinding.imageViewVenue);
            try {
                // Only the first media entry's medium URL is used; a null or empty URL leaves the
                // cleared image in place.
                if (merchant.getMedias().get(0).getMediumUrl() != null && !merchant.getMedias().get(0).getMediumUrl().isEmpty()) {
                    Picasso.with(binding.getRoot().getContext())
                            .load(merchant.getMedias().get(0).getMediumUrl())
                            .into(holder.rowLayoutBinding.imageViewVenue);
                }
            } catch (Exception e) {

            }
        }

        holder.rowLayoutBinding.textViewName.setText(merchant.getName());

        // vStatus must not be null here. "ALL DAY" (any case) is shown as "CASH BACK" and any
        // other status as is; only "CLOSED" gets the grey circle.
        if (merchant.getvStatus().equalsIgnoreCase("ALL DAY")) {
            holder.rowLayoutBinding.textViewVenueTiming.setText("CASH BACK");
        } else {
            holder.rowLayoutBinding.textViewVenueTiming.setText(merchant.getvStatus());
        }
        if (merchant.getvStatus().equalsIgnoreCase("CLOSED")) {
            holder.rowLayoutBinding.circleArea.setBackgroundResource(R.drawable.greycircle_bg);
        } else {
            holder.rowLayoutBinding.circleArea.setBackgroundResource(R.drawable.blue_circle_bg);
        }
        // The percent text is the merchant's cash back, as on the map and the details screen.
        holder.rowLayoutBinding.textViewSB.setText(merchant.getDiscountPercent() + "%");

        // Each pass sets all three badges with contains() on the whole list, so the result depends
        // only on which names the list holds, and a name must match exactly, e.g. "Visa" but not
        // "VISA".
        for (int card = 0; card < merchant.getAcceptedCards().size(); card++) {

            if (merchant.getAcceptedCards().contains("American Express")) {
                holder.rowLayoutBinding.Amex.setVisibility(View.VISIBLE);
            } else {
                holder.rowLayoutBinding.Amex.setVisibility(View.GONE);
            }
            if (merchant.getAcceptedCards().contains("Visa")) {
                holder.rowLayoutBinding.Visa.setVisibility(View.VISIBLE);
            } else {
                holder.rowLayoutBinding.Visa.setVisibility(View.GONE);
            }
            if (merchant.getAcceptedCards().contains("MasterCard")) {
                holder.rowLayoutBinding.Master.setVisibility(View.VISIBLE);

            } else {
                holder.rowLayoutBinding.Master.setVisibility(View.GONE);
            }
        }

        // An empty list skips the loop above, so the badges a recycled row last showed are hidden
        // here.
        if (merchant.getAcceptedCards().size() == 0) {
            holder.rowLayoutBinding.Master.setVisibility(View.GONE);
            holder.rowLayoutBinding.Visa.setVisibility(View.GONE);
            holder.rowLayoutBinding.Amex.setVisibility(View.GONE);
        }

        // Both views are set in each branch so a recycled row keeps no favourite state from its
        // previous merchant.
        if (merchant.getBookmarked()) {
            holder.rowLayoutBinding.imageFav.setVisibility(View.VISIBLE);
            holder.rowLayoutBinding.favIcon.setImageResource(R.mipmap.ic_fav_check);
        } else {
            holder.rowLayoutBinding.imageFav.setVisibility(View.GONE);
            holder.rowLayoutBinding.favIcon.setImageResource(R.mipmap.ic_fav_uncheck);
        }


        holder.rowLayoutBinding.rbar.getProgressDrawable();
        // The cast needs the bar's progress drawable to be a LayerDrawable with at least three
        // layers; each of the three gets its own tint.
        LayerDrawable stars = (LayerDrawable) holder.rowLayoutBinding.rbar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(Color.parseColor("#F3A536"), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(Color.parseColor("#FFFF00"), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        // getRating must not be null; on this five-star bar a rating of 4.0 fills four of the five
        // stars.
        float rating = (float) merchant.getRating().doubleValue();
        holder.rowLayoutBinding.rbar.setMax(5);
        holder.rowLayoutBinding.rbar.setNumStars(5);
        holder.rowLayoutBinding.rbar.setRating(rating);

        // One decimal place in the default locale, e.g. a distance of 2.36 becomes "2.4 mi".
        holder.rowLayoutBinding.textViewDist.setText(String.format("%.1f", merchant.getDistance()) + " mi");
        holder.rowLayoutBinding.textViewCat.setText(merchant.getPrimaryCategory());

        int priceRange;
        // The number of price marks is the string's length, e.g. "$$$" gives 3; null counts as 0.
        String range = merchant.getPriceRange();
        if (range == null)
            priceRange = 0;
        else
            priceRange = range.length();

        // Lengths 1 to 5 bold and fill that many slots. Any other length empties all five.
        if (priceRange == 2) {
            holder.rowLayoutBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange2.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange1.setText("$");
            holder.rowLayoutBinding.textViewPriceRange2.setText("$");
            holder.rowLayoutBinding.textViewPriceRange3.setText("");
            holder.rowLayoutBinding.textViewPriceRange4.setText("");
            holder.rowLayoutBinding.textViewPriceRange5.setText("");
        } else if (priceRange == 1) {
            holder.rowLayoutBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange1.setText("$");
            holder.rowLayoutBinding.textViewPriceRange2.setText("");
            holder.rowLayoutBinding.textViewPriceRange3.setText("");
            holder.rowLayoutBinding.textViewPriceRange4.setText("");
            holder.rowLayoutBinding.textViewPriceRange5.setText("");
        } else if (priceRange == 3) {
            holder.rowLayoutBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange2.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange3.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange1.setText("$");
            holder.rowLayoutBinding.textViewPriceRange2.setText("$");
            holder.rowLayoutBinding.textViewPriceRange3.setText("$");
            holder.rowLayoutBinding.textViewPriceRange4.setText("");
            holder.rowLayoutBinding.textViewPriceRange5.setText("");
        } else if (priceRange == 4) {
            holder.rowLayoutBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange2.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange3.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange4.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange1.setText("$");
            holder.rowLayoutBinding.textViewPriceRange2.setText("$");
            holder.rowLayoutBinding.textViewPriceRange3.setText("$");
            holder.rowLayoutBinding.textViewPriceRange4.setText("$");
            holder.rowLayoutBinding.textViewPriceRange5.setText("");
        } else if (priceRange == 5) {
            holder.rowLayoutBinding.textViewPriceRange1.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange2.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange3.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange4.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange5.setTypeface(Typeface.DEFAULT_BOLD);
            holder.rowLayoutBinding.textViewPriceRange1.setText("$");
            holder.rowLayoutBinding.textViewPriceRange2.setText("$");
            holder.rowLayoutBinding.textViewPriceRange3.setText("$");
            holder.rowLayoutBinding.textViewPriceRange4.setText("$");
            holder.rowLayoutBinding.textViewPriceRange5.setText("$");
        } else {
            holder.rowLayoutBinding.textViewPriceRange1.setText("");
            holder.rowLayoutBinding.textViewPriceRange2.setText("");
            holder.rowLayoutBinding.textViewPriceRange3.setText("");
            holder.rowLayoutBinding.textViewPriceRange4.setText("");
            holder.rowLayoutBinding.textViewPriceRange5.setText("");
        }


        // Logged-out rows hide the favourite part and set the icon area to 100dp; logged-in rows
        // give it back the layout's full width.
        if (isLogin) {
            // MATCH_PARENT restores full width after an earlier logged-out bind may have set a
            // fixed width on this recycled row.
            holder.rowLayoutBinding.bgIcons.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.rowLayoutBinding.favPart.setVisibility(View.VISIBLE);
        } else {
            // Converted from dp, so the icon area has the same physical width at every screen
            // density.
            holder.rowLayoutBinding.bgIcons.getLayoutParams().width = dpToPx(100, activity);
            holder.rowLayoutBinding.bgIcons.invalidate();
            holder.rowLayoutBinding.favPart.setVisibility(View.GONE);
        }

        holder.rowLayoutBinding.callIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phn = merchant.getPhone();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent phone_intent = new Intent(android.content.Intent.ACTION_DIAL);
                phone_intent.setData(Uri.parse("tel:" + phn));
                phone_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(phone_intent);
            }
        });


        holder.rowLayoutBinding.locationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String name = merchant.getName();
                    String address = merchant.getAddress().getStreetAddress();
                    // Builds a geo URI centred on the merchant that also searches for its name and
                    // street, e.g. "geo:40.7,-74.0?q=<name>,+<street>".
                    Uri gmmIntentUri = Uri.parse("geo:" + merchant.getLatitude() + "," + merchant.getLongitude() + "?q=" + name + ",+" + address);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(mapIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        // favPart is hidden while logged out, so these taps happen only on logged-in rows.
        holder.rowLayoutBinding.favPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moglFavUnFavCallBack != null) {
                    // The bookmark flag as bound decides the request: a bookmarked merchant asks
                    // to be unfavourited, any other to be favourited.
                    if (merchant.getBookmarked()) {
                        // getAdapterPosition is read at tap time, so it reflects changes since
                        // this row was bound, unlike position.
                        moglFavUnFavCallBack.OnClickUnFav(merchant.getId(), holder.getAdapterPosition());
                    } else {
                        moglFavUnFavCallBack.OnClickFav(merchant.getId(), holder.getAdapterPosition());
                    }
                }
            }
        });

        holder.rowLayoutBinding.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moglFavUnFavCallBack != null) {
                    // Row taps report the layout position, the index as currently laid out, which
                    // can differ from the adapter position while updates are pending.
                    moglFavUnFavCallBack.OnClickItem(holder.getLayoutPosition());
                }
            }
        });


        // Flushes pending data-binding work at once so the recycled row's bound views update
        // before it is drawn.
        holder.bind(merchant);

    }

    @Override
    public int getItemCount() {
        return mMerchants == null ? 0 : mMerchants.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches its views without findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RowLayoutBinding rowLayoutBinding;

        public ViewHolder(RowLayoutBinding binding) {
            super(binding.getRoot());
            this.rowLayoutBinding = binding;
        }

        public void bind(Result result) {
            rowLayoutBinding.executePendingBindings();
        }
    }

    /**
     * applyDimension multiplies by the screen density and the cast truncates: at density 2.75,
     * 100dp gives 275px.
     */
    private int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
