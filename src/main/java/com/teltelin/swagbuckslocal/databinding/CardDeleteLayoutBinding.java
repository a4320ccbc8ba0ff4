/*
 * Gives a yes/cancel prompt typed handles to its root and two text views, so the caller can attach
 * listeners itself. The constructor fills a three-slot array from the layout, copies the slots
 * into final fields, tags the root with this binding and asks for a rebind. Since nothing is
 * bound, each later pass only clears the dirty flags that hasPendingBindings reports.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;

/**
 * Binds the card delete prompt. It has no expressions: cancel and yes are found by id and the
 * caller sets their listeners.
 */
public class CardDeleteLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final TextView cancel;
    public final TextView yes;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views get fixed slots: cancel 1, yes 2.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.yes, 2);
    }

    public CardDeleteLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 3 sizes the array: the root in slot 0 plus the two id slots. A slot the layout
        // lacks stays null, and so does its field.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yes = (TextView) bindings[2];
        setRootTag(root);
        // Overwrites the -1 set above with 1, so a pass stays pending until executeBindings runs.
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
