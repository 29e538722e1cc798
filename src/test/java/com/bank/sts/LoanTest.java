/*
 * Drives the loan screens from the dashboard's btnLoan through both registration pages. It checks
 * that back on page 2 returns to page 1 without finishing, and that next1 on page 2 finishes the
 * activity. page() is how every step reads which fragment is shown.
 */
package com.bank.sts;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bank.sts.activity.ContainerActivity;
import com.bank.sts.activity.LoanAccountActivity;
import com.bank.sts.fragment.LoanReg_1;
import com.bank.sts.fragment.LoanReg_2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    @Rule
    public ApiServer api = new ApiServer();

    private LoanAccountActivity loan;

    /**
     * Idles the main looper first so fragment transactions queued by the last click have run;
     * otherwise findFragmentById could still return the previous page.
     */
    private Fragment page() {
        shadowOf(Looper.getMainLooper()).idle();
        return loan.getSupportFragmentManager().findFragmentById(R.id.loan_container);
    }

    @Test
    public void pageOneThenPageTwoThenBackToTheDashboard() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        dashboard.findViewById(R.id.btnLoan).performClick();
        loan = Ui.next(dashboard, LoanAccountActivity.class);
        assertTrue(page() instanceof LoanReg_1);

        page().requireView().findViewById(R.id.next1).performClick();
        assertTrue(page() instanceof LoanReg_2);
        loan.onBackPressed();
        assertTrue("Back returns to page 1", page() instanceof LoanReg_1);
        assertFalse(loan.isFinishing());

        // The second click looks next1 up again through page(), so it hits the button in
        // LoanReg_2's view rather than page 1's.
        page().requireView().findViewById(R.id.next1).performClick();
        page().requireView().findViewById(R.id.next1).performClick();
        assertTrue("page 2's next closes the loan pages", loan.isFinishing());
    }
}
