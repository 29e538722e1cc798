/*
 * Hosts the loan registration fragments in loan_container. The first page is added once, and later
 * pages go through replaceBackStackFragment, so the up arrow or Back steps to the previous page
 * before leaving the activity.
 */
package com.bank.sts.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.fragment.LoanReg_1;

/** The loan pages: LoanReg_1, then LoanReg_2 on the back stack. */
public class LoanAccountActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_account);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.loan));
        // Skipped on recreation because the fragment manager restores the page that was showing;
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.loan_container, new LoanReg_1()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void replaceBackStackFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.loan_container, fragment).addToBackStack(null).commit();
    }
}
