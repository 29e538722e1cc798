/*
 * Shows wallet request ResultItems in a RecyclerView, one expandable row per item.
 * onCreateViewHolder inflates the row layout, and MyViewHolder binds its views. onBindViewHolder
 * fills those views from the item at the position: it picks a striped background, a status badge,
 * whether the slip image shows, and whether the detail section is open. A tap flips the item's
 * expand flag in the shared list and rebinds that row, so expanded state lives in the data items
 * rather than in recycled views. updateList swaps in a new list and redraws every row.
 */
package com.bank.sts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bank.sts.R;
import com.bank.sts.constants.MvpView;
import com.bank.sts.model.response.walletRequestDetail.ResultItem;
import com.bank.sts.util.LoggerUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class WalletRequestDetailAdapter extends RecyclerView.Adapter<WalletRequestDetailAdapter.MyViewHolder> {
    private List<ResultItem> list;
    private MvpView mvpView;
    private Context context;

    /**
     * The raw List is kept by reference, not copied, and must hold ResultItem objects, since every
     * get in this class is read back as ResultItem.
     */
    public WalletRequestDetailAdapter(Context context, List list, MvpView mvpView) {
        this.context = context;
        this.list = list;
        this.mvpView = mvpView;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_walletrequestdetails, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Even positions use contds and odd ones use contds1, so rows 0 and 2 match and 1 and 3
        // match. Both branches set a colour because a recycled holder keeps its last one.
        if (position % 2 == 0) {
            holder.cons.setBackgroundColor(ContextCompat.getColor(context, R.color.contds));
        } else {
            holder.cons.setBackgroundColor(ContextCompat.getColor(context, R.color.contds1));
        }
        holder.tvCusName.setText(list.get(position).getName());
        holder.tvCusId.setText(list.get(position).getPaymentdate());
        // Puts a rupee sign before the amount, e.g. an amount of 500 shows as "₹ 500".
        holder.txtamount.setText(String.format("₹ " + list.get(position).getAmount()));
        // Caching on disk and in memory is turned off, so each bind fetches the slip image from
        // the file path again. A failed load shows image_not_available.
        Glide.with(context).load(list.get(position).getFilepath())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .error(R.drawable.image_not_available))
                .into(holder.imgslip);


        LoggerUtil.log("---------------------------------------------" + list.get(position).getFilepath());
        // Expanded rows show the detail section with a down arrow; collapsed rows hide it with a
        // right arrow. The detail texts are written only when expanded, and in a collapsed row any
        // old text stays hidden under GONE.
        if (list.get(position).isExpand()) {
            holder.consvis.setVisibility(View.VISIBLE);
            holder.txtamount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_downn, 0);
            holder.txtpaymentdate.setText(": " + list.get(position).getLoginId());
            holder.txtpaymentmode.setText(": " + list.get(position).getPaymentmode());
            holder.txttransactionno.setText(": " + list.get(position).getTransactionId());
        } else {
            holder.consvis.setVisibility(View.GONE);
            holder.txtamount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        }
        holder.txtstatus.setText(list.get(position).getStatus());
        // getStatus must not be null here. An empty status hides the badge. Pending and Approved,
        // matched ignoring case, get their own backgrounds, and any other non-empty status gets
        // the decline background.
        if (list.get(position).getStatus().equalsIgnoreCase("")){
            holder.txtstatus.setVisibility(View.GONE);
        }else {
            holder.txtstatus.setVisibility(View.VISIBLE);
            if (list.get(position).getStatus().equalsIgnoreCase("Pending")) {
                holder.txtstatus.setBackgroundResource(R.drawable.txtpendingwallet);
            } else if (list.get(position).getStatus().equalsIgnoreCase("Approved")) {
                holder.txtstatus.setBackgroundResource(R.drawable.txtapprovewaller);
            } else {
                holder.txtstatus.setBackgroundResource(R.drawable.txtdeclinewallet);
            }
        }
        // getPaymentmode must not be null. For Cash, matched ignoring case, textView55 and imgslip
        // are hidden; every other mode shows both.
        if (list.get(position).getPaymentmode().equalsIgnoreCase("Cash")) {
            holder.textView55.setVisibility(View.GONE);
            holder.imgslip.setVisibility(View.GONE);
        } else {
            holder.textView55.setVisibility(View.VISIBLE);
            holder.imgslip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the current field, so the count follows whatever list updateList last set.
        return list.size();
    }

    /**
     * Non-static so the click handler can reach the adapter's list and notifyItemChanged.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cus_name)
        TextView tvCusName;
        @BindView(R.id.tv_cus_id)
        TextView tvCusId;
        @BindView(R.id.txtamount)
        TextView txtamount;
        @BindView(R.id.cons)
        ConstraintLayout cons;
        @BindView(R.id.txttransactionno)
        TextView txttransactionno;
        @BindView(R.id.txtpaymentmode)
        TextView txtpaymentmode;
        @BindView(R.id.txtpaymentdate)
        TextView txtpaymentdate;
        @BindView(R.id.txtmatchingperformaceincemtive)
        TextView txtmatchingperformaceincemtive;
        @BindView(R.id.textView55)
        TextView textView55;
        @BindView(R.id.imgslip)
        ImageView imgslip;
        @BindView(R.id.txtstatus)
        TextView txtstatus;
        @BindView(R.id.consvis)
        ConstraintLayout consvis;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and wires the @OnClick handler through the matching
            // ViewBinding class.
            ButterKnife.bind(this, itemView);
        }


        @OnClick(R.id.cons)
        public void onViewClicked() {


            // isShown reflects what is on screen, so each tap toggles: an open detail section
            // collapses the item, and a hidden one expands it.
            if (consvis.isShown()) {
                list.get(getAdapterPosition()).setExpand(false);
            } else {
                list.get(getAdapterPosition()).setExpand(true);
            }
            // Rebinding only this row lets onBindViewHolder apply the new flag without redrawing
            // the rest.
            notifyItemChanged(getAdapterPosition());
        }
    }


    /**
     * No per-item change information is available, so every visible row is rebound against the new
     * list.
     */
    public void updateList(List<ResultItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
