/*
 * Shows a list of GetEWalletdetailsItem entries as RecyclerView rows, one row per item with its
 * date, narration, credit, debit and balance. onCreateViewHolder inflates wallet_adapter, and the
 * P_walletHolder gets its five TextViews through ButterKnife. onBindViewHolder then copies the
 * item's strings into them. The constructor stores the caller's list itself, so later changes to
 * that list appear only after the adapter is notified.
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
import com.bank.sts.model.response.GetEWalletdetailsItem;

import java.util.List;

public class P_WalletAdapter extends RecyclerView.Adapter<P_WalletAdapter.P_walletHolder> {
    private Context context;
    private List<GetEWalletdetailsItem> list;

    public P_WalletAdapter(Context context, List<GetEWalletdetailsItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public P_walletHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.wallet_adapter, parent, false);
        return new P_walletHolder(view);
    }

    @Override
    public void onBindViewHolder(P_walletHolder holder, int position) {
        // Every field is made single-line with MARQUEE ellipsize, and setSelected(true) is what
        // starts a marquee scrolling. Long values therefore scroll instead of wrapping or being
        // cut.
        holder.balance.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.balance.setSelected(true);
        holder.balance.setSingleLine(true);
        holder.balance.setText(list.get(position).getBalance());
        holder.transDate.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.transDate.setSelected(true);
        holder.transDate.setSingleLine(true);
        holder.transDate.setText(list.get(position).getTransDate());
        holder.credit.setText(list.get(position).getCrAmount());
        holder.credit.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.credit.setSelected(true);
        holder.credit.setSingleLine(true);
        holder.debit.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.debit.setSelected(true);
        holder.debit.setSingleLine(true);
        holder.debit.setText(list.get(position).getDrAmount());
        holder.narration.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.narration.setSelected(true);
        holder.narration.setSingleLine(true);
        holder.narration.setText(list.get(position).getNarration());
    }

    @Override
    public int getItemCount() {
        // list is read with no null check, so the constructor needs a non-null list.
        return list.size();
    }

    class P_walletHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.transDate)
        TextView transDate;

        @BindView(R.id.narration)
        TextView narration;
        @BindView(R.id.credit)
        TextView credit;
        @BindView(R.id.debit)
        TextView debit;
        @BindView(R.id.balance)
        TextView balance;

        P_walletHolder(View view) {
            super(view);
            // Binding in the constructor fills the fields before onBindViewHolder first reads
            // them.
            ButterKnife.bind(this, view);
        }
    }
}
