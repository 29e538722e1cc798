/*
 * Lists wallet transactions in a RecyclerView, one row per item, with date, narration, credit,
 * debit and balance in separate text views. onCreateViewHolder inflates the row with the adapter's
 * own context, and ButterKnife binds the holder's five fields. onBindViewHolder sets each field's
 * text and configures most of them as single-line scrolling marquees. This lets long values scroll
 * instead of wrapping. The list and context come from the constructor and are held by reference.
 */
package com.bank.sts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.model.response.GetCWalletdetailsItem;

import java.util.List;

public class C_WalletAdapter extends RecyclerView.Adapter<C_WalletAdapter.C_walletHolder> {
    private Context context;
    private List<GetCWalletdetailsItem> list;

    public C_WalletAdapter(Context context, List<GetCWalletdetailsItem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public C_walletHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the stored context, not the parent's. Passing false leaves attaching the
        // row to RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.wallet_adapter,parent,false);
        return new C_walletHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull C_walletHolder holder, int position) {
        // A marquee only scrolls while the view is selected and single-line, so all three calls
        // are needed. Without setSelected(true), long text would simply be cut off.
        holder.balance.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.balance.setSelected(true);
        holder.balance.setSingleLine(true);
        // The balance is shown exactly as the item supplies it, with no currency sign or
        // formatting.
        holder.balance.setText(list.get(position).getBalance());

        holder.transDate.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.transDate.setSelected(true);
        holder.transDate.setSingleLine(true);
        holder.transDate.setText(list.get(position).getTransDate());

        // Credit and debit are shown side by side as given. Unlike the ledger adapter, no single
        // amount is picked based on a "0.00" value.
        holder.credit.setText(list.get(position).getCrAmount());
        holder.credit.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.credit.setSelected(true);
        holder.credit.setSingleLine(true);

        holder.debit.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.debit.setSelected(true);
        holder.debit.setSingleLine(true);
        holder.debit.setText(list.get(position).getDrAmount());

        // The narration is usually the longest value, so it gets the same marquee setup and
        // scrolls instead of wrapping the row.
        holder.narration.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.narration.setSelected(true);
        holder.narration.setSingleLine(true);
        holder.narration.setText(list.get(position).getNarration());

    }

    @Override
    public int getItemCount() {
        // The count reads the list directly, so the constructor must receive a non-null list.
        return list.size();
    }

    class C_walletHolder extends RecyclerView.ViewHolder {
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
        C_walletHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
