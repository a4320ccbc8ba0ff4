/*
 * Links the login layout to a ClickHandler and exposes its logo, input fields, wrappers and button
 * containers as fields. setHandler stores the handler, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then wraps the handler in six cached listener objects, one per callback, and
 * attaches them to seven views; the outside-click listener serves both the logo layout and the
 * root. Bit 0x2 means invalidate-all, and the constructor sets it, so the first frame attaches
 * listeners built from the handler set by then, or null listeners if none is set.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.ui.login.interfaces.ClickHandler;
import com.teltelin.swagbuckslocal.utils.BackAwareEditText;

public class ActivityLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 through 15 are found by view id. Slots 0 to 6 (the root, the logo layout and
        // five buttons) are found by binding tags and have those tags cleared in the constructor;
        // these seven are exactly the views that receive listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageviewsplashlogo, 7);
        sViewsWithIds.put(R.id.layoutbluebg, 8);
        sViewsWithIds.put(R.id.login_part, 9);
        sViewsWithIds.put(R.id.usernameWrapper, 10);
        sViewsWithIds.put(R.id.username, 11);
        sViewsWithIds.put(R.id.passwordWrapper, 12);
        sViewsWithIds.put(R.id.userpassword, 13);
        sViewsWithIds.put(R.id.loginstuff, 14);
        sViewsWithIds.put(R.id.buttons, 15);
    }

    public final LinearLayout buttons;
    public final Button forgotpwButton;
    public final ImageView imageviewsplashlogo;
    public final LinearLayout layoutbluebg;
    public final Button learnmoreButton;
    public final Button loginBtn;
    public final LinearLayout loginPart;
    public final LinearLayout loginstuff;
    public final LinearLayout logolayout;
    public final TextInputLayout passwordWrapper;
    public final LinearLayout sceneroot;
    public final Button signupButton;
    public final Button skipButton;
    public final BackAwareEditText username;
    public final TextInputLayout usernameWrapper;
    public final BackAwareEditText userpassword;
    /**
     * Starts at -1, with all bits set, so the first executeBindings sees both the handler bit and
     * the invalidate-all bit.
     */
    private long mDirtyFlags = -1;
    /**
     * Each listener field is filled the first time a non-null handler is bound and is reused
     * afterwards, so rebinding only changes the handler it forwards to.
     */
    private OnClickListenerImpl mHandlerOnClickSignupAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickForgotPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnClickTourAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnClickOutSideAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnClickSkipAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlerOnClickLoginAndroidViewViewOnClickListener;
    private ClickHandler mHandler;

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots, one more than the highest index used below (15), so every cast reads an
        // existing slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.buttons = (LinearLayout) bindings[15];
        this.forgotpwButton = (Button) bindings[2];
        this.forgotpwButton.setTag(null);
        this.imageviewsplashlogo = (ImageView) bindings[7];
        this.layoutbluebg = (LinearLayout) bindings[8];
        this.learnmoreButton = (Button) bindings[6];
        this.learnmoreButton.setTag(null);
        this.loginBtn = (Button) bindings[3];
        this.loginBtn.setTag(null);
        this.loginPart = (LinearLayout) bindings[9];
        this.loginstuff = (LinearLayout) bindings[14];
        this.logolayout = (LinearLayout) bindings[1];
        this.logolayout.setTag(null);
        this.passwordWrapper = (TextInputLayout) bindings[12];
        this.sceneroot = (LinearLayout) bindings[0];
        this.sceneroot.setTag(null);
        this.signupButton = (Button) bindings[4];
        this.signupButton.setTag(null);
        this.skipButton = (Button) bindings[5];
        this.skipButton.setTag(null);
        this.username = (BackAwareEditText) bindings[11];
        this.usernameWrapper = (TextInputLayout) bindings[10];
        this.userpassword = (BackAwareEditText) bindings[13];
        setRootTag(root);
        // Runs last, after every field is assigned, so the executeBindings it schedules can set
        // listeners on all seven clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 rather than 0x1, because 0x1 marks a handler change; both are caught by the
            // 0x3 mask in executeBindings.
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
            // OR keeps an invalidate-all bit that is still pending. For example, 0x2 becomes 0x3
            // and one rebind handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with id 2 before scheduling the rebind, so observers
        // learn of the change even if the frame has not run yet.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags as one step under the lock. A handler set on another
            // thread after this point raises a new bit and triggers another rebind instead of
            // being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl4 handlerOnClickSkipAndroidViewViewOnClickListener = null;

        OnClickListenerImpl handlerOnClickSignupAndroidViewViewOnClickListener = null;

        ClickHandler Handler = mHandler;
        OnClickListenerImpl3 handlerOnClickOutSideAndroidViewViewOnClickListener = null;

        OnClickListenerImpl1 handlerOnClickForgotPasswordAndroidViewViewOnClickListener = null;

        OnClickListenerImpl2 handlerOnClickTourAndroidViewViewOnClickListener = null;

        OnClickListenerImpl5 handlerOnClickLoginAndroidViewViewOnClickListener = null;

        // Initial flags of -1 give 3, setHandler gives 1 and invalidateAll gives 2. All are
        // non-zero, so any pending state leads to rebuilding the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler all six locals stay null, and the block below sets null
            // listeners on all seven views, which removes their click handling.
            if (Handler != null) {
                // read handler::OnClickSignup
                if (mHandlerOnClickSignupAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickSignupAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached object whenever the handler is non-null, so a
                // view keeps one listener instance across handler changes.
                handlerOnClickSignupAndroidViewViewOnClickListener = mHandlerOnClickSignupAndroidViewViewOnClickListener.setValue(Handler);

                // read handler::OnClickForgotPassword
                if (mHandlerOnClickForgotPasswordAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickForgotPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                handlerOnClickForgotPasswordAndroidViewViewOnClickListener = mHandlerOnClickForgotPasswordAndroidViewViewOnClickListener.setValue(Handler);

                // read handler::OnClickTour
                if (mHandlerOnClickTourAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickTourAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                handlerOnClickTourAndroidViewViewOnClickListener = mHandlerOnClickTourAndroidViewViewOnClickListener.setValue(Handler);

                // read handler::OnClickOutSide
                if (mHandlerOnClickOutSideAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickOutSideAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                // This one instance is later set on both the logo layout and the root, so taps on
                // either go to OnClickOutSide; the view passed to onClick tells them apart.
                handlerOnClickOutSideAndroidViewViewOnClickListener = mHandlerOnClickOutSideAndroidViewViewOnClickListener.setValue(Handler);

                // read handler::OnClickSkip
                if (mHandlerOnClickSkipAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickSkipAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                handlerOnClickSkipAndroidViewViewOnClickListener = mHandlerOnClickSkipAndroidViewViewOnClickListener.setValue(Handler);

                // read handler::OnClickLogin
                if (mHandlerOnClickLoginAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                handlerOnClickLoginAndroidViewViewOnClickListener = mHandlerOnClickLoginAndroidViewViewOnClickListener.setValue(Handler);
            }
        }
        // Runs under the same mask as the block above, so listeners are only replaced in a pass
        // where they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.forgotpwButton.setOnClickListener(handlerOnClickForgotPasswordAndroidViewViewOnClickListener);
            this.learnmoreButton.setOnClickListener(handlerOnClickTourAndroidViewViewOnClickListener);
            this.loginBtn.setOnClickListener(handlerOnClickLoginAndroidViewViewOnClickListener);
            this.logolayout.setOnClickListener(handlerOnClickOutSideAndroidViewViewOnClickListener);
            // The root gets the same outside-click listener as the logo layout, so taps on the
            // bare background reach the handler.
            this.sceneroot.setOnClickListener(handlerOnClickOutSideAndroidViewViewOnClickListener);
            this.signupButton.setOnClickListener(handlerOnClickSignupAndroidViewViewOnClickListener);
            this.skipButton.setOnClickListener(handlerOnClickSkipAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: super was given zero observed fields, so there is no field whose change
        // needs a rebind.
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClickHandler value;
        public OnClickListenerImpl setValue(ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can be passed straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.OnClickSignup(view);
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
            this.value.OnClickForgotPassword(view);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ClickHandler value;
        public OnClickListenerImpl2 setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.OnClickTour(view);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private ClickHandler value;
        public OnClickListenerImpl3 setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the tapped view, which is either the logo layout or the root, since this
            // listener serves both.
            this.value.OnClickOutSide(view);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private ClickHandler value;
        public OnClickListenerImpl4 setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.OnClickSkip(view);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private ClickHandler value;
        public OnClickListenerImpl5 setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.OnClickLogin(view);
        }
    }
}
