/*
 * Shows account ledger entries in a RecyclerView. onCreateViewHolder inflates a row and builds a
 * holder whose text views ButterKnife fills. onBindViewHolder then writes the date, a single
 * signed amount and the payment mode for the entry at each position. The constructor keeps the
 * caller's list and context by reference. The context is used to resolve the amount colours.
 */
package com.bank.sts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.model.response.LedgerItem;

import java.util.List;

public class AccountLedgerAdapter extends RecyclerView.Adapter<AccountLedgerAdapter.ViewHolder_customer> {

    /**
     * Used only to resolve colour resources when a row is bound.
     */
    private Context mContext;
    private List<LedgerItem> itemsList;

    public AccountLedgerAdapter(Context context, List<LedgerItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder_customer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_ledger_item,parent,false);
        return new ViewHolder_customer(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder_customer ledgerHolder, final int i) {
        ledgerHolder.txtDate.setText(itemsList.get(i).getDdate());
        // The credit amount is compared as text, so only the exact string "0.00" (in any case)
        // selects the debit branch. For example, Cr "0.00" with Dr "150.00" shows "₹150.00 Dr" in
        // the accent colour, while Cr "150" shows "₹150 Cr" in light green.
        if (itemsList.get(i).getCrAmount().equalsIgnoreCase("0.00"))
        {
            ledgerHolder.txtBalance.setText(String.format("\u20B9%s Dr", itemsList.get(i).getDrAmount()));
            // Each branch sets its own colour because holders are reused. Without it, a row could
            // keep the colour of the entry it showed before.
            ledgerHolder.txtBalance.setTextColor(ContextCompat.getColor(mContext,R.color.colorAccent));

        }else {
            ledgerHolder.txtBalance.setText(String.format("\u20B9%s Cr", itemsList.get(i).getCrAmount()));
            ledgerHolder.txtBalance.setTextColor(ContextCompat.getColor(mContext,R.color.lightGreen));
        }
        ledgerHolder.txtNarration.setText(itemsList.get(i).getPaymentmode());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is attempted.
        return (null != itemsList ? itemsList.size() : 0);
    }

    class ViewHolder_customer extends RecyclerView.ViewHolder {
        //region ViewById
        @BindView(R.id.txtDate)
        AppCompatTextView txtDate;
        @BindView(R.id.txtBalance)
        AppCompatTextView txtBalance;
        @BindView(R.id.txtNarration)
        AppCompatTextView txtNarration;
        //endregion

        ViewHolder_customer(View view) {
            super(view);
            // Binding in the constructor ensures every holder's views are set before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
