/*
 * Holds typed references to every view with an id in the merchant details layout, so activity code
 * can reach them without repeated lookups. The static table sViewsWithIds pairs each layout id
 * with a slot number. The constructor hands that table to mapBindings, which fills a 91-slot array
 * from the view tree, and casts each field from its slot. The layout declares no binding
 * variables, so the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings writes nothing to the views. Construction ends with invalidateAll, which
 * schedules one pass of executeBindings.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.ViewDataBinding;

import com.teltelin.swagbuckslocal.R;

public class ActivityMerchantdetailsBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts with bindings of their own, so no slots are
     * reserved for included bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to the slot its view lands in. Slots run from 1 to 90 with no gaps or
     * repeats, and slot 0 is left for the root view, which is why the constructor asks mapBindings
     * for 91 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, R.id.root goes to slot 1 and the constructor reads bindings[1] into the
        // field root. Changing a number here without changing the matching bindings index puts the
        // wrong view into a field, or makes its cast throw a ClassCastException.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.layout_practitioner, 2);
        sViewsWithIds.put(R.id.progress_view_list, 3);
        sViewsWithIds.put(R.id.ivVenue, 4);
        sViewsWithIds.put(R.id.bottom_part, 5);
        sViewsWithIds.put(R.id.circle_area, 6);
        sViewsWithIds.put(R.id.textViewSB, 7);
        sViewsWithIds.put(R.id.textViewVenueTiming, 8);
        sViewsWithIds.put(R.id.image_fav, 9);
        sViewsWithIds.put(R.id.textViewName, 10);
        sViewsWithIds.put(R.id.textViewCat, 11);
        // The ids _master, _visa and _amex take slots 12 to 14, which the constructor reads into
        // the fields Master, Visa and Amex.
        sViewsWithIds.put(R.id._master, 12);
        sViewsWithIds.put(R.id._visa, 13);
        sViewsWithIds.put(R.id._amex, 14);
        // Slots 15 to 19 and 54 to 58 hold two separate rows of five price-range text views; the
        // second row goes into the fields whose names end in a doubled digit.
        sViewsWithIds.put(R.id.textViewPriceRange1, 15);
        sViewsWithIds.put(R.id.textViewPriceRange2, 16);
        sViewsWithIds.put(R.id.textViewPriceRange3, 17);
        sViewsWithIds.put(R.id.textViewPriceRange4, 18);
        sViewsWithIds.put(R.id.textViewPriceRange5, 19);
        sViewsWithIds.put(R.id.textViewDist, 20);
        sViewsWithIds.put(R.id.rbar, 21);
        sViewsWithIds.put(R.id.offer_part, 22);
        sViewsWithIds.put(R.id.root_view, 23);
        sViewsWithIds.put(R.id.bgicons, 24);
        sViewsWithIds.put(R.id.icons, 25);
        sViewsWithIds.put(R.id.fav_part, 26);
        sViewsWithIds.put(R.id.fav_icon, 27);
        sViewsWithIds.put(R.id.location_icon, 28);
        sViewsWithIds.put(R.id.call_icon, 29);
        // Slots 30 to 33 hold the street, city/state/zip, phone and web text views, each read into
        // the field of the same name.
        sViewsWithIds.put(R.id.textViewStreetAddressDialog, 30);
        sViewsWithIds.put(R.id.textViewCityStateZipAddressDialog, 31);
        sViewsWithIds.put(R.id.textViewPhoneDialog, 32);
        sViewsWithIds.put(R.id.textViewWebDialog, 33);
        sViewsWithIds.put(R.id.menu_divider_line, 34);
        sViewsWithIds.put(R.id.textViewMenuLink, 35);
        sViewsWithIds.put(R.id.textViewDesc, 36);
        sViewsWithIds.put(R.id.call_fav_dir, 37);
        sViewsWithIds.put(R.id.fav_part_root, 38);
        sViewsWithIds.put(R.id.fav_area, 39);
        sViewsWithIds.put(R.id.fav, 40);
        sViewsWithIds.put(R.id.fav_icon_details, 41);
        sViewsWithIds.put(R.id.direction, 42);
        sViewsWithIds.put(R.id.buttonDir, 43);
        sViewsWithIds.put(R.id.call, 44);
        sViewsWithIds.put(R.id.buttonCall, 45);
        sViewsWithIds.put(R.id.textViewCategoriesLabelDialog, 46);
        sViewsWithIds.put(R.id.textViewCategoriesDialog, 47);
        sViewsWithIds.put(R.id.cate_line, 48);
        sViewsWithIds.put(R.id.textViewServesLabelDialog, 49);
        sViewsWithIds.put(R.id.textViewServesDialog, 50);
        sViewsWithIds.put(R.id.serves_line, 51);
        sViewsWithIds.put(R.id.textViewPriceRangeLabelDialog, 52);
        sViewsWithIds.put(R.id.linearlayoutraters1, 53);
        sViewsWithIds.put(R.id.textViewPriceRange11, 54);
        sViewsWithIds.put(R.id.textViewPriceRange22, 55);
        sViewsWithIds.put(R.id.textViewPriceRange33, 56);
        sViewsWithIds.put(R.id.textViewPriceRange44, 57);
        sViewsWithIds.put(R.id.textViewPriceRange55, 58);
        sViewsWithIds.put(R.id.textViewAttireLabelDialog, 59);
        sViewsWithIds.put(R.id.textViewAttireDialog, 60);
        sViewsWithIds.put(R.id.attire_line, 61);
        sViewsWithIds.put(R.id.textViewAmbianceLabelDialog, 62);
        sViewsWithIds.put(R.id.textViewAmbianceDialog, 63);
        sViewsWithIds.put(R.id.ambiance_line, 64);
        sViewsWithIds.put(R.id.textViewFeaturesLabelDialog, 65);
        sViewsWithIds.put(R.id.feature_line_up, 66);
        sViewsWithIds.put(R.id.textViewFeaturesDialog, 67);
        sViewsWithIds.put(R.id.feature_line_down, 68);
        sViewsWithIds.put(R.id.card_title, 69);
        sViewsWithIds.put(R.id.card_down_line, 70);
        sViewsWithIds.put(R.id.imageViewmaster, 71);
        sViewsWithIds.put(R.id.imageViewVisa, 72);
        sViewsWithIds.put(R.id.imageViewAMex, 73);
        sViewsWithIds.put(R.id.card_up_line, 74);
        // Slots 75 to 90 cover the hours block: one label and one value text view per weekday,
        // with saturday_line at 88 between Saturday and Sunday.
        sViewsWithIds.put(R.id.textViewHoursLabelDialog, 75);
        sViewsWithIds.put(R.id.textViewMondayLabelDialog, 76);
        sViewsWithIds.put(R.id.textViewMondayDialog, 77);
        sViewsWithIds.put(R.id.textViewTuesdayLabelDialog, 78);
        sViewsWithIds.put(R.id.textViewTuesdayDialog, 79);
        sViewsWithIds.put(R.id.textViewWednesdayLabelDialog, 80);
        sViewsWithIds.put(R.id.textViewWednesdayDialog, 81);
        sViewsWithIds.put(R.id.textViewThursdayLabelDialog, 82);
        sViewsWithIds.put(R.id.textViewThursdayDialog, 83);
        sViewsWithIds.put(R.id.textViewFridayLabelDialog, 84);
        sViewsWithIds.put(R.id.textViewFridayDialog, 85);
        sViewsWithIds.put(R.id.textViewSaturdayLabelDialog, 86);
        sViewsWithIds.put(R.id.textViewSaturdayDialog, 87);
        sViewsWithIds.put(R.id.saturday_line, 88);
        sViewsWithIds.put(R.id.textViewSundayLabelDialog, 89);
        sViewsWithIds.put(R.id.textViewSundayDialog, 90);
    }
    /**
     * Each public final field is set exactly once, in the constructor, from the slot that
     * sViewsWithIds gives its id. The declared type must match the view class used in the layout,
     * or the constructor's cast fails.
     */
    public final android.widget.ImageView Amex;
    public final android.widget.ImageView Master;
    public final android.widget.ImageView Visa;
    public final android.view.View ambianceLine;
    public final android.view.View attireLine;
    public final android.widget.ImageView bgicons;
    public final android.widget.LinearLayout bottomPart;
    public final android.widget.ImageView buttonCall;
    public final android.widget.ImageView buttonDir;
    public final android.widget.LinearLayout call;
    public final android.widget.LinearLayout callFavDir;
    public final android.widget.ImageView callIcon;
    public final android.view.View cardDownLine;
    public final android.widget.TextView cardTitle;
    public final android.view.View cardUpLine;
    public final android.view.View cateLine;
    public final android.widget.LinearLayout circleArea;
    public final android.widget.LinearLayout direction;
    public final android.widget.ImageView fav;
    public final android.widget.FrameLayout favArea;
    public final android.widget.ImageView favIcon;
    public final android.widget.ImageView favIconDetails;
    public final android.widget.FrameLayout favPart;
    public final android.widget.LinearLayout favPartRoot;
    public final android.view.View featureLineDown;
    public final android.view.View featureLineUp;
    public final android.widget.LinearLayout icons;
    public final android.widget.ImageView imageFav;
    public final android.widget.ImageView imageViewAMex;
    public final android.widget.ImageView imageViewVisa;
    public final android.widget.ImageView imageViewmaster;
    public final android.widget.ImageView ivVenue;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true even before the
     * constructor reaches invalidateAll. invalidateAll then replaces it with bit 0 alone, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    public final android.widget.FrameLayout layoutPractitioner;
    public final android.widget.LinearLayout linearlayoutraters1;
    public final android.widget.ImageView locationIcon;
    public final android.view.View menuDividerLine;
    public final android.widget.LinearLayout offerPart;
    /**
     * This type comes from a circular progress view library; the layout must use that exact class
     * at progress_view_list, or the cast in the constructor fails.
     */
    public final com.github.rahatarmanahmed.cpv.CircularProgressView progressViewList;
    public final android.widget.RatingBar rbar;
    public final android.widget.LinearLayout root;
    public final android.widget.LinearLayout rootView;
    public final android.view.View saturdayLine;
    public final android.view.View servesLine;
    /**
     * The only field with no entry in sViewsWithIds, because it is the root view that mapBindings
     * puts in slot 0.
     */
    public final android.widget.LinearLayout swipeBackLayout;
    public final android.widget.TextView textViewAmbianceDialog;
    public final android.widget.TextView textViewAmbianceLabelDialog;
    public final android.widget.TextView textViewAttireDialog;
    public final android.widget.TextView textViewAttireLabelDialog;
    public final android.widget.TextView textViewCat;
    public final android.widget.TextView textViewCategoriesDialog;
    public final android.widget.TextView textViewCategoriesLabelDialog;
    public final android.widget.TextView textViewCityStateZipAddressDialog;
    public final android.widget.TextView textViewDesc;
    public final android.widget.TextView textViewDist;
    public final android.widget.TextView textViewFeaturesDialog;
    public final android.widget.TextView textViewFeaturesLabelDialog;
    public final android.widget.TextView textViewFridayDialog;
    public final android.widget.TextView textViewFridayLabelDialog;
    public final android.widget.TextView textViewHoursLabelDialog;
    public final android.widget.TextView textViewMenuLink;
    public final android.widget.TextView textViewMondayDialog;
    public final android.widget.TextView textViewMondayLabelDialog;
    public final android.widget.TextView textViewName;
    public final android.widget.TextView textViewPhoneDialog;
    public final android.widget.TextView textViewPriceRange1;
    public final android.widget.TextView textViewPriceRange11;
    public final android.widget.TextView textViewPriceRange2;
    public final android.widget.TextView textViewPriceRange22;
    public final android.widget.TextView textViewPriceRange3;
    public final android.widget.TextView textViewPriceRange33;
    public final android.widget.TextView textViewPriceRange4;
    public final android.widget.TextView textViewPriceRange44;
    public final android.widget.TextView textViewPriceRange5;
    public final android.widget.TextView textViewPriceRange55;
    public final android.widget.TextView textViewPriceRangeLabelDialog;
    public final android.widget.TextView textViewSB;
    public final android.widget.TextView textViewSaturdayDialog;
    public final android.widget.TextView textViewSaturdayLabelDialog;
    public final android.widget.TextView textViewServesDialog;
    public final android.widget.TextView textViewServesLabelDialog;
    public final android.widget.TextView textViewStreetAddressDialog;
    public final android.widget.TextView textViewSundayDialog;
    public final android.widget.TextView textViewSundayLabelDialog;
    public final android.widget.TextView textViewThursdayDialog;
    public final android.widget.TextView textViewThursdayLabelDialog;
    public final android.widget.TextView textViewTuesdayDialog;
    public final android.widget.TextView textViewTuesdayLabelDialog;
    public final android.widget.TextView textViewVenueTiming;
    public final android.widget.TextView textViewWebDialog;
    public final android.widget.TextView textViewWednesdayDialog;
    public final android.widget.TextView textViewWednesdayLabelDialog;

    /**
     * Passes 0 to the super constructor because this binding observes no fields, which matches
     * onFieldChange always returning false.
     */
    public ActivityMerchantdetailsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and returns 91 slots: slot 0 is found by its tag
        // and the rest through sViewsWithIds. A slot whose id is absent from the inflated layout
        // stays null, and so does the field read from it.
        final Object[] bindings = mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds);
        // Each index here matches the static table, e.g. Amex reads slot 14 because R.id._amex
        // maps to 14. The assignments run in alphabetical order of field name, not slot order, so
        // check the table when editing one.
        this.Amex = (android.widget.ImageView) bindings[14];
        this.Master = (android.widget.ImageView) bindings[12];
        this.Visa = (android.widget.ImageView) bindings[13];
        this.ambianceLine = (android.view.View) bindings[64];
        this.attireLine = (android.view.View) bindings[61];
        this.bgicons = (android.widget.ImageView) bindings[24];
        this.bottomPart = (android.widget.LinearLayout) bindings[5];
        this.buttonCall = (android.widget.ImageView) bindings[45];
        this.buttonDir = (android.widget.ImageView) bindings[43];
        this.call = (android.widget.LinearLayout) bindings[44];
        this.callFavDir = (android.widget.LinearLayout) bindings[37];
        this.callIcon = (android.widget.ImageView) bindings[29];
        this.cardDownLine = (android.view.View) bindings[70];
        this.cardTitle = (android.widget.TextView) bindings[69];
        this.cardUpLine = (android.view.View) bindings[74];
        this.cateLine = (android.view.View) bindings[48];
        this.circleArea = (android.widget.LinearLayout) bindings[6];
        this.direction = (android.widget.LinearLayout) bindings[42];
        this.fav = (android.widget.ImageView) bindings[40];
        this.favArea = (android.widget.FrameLayout) bindings[39];
        this.favIcon = (android.widget.ImageView) bindings[27];
        this.favIconDetails = (android.widget.ImageView) bindings[41];
        this.favPart = (android.widget.FrameLayout) bindings[26];
        this.favPartRoot = (android.widget.LinearLayout) bindings[38];
        this.featureLineDown = (android.view.View) bindings[68];
        this.featureLineUp = (android.view.View) bindings[66];
        this.icons = (android.widget.LinearLayout) bindings[25];
        this.imageFav = (android.widget.ImageView) bindings[9];
        this.imageViewAMex = (android.widget.ImageView) bindings[73];
        this.imageViewVisa = (android.widget.ImageView) bindings[72];
        this.imageViewmaster = (android.widget.ImageView) bindings[71];
        this.ivVenue = (android.widget.ImageView) bindings[4];
        this.layoutPractitioner = (android.widget.FrameLayout) bindings[2];
        this.linearlayoutraters1 = (android.widget.LinearLayout) bindings[53];
        this.locationIcon = (android.widget.ImageView) bindings[28];
        this.menuDividerLine = (android.view.View) bindings[34];
        this.offerPart = (android.widget.LinearLayout) bindings[22];
        this.progressViewList = (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[3];
        this.rbar = (android.widget.RatingBar) bindings[21];
        this.root = (android.widget.LinearLayout) bindings[1];
        this.rootView = (android.widget.LinearLayout) bindings[23];
        this.saturdayLine = (android.view.View) bindings[88];
        this.servesLine = (android.view.View) bindings[51];
        // Slot 0 is the root view itself. Its tag is cleared after mapping so the tag is free for
        // other code.
        this.swipeBackLayout = (android.widget.LinearLayout) bindings[0];
        this.swipeBackLayout.setTag(null);
        this.textViewAmbianceDialog = (android.widget.TextView) bindings[63];
        this.textViewAmbianceLabelDialog = (android.widget.TextView) bindings[62];
        this.textViewAttireDialog = (android.widget.TextView) bindings[60];
        this.textViewAttireLabelDialog = (android.widget.TextView) bindings[59];
        this.textViewCat = (android.widget.TextView) bindings[11];
        this.textViewCategoriesDialog = (android.widget.TextView) bindings[47];
        this.textViewCategoriesLabelDialog = (android.widget.TextView) bindings[46];
        this.textViewCityStateZipAddressDialog = (android.widget.TextView) bindings[31];
        this.textViewDesc = (android.widget.TextView) bindings[36];
        this.textViewDist = (android.widget.TextView) bindings[20];
        this.textViewFeaturesDialog = (android.widget.TextView) bindings[67];
        this.textViewFeaturesLabelDialog = (android.widget.TextView) bindings[65];
        this.textViewFridayDialog = (android.widget.TextView) bindings[85];
        this.textViewFridayLabelDialog = (android.widget.TextView) bindings[84];
        this.textViewHoursLabelDialog = (android.widget.TextView) bindings[75];
        this.textViewMenuLink = (android.widget.TextView) bindings[35];
        this.textViewMondayDialog = (android.widget.TextView) bindings[77];
        this.textViewMondayLabelDialog = (android.widget.TextView) bindings[76];
        this.textViewName = (android.widget.TextView) bindings[10];
        this.textViewPhoneDialog = (android.widget.TextView) bindings[32];
        this.textViewPriceRange1 = (android.widget.TextView) bindings[15];
        this.textViewPriceRange11 = (android.widget.TextView) bindings[54];
        this.textViewPriceRange2 = (android.widget.TextView) bindings[16];
        this.textViewPriceRange22 = (android.widget.TextView) bindings[55];
        this.textViewPriceRange3 = (android.widget.TextView) bindings[17];
        this.textViewPriceRange33 = (android.widget.TextView) bindings[56];
        this.textViewPriceRange4 = (android.widget.TextView) bindings[18];
        this.textViewPriceRange44 = (android.widget.TextView) bindings[57];
        this.textViewPriceRange5 = (android.widget.TextView) bindings[19];
        this.textViewPriceRange55 = (android.widget.TextView) bindings[58];
        this.textViewPriceRangeLabelDialog = (android.widget.TextView) bindings[52];
        this.textViewSB = (android.widget.TextView) bindings[7];
        this.textViewSaturdayDialog = (android.widget.TextView) bindings[87];
        this.textViewSaturdayLabelDialog = (android.widget.TextView) bindings[86];
        this.textViewServesDialog = (android.widget.TextView) bindings[50];
        this.textViewServesLabelDialog = (android.widget.TextView) bindings[49];
        this.textViewStreetAddressDialog = (android.widget.TextView) bindings[30];
        this.textViewSundayDialog = (android.widget.TextView) bindings[90];
        this.textViewSundayLabelDialog = (android.widget.TextView) bindings[89];
        this.textViewThursdayDialog = (android.widget.TextView) bindings[83];
        this.textViewThursdayLabelDialog = (android.widget.TextView) bindings[82];
        this.textViewTuesdayDialog = (android.widget.TextView) bindings[79];
        this.textViewTuesdayLabelDialog = (android.widget.TextView) bindings[78];
        this.textViewVenueTiming = (android.widget.TextView) bindings[8];
        this.textViewWebDialog = (android.widget.TextView) bindings[33];
        this.textViewWednesdayDialog = (android.widget.TextView) bindings[81];
        this.textViewWednesdayLabelDialog = (android.widget.TextView) bindings[80];
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field has been assigned, so the first scheduled pass sees a fully
        // built object.
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then asks for a rebind once the lock is released.
     * Both steps are needed: the flag makes hasPendingBindings true, and the request gets
     * executeBindings run.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 1 rather than OR-ing, so the initial -1 is replaced and exactly bit 0 is
                // pending afterwards.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has cleared the flags. The read is synchronized
     * to pair with the writes in invalidateAll and executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false: with 0 observed fields given to the super constructor, no field change can
     * call for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the dirty bits in one synchronized step, so hasPendingBindings turns false
     * once this runs. The layout has no binding expressions, so no view is changed here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
