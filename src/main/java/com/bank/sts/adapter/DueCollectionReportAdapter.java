/*
 * Lists due-collection records in a RecyclerView with alternating row colours, each row expandable
 * to show payment details. Expansion is stored on each ResponseDueCollection through isExpand and
 * setExpand, so it survives scrolling and holder reuse. A click on a row header flips that flag
 * and rebinds the row, and onBindViewHolder shows or hides the detail block from the flag.
 * updatelist swaps in a whole new list and redraws every row.
 */
package com.bank.sts.adapter;

import android.app.Activity;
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
import com.bank.sts.model.response.duecollection.ResponseDueCollection;

import java.util.List;

public class DueCollectionReportAdapter extends RecyclerView.Adapter<DueCollectionReportAdapter.MyViewHolder> {
    private Activity context;
    /**
     * Replaced wholesale by updatelist; getItemCount calls size() on it directly, so it must not
     * be null.
     */
    private List<ResponseDueCollection> list;



    public DueCollectionReportAdapter(Activity context, List<ResponseDueCollection> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Takes the new list by reference instead of merging, and uses notifyDataSetChanged since any
     * row may differ.
     */
    public void updatelist(List<ResponseDueCollection> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_duecollectionreport,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {

        // Even positions get contds and odd positions contds1, e.g. rows 0, 2, 4 share one colour
        // and 1, 3 the other; both branches are set because holders are reused.
        if (i % 2 == 0) {
            holder.cons.setBackgroundColor(ContextCompat.getColor(context, R.color.contds));
        } else {
            holder.cons.setBackgroundColor(ContextCompat.getColor(context, R.color.contds1));
        }
        // These getters must return non-null text because trim() is called on each value.
        holder.tvCusName.setText(list.get(i).getCustomerName().trim());
        holder.txtassociatecode.setText(list.get(i).getAssociateCode().trim());
        holder.txtassociatename.setText(list.get(i).getAssociateName().trim());
        holder.tvCusId.setText(list.get(i).getAccountNo().trim());
        holder.txtproductnameeee.setText(String.format("%s", list.get(i).getProductName().trim()));
        // Expanded rows show the detail block with a down arrow after the product name and fill
        // each detail as ": " plus the value, money as ": ₹" plus the value, e.g. a due amount of
        // 1200 shows ": ₹1200". Collapsed rows only hide the block and show a right arrow; their
        // detail texts are not refreshed.
        if (list.get(i).isExpand()) {
            holder.consvis.setVisibility(View.VISIBLE);
            holder.txtproductnameeee.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_downn, 0);
            holder.txtapplicationdate.setText(String.format("%s%s", ": ", list.get(i).getApplicationDate()));
            holder.txtbranchname.setText(String.format("%s%s", ": ", list.get(i).getBranchName()));
            holder.txtinstallmentamount.setText(String.format("%s%s", ": ₹", list.get(i).getInstallmentAmount()));
            holder.txtnoofinsallment.setText(String.format("%s%s", ": ", list.get(i).getNoOfInstallmentPaid()));
            holder.txtnoofdueinstallment.setText(String.format("%s%s", ": ", list.get(i).getNoOfDueInstallments()));
            holder.txttotaldeposit.setText(String.format("%s%s", ": ₹", list.get(i).getTotalDeposit()));
            holder.txtdueamount.setText(String.format("%s%s", ": ₹", list.get(i).getDueAmount()));
        } else {
            holder.consvis.setVisibility(View.GONE);
            holder.txtproductnameeee.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);

        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cus_name)
        TextView tvCusName;
        @BindView(R.id.tv_cus_id)
        TextView tvCusId;
        @BindView(R.id.cons)
        ConstraintLayout cons;
        @BindView(R.id.txtapplicationdate)
        TextView txtapplicationdate;
        @BindView(R.id.txtdueamount)
        TextView txtdueamount;
        @BindView(R.id.txtinstallmentamount)
        TextView txtinstallmentamount;
        @BindView(R.id.txtnoofinsallment)
        TextView txtnoofinsallment;
        @BindView(R.id.txttotaldeposit)
        TextView txttotaldeposit;
        @BindView(R.id.txtnoofdueinstallment)
        TextView txtnoofdueinstallment;
        @BindView(R.id.txtbranchname)
        TextView txtbranchname;
        @BindView(R.id.consvis)
        ConstraintLayout consvis;
        @BindView(R.id.txtassociatecode)
        TextView txtassociatecode;
        @BindView(R.id.txtproductnameeee)
        TextView txtproductnameeee;
        @BindView(R.id.txtassociatename)
        TextView txtassociatename;



        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Clicks are ignored while the holder has no adapter position. The new flag is the
            // opposite of whether the detail block is shown on screen right now; it is stored on
            // the item, and the row is rebound to draw it.
            cons.setOnClickListener(p_v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (consvis.isShown()) {
                    list.get(getAdapterPosition()).setExpand(false);
                } else {
                    list.get(getAdapterPosition()).setExpand(true);
                }
                notifyItemChanged(getAdapterPosition());


            });


        }
    }

}
