package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.utils.BackAwareEditText;

/**
 * Binds the last tour page, the inline signup form. Every view is found by id only, and the
 * fragment wires them itself. No expressions are bound.
 */
public class FragmentOnboarding5Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final BackAwareEditText emailTxt;
    public final BackAwareEditText pwdTxt;
    public final LinearLayout sceneroot;
    public final TextView signup;
    public final TextView termsAndCon;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views get fixed slots 1 to 5. sceneroot is the form inside the root, the part
        // that slides up while the keyboard is shown.
        sViewsWithIds.put(R.id.sceneroot, 1);
        sViewsWithIds.put(R.id.signup, 2);
        sViewsWithIds.put(R.id.email_txt, 3);
        sViewsWithIds.put(R.id.pwd_txt, 4);
        sViewsWithIds.put(R.id.terms_and_con, 5);
    }

    public FragmentOnboarding5Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sceneroot = (LinearLayout) bindings[1];
        this.signup = (TextView) bindings[2];
        this.emailTxt = (BackAwareEditText) bindings[3];
        this.pwdTxt = (BackAwareEditText) bindings[4];
        this.termsAndCon = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }
}
