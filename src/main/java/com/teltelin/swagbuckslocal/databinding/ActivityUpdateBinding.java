/*
 * Keeps the update screen's button listener in step with a ClickHandler. setHandler stores it,
 * sets bit 1 and requests a rebind; executeBindings then takes and clears the bits under the lock
 * and installs a cached listener pointed at the handler, or no listener when the handler is null.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.teltelin.swagbuckslocal.ui.updates.interfaces.ClickHandler;

/**
 * Binds the update screen: updateBtn sends clicks to a ClickHandler. Dirty bit 1 means the handler
 * changed, bit 2 means rebind everything.
 */
public class ActivityUpdateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private ClickHandler mHandler;
    private OnClickListenerImpl mHandlerOnClickUpdateAndroidViewViewOnClickListener;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final Button updateBtn;

    /**
     * Sends a click to OnClickUpdate. One instance is kept and pointed at the current handler on
     * each rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ClickHandler value;
        public OnClickListenerImpl setValue(ClickHandler value) {
            this.value = value;
            // A null handler yields null, so the button's listener is removed rather than pointed
            // at null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is not null here, because a listener is installed only when setValue returned
            // this.
            this.value.OnClickUpdate(arg0);
        }
    }
    static {
        sViewsWithIds = null;
    }

    public ActivityUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set keeps hasPendingBindings true until invalidateAll narrows them to the
        // full-rebind bit 2.
        this.mDirtyFlags = -1L;
        // There are 2 slots: root 0, update_btn 1 (found by tag).
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateBtn = (Button) bindings[1];
        // Frees the tag mapBindings used to locate the button.
        this.updateBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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

    public void setHandler(ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property callbacks, then schedules the pass that installs the listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing under the lock lets a setHandler during this pass set a new bit and get
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickHandler Handler = this.mHandler;
        OnClickListenerImpl HandlerOnClickUpdateAndroidViewViewOnClickListener = null;
        // Mask 3 matches a handler change (1) or a full rebind (2); for example, bits of 2 give
        // 2&3=2.
        if ((dirtyFlags&3) != 0 && Handler != null) {
            if (this.mHandlerOnClickUpdateAndroidViewViewOnClickListener == null) {
                // Made once and reused on later rebinds.
                this.mHandlerOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            HandlerOnClickUpdateAndroidViewViewOnClickListener = this.mHandlerOnClickUpdateAndroidViewViewOnClickListener.setValue(Handler);
        }
        // This also runs for a null handler, which leaves the button with no listener.
        if ((dirtyFlags&3) != 0) {
            this.updateBtn.setOnClickListener(HandlerOnClickUpdateAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 in the constructor), so no change triggers a
        // rebind.
        return false;
    }
}
