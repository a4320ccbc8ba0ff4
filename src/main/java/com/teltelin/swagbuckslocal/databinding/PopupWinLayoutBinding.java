/*
 * Exposes the views of a popup layout: a root LinearLayout, an icon row, a favorite frame, and
 * favorite, location and call icons. Five of the six views are found by id in slots 1 to 5, and
 * only the root, published as rootView, is located by tag. No data is bound, so executeBindings
 * only clears the dirty bit and the views keep whatever state callers set on them.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teltelin.swagbuckslocal.R;

public class PopupWinLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView callIcon;
    public final ImageView favIcon;
    public final FrameLayout favPart;
    public final LinearLayout icons;
    public final ImageView locationIcon;
    private long mDirtyFlags;
    public final LinearLayout rootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icons, 1);
        sViewsWithIds.put(R.id.fav_part, 2);
        sViewsWithIds.put(R.id.fav_icon, 3);
        sViewsWithIds.put(R.id.location_icon, 4);
        sViewsWithIds.put(R.id.call_icon, 5);
    }

    public PopupWinLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: the root at 0 and the id-mapped views at 1 to 5 in the order of
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.callIcon = (ImageView) bindings[5];
        this.favIcon = (ImageView) bindings[3];
        this.favPart = (FrameLayout) bindings[2];
        this.icons = (LinearLayout) bindings[1];
        this.locationIcon = (ImageView) bindings[4];
        this.rootView = (LinearLayout) bindings[0];
        // The root is the only tagged view, so it is the only one whose tag is cleared.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit; hasPendingBindings returns true from here until
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
