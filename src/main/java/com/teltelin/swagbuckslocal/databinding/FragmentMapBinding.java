package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;

/**
 * Binds the map page. It has no expressions: the list toggle, the refresh button, the sliding
 * list with its pager and the empty-state text are found by id. The map itself goes into the
 * mapwhere container, which the fragment looks up through its fragment manager.
 */
public class FragmentMapBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final LinearLayout ListRecycle;
    public final ImageView cutIcon;
    public final TextView noData;
    public final ViewPager pager;
    public final TextView refresh;
    private final FrameLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the id-only views take slots 1 to 5.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.no_data, 2);
        sViewsWithIds.put(R.id.cut_icon, 3);
        sViewsWithIds.put(R.id.ListRecycle, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

    public FragmentMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ListRecycle = (LinearLayout) bindings[4];
        this.cutIcon = (ImageView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noData = (TextView) bindings[2];
        this.pager = (ViewPager) bindings[5];
        this.refresh = (TextView) bindings[1];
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
