/*
 * Shows LstobjItem records as expandable rows in a RecyclerView, with at most one row expanded at
 * a time. onBindViewHolder fills the row text from the item at the given position. It decides
 * whether the row is expanded by comparing that position to mExpandedPosition. A click on either
 * the top layout or the arrow image updates mExpandedPosition and mExpandedHolder, then asks
 * RecyclerView to rebind the affected rows, which redraws their expanded or collapsed state.
 */
package com.bank.sts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.model.response.responseRDEmi.LstobjItem;

import java.util.List;

public class RD_EMI_adapter extends RecyclerView.Adapter<RD_EMI_adapter.SingleItemRowHolder> {
    private List<LstobjItem> itemsList;
    private Context mContext;
    /**
     * Adapter position of the single expanded row, or -1 when every row is collapsed.
     * onBindViewHolder compares each position against it.
     */
    private int mExpandedPosition = -1;
    /**
     * Holder of the currently expanded row. It is kept so that a click on another row can hide its
     * detail layout at once and rebind its old position.
     */
    private SingleItemRowHolder mExpandedHolder;

    public RD_EMI_adapter(Context mContext, List<LstobjItem> itemsList) {

        this.itemsList = itemsList;
        this.mContext = mContext;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_* attributes on the row's root in the XML are
        // not applied against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emi_lay, null);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {

        holder.txtName.setText(itemsList.get(i).getCustomerName());

        holder.txtAcNo.setText(itemsList.get(i).getAccountNo());
        holder.txtPlan.setText(itemsList.get(i).getProductName());
        holder.txtMobile.setText(itemsList.get(i).getMobile());
        holder.txtTenure.setText(itemsList.get(i).getTenure());

        holder.txtDueTenure.setText(itemsList.get(i).getDueInstallment());

        // Amounts get the rupee sign U+20B9 followed by the value's string form. For example, a
        // total of 1500 shows as ₹1500.
        holder.txtProductAmt.setText(String.format("\u20B9%s", itemsList.get(i).getTotalInstallmentAmount()));
        holder.txtCrAmt.setText(String.format("\u20B9%s", itemsList.get(i).getCreditAmt()));
        // The two click listeners below capture isExpanded, so each click acts on the state as of
        // this bind. Every click ends in notifyItemChanged, which rebinds the row and refreshes
        // the captured value.
        final boolean isExpanded = i == mExpandedPosition;
        holder.detailLay.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        // Rotation is reset to 0 first because holders are reused. An expanded row then turns its
        // arrow 180 degrees over 500 ms, while a collapsed row keeps the arrow at 0.
        holder.imgDetails.setRotation(0);
        if (isExpanded) {
            holder.imgDetails.animate().setDuration(500).rotationBy(180).start();

        }
        holder.topLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The previously expanded row is collapsed first. Its detail is hidden
                // immediately, and its position is rebound so its arrow resets too.
                if (mExpandedHolder != null) {
                    mExpandedHolder.detailLay.setVisibility(View.GONE);
                    notifyItemChanged(mExpandedPosition);
                }

                // Update our expanded item position
                mExpandedPosition = isExpanded ? -1 : holder.getAdapterPosition();

                // A click on the expanded row turns it off (position -1, no holder). A click on a
                // collapsed row makes it the expanded one. For example, with row 2 expanded, a
                // click on row 5 rebinds row 2 collapsed and row 5 expanded.
                mExpandedHolder = isExpanded ? null : holder;
                // Rebinding this position re-runs onBindViewHolder, which applies the new
                // visibility and starts the arrow animation.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });

        // The arrow image repeats the top layout's toggle, so a tap on either area expands or
        // collapses the row.
        holder.imgDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mExpandedHolder != null) {
                    mExpandedHolder.detailLay.setVisibility(View.GONE);
                    notifyItemChanged(mExpandedPosition);
                }

                // Update our expanded item position
                mExpandedPosition = isExpanded ? -1 : holder.getAdapterPosition();

                mExpandedHolder = isExpanded ? null : holder;
                notifyItemChanged(holder.getAdapterPosition());

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView instead of a NullPointerException.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Row holder whose view fields are filled by ButterKnife.bind in the constructor. The adapter
     * reads and writes these fields directly.
     */
    class SingleItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtAcNo)
        TextView txtAcNo;
        @BindView(R.id.txtPlan)
        TextView txtPlan;
        @BindView(R.id.view2)
        View view2;
        /**
         * Bound to the txtPlanDate id, although onBindViewHolder writes the tenure value into it.
         */
        @BindView(R.id.txtPlanDate)
        TextView txtTenure;
        @BindView(R.id.txtProductAmt)
        TextView txtProductAmt;
        @BindView(R.id.txtCrAmt)
        TextView txtCrAmt;
        @BindView(R.id.txtMobile)
        TextView txtMobile;
        @BindView(R.id.txtDueTenure)
        TextView txtDueTenure;
        @BindView(R.id.imgDetails)
        ImageView imgDetails;
        @BindView(R.id.detailLay)
        ConstraintLayout detailLay;
        @BindView(R.id.topLay)
        ConstraintLayout topLay;


        SingleItemRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
