/*
 * Lists customers in a RecyclerView and opens a customer detail screen from a row's ledger link.
 * onBindViewHolder fills code, name, mobile and account number for each position. Each holder
 * registers itself as the click listener of its txtViewLedger view. On a click, onClick reads the
 * customer at the holder's current position and packs five of its fields into a Bundle. It then
 * hands the Bundle to the hosting AccountListActivity to start CustomerDetailActivity, so the
 * constructor's context has to be that activity.
 */
package com.bank.sts.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.activity.AccountListActivity;
import com.bank.sts.activity.CustomerDetailActivity;
import com.bank.sts.model.response.responseCustomer.CustomerlstItem;

import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.SingleItemRowHolder> {

    private Context mContext;
    /**
     * Held by reference. onClick reads it at click time, so it sees whatever the list holds then.
     */
    private List<CustomerlstItem> itemsList;

    public AccountListAdapter(Context mContext, List<CustomerlstItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_list_lay, parent, false);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, final int i) {
        // Only four fields are shown in the row. Status and primary key are read only when the
        // ledger link is clicked.
        holder.txtCustID.setText(itemsList.get(i).getCustomerCode());
        holder.txtName.setText(itemsList.get(i).getCustomerName());
        holder.txtMobile.setText(itemsList.get(i).getMobile());
        holder.txtAccountNo.setText(itemsList.get(i).getAccountNo());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return (null != itemsList ? itemsList.size() : 0);
    }


    class SingleItemRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //region ViewById
        @BindView(R.id.txtCustID)
        TextView txtCustID;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtMobile)
        TextView txtMobile;
        @BindView(R.id.txtAccountNo)
        TextView txtAccountNo;
        @BindView(R.id.txtViewLedger)
        TextView txtViewLedger;
        @BindView(R.id.topLay)
        ConstraintLayout topLay;
        //endregion

        SingleItemRowHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // Only the ledger link gets the listener. Taps elsewhere on the row, including topLay,
            // trigger nothing here.
            txtViewLedger.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than captured at bind time, so the bundle
            // describes the customer currently shown in this row.
            Bundle bundle = new Bundle();
            bundle.putString("name", itemsList.get(getAdapterPosition()).getCustomerName());
            bundle.putString("mobile", itemsList.get(getAdapterPosition()).getMobile());
            // Under the key "id" goes the customer code, while "pk_CustID" carries a separate
            // value. Renaming a key here means renaming it where the bundle is read.
            bundle.putString("id", itemsList.get(getAdapterPosition()).getCustomerCode());
            bundle.putString("status", itemsList.get(getAdapterPosition()).getStatus());
            // mContext must be an AccountListActivity, because it is cast to one to open
            // CustomerDetailActivity. Any other context makes this cast throw.
            bundle.putString("pk_CustID", itemsList.get(getAdapterPosition()).getPkCustID());
            ((AccountListActivity) mContext).goToActivity(mContext, CustomerDetailActivity.class, bundle);
        }
    }
}
