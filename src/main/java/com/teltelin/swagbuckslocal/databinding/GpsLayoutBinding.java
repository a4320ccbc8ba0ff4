/*
 * Binds a dialog layout of a message and two tappable text views to a ClickHandler, so that taps
 * on cancel reach OnClickCancel and taps on yes reach OnClickSettings. The constructor locates the
 * views once through mapBindings and then schedules a first bind. setHandler and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock and, when either bit is set, reattaches both listeners. The two
 * listener objects are created on first use and kept, so later passes only swap the handler they
 * call.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.ui.splash.interfaces.ClickHandler;

public class GpsLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView cancel;
    private ClickHandler mHandler;
    /**
     * Created by the first executeBindings pass that sees a non-null handler and reused
     * afterwards, together with the settings listener below.
     */
    private com.teltelin.swagbuckslocal.databinding.GpsLayoutBinding.OnClickListenerImpl mHandlerOnClickCancelAndroidViewViewOnClickListener;
    private com.teltelin.swagbuckslocal.databinding.GpsLayoutBinding.OnClickListenerImpl1 mHandlerOnClickSettingsAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a new handler from setHandler and bit 2 a full refresh from invalidateAll;
     * executeBindings acts on either bit through mask 3.
     */
    private long mDirtyFlags;
    private final android.widget.RelativeLayout mboundView0;
    public final TextView textMess;
    public final TextView yes;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ClickHandler value;
        public OnClickListenerImpl setValue(ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the button would get a null listener and lose
            // its click handling rather than hold a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // calls setValue after checking that the handler is not null.
            this.value.OnClickCancel(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ClickHandler value;
        public OnClickListenerImpl1 setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickSettings(arg0);
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // text_mess has an id but no bound value, so it is found by id into slot 3 and its tag is
        // never cleared.
        sViewsWithIds.put(R.id.text_mess, 3);
    }

    public GpsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set here are replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Four slots: root at 0, cancel at 1, yes at 2 and textMess at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[1];
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMess = (TextView) bindings[3];
        this.yes = (TextView) bindings[2];
        this.yes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but mask 3 in executeBindings treats bit 2 the same as bit
            // 1, so listeners are still rebound.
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
        // Reports property id 2 to observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setHandler call during the pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickHandler Handler = this.mHandler;
        OnClickListenerImpl1 HandlerOnClickSettingsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl HandlerOnClickCancelAndroidViewViewOnClickListener = null;
        // Example: after setHandler(h) the snapshot is 1, 1&3 is nonzero, and both cached
        // listeners are pointed at h.
        if ((dirtyFlags&3) != 0 && Handler != null) {
            if (this.mHandlerOnClickCancelAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            HandlerOnClickCancelAndroidViewViewOnClickListener = this.mHandlerOnClickCancelAndroidViewViewOnClickListener.setValue(Handler);
            if (this.mHandlerOnClickSettingsAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            HandlerOnClickSettingsAndroidViewViewOnClickListener = this.mHandlerOnClickSettingsAndroidViewViewOnClickListener.setValue(Handler);
        }
        // Also runs with a null handler; both listeners then stay null, which clears click
        // handling on both views.
        if ((dirtyFlags&3) != 0) {
            this.cancel.setOnClickListener(HandlerOnClickCancelAndroidViewViewOnClickListener);
            this.yes.setOnClickListener(HandlerOnClickSettingsAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no field change ever
        // arrives here.
        return false;
    }
}
