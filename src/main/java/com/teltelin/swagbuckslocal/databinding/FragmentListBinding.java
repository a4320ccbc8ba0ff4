/*
 * Gives the merchant list page's RecyclerView and empty-state text to the caller, which fills one
 * and toggles the other. The constructor maps three slots from the layout, stores the views, tags
 * the root and requests a first pass. With no expressions bound, each pass only clears the flags
 * that hasPendingBindings reports.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;

/**
 * Binds the merchant list page: the list and the empty-state text, both found by id. No
 * expressions are bound.
 */
public class FragmentListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final RecyclerView merchantList;
    public final TextView noData;
    private final FrameLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views get fixed slots: merchant_list 1, no_data 2.
        sViewsWithIds.put(R.id.merchant_list, 1);
        sViewsWithIds.put(R.id.no_data, 2);
    }

    public FragmentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slot 0 is the root, and slots 1 and 2 come from sViewsWithIds. A missing id leaves its
        // field null, and a view of another type fails the cast below with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchantList = (RecyclerView) bindings[1];
        this.noData = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // No setter sets bits here, so after the first pass this is true only after
                // invalidateAll.
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing to set; clearing the flags ends the pending pass.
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
