/*
 * Maps the first tour page's root view and runs the usual rebind cycle with nothing to bind. The
 * constructor asks for a pass, and executeBindings only clears the pending bit.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds the first tour page with no expressions. The only dirty bit (1) just tracks whether a pass
 * is still pending.
 */
public class FragmentOnBoarding1Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = null;
    }

    public FragmentOnBoarding1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set keeps hasPendingBindings true until invalidateAll narrows them to bit 1.
        this.mDirtyFlags = -1;
        // There is one slot, the root; with no ids or includes, mapBindings gives back an array of
        // one holding it.
        this.mboundView0 = (LinearLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a pass whose executeBindings clears the bit, so hasPendingBindings then turns
        // false.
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
        // Nothing to set; clearing the flags ends the pending pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change asks for a rebind.
        return false;
    }
}
