/*
 * Shows pending member applications as plain RecyclerView rows. Each row is inflated from
 * pending_member_list, and its holder gets its TextViews through ButterKnife. onBindViewHolder
 * copies the customer name, Aadhar card number and application date from the GetpendinglistItem at
 * that position.
 */
package com.bank.sts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.model.response.GetpendinglistItem;

import java.util.List;

public class Pending_MemberAdapter extends RecyclerView.Adapter<Pending_MemberAdapter.SingleItemRowHolder> {


    private List<GetpendinglistItem> itemsList;
    private Context mContext;

    public Pending_MemberAdapter(Context context, List<GetpendinglistItem> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;

    }


    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent,
                                                  int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pending_member_list, parent, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {
        holder.txtCustName.setText(itemsList.get(position).getCustomerName());
        holder.txtAadhar.setText(itemsList.get(position).getAadharCardNo());
        // Only three fields are filled, so textView38 keeps the text the layout gives it,
        // whichever item the row shows.
        holder.txtDate.setText(itemsList.get(position).getApplicationDate());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }


    class SingleItemRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txtCustName)
        TextView txtCustName;
        @BindView(R.id.txtAadhar)
        TextView txtAadhar;
        @BindView(R.id.txtDate)
        TextView txtDate;

        @BindView(R.id.textView38)
        TextView textView38;

        SingleItemRowHolder(View view) {
            super(view);
            // Binding here fills the fields before onBindViewHolder first reads them.
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
