/*
 * Holds a typed field for each of the 28 views with ids in a row layout, plus its root, and tracks
 * whether a rebind is pending. The static table gives each id a slot. The constructor has
 * mapBindings fill a 29-slot array from the inflated tree, casts each slot into its field, then
 * calls invalidateAll. invalidateAll sets mDirtyFlags and requests a rebind, hasPendingBindings
 * tests it, and executeBindings clears it, each under the lock on this.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.teltelin.swagbuckslocal.R;

public class RowLayoutBinding extends ViewDataBinding {
    /**
     * No included layouts are merged into this one, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; slot 0 is left for the root view, so the ids take 1 to
     * 28.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView Amex;
    public final ImageView Master;
    public final ImageView Visa;
    public final ImageView bgIcons;
    public final LinearLayout bottomPart;
    public final ImageView callIcon;
    public final LinearLayout circleArea;
    public final ImageView favIcon;
    public final FrameLayout favPart;
    public final LinearLayout icons;
    public final ImageView imageFav;
    public final ImageView imageViewVenue;
    public final ImageView locationIcon;
    public final FrameLayout main;
    public final LinearLayout offerArea;
    public final CircularProgressView progressViewList;
    public final RatingBar rbar;
    public final LinearLayout rootView;
    public final TextView textViewCat;
    public final TextView textViewDist;
    public final TextView textViewName;
    public final TextView textViewPriceRange1;
    public final TextView textViewPriceRange2;
    public final TextView textViewPriceRange3;
    public final TextView textViewPriceRange4;
    public final TextView textViewPriceRange5;
    public final TextView textViewSB;
    public final TextView textViewVenueTiming;
    /**
     * Pending-change bits; any nonzero value means a rebind is due. It is read and written only
     * inside synchronized (this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.textViewName goes to slot 9, and the constructor reads bindings[9] into
        // textViewName, so the two must change together.
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.progress_view_list, 2);
        sViewsWithIds.put(R.id.imageViewVenue, 3);
        sViewsWithIds.put(R.id.bottom_part, 4);
        sViewsWithIds.put(R.id.circle_area, 5);
        sViewsWithIds.put(R.id.textViewSB, 6);
        sViewsWithIds.put(R.id.textViewVenueTiming, 7);
        sViewsWithIds.put(R.id.image_fav, 8);
        sViewsWithIds.put(R.id.textViewName, 9);
        sViewsWithIds.put(R.id.textViewCat, 10);
        sViewsWithIds.put(R.id._master, 11);
        sViewsWithIds.put(R.id._visa, 12);
        sViewsWithIds.put(R.id._amex, 13);
        sViewsWithIds.put(R.id.textViewPriceRange1, 14);
        sViewsWithIds.put(R.id.textViewPriceRange2, 15);
        sViewsWithIds.put(R.id.textViewPriceRange3, 16);
        sViewsWithIds.put(R.id.textViewPriceRange4, 17);
        sViewsWithIds.put(R.id.textViewPriceRange5, 18);
        sViewsWithIds.put(R.id.textViewDist, 19);
        sViewsWithIds.put(R.id.rbar, 20);
        sViewsWithIds.put(R.id.root_view, 21);
        sViewsWithIds.put(R.id.bg_icons, 22);
        sViewsWithIds.put(R.id.icons, 23);
        sViewsWithIds.put(R.id.fav_part, 24);
        sViewsWithIds.put(R.id.fav_icon, 25);
        sViewsWithIds.put(R.id.location_icon, 26);
        sViewsWithIds.put(R.id.call_icon, 27);
        sViewsWithIds.put(R.id.offer_area, 28);
    }

    public RowLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 29 slots: the root at 0 plus the 28 ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        // Each cast assumes the view with that id has this class; a mismatch throws
        // ClassCastException during construction.
        this.Amex = (ImageView) bindings[13];
        this.Master = (ImageView) bindings[11];
        this.Visa = (ImageView) bindings[12];
        this.bgIcons = (ImageView) bindings[22];
        this.bottomPart = (LinearLayout) bindings[4];
        this.callIcon = (ImageView) bindings[27];
        this.circleArea = (LinearLayout) bindings[5];
        this.favIcon = (ImageView) bindings[25];
        this.favPart = (FrameLayout) bindings[24];
        this.icons = (LinearLayout) bindings[23];
        this.imageFav = (ImageView) bindings[8];
        this.imageViewVenue = (ImageView) bindings[3];
        this.locationIcon = (ImageView) bindings[26];
        this.main = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerArea = (LinearLayout) bindings[28];
        this.progressViewList = (CircularProgressView) bindings[2];
        this.rbar = (RatingBar) bindings[20];
        this.rootView = (LinearLayout) bindings[21];
        this.textViewCat = (TextView) bindings[10];
        this.textViewDist = (TextView) bindings[19];
        this.textViewName = (TextView) bindings[9];
        this.textViewPriceRange1 = (TextView) bindings[14];
        this.textViewPriceRange2 = (TextView) bindings[15];
        this.textViewPriceRange3 = (TextView) bindings[16];
        this.textViewPriceRange4 = (TextView) bindings[17];
        this.textViewPriceRange5 = (TextView) bindings[18];
        this.textViewSB = (TextView) bindings[6];
        this.textViewVenueTiming = (TextView) bindings[7];
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Called last, after every field is set, so the scheduled first pass sees a complete
        // binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings and executeBindings only test for nonzero, so the exact bit does
            // not change their result.
            this.mDirtyFlags = 2;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears the flags under the lock; no view is written here, so a pass only ends the
            // pending state.
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never asks for a rebind.
        return false;
    }
}
