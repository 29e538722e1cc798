/*
 * Renders ResponseWalletLedgerNew entries as striped ledger rows with a DR or CR badge, amount,
 * date, balance text and narration. onBindViewHolder picks the stripe colour from the position's
 * parity and the debit or credit style from the debit amount. updatelist swaps in a new list and
 * asks RecyclerView to rebind every row.
 */
package com.bank.sts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.constants.MvpView;
import com.bank.sts.model.response.ledger.ResponseWalletLedgerNew;

import java.util.List;

public class WalletLedgerAdapterNew extends RecyclerView.Adapter<WalletLedgerAdapterNew.ViewHolder> {

    private Context mContext;
    private List<ResponseWalletLedgerNew> list;
    private MvpView mvpView;

    public WalletLedgerAdapterNew(Context mContext, List<ResponseWalletLedgerNew> list, MvpView mvpView) {
        this.mContext = mContext;
        this.list = list;
        this.mvpView = mvpView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching. The row keeps its XML layout params, and
        // RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_walletledger, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        // Even positions use contds and odd positions contds1, so rows alternate. For example,
        // rows 0 and 2 share a colour while row 1 differs.
        if (i % 2 == 0) {
            holder.cons_wallet.setBackgroundColor(mContext.getResources().getColor(R.color.contds));
        } else {
            holder.cons_wallet.setBackgroundColor(mContext.getResources().getColor(R.color.contds1));
        }
        holder.txtTransDate.setText(list.get(i).getPaymentDate());
        holder.txtBalance.setText("Balance : " + list.get(i).getBalance());
        holder.txtRemark.setText(list.get(i).getNarration());
        // A debit above zero gives a red DR row showing the debit. Zero or a negative debit gives
        // a green CR row showing the credit. For example, debit 0 with credit 500 shows a CR badge
        // and the credit value in green.
        if (list.get(i).getDrAmount() > 0) {
            holder.txtDrCr.setText("DR");
            holder.txtDrCr.setBackgroundResource(R.drawable.circle_red_dr);
            holder.txtAmount.setText(String.format("₹%s", list.get(i).getDrAmount()));
            holder.txtAmount.setTextColor(ContextCompat.getColor(mContext, R.color.red));

        } else {
            holder.txtDrCr.setText("CR");
            holder.txtDrCr.setBackgroundResource(R.drawable.circle_green_cr);
            holder.txtAmount.setText(String.format("₹%s", list.get(i).getCrAmount()));
            holder.txtAmount.setTextColor(ContextCompat.getColor(mContext, R.color.success));
        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null here. A null list throws NullPointerException when
        // RecyclerView asks for the count.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDrCr)
        TextView txtDrCr;
        @BindView(R.id.txtAmount)
        TextView txtAmount;
        @BindView(R.id.txtTransDate)
        TextView txtTransDate;
        @BindView(R.id.txtBalance)
        TextView txtBalance;
        @BindView(R.id.txtRemark)
        TextView txtRemark;
        @BindView(R.id.cons_wallet)
        ConstraintLayout cons_wallet;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the given list reference itself, so a caller's later changes appear on the next bind.
     * notifyDataSetChanged then rebinds all visible rows. The raw List is assigned to the typed
     * field, so its elements must be ResponseWalletLedgerNew.
     */
    public void updatelist(List list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
