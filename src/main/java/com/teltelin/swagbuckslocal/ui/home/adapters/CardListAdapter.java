/*
 * Fills a list of card rows through data binding. CardListData stores the cards, getView reuses or
 * inflates an item_card_row binding and binds one card to it, and taps on a row's type text go by
 * position to the listener given to setListener. customDialogs is filled by the members injector,
 * not by a constructor.
 */
package com.teltelin.swagbuckslocal.ui.home.adapters;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.ItemCardRowBinding;
import com.teltelin.swagbuckslocal.pojo.CardListPojo;
import com.teltelin.swagbuckslocal.ui.home.interfaces.EditCardNameCallBack;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;

import java.util.ArrayList;

import javax.inject.Inject;

public class CardListAdapter extends BaseAdapter {
    @Inject
    CustomDialogs customDialogs;
    ArrayList<CardListPojo.CardsEntity> cards;
    LayoutInflater inflater;
    EditCardNameCallBack editCardNameCallBack;

    /**
     * Stores the list by reference and does not redraw; the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void CardListData(ArrayList<CardListPojo.CardsEntity> cards) {
        this.cards = cards;
    }

    public void setListener(EditCardNameCallBack editCardNameCallBack) {
        this.editCardNameCallBack = editCardNameCallBack;
    }

    @Override
    public int getCount() {
        return cards == null ? 0 : cards.size();
    }

    @Override
    public CardListPojo.CardsEntity getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return cards.get(position).getCard_id();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The parent's context must be an Activity, or this cast throws; the inflater is kept
        // after the first call.
        if (inflater == null) inflater = ((Activity) parent.getContext()).getLayoutInflater();
        // A recycled row still carries its binding and is reused; with no view to recycle the
        // result is null and a fresh row is inflated.
        ItemCardRowBinding binding = DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_card_row, parent, false);
        }

        // Replaced on every call so a recycled row reports its current position; a tap before
        // setListener does nothing.
        binding.textViewType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editCardNameCallBack != null)
                    editCardNameCallBack.OnClickText(position);
            }
        });
        binding.setCard(cards.get(position));
        // Applies the card now rather than on the next frame, so a recycled row never shows the
        // previous card.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
