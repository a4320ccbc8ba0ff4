/*
 * Links the invite-friends layout to a ClickHandler. setHandler stores the handler, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then wraps the handler in two cached listener objects
 * and attaches them to the email and SMS areas. Bit 0x2 means invalidate-all, so either bit (mask
 * 0x3) starts the listener step. The constructor fills every view field from one tree walk, and
 * the views without listeners are left for the activity to use directly.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.ui.invitefriends.interfaces.ClickHandler;

public class ActivityInviteFriendsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 through 10 come from view ids. Slots 0 to 2 (root, email area and SMS area) are
        // located by their binding tags, so only those three have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include3, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.radio_btn, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.textView6, 8);
        sViewsWithIds.put(R.id.button, 9);
        sViewsWithIds.put(R.id.button3, 10);
    }

    public final TextView button;
    public final TextView button3;
    public final LinearLayout emailArea;
    public final FrameLayout frameLayout;
    public final View include3;
    @NonNull
    private final RelativeLayout mboundView0;
    public final ViewPager pager;
    /**
     * The listener is cached and reused on every rebind, so a new handler only changes its target
     * and no new object is made.
     */
    private OnClickListenerImpl mHandlerOnClickSMSAndroidViewViewOnClickListener;
    public final RadioGroup radioBtn;
    private OnClickListenerImpl1 mHandlerOnClickEmailAndroidViewViewOnClickListener;
    public final LinearLayout smsArea;
    public final TextView textView5;
    public final TextView textView6;
    private ClickHandler mHandler;
    /**
     * Starts at -1 so that before the first executeBindings both bits test as set and
     * hasPendingBindings is true.
     */
    private long mDirtyFlags = -1;

    public ActivityInviteFriendsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.button = (TextView) bindings[9];
        this.button3 = (TextView) bindings[10];
        this.emailArea = (LinearLayout) bindings[1];
        this.emailArea.setTag(null);
        this.frameLayout = (FrameLayout) bindings[4];
        this.include3 = (View) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[5];
        this.radioBtn = (RadioGroup) bindings[6];
        this.smsArea = (LinearLayout) bindings[2];
        this.smsArea.setTag(null);
        this.textView5 = (TextView) bindings[7];
        this.textView6 = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 because bit 0x1 is kept for handler changes; executeBindings tests both
            // bits together with mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setHandler( ClickHandler Handler) {

        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit. If 0x2 is already set, the flags become 0x3
            // and a single rebind covers both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with id 2, then schedules executeBindings for the
        // next frame.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies the flags and clears them under the lock. A setHandler that runs after this
            // sets a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl handlerOnClickSMSAndroidViewViewOnClickListener = null;

        ClickHandler Handler = mHandler;
        OnClickListenerImpl1 handlerOnClickEmailAndroidViewViewOnClickListener = null;

        // Initial flags of -1 give 3, a setHandler call gives 1 and invalidateAll gives 2. Each of
        // these is non-zero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler both locals stay null, so the calls below set null listeners and
            // detach clicks from both areas.
            if (Handler != null) {
                // read handler::OnClickSMS
                if (mHandlerOnClickSMSAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickSMSAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                handlerOnClickSMSAndroidViewViewOnClickListener = mHandlerOnClickSMSAndroidViewViewOnClickListener.setValue(Handler);

                // read handler::OnClickEmail
                if (mHandlerOnClickEmailAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickEmailAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                handlerOnClickEmailAndroidViewViewOnClickListener = mHandlerOnClickEmailAndroidViewViewOnClickListener.setValue(Handler);
            }
        }
        // Same mask as above: listeners are assigned only when they were recomputed, and views
        // keep their current listener otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emailArea.setOnClickListener(handlerOnClickEmailAndroidViewViewOnClickListener);
            this.smsArea.setOnClickListener(handlerOnClickSMSAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passes zero observed fields to super, so no field change
        // leads to a rebind.
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClickHandler value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * clear the view's listener.
         */
        public OnClickListenerImpl setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.OnClickSMS(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ClickHandler value;
        public OnClickListenerImpl1 setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.OnClickEmail(view);
        }
    }
}
