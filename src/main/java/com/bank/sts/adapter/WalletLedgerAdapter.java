/*
 * Shows WalletLedgerItem entries as one RecyclerView row per transaction, with date, signed amount
 * and narration. onBindViewHolder decides debit or credit from the credit amount string. It
 * colours the amount with the Context kept since construction.
 */
package com.bank.sts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.model.response.WalletLedgerItem;

import java.util.List;

public class WalletLedgerAdapter extends RecyclerView.Adapter<WalletLedgerAdapter.ViewHolder_customer> {
    private List<WalletLedgerItem> itemsList;
    /**
     * Resolves the red and green colour resources in onBindViewHolder.
     */
    private Context mContext;

    public WalletLedgerAdapter(Context mContext, List<WalletLedgerItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder_customer onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null parent and no attach, so the row root's XML layout params are not
        // resolved against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_ledger_item, null, false);
        return new ViewHolder_customer(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder_customer holder, int i) {
        holder.txtDate.setText(itemsList.get(i).getTransactionDate());
        // Only a credit string equal to "0" (ignoring case) marks a debit row. For example, credit
        // "0" with debit "250" shows ₹250 Dr in red. Any other credit string, "0.00" included,
        // shows ₹ plus the credit and Cr in green. Both branches set the colour because holders
        // are reused.
        if(itemsList.get(i).getCrAmount().equalsIgnoreCase("0")){
            holder.txtBalance.setText(String.format("\u20B9%s Dr", itemsList.get(i).getDrAmount()));
            holder.txtBalance.setTextColor(ContextCompat.getColor(mContext, R.color.lightRed));
        }else {
            holder.txtBalance.setText(String.format("\u20B9%s Cr", itemsList.get(i).getCrAmount()));
            holder.txtBalance.setTextColor(ContextCompat.getColor(mContext, R.color.lightGreen));
        }

        holder.txtNarration.setText(itemsList.get(i).getNarration());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    class ViewHolder_customer extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDate)
        AppCompatTextView txtDate;
        @BindView(R.id.txtBalance)
        AppCompatTextView txtBalance;
        @BindView(R.id.txtNarration)
        AppCompatTextView txtNarration;

        ViewHolder_customer(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


    }
}
