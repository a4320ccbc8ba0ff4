/*
 * Shows one card entry in a list row: an image chosen from the card type, the card name rendered
 * from HTML, and the last-four text prefixed with three dots. setCard registers the card at
 * observer slot 0. Change notifications from the card then reach onFieldChange and onChangeCard,
 * which set the same dirty bit that setCard sets. executeBindings reads the card's getters once
 * per pass and pushes the three values into the views. redeemImageLyt is exposed by id only and is
 * never bound.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.pojo.CardListPojo;

public class ItemCardRowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private CardListPojo.CardsEntity mCard;
    private long mDirtyFlags;
    public final ImageView cardImageView;
    private final RelativeLayout mboundView0;
    public final FrameLayout redeemImageLyt;
    public final TextView textViewLast4;
    public final TextView textViewType;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only redeem_image_lyt is found by id, at slot 4; the other views are found through their
        // binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.redeem_image_lyt, 4);
    }

    public ItemCardRowBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the card, at slot 0 as used by updateRegistration.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Five slots: root 0, image 1, type text 2, last-four text 3, redeem frame 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardImageView = (ImageView) bindings[1];
        this.cardImageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redeemImageLyt = (FrameLayout) bindings[4];
        this.textViewLast4 = (TextView) bindings[3];
        this.textViewLast4.setTag(null);
        this.textViewType = (TextView) bindings[2];
        this.textViewType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit; executeBindings reacts to it like bit 1 through mask
            // 3.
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

    public void setCard(CardListPojo.CardsEntity Card) {
        // Points observer slot 0 at this card so that its own change notifications come back
        // through onFieldChange.
        updateRegistration(0, Card);
        this.mCard = Card;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCard((CardListPojo.CardsEntity) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCard(CardListPojo.CardsEntity Card, int fieldId) {
        // Only field id 0 marks the card dirty; any other field id returns false, which tells the
        // caller nothing here changed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardListPojo.CardsEntity Card = this.mCard;
        String last4Text = null;
        Spanned nameText = null;
        String cardType = null;
        String cardLast4Disp = null;
        String cardName = null;
        // The card's getters are read once per pass; with a null card all three values stay null.
        if ((dirtyFlags&3) != 0) {
            if (Card != null) {
                cardType = Card.getType();
                cardLast4Disp = Card.getLast4Disp();
                cardName = Card.getCard_name();
            }
            // Example: a getLast4Disp() of "1234" gives "...1234".
            last4Text = new StringBuilder().append("...").append(cardLast4Disp).toString();
            // The card name is treated as HTML markup, not plain text. A null name shows nothing.
            nameText = cardName == null ? null : Html.fromHtml(cardName);
        }
        if ((dirtyFlags&3) != 0) {
            // The type string, null when no card is set, is handed to the card's static image
            // loader to pick the picture.
            CardListPojo.CardsEntity.loadImage(this.cardImageView, cardType);
            TextViewBindingAdapter.setText(this.textViewLast4, last4Text);
            // The rendered name goes into textViewType, while the type itself only selects the
            // image.
            TextViewBindingAdapter.setText(this.textViewType, nameText);
        }
    }
}
