/*
 * Lists payout records as RecyclerView rows, each with amounts, a date, a month and an expandable
 * detail block. onBindViewHolder copies one PayoutDetailsItem into the row, derives the deductions
 * from the TDS and processing amounts, and shows the detail group when the item's expand flag is
 * set. The holder handles taps: txtShowHide flips that flag on the item and rebinds every row, and
 * txtIncomeDetails opens IncomeDetailsActivity for the row's member and payout. The checked value
 * from the constructor decides for all rows whether name and associate code are shown.
 */
package com.bank.sts.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.activity.IncomeDetailsActivity;
import com.bank.sts.model.response.PayoutDetailsItem;

import java.math.BigDecimal;
import java.util.List;

public class PayoutDetailsAdapter extends RecyclerView.Adapter<PayoutDetailsAdapter.SingleItemRowHolder> {
    /**
     * Only the value 1 shows txtname and txtassociatecode; any other value hides them in every
     * row.
     */
    private int checked = 0;
    private List<PayoutDetailsItem> itemsList;
    private Context mContext;

    /**
     * mContext is used to start IncomeDetailsActivity from a row tap and is then cast to Activity,
     * so it must be an Activity for that tap to work.
     */
    public PayoutDetailsAdapter(Context context, List<PayoutDetailsItem> itemsList, int checked) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.checked = checked;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.payout_item_lay, parent, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        // String.format with %s prints a null payout number as the text null.
        holder.txtPayoutNumber.setText(String.format("Payout Number : %s", itemsList.get(i).getPayoutNo()));
        holder.txtGrossAmount.setText(itemsList.get(i).getGrossAmount());
        holder.txtPayableAmount.setText(itemsList.get(i).getNetAmount());
        holder.txtMemberShipIncome.setText(itemsList.get(i).getMemberShipIncome());
        holder.txtPlanIncome.setText(itemsList.get(i).getPlanIncome());
        holder.txtCollectorIncome.setText("");
        holder.txtGrossIncome.setText(itemsList.get(i).getGrossAmount());
        holder.txtTdsAmount.setText(itemsList.get(i).getTDSAmount());
        holder.txtProcessingCharge.setText(itemsList.get(i).getProcessingFee());
        holder.txtnetAmount.setText(itemsList.get(i).getNetAmount());
        // Deductions are the sum of the two amounts just filled, kept to their decimals: "12.50" and
        // "7.50" give "20.00". A missing or unreadable amount leaves them empty.
        try {
            // The sum reads the TextViews rather than the item. It must stay after the two setText
            // calls above, or a recycled row would sum the amounts of the item it showed before.
            holder.txtDeductions.setText(new BigDecimal(holder.txtTdsAmount.getText().toString()).add(new BigDecimal(holder.txtProcessingCharge.getText().toString())).toPlainString());
        } catch (NumberFormatException e) {
            holder.txtDeductions.setText("");
        }
        holder.txtdate.setText(itemsList.get(i).getPayoutDate());
        holder.txtPayoutMonth.setText(String.format("Payout Month- %s", itemsList.get(i).getPayoutMonth()));
        // The expand state lives on the item, not the holder, so a recycled holder shows the state
        // of whichever item it is bound to.
        if (itemsList.get(i).isExpand()) {
            holder.group.setVisibility(View.VISIBLE);
            holder.txtShowHide.setText("Hide Details");
        } else {
            holder.group.setVisibility(View.GONE);
            holder.txtShowHide.setText("Show Details");
        }
        if (checked == 1) {
            holder.txtname.setVisibility(View.VISIBLE);
            holder.txtassociatecode.setVisibility(View.VISIBLE);
        } else {
            holder.txtname.setVisibility(View.GONE);
            holder.txtassociatecode.setVisibility(View.GONE);
        }
        holder.txtassociatecode.setText(itemsList.get(i).getAssociatecode());
        holder.txtname.setText(itemsList.get(i).getAssociatename());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    class SingleItemRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txtPayoutNumber)
        TextView txtPayoutNumber;

        @BindView(R.id.txtGrossAmount)
        TextView txtGrossAmount;
        @BindView(R.id.txtDeductions)
        TextView txtDeductions;
        @BindView(R.id.txtPayableAmount)
        TextView txtPayableAmount;
        @BindView(R.id.txtMemberShipIncome)
        TextView txtMemberShipIncome;
        @BindView(R.id.txtPlanIncome)
        TextView txtPlanIncome;
        @BindView(R.id.txtCollectorIncome)
        TextView txtCollectorIncome;
        @BindView(R.id.txtGrossIncome)
        TextView txtGrossIncome;
        @BindView(R.id.txtTdsAmount)
        TextView txtTdsAmount;
        @BindView(R.id.txtProcessingCharge)
        TextView txtProcessingCharge;
        @BindView(R.id.txtnetAmount)
        TextView txtnetAmount;
        @BindView(R.id.txtShowHide)
        TextView txtShowHide;
        @BindView(R.id.txtIncomeDetails)
        TextView txtIncomeDetails;
        @BindView(R.id.txtdate)
        TextView txtdate;
        @BindView(R.id.txtPayoutMonth)
        TextView txtPayoutMonth;
        @BindView(R.id.group)
        Group group;
        @BindView(R.id.txtname)
        TextView txtname;
        @BindView(R.id.txtassociatecode)
        TextView txtassociatecode;

        SingleItemRowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only these two views send taps to onClick; no other view in the row has a listener
            // set here.
            txtIncomeDetails.setOnClickListener(this);
            txtShowHide.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.txtIncomeDetails:
                    Intent intent = new Intent(mContext, IncomeDetailsActivity.class);
                    // The position is read when the tap happens, so the extras carry the member id
                    // and payout number of the item the row shows at that moment.
                    intent.putExtra("Fk_MemId", itemsList.get(getAdapterPosition()).getFkMemId());
                    intent.putExtra("PayoutNo", itemsList.get(getAdapterPosition()).getPayoutNo());
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    break;
                case R.id.txtShowHide:
                    // The new flag is the opposite of whether group is shown now, so a visible
                    // detail block collapses and a hidden one expands. notifyDataSetChanged then
                    // rebinds every row so visibility follows the flag.
                    itemsList.get(getAdapterPosition()).setExpand(!group.isShown());
                    notifyDataSetChanged();


            }
        }
    }
}
