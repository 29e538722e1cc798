/*
 * Shows a menu of three calculator cards and opens the matching calculator fragment when one is
 * tapped. The fragment is the click listener for all three cards. onClick swaps in the chosen
 * screen through the hosting UtilityActivity, which it casts to, so it works only inside that
 * activity.
 */
package com.bank.sts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bank.sts.R;
import com.bank.sts.activity.UtilityActivity;

public class UtilityMainFragment extends BaseFragment implements View.OnClickListener {

    Unbinder unbinder;

    @BindView(R.id.rd_calculator)
    CardView rdCalculator;
    @BindView(R.id.fd_calculator)
    CardView fdCalculator;
    @BindView(R.id.daily_calculator)
    CardView dailyCalculator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.utilitymain, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(getString(R.string.utility));
        // Listeners are set after binding, so the card fields are not null here.
        rdCalculator.setOnClickListener(this);
        fdCalculator.setOnClickListener(this);
        dailyCalculator.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View itemView) {
        // Any other view id falls through the switch and is ignored.
        switch (itemView.getId()) {
            case R.id.rd_calculator:
                // A tap does nothing until the activity's planList has entries, so none of the
                // three calculators opens while that list is empty.
                if (((UtilityActivity) getActivity()).planList.size() > 0)
                    ((UtilityActivity) getActivity()).replaceFragment(new RDcalculator());
                break;
            case R.id.fd_calculator:
                if (((UtilityActivity) getActivity()).planList.size() > 0)
                    ((UtilityActivity) getActivity()).replaceFragment(new FDcalculator());
                break;
            case R.id.daily_calculator:
                if (((UtilityActivity) getActivity()).planList.size() > 0)
                    ((UtilityActivity) getActivity()).replaceFragment(new DailyCalculator());
                break;
        }
    }
}
