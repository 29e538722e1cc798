/*
 * Lists pending customer applications as RecyclerView rows, with at most one row expanded to show
 * its detailLay. The adapter remembers the expanded row's position and holder. Each bind sets
 * visibility by comparing its own position with the stored one. A tap on a row's topLay collapses
 * the previous row, stores or clears the tapped one, and then asks RecyclerView to rebind the rows
 * affected.
 */
package com.bank.sts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.model.response.responsePendingCustomer.TemplstItem;

import java.util.List;

public class PendingCustomerList extends
        RecyclerView.Adapter<PendingCustomerList.SingleItemRowHolder> {

    private List<TemplstItem> itemsList;
    private Context mContext;

    public PendingCustomerList(Context context, List<TemplstItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;

    }

    /**
     * -1 means no row is expanded; it matches no real position, so every bind hides detailLay.
     */
    private int mExpandedPosition = -1;
    /**
     * Kept so the previously expanded row's details can be hidden at once on the next tap, before
     * that row is rebound.
     */
    private SingleItemRowHolder mExpandedHolder;

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent,
                                                  int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pending_list_item, parent, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {
        holder.txtCustName.setText(itemsList.get(position).getCustomerName());
        holder.txtPlan.setText(itemsList.get(position).getProductName());
        holder.txtAadhar.setText(itemsList.get(position).getAdharCardNo());
        holder.txtPan.setText(itemsList.get(position).getPanNo());
        holder.txtApplicationDate.setText(itemsList.get(position).getApplicationDate());
        // The listener below uses this value from bind time, so the row has to be rebound after
        // each tap for the next tap to see the new state.
        final boolean isExpanded = position == mExpandedPosition;
        holder.detailLay
                .setVisibility(isExpanded ? View.VISIBLE : View.GONE);


        // Each bind replaces the previous listener, so the listener always refers to this holder
        // and to the latest isExpanded.
        holder.topLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExpandedHolder != null) {
                    mExpandedHolder.detailLay
                            .setVisibility(View.GONE);
                    notifyItemChanged(mExpandedPosition);
                }
                // Example: row 5 is expanded and row 2 is tapped. Row 5 is hidden and rebound,
                // mExpandedPosition becomes 2, and row 2 rebinds with its details shown. Tapping
                // row 2 again sets -1 and null, and row 2 rebinds collapsed.
                mExpandedPosition = isExpanded ? -1 : holder.getAdapterPosition();
                mExpandedHolder = isExpanded ? null : holder;
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }


    class SingleItemRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txtCustName)
        TextView txtCustName;
        @BindView(R.id.txtPlan)
        TextView txtPlan;
        @BindView(R.id.txtApplicationDate)
        TextView txtApplicationDate;
        @BindView(R.id.topLay)
        ConstraintLayout topLay;
        @BindView(R.id.txtAadhar)
        TextView txtAadhar;
        @BindView(R.id.txtPan)
        TextView txtPan;
        @BindView(R.id.txtViewLedger)
        TextView txtViewLedger;
        @BindView(R.id.detailLay)
        ConstraintLayout detailLay;

        SingleItemRowHolder(View view) {
            super(view);
            // Binding here fills the fields before onBindViewHolder or the topLay listener reads
            // them.
            ButterKnife.bind(this, view);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
