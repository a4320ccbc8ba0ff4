/*
 * Gives the terms screen's activity typed references to its four views. The constructor maps 5
 * slots and calls invalidateAll, which schedules one pass. executeBindings only clears the flags,
 * so every pass is empty and the views keep whatever the activity sets on them.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;

/**
 * Binds the card terms screen. It has no expressions: the four views are found by id and the
 * activity sets their text and listeners.
 */
public class ActivityCardPleaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the four view ids to its slot, because these views carry no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final TextView cardPleaHeader;
    public final CheckBox checkTermsConditions;
    public final TextView okCardButton;
    public final TextView skipButton;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the id-only views take slots 1 to 4.
        sViewsWithIds.put(R.id.card_plea_header, 1);
        sViewsWithIds.put(R.id.check_terms_conditions, 2);
        sViewsWithIds.put(R.id.ok_card_button, 3);
        sViewsWithIds.put(R.id.skip_button, 4);
    }

    public ActivityCardPleaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every bit is set so the binding reads as pending until the first pass; invalidateAll
        // then sets 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardPleaHeader = (TextView) bindings[1];
        this.checkTermsConditions = (CheckBox) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the four child views are found by id.
        this.mboundView0.setTag(null);
        this.okCardButton = (TextView) bindings[3];
        this.skipButton = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks that a pass is pending.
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
        // Nothing observable is bound, so no change here asks for a rebind.
        return false;
    }
}
