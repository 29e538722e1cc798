/*
 * Robolectric tests that drive the wallet screens against the test API server, each test on a
 * fresh server and session. Every test starts at the ledger through the dashboard and then works
 * the views as a user would: clicks, date pickers, pop-up menus and the image picker. Results are
 * checked three ways: on screen through the helpers, in the server's request log, and in the
 * server's stored tables. The helpers all read the list with id rv_payoutrequest, which the ledger
 * screen and the request list both use.
 */
package com.bank.sts;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bank.sts.activity.ContainerActivity;
import com.bank.sts.activity.WalletLedger;
import com.bank.sts.activity.WalletRequest;
import com.bank.sts.activity.WalletRequestDetail;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * The rule starts a new server on a free port before each test and stops it afterwards, so
     * stored rows and the log never carry over from one test to the next.
     */
    @Rule
    public ApiServer api = new ApiServer();

    /**
     * Opens the app with a stored session for this login, which lands on the dashboard, then taps
     * the wallet button and returns the ledger screen it opens.
     */
    private static WalletLedger ledger(String loginId, String password) {
        ContainerActivity dashboard = Ui.dashboard(loginId, password);
        Ui.click(dashboard.findViewById(R.id.btnWallet));
        return Ui.next(dashboard, WalletLedger.class);
    }

    /**
     * Gives 0 both when the list has no adapter yet and when the adapter is empty, so a wait can
     * poll this before the first reply arrives.
     */
    private static int rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_payoutrequest);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * The row must already be laid out, since findViewHolderForAdapterPosition returns only bound
     * rows.
     */
    private static String rowText(Activity screen, int position, int viewId) {
        RecyclerView list = screen.findViewById(R.id.rv_payoutrequest);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }

    /**
     * The month is counted from 0, as DatePickerDialog takes it: (2025, 1, 1) is shown and sent as
     * 01/02/2025.
     */
    private static void pickDate(View field, int year, int month, int day) {
        Ui.click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        Ui.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * The status field opens a PopupMenu. The item whose title matches is fired through its
     * listener, and then the search icon runs the filter.
     */
    private static void chooseStatus(WalletRequestDetail screen, String status) {
        Ui.click(screen.findViewById(R.id.edt_loginId));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            if (item.getTitle().toString().equals(status)) shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
        }
        Ui.click(screen.findViewById(R.id.img_search));
    }

    @Test
    public void ledgerShowsCrDrRowsWithBalanceAndADateRangeNarrowsThem() {
        WalletLedger ledger = ledger("A1000", "ramesh@123");
        // User A1000's ledger has four rows. Row 0 is a credit of 2500.0, and the balance after
        // row 1 is 7500.0.
        Ui.waitFor("the ledger", () -> rows(ledger) == 4);
        assertEquals("01/01/2025", rowText(ledger, 0, R.id.txtTransDate));
        assertEquals("CR", rowText(ledger, 0, R.id.txtDrCr));
        assertEquals("₹2500.0", rowText(ledger, 0, R.id.txtAmount));
        assertEquals("Balance : 7500.0", rowText(ledger, 1, R.id.txtBalance));
        // Row text such as the commission narration must stay out of the device log.
        Ui.assertNotLogged("Commission for December 2024");

        // The filter icon reveals the date-range panel.
        Ui.click(ledger.findViewById(R.id.img_notification));
        assertTrue(ledger.findViewById(R.id.consfilter).isShown());
        pickDate(ledger.findViewById(R.id.edtfromdate), 2025, 1, 1);
        // (2025, 2, 31) is 31/03/2025, so the range runs from February 1 to March 31 and holds one
        // debit of 1000.0.
        pickDate(ledger.findViewById(R.id.edttodate), 2025, 2, 31);
        Ui.click(ledger.findViewById(R.id.btnsubmit));
        Ui.waitFor("the range's rows", () -> rows(ledger) == 1);
        assertEquals("DR", rowText(ledger, 0, R.id.txtDrCr));
        assertEquals("₹1000.0", rowText(ledger, 0, R.id.txtAmount));
        assertEquals("Balance : 6500.0", rowText(ledger, 0, R.id.txtBalance));
        // The request with the range goes out in dd/MM/yyyy form, and its log line also names the
        // key it used.
        assertTrue(api.server.log().stream().anyMatch(l -> l.contains("(key AES_KEY_16_BYTES)")
                && l.contains("\"FromDate\":\"01/02/2025\",\"ToDate\":\"31/03/2025\"")));

        // From here the ledger endpoint answers 500, and the same range submitted again must show
        // the no-record view rather than the old rows.
        api.fail("GetWalletLedger");
        Ui.click(ledger.findViewById(R.id.img_notification));
        Ui.click(ledger.findViewById(R.id.btnsubmit));
        Ui.waitFor("the failed range shown as such", () -> ledger.findViewById(R.id.txt_norec).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ledger.findViewById(R.id.rv_payoutrequest).getVisibility());
    }

    @Test
    public void requestListPagesOnScrollAndTheStatusFilterStartsAgainFromPageOne() {
        WalletLedger ledger = ledger("A1000", "ramesh@123");
        Ui.click(ledger.findViewById(R.id.btnwalletrequest));
        WalletRequestDetail list = Ui.next(ledger, WalletRequestDetail.class);
        // The first page holds 20 rows. Scrolling to the last one, position 19, asks for the next
        // page, which adds 2 more.
        Ui.waitFor("the first page", () -> rows(list) == 20);
        ((RecyclerView) list.findViewById(R.id.rv_payoutrequest)).scrollToPosition(19);
        Ui.waitFor("the second page", () -> rows(list) == 22);

        chooseStatus(list, "Pending");
        assertEquals("Pending", ((EditText) list.findViewById(R.id.edt_loginId)).getText().toString());
        // A status filter starts again from page one, with size 20, and the 11 pending rows fit on
        // that page, so no second Pending page is ever asked for.
        Ui.waitFor("only the pending ones", () -> rows(list) == 11);
        assertTrue(api.server.log().stream().anyMatch(l -> l.contains("\"page\":\"1\",\"size\":\"20\"") && l.contains("\"Status\":\"Pending\"")));
        assertTrue(api.server.log().stream().noneMatch(l -> l.contains("\"page\":\"2\"") && l.contains("\"Status\":\"Pending\"")));

        chooseStatus(list, "Approved");
        Ui.waitFor("the approved one", () -> rows(list) == 1);
        // Amounts in this list are shown with a space after the rupee sign and with two decimals,
        // unlike the ledger's rows.
        assertEquals("₹ 5000.00", rowText(list, 0, R.id.txtamount));
        assertEquals("Approved", rowText(list, 0, R.id.txtstatus));
    }

    @Test
    public void aNewRequestWithASlipIsStoredPendingAndHeadsTheList() throws Exception {
        WalletLedger ledger = ledger("A1000", "ramesh@123");
        Ui.click(ledger.findViewById(R.id.btnwalletrequest));
        WalletRequestDetail list = Ui.next(ledger, WalletRequestDetail.class);
        Ui.waitFor("the list", () -> rows(list) == 20);
        ((RecyclerView) list.findViewById(R.id.rv_payoutrequest)).scrollToPosition(19);
        Ui.waitFor("the second page", () -> rows(list) == 22);
        Ui.click(list.findViewById(R.id.btn_ewalletrequest));
        WalletRequest screen = Ui.next(list, WalletRequest.class);
        TextView balance = screen.findViewById(R.id.txtwalletBalance);
        // The balance comes in a reply, so the test waits until the formatted wallet_balance text
        // shows 8300.50.
        Ui.waitFor("the balance", () -> balance.getText().toString().equals(screen.getString(R.string.wallet_balance, "8300.50")));
        assertEquals("A1000", ((TextView) screen.findViewById(R.id.edt_loginId)).getText().toString());

        ((EditText) screen.findViewById(R.id.edt_total_amt)).setText("2500");
        Ui.click(screen.findViewById(R.id.edt_paymode));
        // Item 3 of the pay-mode dialog is NEFT, which shows the cheque fields (bank, transaction
        // number and date).
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(3);
        assertEquals("NEFT", ((EditText) screen.findViewById(R.id.edt_paymode)).getText().toString());
        assertTrue(screen.findViewById(R.id.cons_cheque).isShown());
        ((EditText) screen.findViewById(R.id.edt_bank_name)).setText("Canara Bank");
        ((EditText) screen.findViewById(R.id.edt_trans_no)).setText("UTR778899");
        // (2025, 11, 20) is December 20, stored as 20/12/2025.
        pickDate(screen.findViewById(R.id.edt_date), 2025, 11, 20);
        Ui.click(screen.findViewById(R.id.imgProfile));
        Ui.pickImage(screen);
        Ui.click(screen.findViewById(R.id.btn_epin_request));
        // A successful submit closes the request screen.
        Ui.waitFor("back to the list", screen::isFinishing);

        // The stored request is found by its transaction number and must be unique, Pending, and
        // hold the uploaded slip's URL under the server's Images path.
        List<JsonObject> stored = api.server.store().where("walletRequests", "ChequeDDNo", "UTR778899");
        assertEquals(1, stored.size());
        assertEquals("Pending", stored.get(0).get("Status").getAsString());
        assertEquals("2500", stored.get(0).get("RequestAmount").getAsString());
        assertEquals("20/12/2025", stored.get(0).get("ChequeDDDate").getAsString());
        assertTrue(stored.get(0).get("imagepath").getAsString().startsWith(api.server.baseUrl() + "Images/1_WalletSlip"));
        // The wallet table keeps its 7 rows, because only an approval would credit the wallet.
        assertEquals("a pending request credits nothing", 7, api.server.store().rows("wallet").size());

        // Resuming the list reloads it from page one, so it drops back from 22 rows to 20, with
        // the new request at row 0.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        Ui.waitFor("the list again from page one", () -> rows(list) == 20 && rowText(list, 0, R.id.tv_cus_id).equals("20/12/2025"));
        assertEquals("₹ 2500.00", rowText(list, 0, R.id.txtamount));
        RecyclerView rv = list.findViewById(R.id.rv_payoutrequest);
        // Tapping a row's body opens its details, which show the status and the pay mode.
        Ui.click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cons));
        Ui.waitFor("the row opened", () -> rowText(list, 0, R.id.txtstatus).equals("Pending"));
        assertEquals(": NEFT", rowText(list, 0, R.id.txtpaymentmode));
    }

    @Test
    public void aRequestIsRefusedWithoutAmountOrPayModeAndCashNeedsNoChequeFields() {
        WalletLedger ledger = ledger("A1000", "ramesh@123");
        Ui.click(ledger.findViewById(R.id.btn_ewalletrequest));
        WalletRequest screen = Ui.next(ledger, WalletRequest.class);
        TextInputLayout amount = screen.findViewById(R.id.textInputLayout13);
        TextInputLayout mode = screen.findViewById(R.id.textInputLayout20);

        // An empty amount stops the submit with the amount error. Amount "0" gets past that check
        // and is stopped by the missing pay mode instead.
        Ui.click(screen.findViewById(R.id.btn_epin_request));
        assertEquals(screen.getString(R.string.amount_error), amount.getError());
        ((EditText) screen.findViewById(R.id.edt_total_amt)).setText("0");
        Ui.click(screen.findViewById(R.id.btn_epin_request));
        assertEquals(screen.getString(R.string.paymode_error), mode.getError());
        // Neither refusal reaches the server.
        assertTrue(api.server.log().stream().noneMatch(l -> l.contains("EWalletRequest")));

        Ui.click(screen.findViewById(R.id.edt_paymode));
        // Item 0 hides the cheque fields. The server then refuses the "0" amount, its message
        // appears as a toast, and the screen stays open.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        assertFalse(screen.findViewById(R.id.cons_cheque).isShown());
        Ui.click(screen.findViewById(R.id.btn_epin_request));
        Ui.waitFor("the server's refusal", () -> "Amount and payment mode are required".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The request table still holds its 24 seeded rows, so the refused request was not stored.
        assertEquals(24, api.server.store().rows("walletRequests").size());
    }

    @Test
    public void anEmptyRangeAndAnAssociateWithoutRequestsShowNoRecords() {
        // User A1002 has a single ledger row, and none of it falls between January 1 and May 31,
        // 2025.
        WalletLedger ledger = ledger("A1002", "vikas@123");
        Ui.waitFor("the ledger", () -> rows(ledger) == 1);
        Ui.click(ledger.findViewById(R.id.img_notification));
        pickDate(ledger.findViewById(R.id.edtfromdate), 2025, 0, 1);
        pickDate(ledger.findViewById(R.id.edttodate), 2025, 4, 31);
        Ui.click(ledger.findViewById(R.id.btnsubmit));
        Ui.waitFor("no records", () -> ledger.findViewById(R.id.txt_norec).isShown());
        assertFalse(ledger.findViewById(R.id.rv_payoutrequest).isShown());

        Ui.click(ledger.findViewById(R.id.btnwalletrequest));
        WalletRequestDetail list = Ui.next(ledger, WalletRequestDetail.class);
        // This user has no wallet requests, so the list shows its no-record view and has no rows.
        Ui.waitFor("no requests", () -> list.findViewById(R.id.txt_norec).isShown());
        assertEquals(0, rows(list));
    }
}
