/*
 * Binds the signed-out navigation drawer header, wiring the signup and login buttons to a
 * ClickHandler from the home UI package. setHandler sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings snapshots and clears the bits and, when either is set, points two cached
 * listener objects at the current handler and attaches them to the buttons. signupMenu calls
 * OnClickSignup and loginMenu calls OnClickLogin. The three header text views are located by id
 * only and carry no bindings.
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
import com.teltelin.swagbuckslocal.ui.home.interfaces.ClickHandler;

public class NavDrawerHeaderNologBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button loginMenu;
    private ClickHandler mHandler;
    /**
     * Created on first use by executeBindings and reused; between passes only the handler inside
     * changes.
     */
    private OnClickListenerImpl1 mHandlerOnClickLoginAndroidViewViewOnClickListener;
    private com.teltelin.swagbuckslocal.databinding.NavDrawerHeaderNologBinding.OnClickListenerImpl mHandlerOnClickSignupAndroidViewViewOnClickListener;
    private long mDirtyFlags;
    private final android.widget.LinearLayout mboundView0;
    public final TextView navHeaderBlurb;
    public final TextView navHeaderName;
    public final TextView navHeaderNameNext;
    public final Button signupMenu;

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ClickHandler value;
        public OnClickListenerImpl1 setValue(ClickHandler value) {
            this.value = value;
            // A null handler yields a null listener, which would remove click handling from the
            // button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this runs, since setValue is only called after the
            // handler has been checked against null.
            this.value.OnClickLogin(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ClickHandler value;
        public OnClickListenerImpl setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickSignup(arg0);
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_header_name, 3);
        sViewsWithIds.put(R.id.nav_header_name_next, 4);
        // Slots 3 to 5 hold text views found by id; their tags are not cleared and no values are
        // bound to them.
        sViewsWithIds.put(R.id.nav_header_blurb, 5);
    }

    public NavDrawerHeaderNologBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: root 0, signup 1, login 2, then the three text views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loginMenu = (Button) bindings[2];
        this.loginMenu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navHeaderBlurb = (TextView) bindings[5];
        this.navHeaderName = (TextView) bindings[3];
        this.navHeaderNameNext = (TextView) bindings[4];
        this.signupMenu = (Button) bindings[1];
        this.signupMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since mask 3 in executeBindings reattaches the listeners for
            // either bit.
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
        // Property id 2 is announced to observers of this binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a handler set during the pass raises a new bit and
            // schedules another pass.
            this.mDirtyFlags = 0;
        }
        ClickHandler Handler = this.mHandler;
        OnClickListenerImpl1 HandlerOnClickLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl HandlerOnClickSignupAndroidViewViewOnClickListener = null;
        // Both listeners are set up in the same step, so they always call the same handler.
        if ((dirtyFlags&3) != 0 && Handler != null) {
            if (this.mHandlerOnClickSignupAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickSignupAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            HandlerOnClickSignupAndroidViewViewOnClickListener = this.mHandlerOnClickSignupAndroidViewViewOnClickListener.setValue(Handler);
            if (this.mHandlerOnClickLoginAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            HandlerOnClickLoginAndroidViewViewOnClickListener = this.mHandlerOnClickLoginAndroidViewViewOnClickListener.setValue(Handler);
        }
        // With no handler, both buttons receive null listeners.
        if ((dirtyFlags&3) != 0) {
            this.loginMenu.setOnClickListener(HandlerOnClickLoginAndroidViewViewOnClickListener);
            this.signupMenu.setOnClickListener(HandlerOnClickSignupAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the constructor passes 0 local fields), so no field change ever
        // arrives here.
        return false;
    }
}
