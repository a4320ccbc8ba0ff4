/*
 * Connects the card-entry layout to a CardLinklistener. The constructor maps the layout into 11
 * slots, keeps the views, clears the tags of those found by tag and calls invalidateAll, so a
 * first pass is pending before any handler exists. setHandler stores the handler, sets dirty bit 1
 * and asks for a rebind. executeBindings later takes and clears the flags under the lock, points
 * three cached listener objects at the handler and sets them on the views. The input fields take
 * no binding and are only exposed.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.ui.home.interfaces.CardLinklistener;

/**
 * Binds the card form. The untitled cancel view, okCardButton and skipButton send clicks to a
 * CardLinklistener; the three fields, their error texts and the zip wrapper are only looked up by
 * id. Dirty bit 1 means the handler changed, bit 2 means rebind everything.
 */
public class ActivityCardLinkBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that carry no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView cardError;
    public final EditText ccEdittext;
    public final EditText ccfname;
    public final EditText cczip;
    public final TextInputLayout cczipWrapper;
    public final TextView fnameError;
    public final TextView okCardButton;
    public final TextView skipButton;
    public final TextView zipError;
    /**
     * Set by setHandler and read only when the pass runs, so several setHandler calls before one
     * pass bind only the last handler.
     */
    private CardLinklistener mHandler;
    /**
     * Created on the first pass with a non-null handler and reused afterwards, so a handler change
     * repoints the same object instead of building a new one.
     */
    private OnClickListenerImpl mHandlerOnClickLinkButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickSkipAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnClickCancelAndroidViewViewOnClickListener;
    /**
     * Starts at -1, with every bit set, and is read and cleared only inside synchronized(this).
     * Zero means no pass is pending.
     */
    private long mDirtyFlags;
    private final ScrollView mboundView0;
    private final TextView mboundView1;

    /**
     * Sends a click to OnClickLinkButton. One instance is kept and pointed at the current handler
     * on each rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CardLinklistener value;
        public OnClickListenerImpl setValue(CardLinklistener value) {
            this.value = value;
            // A null handler returns null, so the result can go straight to setOnClickListener and
            // clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This is only reachable while value is non-null, because a null handler never gets
            // this object attached to a view.
            this.value.OnClickLinkButton(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CardLinklistener value;
        public OnClickListenerImpl1 setValue(CardLinklistener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.OnClickSkip(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CardLinklistener value;
        public OnClickListenerImpl2 setValue(CardLinklistener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.OnClickCancel(arg0);
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by tag, so the id-only views take slots 4 to 10.
        sViewsWithIds.put(R.id.cc_edittext, 4);
        sViewsWithIds.put(R.id.card_error, 5);
        sViewsWithIds.put(R.id.ccfname, 6);
        sViewsWithIds.put(R.id.fname_error, 7);
        sViewsWithIds.put(R.id.cczipWrapper, 8);
        sViewsWithIds.put(R.id.cczip, 9);
        sViewsWithIds.put(R.id.zip_error, 10);
    }

    public ActivityCardLinkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every bit is set so the binding counts as pending even before invalidateAll runs.
        this.mDirtyFlags = -1L;
        // There are 11 slots: root 0, the tagged views 1 to 3, and the id-only views 4 to 10 from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cardError = (TextView) bindings[5];
        this.ccEdittext = (EditText) bindings[4];
        this.ccfname = (EditText) bindings[6];
        this.cczip = (EditText) bindings[9];
        this.cczipWrapper = (TextInputLayout) bindings[8];
        this.fnameError = (TextView) bindings[7];
        this.mboundView0 = (ScrollView) bindings[0];
        // The tags served only to let mapBindings find these views, and clearing them leaves the
        // views' tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.okCardButton = (TextView) bindings[2];
        this.okCardButton.setTag(null);
        this.skipButton = (TextView) bindings[3];
        this.skipButton.setTag(null);
        this.zipError = (TextView) bindings[10];
        setRootTag(root);
        // Marks a full rebind and schedules it, so the first pass sets the listeners, or sets them
        // to null if no handler is set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, because bit 2 already forces everything bit 1
            // would.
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

    public void setHandler(CardLinklistener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        // This only schedules the pass; the views change when executeBindings runs, not during
        // this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and cleared in one locked step. A setHandler that arrives during
            // the pass therefore sets a fresh bit and schedules another pass instead of being
            // lost.
            this.mDirtyFlags = 0;
        }
        CardLinklistener Handler = this.mHandler;
        OnClickListenerImpl HandlerOnClickLinkButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 HandlerOnClickSkipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 HandlerOnClickCancelAndroidViewViewOnClickListener = null;
        // Mask 3 covers both a handler change (1) and a full rebind (2).
        if ((dirtyFlags&3) != 0 && Handler != null) {
            if (this.mHandlerOnClickLinkButtonAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickLinkButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            HandlerOnClickLinkButtonAndroidViewViewOnClickListener = this.mHandlerOnClickLinkButtonAndroidViewViewOnClickListener.setValue(Handler);
            if (this.mHandlerOnClickSkipAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickSkipAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            HandlerOnClickSkipAndroidViewViewOnClickListener = this.mHandlerOnClickSkipAndroidViewViewOnClickListener.setValue(Handler);
            if (this.mHandlerOnClickCancelAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            HandlerOnClickCancelAndroidViewViewOnClickListener = this.mHandlerOnClickCancelAndroidViewViewOnClickListener.setValue(Handler);
        }
        // This also runs for a null handler, which leaves the three views with no listener.
        if ((dirtyFlags&3) != 0) {
            this.mboundView1.setOnClickListener(HandlerOnClickCancelAndroidViewViewOnClickListener);
            this.okCardButton.setOnClickListener(HandlerOnClickLinkButtonAndroidViewViewOnClickListener);
            this.skipButton.setOnClickListener(HandlerOnClickSkipAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever schedules a rebind.
        return false;
    }
}
