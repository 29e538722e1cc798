/*
 * Lists team members from LstteamItem records and lets a tap drill into a member's own team.
 * onBindViewHolder writes each row's name with designation, joining date, id, and business,
 * account and associate totals. It hides txtOpen on the first row. The holder is its own row click
 * listener: a tap on a row after the first with a non-null sponsor id builds a TeamFragment from
 * that id and name, and hands it to the hosting TeamActivity to replace the current fragment.
 */
package com.bank.sts.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.activity.TeamActivity;
import com.bank.sts.fragment.TeamFragment;
import com.bank.sts.model.response.responseTeam.LstteamItem;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder_customer> {
    private List<LstteamItem> itemsList;
    private Context mContext;

    /**
     * mContext must be a TeamActivity, because the row click casts it to one to swap fragments.
     */
    public TeamAdapter(List<LstteamItem> itemsList, FragmentActivity mContext) {
        this.itemsList = itemsList;
        this.mContext = mContext;
    }


    @Override
    public ViewHolder_customer onCreateViewHolder(ViewGroup parent, int viewType) {
        View               view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_item_lay, null);
        return new ViewHolder_customer(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder_customer holder, int i) {
        // Position 0 hides txtOpen and every other row shows it. Both branches are needed
        // because holders are reused.
        if(i==0){
            holder.txtOpen.setVisibility(View.GONE);
        }else {
            holder.txtOpen.setVisibility(View.VISIBLE);
        }
        // Name and designation are joined as "name (designation)". For example, X and Lead give "X
        // (Lead)".
        holder.txtName.setText(String.format("%s (%s)", itemsList.get(i).getName(), itemsList.get(i).getDesignation()));

        holder.txtDoj.setText(itemsList.get(i).getDOJ());
        holder.txtId.setText(itemsList.get(i).getAssociateID());
        // The three totals appear as labelled text holding each value's string form.
        holder.member_business.setText(String.format("Team Business : %s", itemsList.get(i).getBusinessAmount()));
        holder.txttotalaccount.setText(String.format("Total Accounts : %s", itemsList.get(i).getTotalAccounts()));
        holder.txttotalassociate.setText(String.format("Total Associate : %s", itemsList.get(i).getTotalAssociate()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (null != itemsList ? itemsList.size() : 0);
    }

    class ViewHolder_customer extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.textView65)
        TextView txtOpen;
        @BindView(R.id.txtDoj)
        TextView txtDoj;
        @BindView(R.id.txtId)
        TextView txtId;
        @BindView(R.id.member_business)
        TextView member_business;
        @BindView(R.id.txttotalaccount)
        TextView txttotalaccount;
        @BindView(R.id.txttotalassociate)
        TextView txttotalassociate;

        ViewHolder_customer(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row view is the click target and is routed to onClick below.
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Position 0 never opens a fragment, matching its hidden txtOpen. getAdapterPosition
            // returns -1 for a holder that has no current position, and this check skips that case
            // as well.
            if (getAdapterPosition() > 0) {
                // A row whose sponsor id is null opens nothing.
                if(itemsList.get(getAdapterPosition()).getSponsorID()!=null) {
                    TeamFragment fragment = new TeamFragment();
                    Bundle bundle = new Bundle();
                    // The new fragment receives the sponsor id under "id" and the member name
                    // under "name" through its arguments Bundle.
                    bundle.putString("id", itemsList.get(getAdapterPosition()).getSponsorID());
                    bundle.putString("name", itemsList.get(getAdapterPosition()).getName());
                    fragment.setArguments(bundle);
                    ((TeamActivity) mContext).replaceFragment(fragment);
                }
            }
        }
    }

}
