/*
 * Connects the signup layout to a ClickHandler. The constructor maps 9 slots: slot 0 is sceneroot,
 * slots 1 to 5 are logolayout, signupBtn, loginButton, skipButton and learnmoreButton, found by
 * tag, and the rest are found by id. It then clears the tags and calls invalidateAll, so a first
 * pass is pending. setHandler stores the handler, sets bit 1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, points five cached listener objects
 * at the handler and attaches them to six views.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.ui.signup.interfaces.ClickHandler;
import com.teltelin.swagbuckslocal.utils.BackAwareEditText;

/**
 * Binds the signup screen. Four buttons send clicks to a ClickHandler, and sceneroot and
 * logolayout share the OnClickOutSide listener. The two fields and the terms text are only looked
 * up by id. Dirty bit 1 means the handler changed, bit 2 means rebind everything.
 */
public class ActivitySignupBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps an id to its slot for the views without a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button learnmoreButton;
    public final Button loginButton;
    public final LinearLayout logolayout;
    public final LinearLayout sceneroot;
    public final Button signupBtn;
    public final Button skipButton;
    public final TextView termsAndCon;
    public final BackAwareEditText username;
    public final BackAwareEditText userpassword;
    /**
     * Read when the pass runs, not when it is set, so several setHandler calls before one pass
     * bind only the last handler.
     */
    private ClickHandler mHandler;
    /**
     * Each cached listener is created on the first pass with a non-null handler and then reused,
     * so changing the handler repoints the same object instead of building a new one.
     */
    private OnClickListenerImpl mHandlerOnClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickSignupAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnClickSkipAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnClickTourAndroidViewViewOnClickListener;
    /**
     * The same object goes to both logolayout and sceneroot, so one setValue repoints both views.
     */
    private OnClickListenerImpl4 mHandlerOnClickOutSideAndroidViewViewOnClickListener;
    /**
     * The value is -1 at construction, then 2 from invalidateAll, ORed with 1 by setHandler. It is
     * read and zeroed only inside synchronized(this), and zero means no pass is pending.
     */
    private long mDirtyFlags;

    /**
     * Sends a click to OnClickLogin. One instance is kept and pointed at the current handler on
     * each rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ClickHandler value;
        public OnClickListenerImpl setValue(ClickHandler value) {
            this.value = value;
            // A null handler returns null, so the result can go straight to setOnClickListener and
            // clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This is only reachable with a non-null value: for a null handler, setValue returns
            // null and the view gets no listener.
            this.value.OnClickLogin(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ClickHandler value;
        public OnClickListenerImpl1 setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.OnClickSignup(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ClickHandler value;
        public OnClickListenerImpl2 setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.OnClickSkip(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private ClickHandler value;
        public OnClickListenerImpl3 setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.OnClickTour(arg0);
        }
    }
    /**
     * Sends a click to OnClickOutSide. One instance serves both logolayout and sceneroot.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private ClickHandler value;
        public OnClickListenerImpl4 setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Runs for a tap on either logolayout or sceneroot, and the handler's argument tells
            // which one.
            this.value.OnClickOutSide(arg0);
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 6 to 8. Slot 0 is sceneroot, and slots 1 to 5 are found by tag.
        sViewsWithIds.put(R.id.username, 6);
        sViewsWithIds.put(R.id.userpassword, 7);
        sViewsWithIds.put(R.id.terms_and_con, 8);
    }

    public ActivitySignupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every bit is set so the binding reads as pending before invalidateAll replaces the flags
        // with 2.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.learnmoreButton = (Button) bindings[5];
        this.learnmoreButton.setTag(null);
        this.loginButton = (Button) bindings[3];
        this.loginButton.setTag(null);
        this.logolayout = (LinearLayout) bindings[1];
        this.logolayout.setTag(null);
        this.sceneroot = (LinearLayout) bindings[0];
        this.sceneroot.setTag(null);
        this.signupBtn = (Button) bindings[2];
        this.signupBtn.setTag(null);
        this.skipButton = (Button) bindings[4];
        this.skipButton.setTag(null);
        this.termsAndCon = (TextView) bindings[8];
        this.username = (BackAwareEditText) bindings[6];
        this.userpassword = (BackAwareEditText) bindings[7];
        setRootTag(root);
        // Schedules the first full pass, which sets all six listeners to null if no handler has
        // been given yet.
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

    public void setHandler(ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        // This only schedules the pass; the listeners change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and cleared in one locked step. A setHandler that arrives
            // mid-pass therefore sets a new bit and schedules another pass rather than being lost.
            this.mDirtyFlags = 0;
        }
        ClickHandler Handler = this.mHandler;
        OnClickListenerImpl HandlerOnClickLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 HandlerOnClickSignupAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 HandlerOnClickSkipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 HandlerOnClickTourAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 HandlerOnClickOutSideAndroidViewViewOnClickListener = null;
        // Mask 3 covers both a handler change (1) and a full rebind (2).
        if ((dirtyFlags&3) != 0 && Handler != null) {
            if (this.mHandlerOnClickLoginAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Example: the first pass with handler H creates login listener L and sets L.value to
            // H. After setHandler(H2), the next pass reuses L and sets its value to H2, so
            // loginButton keeps the same listener object.
            HandlerOnClickLoginAndroidViewViewOnClickListener = this.mHandlerOnClickLoginAndroidViewViewOnClickListener.setValue(Handler);
            if (this.mHandlerOnClickSignupAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickSignupAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            HandlerOnClickSignupAndroidViewViewOnClickListener = this.mHandlerOnClickSignupAndroidViewViewOnClickListener.setValue(Handler);
            if (this.mHandlerOnClickSkipAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickSkipAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            HandlerOnClickSkipAndroidViewViewOnClickListener = this.mHandlerOnClickSkipAndroidViewViewOnClickListener.setValue(Handler);
            if (this.mHandlerOnClickTourAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickTourAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            HandlerOnClickTourAndroidViewViewOnClickListener = this.mHandlerOnClickTourAndroidViewViewOnClickListener.setValue(Handler);
            if (this.mHandlerOnClickOutSideAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickOutSideAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            HandlerOnClickOutSideAndroidViewViewOnClickListener = this.mHandlerOnClickOutSideAndroidViewViewOnClickListener.setValue(Handler);
        }
        // This also runs for a null handler, which leaves every view with no listener.
        if ((dirtyFlags&3) != 0) {
            // learnmoreButton is wired to OnClickTour, not to a method named after the button.
            this.learnmoreButton.setOnClickListener(HandlerOnClickTourAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(HandlerOnClickLoginAndroidViewViewOnClickListener);
            // The outside-click listener goes to two views, so clearing the handler removes it
            // from both.
            this.logolayout.setOnClickListener(HandlerOnClickOutSideAndroidViewViewOnClickListener);
            this.sceneroot.setOnClickListener(HandlerOnClickOutSideAndroidViewViewOnClickListener);
            this.signupBtn.setOnClickListener(HandlerOnClickSignupAndroidViewViewOnClickListener);
            this.skipButton.setOnClickListener(HandlerOnClickSkipAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never schedule a rebind.
        return false;
    }
}
