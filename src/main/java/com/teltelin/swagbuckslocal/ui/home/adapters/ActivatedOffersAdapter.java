/*
 * Shows a list of activated offers in a RecyclerView. The constructor keeps the caller's list by
 * reference, onCreateViewHolder inflates one activatedofferview row per holder, and
 * onBindViewHolder writes the offer's reward value with a percent sign into that row. Later
 * changes to the list appear only after the caller notifies the adapter.
 */
package com.teltelin.swagbuckslocal.ui.home.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.pojo.moglsearch.MoglOffersListModel;

import java.util.ArrayList;

public class ActivatedOffersAdapter extends RecyclerView.Adapter<ActivatedOffersAdapter.MyViewHolder> {

    /**
     * May be null; getItemCount then reports no rows, so onBindViewHolder is never asked to read
     * from it.
     */
    ArrayList<MoglOffersListModel.ResponseBean.LinksBean.ResultsBean> beans;

    public ActivatedOffersAdapter(ArrayList<MoglOffersListModel.ResponseBean.LinksBean.ResultsBean> beans) {
        this.beans = beans;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView terms, expires, percent;

        public MyViewHolder(View view) {
            super(view);
            terms = view.findViewById(R.id.terms_txt);
            // percent is the only view that onBindViewHolder fills.
            percent = view.findViewById(R.id.text_percent);
            expires = view.findViewById(R.id.expires);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activatedofferview, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MoglOffersListModel.ResponseBean.LinksBean.ResultsBean bean = beans.get(position);
        // A reward value of 15 is shown as "15%"; each bean must have a non-null offer, or this
        // line throws.
        holder.percent.setText(bean.getOffer().getRewardValue()+"%");

    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

}
