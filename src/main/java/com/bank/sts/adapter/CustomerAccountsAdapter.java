/*
 * Lists a customer's accounts in a RecyclerView where at most one row is expanded at a time to
 * show its details. onBindViewHolder fills each row from the ResponseCustomerAccount at its
 * position and compares that position with mExpandedPosition to decide whether the detail panel
 * shows. Clicks on the row header or the arrow icon update mExpandedPosition and mExpandedHolder
 * and ask RecyclerView to rebind the affected rows. The ledger link opens AccountLedgerActivity
 * for the row's account number through the hosting CustomerDetailActivity.
 */
package com.bank.sts.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.activity.AccountLedgerActivity;
import com.bank.sts.activity.CustomerDetailActivity;
import com.bank.sts.model.response.ResponseCustomerAccount;

import java.util.List;

public class CustomerAccountsAdapter extends RecyclerView.Adapter<CustomerAccountsAdapter.ViewHolder_customer> {


    /**
     * Held by reference, so later changes by the caller show up on the next bind; getItemCount
     * treats null as empty.
     */
    private List<ResponseCustomerAccount> itemsList;
    /**
     * Must be a CustomerDetailActivity at run time, because the ledger click casts it to that
     * type.
     */
    private Activity mContext;

    // This holds the index of the row that is currently expanded (-1 means nothing is expanded)
    private int mExpandedPosition = -1;
    /**
     * Holder that showed the expanded row when it was last clicked open; the click handlers hide
     * its detail panel directly before rebinding its old position.
     */
    private ViewHolder_customer mExpandedHolder;


    public CustomerAccountsAdapter(Activity context, List<ResponseCustomerAccount> itemsList) {
        this.itemsList = itemsList;
        mContext = context;
    }

    @Override
    public ViewHolder_customer onCreateViewHolder(ViewGroup viewGroup, int i) {

        @SuppressLint("InflateParams") View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.customer_accounts_lay, null, false);
        return new ViewHolder_customer(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder_customer holder, int position) {


        holder.txtAccountNo.setText(itemsList.get(position).getAccountNo());

        holder.txtname.setText(itemsList.get(position).getCustomerName());
        holder.txtPlan.setText(itemsList.get(position).getProductName());
        // Amounts show the rupee sign before the raw value, e.g. a price of 5000 becomes "₹5000".
        holder.txtProductAmt.setText(String.format("₹%s", itemsList.get(position).getProductPrice()));
        holder.txtPlanDate.setText(itemsList.get(position).getApplicationDate());
        holder.txtMaturityDate.setText(itemsList.get(position).getMaturityDate());
        holder.txtMaturityAmt.setText(String.format("₹%s", itemsList.get(position).getMaturityAmount()));
        holder.txtCrAmount.setText(String.format("₹%s", itemsList.get(position).getTotalPaid()));

        // Both branches are needed because holders are recycled: without the VISIBLE branch a
        // holder that once showed a Saving Account would keep group1 hidden for every later
        // product. The name match ignores case.
        if (itemsList.get(position).getProductName().equalsIgnoreCase("Saving Account")) {
            holder.group1.setVisibility(View.GONE);
        } else {
            holder.group1.setVisibility(View.VISIBLE);
        }

        final boolean isExpanded = position == mExpandedPosition;
        holder.detailLay.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        // The arrow is reset to 0 on every bind so a recycled holder does not keep an old
        // rotation; only the expanded row then turns it 180 degrees over 500 ms.
        holder.imgDetails.setRotation(0);
        if (isExpanded) {
            holder.imgDetails.animate()
                    .setDuration(500)
                    .rotationBy(180).start();
        }

        // Collapses any open row by hiding its panel and rebinding its position, then toggles this
        // row using isExpanded as it was at this holder's last bind. Example: row 2 open, row 5
        // clicked; row 2 is rebound closed, mExpandedPosition becomes 5 and row 5 rebinds open
        // with its arrow turning. Clicking the open row stores -1 and null instead.
        holder.topLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mExpandedHolder != null) {
                    mExpandedHolder.detailLay.setVisibility(View.GONE);
                    notifyItemChanged(mExpandedPosition);

                }
                mExpandedPosition = isExpanded ? -1 : holder.getAdapterPosition();
                mExpandedHolder = isExpanded ? null : holder;
                notifyItemChanged(holder.getAdapterPosition());
            }
        });

        // The arrow icon runs the same toggle as the row header, so tapping either one expands or
        // collapses the row.
        holder.imgDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mExpandedHolder != null) {
                    mExpandedHolder.detailLay.setVisibility(View.GONE);
                    notifyItemChanged(mExpandedPosition);
                }
                mExpandedPosition = isExpanded ? -1 : holder.getAdapterPosition();
                mExpandedHolder = isExpanded ? null : holder;
                notifyItemChanged(holder.getAdapterPosition());
            }
        });


    }


    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Binds its views through ButterKnife and listens for clicks on the ledger link only; row
     * expansion is handled by listeners set in onBindViewHolder.
     */
    class ViewHolder_customer extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txtAccountNo)
        TextView txtAccountNo;

        @BindView(R.id.txtPlan)
        TextView txtPlan;

        @BindView(R.id.txtProductAmt)
        TextView txtProductAmt;

        @BindView(R.id.topLay)
        ConstraintLayout topLay;

        @BindView(R.id.txtPlanDate)
        TextView txtPlanDate;

        @BindView(R.id.txtMaturityDate)
        TextView txtMaturityDate;

        @BindView(R.id.txtCrAmount)
        TextView txtCrAmount;

        @BindView(R.id.txtMaturityAmt)
        TextView txtMaturityAmt;

        @BindView(R.id.txtViewLedger)
        TextView txtViewLedger;

        @BindView(R.id.detailLay)
        ConstraintLayout detailLay;

        @BindView(R.id.txtname)
        TextView txtname;

        @BindView(R.id.group1)
        Group group1;

        @BindView(R.id.imgDetails)
        ImageView imgDetails;

        ViewHolder_customer(View v) {
            super(v);
            // Binding has to come first because txtViewLedger stays null until ButterKnife fills
            // it.
            ButterKnife.bind(this, v);
            txtViewLedger.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // The account number of the row's current adapter position goes into the Bundle under
            // the key "account" for the ledger screen.
            Bundle b = new Bundle();
            b.putString("account", itemsList.get(getAdapterPosition()).getAccountNo());
            ((CustomerDetailActivity) mContext).goToActivity(mContext, AccountLedgerActivity.class, b);
        }
    }
}
