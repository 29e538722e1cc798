/*
 * Tests the payout details list and the income details it opens, driving the toolbar filter panel
 * and reading RecyclerView rows. rows waits for a fresh adapter with the expected count and a
 * laid-out first row. cell scrolls a row into view before reading one of its views, so assertions
 * never read a stale or unbound row. Requests are checked through the ApiServer rule's server log.
 */
package com.bank.sts;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bank.sts.activity.ContainerActivity;
import com.bank.sts.activity.IncomeDetailsActivity;
import com.bank.sts.activity.PayoutDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayoutTest {

    @Rule
    public ApiServer api = new ApiServer();

    private PayoutDetailsActivity open(String loginId, String password) {
        ContainerActivity dashboard = Ui.dashboard(loginId, password);
        dashboard.findViewById(R.id.btnPayoutDetails).performClick();
        return Ui.next(dashboard, PayoutDetailsActivity.class);
    }

    /** Waits for a new adapter with the given rows, laid out. */
    private static RecyclerView rows(PayoutDetailsActivity screen, RecyclerView.Adapter<?> old, int count) {
        RecyclerView list = screen.findViewById(R.id.customerList);
        // The adapter must differ from old by reference, so passing the previous adapter waits for
        // a reload while null accepts the first one; the view-holder check makes sure row views
        // are bound.
        Ui.waitFor(count + " rows", () -> list.getAdapter() != old && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /** A view of a row, scrolled into sight. */
    private static TextView cell(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        // scrollToPosition only asks for a layout, so the holder is polled until the row is bound;
        // off-screen rows have no holder.
        Ui.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void filter(PayoutDetailsActivity screen) {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.filter, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cardviewedit).getVisibility());
    }

    @Test
    public void payoutsLoadForTheFirstNumberAndChangeWithNumberAssociateAndDownline() {
        PayoutDetailsActivity screen = open("A1000", "ramesh@123");
        RecyclerView list = rows(screen, null, 1);
        assertTrue(api.server.log().contains("GET /Api/WebApi/GetPayoutMasterList"));
        // The first payout number, "3(March 2025)", is chosen without input and gives one row.
        assertEquals("3(March 2025)", ((EditText) screen.findViewById(R.id.edtpayoutno)).getText().toString());
        assertEquals("1294.00", cell(list, 0, R.id.txtGrossAmount).getText().toString());
        assertEquals("1203.42", cell(list, 0, R.id.txtPayableAmount).getText().toString());
        Ui.assertNotLogged("1203.42");
        // Without downline the name column is gone; ticking chkdownline reloads with three rows,
        // A1000's own row first.
        assertEquals(View.GONE, cell(list, 0, R.id.txtname).getVisibility());

        filter(screen);
        ((CheckBox) screen.findViewById(R.id.chkdownline)).setChecked(true);
        list = rows(screen, list.getAdapter(), 3);
        assertEquals("A1000", cell(list, 0, R.id.txtassociatecode).getText().toString());
        assertEquals("Sunita Sharma", cell(list, 1, R.id.txtname).getText().toString());
        assertEquals("270.00", cell(list, 1, R.id.txtGrossAmount).getText().toString());

        filter(screen);
        screen.findViewById(R.id.edtpayoutno).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup holds 3 payout numbers; item id 1 selects "2(February 2025)".
        assertEquals(3, popup.getMenu().size());
        popup.getMenu().performIdentifierAction(1, 0);
        assertEquals("2(February 2025)", ((EditText) screen.findViewById(R.id.edtpayoutno)).getText().toString());
        ((EditText) screen.findViewById(R.id.edtassociate)).setText("A1001");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_submit).performClick();
        list = rows(screen, list.getAdapter(), 1);
        assertEquals("A1001", cell(list, 0, R.id.txtassociatecode).getText().toString());
        assertEquals("20.00", cell(list, 0, R.id.txtGrossAmount).getText().toString());

        // Details start collapsed; after txtShowHide the row shows TDS 1.00 and processing 0.40,
        // so deductions are 1.40 and net is 20.00 - 1.40 = 18.60.
        assertFalse(cell(list, 0, R.id.txtTdsAmount).isShown());
        cell(list, 0, R.id.txtShowHide).performClick();
        // list was reassigned above, so the lambda gets this effectively final copy.
        RecyclerView shown = list;
        Ui.waitFor("the row expanded", () -> cell(shown, 0, R.id.txtTdsAmount).isShown());
        assertEquals("Hide Details", cell(list, 0, R.id.txtShowHide).getText().toString());
        assertEquals("1.00", cell(list, 0, R.id.txtTdsAmount).getText().toString());
        assertEquals("0.40", cell(list, 0, R.id.txtProcessingCharge).getText().toString());
        assertEquals("1.40", cell(list, 0, R.id.txtDeductions).getText().toString());
        assertEquals("18.60", cell(list, 0, R.id.txtnetAmount).getText().toString());
    }

    @Test
    public void aCodeOutsideTheTeamOrWithoutPayoutShowsTheErrorView() {
        PayoutDetailsActivity screen = open("A1001", "sunita@123");
        RecyclerView list = rows(screen, null, 1);
        View error = screen.findViewById(R.id.errorView);
        // Logged in as A1001, each code swaps the list for errorView; A1001 is submitted again
        // between codes so every next code starts with the list showing.
        for (String code : new String[] {"A1002", "A1003", "X9999"}) {
            filter(screen);
            ((EditText) screen.findViewById(R.id.edtassociate)).setText(code);
            screen.findViewById(R.id.btn_submit).performClick();
            Ui.waitFor("the error view for " + code, () -> error.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, list.getVisibility());
            filter(screen);
            ((EditText) screen.findViewById(R.id.edtassociate)).setText("A1001");
            screen.findViewById(R.id.btn_submit).performClick();
            Ui.waitFor("the rows again", () -> list.getVisibility() == View.VISIBLE && error.getVisibility() == View.GONE);
        }
    }

    /**
     * Counts GetIncomeDetails requests in the server log; paging is measured by this number.
     */
    private long incomeRequests() {
        return api.server.log().stream().filter(l -> l.startsWith("POST /Api/WebApi/GetIncomeDetails")).count();
    }

    @Test
    public void incomeDetailsPageAsTheListScrollsUntilTheLastPage() {
        PayoutDetailsActivity screen = open("A1000", "ramesh@123");
        RecyclerView payouts = rows(screen, null, 1);
        cell(payouts, 0, R.id.txtIncomeDetails).performClick();
        IncomeDetailsActivity income = Ui.next(screen, IncomeDetailsActivity.class);
        RecyclerView list = income.findViewById(R.id.customerList);
        // Each poll scrolls to the current last row, which moves the list on to the next page,
        // until the "No Record Found" toast marks the end.
        Ui.waitFor("the last page", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return "No Record Found".equals(ShadowToast.getTextOfLatestToast());
        });
        // Three requests were made, one with PageIndex "3", and rows 0 and 24 are both readable.
        assertEquals(3, incomeRequests());
        assertTrue(api.server.log().stream().anyMatch(l -> l.contains("\"PageIndex\":\"3\"")));
        assertEquals("20.00", cell(list, 0, R.id.txtIncomeAmount).getText().toString());
        assertEquals("116.00", cell(list, 24, R.id.txtIncomeAmount).getText().toString());
        assertEquals("A1000", cell(list, 24, R.id.txtFrom).getText().toString());
        Ui.assertNotLogged("116.00");
        // Scrolling back to the top and down again must not send a fourth request once the last
        // page was reported.
        cell(list, 0, R.id.txtFrom);
        cell(list, 24, R.id.txtFrom); // scrolled up and down again
        assertEquals("no request after the last page", 3, incomeRequests());
    }
}
