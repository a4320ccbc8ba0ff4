/*
 * Backs a checkable list of cuisine names in which row 0 is an "all" row. setData seeds one check
 * flag per name, getView binds each flag to a row's checkbox, and row taps flip flags through the
 * click handler and setCheckStatus, which keep row 0 in step with the rest. ResetAll clears every
 * flag, and getSelectedCuisine turns the checked rows into a comma-separated string, mapping row i
 * (i > 0) to cuisine i - 1 in CategoriesCache.
 */
package com.teltelin.swagbuckslocal.ui.home.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.pojo.moglsearch.BasicMoglcategory;
import com.teltelin.swagbuckslocal.utils.CategoriesCache;

import java.util.ArrayList;

public class CuisineListAdapter extends BaseAdapter {
    /**
     * One flag per row, indexed like mName; every check state the adapter shows or reports is read
     * from here, not from the checkboxes.
     */
    private ArrayList<Boolean> checkList = new ArrayList<>();
    private boolean[] mStatus;
    private String[] mName;
    private Activity mactivity;

    public CuisineListAdapter(Activity mactivity) {
        this.mactivity = mactivity;
    }

    /**
     * Each call appends name.length flags to checkList; status must be at least as long as name,
     * or the loop throws.
     */
    public void setData(String[] name, boolean[] status) {
        mName = name;
        for (int i = 0; i < name.length; i++) {
            if (status[i]) {
                checkList.add(new Boolean(true));
            } else {
                checkList.add(new Boolean(false));
            }
        }
    }

    @Override
    public int getCount() {
        return mName == null ? 0 : mName.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    class ViewHolder {
        CheckBox mCheckBox;
        LinearLayout item;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View row = convertView;
        if (row == null) {
            holder = new ViewHolder();
            // A row is inflated only when there is no view to recycle; its holder is stored as the
            // tag so later calls skip findViewById.
            row = mactivity.getLayoutInflater().inflate(R.layout.cuisine_list_item, null);
            holder.mCheckBox = row.findViewById(R.id.check);
            holder.item = row.findViewById(R.id.item);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        holder.mCheckBox.setText(mName[position]);
        // Set from checkList on every bind, because a recycled row may still show another row's
        // state.
        if (checkList.get(position)) {
            holder.mCheckBox.setChecked(true);
        } else {
            holder.mCheckBox.setChecked(false);
        }
        // Taps land on the whole row layout, and the listener is replaced on each bind so it
        // captures this row's position.
        holder.item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The first row toggles all rows at once
                if (position == 0) {
                    if (checkList.get(0)) {
                        for (int i = 1; i < getCount(); i++) {
                            checkList.set(i, new Boolean(false));
                        }
                        checkList.set(0, new Boolean(false));
                    } else {
                        for (int i = 1; i < getCount(); i++) {
                            checkList.set(i, new Boolean(true));
                        }
                        checkList.set(0, new Boolean(true));
                    }
                    notifyDataSetChanged();
                } else {
                    if (checkList.get(position)) {
                        setCheckStatus(false, position);
                    } else {
                        setCheckStatus(true, position);
                    }
                }
            }
        });
        return row;
    }

    public void setCheckStatus(boolean status, int index) {
        // Unchecking any row also clears row 0, since not every row is then selected.
        if (!status) {
            checkList.set(index, new Boolean(status));
            checkList.set(0, new Boolean(false));
            notifyDataSetChanged();
        } else {
            checkList.set(index, new Boolean(status));
            int checkedCount = 0;
            // Counts checked rows after row 0. With 4 rows and rows 1-3 checked, checkedCount is 3 ==
            // getCount() - 1, so "all" is turned on.
            for (int j = 1; j < getCount(); j++) {
                if (checkList.get(j)) {
                    checkedCount++;
                }
            }
            if (checkedCount == getCount() - 1) {
                checkList.set(0, new Boolean(true));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Clears row 0 along with every cuisine row, then redraws.
     */
    public void ResetAll() {
        if (checkList != null) {
            for (int i = 0; i < getCount(); i++) {
                checkList.set(i, new Boolean(false));
            }
            this.notifyDataSetChanged();
        }
    }

    public String getSelectedCuisine() {
        StringBuffer selectedNames = new StringBuffer();
        for (int i = 0; i < getCount(); i++) {
            if (checkList.get(i) && i != 0) {
                // Row i is cuisine i - 1 in CategoriesCache, which must hold at least getCount() -
                // 1 cuisines in row order.
                BasicMoglcategory mcat = CategoriesCache.getInstance().getMcuisines().get(i - 1);
                selectedNames.append(mcat.getName());
                selectedNames.append(",");
            }

            // Row 0 is visited first, so a checked "all" row puts "ALL" ahead of any cuisine
            // names.
            if (i == 0 && checkList.get(i)) {
                selectedNames.append("ALL");
                selectedNames.append(",");
            }
        }
        // Drops the trailing comma: with rows 1 and 3 checked, "first,third," becomes
        // "first,third"; with nothing checked the result stays empty.
        if (!selectedNames.toString().isEmpty()) {
            selectedNames.deleteCharAt(selectedNames.length() - 1);
        }

        return selectedNames.toString();
    }
}
