/*
 * Shows the first loan registration screen, whose Next button moves on to LoanReg_2 through the
 * hosting activity.
 */
package com.bank.sts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bank.sts.R;
import com.bank.sts.activity.LoanAccountActivity;

public class LoanReg_1 extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loan_reg_1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be a LoanAccountActivity, because the click casts getActivity() to it
        // before asking it to replace this screen with a new LoanReg_2.
        view.findViewById(R.id.next1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LoanAccountActivity)getActivity()).replaceBackStackFragment(new LoanReg_2());
            }
        });
    }
}
