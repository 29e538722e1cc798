/*
 * Shows income records in a RecyclerView, one row per IncomeItem, with the associate code
 * scrolling as a marquee when it is too long. onBindViewHolder copies each item's text fields
 * straight into the row's views. updateList appends a page of items to the current list and tells
 * RecyclerView only that range was inserted, so existing rows are not redrawn.
 */
package com.bank.sts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.model.response.IncomeItem;

import java.util.List;

public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.SingleItemRowHolder> {

    private List<IncomeItem> itemsList;
    private Context mContext;

    public IncomeAdapter(Context context, List<IncomeItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    /**
     * Adds into the list given to the constructor, so that caller's list grows too, and itemsList
     * must not be null here. Example: 20 items plus 10 new ones calls notifyItemRangeInserted(20,
     * 10), covering positions 20 to 29.
     */
    public void updateList(List<IncomeItem> list) {
        int size = itemsList.size();
        itemsList.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.income_item, viewGroup, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        holder.txtBusinessAmt.setText(itemsList.get(i).getBusinessAmount());
        holder.txtCommission.setText(itemsList.get(i).getCommission());
        holder.txtProductName.setText(itemsList.get(i).getProductName());
        holder.txtIncomeTYpe.setText(itemsList.get(i).getIncomeType());
        holder.txtIncomeAmount.setText(itemsList.get(i).getIncomeAmount());
        holder.txtFrom.setText(String.format("%s", itemsList.get(i).getAssociateCode()));
        // A marquee runs only on a single-line TextView that is selected, so all three calls are
        // needed for the associate code to scroll.
        holder.txtFrom.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.txtFrom.setSelected(true);
        holder.txtFrom.setSingleLine(true);


    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }

    class SingleItemRowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtBusinessAmt)
        TextView txtBusinessAmt;

        @BindView(R.id.txtCommission)
        TextView txtCommission;

        @BindView(R.id.txtIncomeTYpe)
        TextView txtIncomeTYpe;

        @BindView(R.id.txtIncomeAmount)
        TextView txtIncomeAmount;

        @BindView(R.id.txtFrom)
        TextView txtFrom;

        @BindView(R.id.txtProductName)
        TextView txtProductName;

        SingleItemRowHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }
}
