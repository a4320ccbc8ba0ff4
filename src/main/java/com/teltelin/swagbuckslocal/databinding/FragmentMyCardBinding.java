package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.pojo.CardListPojo;
import com.teltelin.swagbuckslocal.ui.home.interfaces.Cardlistener;

/**
 * Binds the card list page. The untitled add-card view sends clicks to a Cardlistener; the list
 * and the empty and offline views are only looked up by id. The card list variable is kept but
 * no view reads it. Dirty bit 1 means the card list changed, bit 2 the handler, bit 4 rebind
 * everything.
 */
public class FragmentMyCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final SwipeMenuListView cardlist;
    public final LinearLayout emptyArea;
    public final TextView netWorkError;
    public final TextView noDataItems;
    private CardListPojo mCard;
    private Cardlistener mHandler;
    private OnClickListenerImpl mHandlerOnClickAddCardAndroidViewViewOnClickListener;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final TextView mboundView1;

    /**
     * Sends a click to OnClickAddCard. One instance is kept and pointed at the current handler on
     * each rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private Cardlistener value;
        public OnClickListenerImpl setValue(Cardlistener value) {
            this.value = value;
            // A null handler returns null, so the result can go straight to setOnClickListener and
            // clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.OnClickAddCard(arg0);
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is found by tag, so the id-only views take slots 2 to 5.
        sViewsWithIds.put(R.id.cardlist, 2);
        sViewsWithIds.put(R.id.empty_area, 3);
        sViewsWithIds.put(R.id.no_data_items, 4);
        sViewsWithIds.put(R.id.net_work_error, 5);
    }

    public FragmentMyCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardlist = (SwipeMenuListView) bindings[2];
        this.emptyArea = (LinearLayout) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkError = (TextView) bindings[5];
        this.noDataItems = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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

    /**
     * CardListPojo is not observable, so nothing is registered for it.
     */
    public void setCard(CardListPojo Card) {
        this.mCard = Card;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setHandler(Cardlistener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Cardlistener Handler = this.mHandler;
        OnClickListenerImpl HandlerOnClickAddCardAndroidViewViewOnClickListener = null;
        // Mask 6 covers a handler change (2) and a full rebind (4); a new card list alone changes
        // no view.
        if ((dirtyFlags&6) != 0 && Handler != null) {
            if (this.mHandlerOnClickAddCardAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickAddCardAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            HandlerOnClickAddCardAndroidViewViewOnClickListener = this.mHandlerOnClickAddCardAndroidViewViewOnClickListener.setValue(Handler);
        }
        // This also runs for a null handler, which leaves the view with no listener.
        if ((dirtyFlags&6) != 0) {
            this.mboundView1.setOnClickListener(HandlerOnClickAddCardAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
