/*
 * Shows one row per agent collection record in a RecyclerView. onCreateViewHolder inflates the row
 * and binds its views through ButterKnife. onBindViewHolder writes the associate's name and
 * designation, then five business amounts, each prefixed with the rupee sign. The constructor
 * keeps the caller's list by reference, so rows reflect that list at bind time.
 */
package com.bank.sts.adapter;

import android.content.Context;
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
import com.bank.sts.model.response.responseAgent.ResponseAgentCollection;

import java.util.List;

public class AgentCollectionAdapter extends RecyclerView.Adapter<AgentCollectionAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Package-private and held by reference, so the adapter shows whatever this field points to
     * when a row is bound.
     */
    List<ResponseAgentCollection> list;

    public AgentCollectionAdapter(Context context, List<ResponseAgentCollection> list) {
        mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.agent_collection_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.txtName.setText(list.get(position).getAssociateName());
        holder.txtDesignation.setText(list.get(position).getDesignation());

        // Each amount is prefixed with the rupee sign and one space, so "2500" shows as "₹ 2500".
        // The value string itself is shown as given, without number formatting.
        holder.txtDirectBusiness.setText(String.format("\u20B9 %s",list.get(position).getDirectBusiness()));
        holder.txtNewBusiness.setText(String.format("\u20B9 %s",list.get(position).getNewBusiness()));
        holder.txChainBusiness.setText(String.format("\u20B9 %s",list.get(position).getChainBusiness()));
        holder.txtRenewal.setText(String.format("\u20B9 %s",list.get(position).getRenewal()));
        // The due renewal amount gets the same prefix as the other four amounts, keeping all five
        // columns alike.
        holder.txtDueRenewal.setText(String.format("\u20B9 %s",list.get(position).getDueRenewal()));

    }

    @Override
    public int getItemCount() {
        // The count reads the list directly, so the constructor must receive a non-null list.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtDesignation)
        TextView txtDesignation;
        @BindView(R.id.txtDirectBusiness)
        TextView txtDirectBusiness;
        @BindView(R.id.txtNewBusiness)
        TextView txtNewBusiness;
        @BindView(R.id.topLay)
        ConstraintLayout topLay;
        @BindView(R.id.txChainBusiness)
        TextView txChainBusiness;
        @BindView(R.id.txtRenewal)
        TextView txtRenewal;
        @BindView(R.id.txtDueRenewal)
        TextView txtDueRenewal;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding once per holder means recycled rows reuse the same views, and
            // onBindViewHolder only replaces their text.
            ButterKnife.bind(this, itemView);
        }
    }
}
