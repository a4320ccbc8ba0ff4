/*
 * Keeps the card-linked screen's two click listeners in step with a handler. setHandler stores it,
 * sets dirty bit 1 and requests a rebind; executeBindings then takes and clears the bits under the
 * lock, points the two cached listeners at the handler and installs them. A null handler leaves
 * both views without a listener, because setValue returns null for it.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.ui.home.interfaces.CongratsClickHandler;

/**
 * Binds the card-linked screen: getStart and the untitled link-another-card view send clicks to a
 * CongratsClickHandler, and cardNoTxt is only looked up by id. Dirty bit 1 means the handler
 * changed, bit 2 means rebind everything.
 */
public class ActivityCongratulationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView cardNoTxt;
    public final TextView getStart;
    private CongratsClickHandler mHandler;
    private OnClickListenerImpl mHandlerOnClickGetStartAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickLinkCardAndroidViewViewOnClickListener;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    /**
     * Sends a click to OnClickGetStart. One instance is kept and pointed at the current handler on
     * each rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CongratsClickHandler value;
        public OnClickListenerImpl setValue(CongratsClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener,
            // which then removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.OnClickGetStart(arg0);
        }
    }
    /**
     * Sends a click on the link-another-card view to OnClickLinkCard, and is kept and repointed
     * the same way as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CongratsClickHandler value;
        public OnClickListenerImpl1 setValue(CongratsClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.OnClickLinkCard(arg0);
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // card_no_txt has no binding expression, so it is found by id in slot 3.
        sViewsWithIds.put(R.id.card_no_txt, 3);
    }

    public ActivityCongratulationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set keeps hasPendingBindings true until invalidateAll below replaces them with
        // the full-rebind bit 2.
        this.mDirtyFlags = -1L;
        // There are 4 slots: root 0, link-another-card 1, get_start 2, card_no_txt 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardNoTxt = (TextView) bindings[3];
        this.getStart = (TextView) bindings[2];
        // Clears the tag mapBindings used to find this view; cardNoTxt was found by id, and its
        // tag is left alone.
        this.getStart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, because bit 2 alone passes the mask 3
            // test, so the handler is rebound too.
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

    public void setHandler(CongratsClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property callbacks first, and then requestRebind schedules the pass that
        // applies the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a setHandler during this pass sets
            // a new bit and gets another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CongratsClickHandler Handler = this.mHandler;
        OnClickListenerImpl HandlerOnClickGetStartAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 HandlerOnClickLinkCardAndroidViewViewOnClickListener = null;
        // Example: after setHandler alone the bits are 1, and 1&3=1; after invalidateAll they are
        // 2, and 2&3=2; both refresh the listeners.
        if ((dirtyFlags&3) != 0 && Handler != null) {
            if (this.mHandlerOnClickGetStartAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickGetStartAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            HandlerOnClickGetStartAndroidViewViewOnClickListener = this.mHandlerOnClickGetStartAndroidViewViewOnClickListener.setValue(Handler);
            if (this.mHandlerOnClickLinkCardAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickLinkCardAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            HandlerOnClickLinkCardAndroidViewViewOnClickListener = this.mHandlerOnClickLinkCardAndroidViewViewOnClickListener.setValue(Handler);
        }
        // Runs for a null handler too, which clears both listeners.
        if ((dirtyFlags&3) != 0) {
            this.getStart.setOnClickListener(HandlerOnClickGetStartAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(HandlerOnClickLinkCardAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so none can change, and false requests no
        // rebind.
        return false;
    }
}
