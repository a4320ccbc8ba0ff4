/*
 * Holds typed references to the home screen's drawer, content column, tabs, pager, action button,
 * popup and navigation views, so activity code can use them without its own lookups. The
 * constructor resolves every field from a single tree walk and then marks the binding dirty. The
 * remaining methods only record and clear a pending-rebind flag, since no expressions are bound to
 * these views.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;

public class ActivityHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 2 through 9. Slots 0 and 1, the drawer root and the content layout, are
        // found by their binding tags instead, which is why only those two have setTag(null)
        // called on them below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_view, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.cuisine_btn, 5);
        sViewsWithIds.put(R.id.notification_popup, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.mess, 8);
        sViewsWithIds.put(R.id.nav_view, 9);
    }

    public final ImageView close;
    public final LinearLayout content;
    public final FloatingActionButton cuisineBtn;
    public final DrawerLayout drawerLayout;
    public final FrameLayout frameView;
    public final TextView mess;
    public final NavigationView navView;
    public final RelativeLayout notificationPopup;
    public final TabLayout tablayout;
    public final ViewPager viewpager;
    /**
     * Starts at -1, with every bit set, so a binding that has never executed counts as pending.
     */
    private long mDirtyFlags = -1;

    public ActivityHomeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and fills 10 slots; 10 is one more than the highest slot
        // index used below (9), so every cast reads an existing slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.close = (ImageView) bindings[7];
        this.content = (LinearLayout) bindings[1];
        this.content.setTag(null);
        this.cuisineBtn = (FloatingActionButton) bindings[5];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.frameView = (FrameLayout) bindings[2];
        this.mess = (TextView) bindings[8];
        this.navView = (NavigationView) bindings[9];
        this.notificationPopup = (RelativeLayout) bindings[6];
        this.tablayout = (TabLayout) bindings[3];
        this.viewpager = (ViewPager) bindings[4];
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag in use here; any non-zero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll writes under, so a flag set on another
        // thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock. With no bound expressions there is nothing more
        // to apply, but after this hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
