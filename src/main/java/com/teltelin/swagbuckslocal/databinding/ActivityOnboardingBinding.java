/*
 * Binds the onboarding screen's close, login and signup views to a ClickHandler supplied through
 * setHandler, and holds typed references to the pager, radio group and login views. Views that
 * carry bindings, in slots 0 to 3, are found by tag; the others are found through sViewsWithIds.
 * Two dirty bits drive executeBindings: bit 0 is set by setHandler and bit 1 by invalidateAll.
 * Either bit makes executeBindings wrap the current handler in cached listener objects and attach
 * them, or attach null when there is no handler.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.ViewDataBinding;

import com.teltelin.swagbuckslocal.R;

public class ActivityOnboardingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4 to 7 are listed here. Slots 0 to 3 hold the root, login, signup and close
        // views, which mapBindings locates by their tags.
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.radio_btn, 5);
        sViewsWithIds.put(R.id.login_parts, 6);
        sViewsWithIds.put(R.id.login_txt, 7);
    }

    public final android.widget.ImageView close;
    public final android.widget.TextView login;
    public final android.widget.LinearLayout loginParts;
    public final android.widget.TextView loginTxt;
    /**
     * Set only through setHandler and read once per executeBindings pass.
     */
    private com.teltelin.swagbuckslocal.ui.onboarding.interfaces.ClickHandler mHandler;
    /**
     * Each listener object is created on first use and kept, so later passes reuse the same
     * instance and only swap the handler inside it.
     */
    private OnClickListenerImpl1 mHandlerOnClickCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerOnClickSignupAndroidViewViewOnClickListener;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v4.view.ViewPager pager;
    public final android.widget.RadioGroup radioBtn;
    public final android.widget.TextView signup;

    public ActivityOnboardingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.close = (android.widget.ImageView) bindings[3];
        this.close.setTag(null);
        this.login = (android.widget.TextView) bindings[1];
        this.login.setTag(null);
        this.loginParts = (android.widget.LinearLayout) bindings[6];
        this.loginTxt = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[4];
        this.radioBtn = (android.widget.RadioGroup) bindings[5];
        this.signup = (android.widget.TextView) bindings[2];
        this.signup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (value 2) asks for a full rebind and is separate from bit 0, which setHandler
            // uses; the 0x3 mask in executeBindings covers both.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the handler, sets bit 0, notifies observers with property id 2, and schedules a
     * rebind. Passing null is allowed, and the next pass then removes all three click listeners.
     */
    public void setHandler(com.teltelin.swagbuckslocal.ui.onboarding.interfaces.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltelin.swagbuckslocal.ui.onboarding.interfaces.ClickHandler handler = mHandler;
        OnClickListenerImpl1 handlerOnClickCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnClickLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl handlerOnClickSignupAndroidViewViewOnClickListener = null;

        // Example: after setHandler(h) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listeners are rebound to h. If h is null, the inner block is skipped and the three
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // read handler::OnClickSignup
                    handlerOnClickSignupAndroidViewViewOnClickListener = (((mHandlerOnClickSignupAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSignupAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickSignupAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::OnClickClose
                    handlerOnClickCloseAndroidViewViewOnClickListener = (((mHandlerOnClickCloseAndroidViewViewOnClickListener == null) ? (mHandlerOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickCloseAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::OnClickLogin
                    handlerOnClickLoginAndroidViewViewOnClickListener = (((mHandlerOnClickLoginAndroidViewViewOnClickListener == null) ? (mHandlerOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnClickLoginAndroidViewViewOnClickListener).setValue(handler));
                }

        }
        // Uses the same mask as the block above, so listeners are attached whenever they were
        // recomputed. A null local clears that view's listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.close.setOnClickListener(handlerOnClickCloseAndroidViewViewOnClickListener);
            this.login.setOnClickListener(handlerOnClickLoginAndroidViewViewOnClickListener);
            this.signup.setOnClickListener(handlerOnClickSignupAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.teltelin.swagbuckslocal.ui.onboarding.interfaces.ClickHandler value;
        /**
         * Returns null for a null handler, so no listener that would fail on click gets attached;
         * otherwise it returns this so the call can be chained.
         */
        public OnClickListenerImpl setValue(com.teltelin.swagbuckslocal.ui.onboarding.interfaces.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was attached by executeBindings, because
            // setValue returns null for a null handler.
            this.value.OnClickSignup(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.teltelin.swagbuckslocal.ui.onboarding.interfaces.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.teltelin.swagbuckslocal.ui.onboarding.interfaces.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the close view's click to the handler set by the latest rebind.
            this.value.OnClickClose(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.teltelin.swagbuckslocal.ui.onboarding.interfaces.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.teltelin.swagbuckslocal.ui.onboarding.interfaces.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the login view's click to the handler set by the latest rebind.
            this.value.OnClickLogin(arg0);
        }
    }
}
