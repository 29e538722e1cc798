/*
 * Robolectric tests for the due-collection, agent-collection, pending-member and RD EMI screens,
 * each opened from a dashboard reached by a stored-session login against the ApiServer stub.
 * Before each run the tests seed or break the stub, by inserting rows, stopping the server or
 * failing an endpoint. They then drive the screen through clicks and date pickers and wait for a
 * list's row count or a view's visibility before reading rows with the helpers shared from
 * AccountsTest. Due collection is checked for paging, filters, an empty result, a failed call and
 * the CSV handed to a viewer. Agent collection is checked for totals over a chosen date range.
 */
package com.bank.sts;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bank.sts.activity.AgentCollectionReport;
import com.bank.sts.activity.ContainerActivity;
import com.bank.sts.activity.DueCollectionReport;
import com.bank.sts.activity.PendingMemberlist;
import com.bank.sts.activity.RDEmiActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static com.bank.sts.AccountsTest.row;
import static com.bank.sts.AccountsTest.rows;
import static com.bank.sts.AccountsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * Each test gets a fresh stub, so rows inserted or endpoints failed here do not reach the
     * other tests.
     */
    @Rule
    public ApiServer api = new ApiServer();

    /**
     * Opens due collection from the dashboard; the screen loads the logged-in associate's own dues
     * without any filter.
     */
    private DueCollectionReport dueCollection() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        dashboard.findViewById(R.id.btnDueCollection).performClick();
        return Ui.next(dashboard, DueCollectionReport.class);
    }

    /**
     * Opens the filter panel through the notification icon, fills in the associate code, sets the
     * downline switch and submits. In the first use below, an empty code with downline on brings
     * in the downline's dues, including the seeded ones.
     */
    private static void filter(DueCollectionReport screen, String code, boolean downline) {
        Ui.click(screen.findViewById(R.id.img_notification));
        ((EditText) screen.findViewById(R.id.edtbranch)).setText(code);
        ((SwitchCompat) screen.findViewById(R.id.switchCompat)).setChecked(downline);
        Ui.click(screen.findViewById(R.id.btn_submit));
    }

    @Test
    public void dueCollectionPagesByTwentyAndFiltersByAssociateAndDownline() {
        // Seeds 37 due RD accounts, numbered 1200000 to 1200036, for associate id 3. Together with
        // the dues already in the stub, the downline list holds exactly 40 rows: two full pages of
        // twenty and an empty third page.
        for (int i = 0; i < 37; i++) {  // 37 RD accounts of A1002 (in A1000's downline) with dues
            JsonObject acc = new JsonObject();
            acc.addProperty("AccountNo", String.valueOf(1200000 + i));
            acc.addProperty("Pk_CustID", "5");
            acc.addProperty("Fk_AssociateRegID", "3");
            acc.addProperty("ProductType", "RD");
            acc.addProperty("ProductName", "Recurring Deposit");
            acc.addProperty("InstallmentAmount", 500);
            acc.addProperty("ApplicationDate", "01/01/2025");
            acc.addProperty("MaturityDate", "01/01/2030");
            acc.addProperty("Status", "Active");
            api.server.store().insert("accounts", acc);
        }
        DueCollectionReport screen = dueCollection();
        RecyclerView list = screen.findViewById(R.id.rv_payoutlist);
        // Before any filter, only the associate's own two dues show.
        Ui.waitFor("A1000's own dues", () -> rows(list) == 2);

        filter(screen, "", true);
        Ui.waitFor("the first page", () -> rows(list) == 20);
        // Scrolling far past the end reaches the last row, which asks for the next page, so the
        // list grows from 20 to 40 rows.
        list.scrollBy(0, 100000);
        Ui.waitFor("the second page", () -> rows(list) == 40);
        list.scrollBy(0, 100000);
        // An empty page adds no rows to wait for, so the third page is detected by the stub's log
        // of a request with Page 3 and by the spinner being hidden again.
        Ui.waitFor("the empty third page", () -> api.server.log().stream().anyMatch(l -> l.contains("\"Page\":\"3\""))
                && screen.findViewById(R.id.pb_loading).getVisibility() == View.GONE);
        // An empty later page must keep the rows already loaded and must not show the no-record
        // text.
        assertEquals("the rows stay", View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.txt_norec).getVisibility());

        // Another associate's code with downline off gives that associate's single due, account
        // 1100008.
        filter(screen, "A1001", false);
        Ui.waitFor("A1001's dues", () -> rows(list) == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("1100008", text(row(list, 0), R.id.tv_cus_id));

        // A1003 with its downline has no dues, so the list is hidden and the no-record text shows
        // in its place.
        filter(screen, "A1003", true);
        TextView noRecord = screen.findViewById(R.id.txt_norec);
        Ui.waitFor("the no-record text", () -> noRecord.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.no_record), noRecord.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void dueCollectionDropsItsLoadingWhenTheCallFails() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        // Stopping the stub after login makes the screen's first call fail.
        api.server.stop();
        dashboard.findViewById(R.id.btnDueCollection).performClick();
        DueCollectionReport screen = Ui.next(dashboard, DueCollectionReport.class);
        Ui.waitFor("the failure", () -> ShadowToast.getLatestToast() != null);
        // After the failure toast, the loading dialog must be dismissed and not left spinning.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dueCollectionExcelIsDownloadedFromTheApiAndOpenedInTheViewer() throws Exception {
        DueCollectionReport screen = dueCollection();
        Ui.waitFor("the dues", () -> rows(screen.findViewById(R.id.rv_payoutlist)) == 2);
        // The download button fetches the report from the API, writes it to the cache's downloads
        // folder and starts a viewer for it.
        Ui.click(screen.findViewById(R.id.directdownload));

        // A one-slot array lets the lambda keep the intent it finds. getNextStartedActivity
        // removes each intent it returns, so the intent must be kept the first time it is seen.
        Intent[] view = new Intent[1];
        Ui.waitFor("the viewer", () -> (view[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals("text/csv", view[0].getType());
        // The file is read back as UTF-8 and must hold the two own accounts, quoted, but not the
        // downline account 1100008.
        String csv = new String(Files.readAllBytes(new File(screen.getCacheDir(), "downloads/DueRenewal.csv").toPath()), StandardCharsets.UTF_8);
        assertTrue(csv.contains("\"1100001\"") && csv.contains("\"1100004\""));
        assertFalse("no downline asked", csv.contains("1100008"));
        // The exact request line shows the download was asked for with an empty search code and
        // IsDownline=0.
        assertTrue(api.server.log().contains("GET /Home/DownloadExcelForDueRenewal?AssociateCode=A1000&SearchAssociateCode=&IsDownline=0"));
    }

    /**
     * Opens agent collection from the dashboard; the screen loads its rows for the default range
     * at once.
     */
    private AgentCollectionReport agentCollection() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        dashboard.findViewById(R.id.btnAgentCollection).performClick();
        return Ui.next(dashboard, AgentCollectionReport.class);
    }

    /** Sets the from or to date (month from 0) through its picker. */
    private static void pickDate(AgentCollectionReport screen, int id, int year, int month, int day) {
        // Ui.click opens the picker for the given field. updateDate counts months from zero, so
        // (2025, 3, 6) shows as 06/04/2025.
        Ui.click(screen.findViewById(id));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        Ui.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void agentCollectionShowsEachAssociatesBusinessForTheChosenRange() {
        AgentCollectionReport screen = agentCollection();
        RecyclerView list = screen.findViewById(R.id.agentcollectionList);
        // With the default range the team's four rows load, and the first row, the logged-in
        // associate, shows zero new business.
        Ui.waitFor("the team's rows", () -> rows(list) == 4 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Ramesh Kumar", text(row(list, 0), R.id.txtName));
        assertEquals("₹ 0", text(row(list, 0), R.id.txtNewBusiness));

        // Moving the from date back to the start of 2025 widens the range so the seeded payments
        // fall inside it; the statement button then reloads.
        pickDate(screen, R.id.tvFromDate, 2025, 0, 1);
        assertEquals("01/01/2025", text(screen.getWindow().getDecorView(), R.id.tvFromDate));
        Ui.click(screen.findViewById(R.id.getStatement));
        // In the reloaded row, direct business is new business plus renewal, 53100 + 3200 = 56300,
        // and chain business is a separate 12000.
        Ui.waitFor("the figures since 2025", () -> text(row(list, 0), R.id.txtNewBusiness).equals("₹ 53100"));
        assertEquals("₹ 3200", text(row(list, 0), R.id.txtRenewal));
        assertEquals("₹ 56300", text(row(list, 0), R.id.txtDirectBusiness));
        assertEquals("₹ 12000", text(row(list, 0), R.id.txChainBusiness));
    }

    @Test
    public void agentCollectionDueRenewalOfAPastRangeLeavesOutLaterPayments() {
        AgentCollectionReport screen = agentCollection();
        RecyclerView list = screen.findViewById(R.id.agentcollectionList);
        // The range runs from month index 2 to month index 3, day 6. Due renewal is counted only
        // up to the to-date, so payments made after it are left out and the total is 4400.
        pickDate(screen, R.id.tvFromDate, 2025, 2, 1);
        pickDate(screen, R.id.tvToDate, 2025, 3, 6);
        assertEquals("06/04/2025", text(screen.getWindow().getDecorView(), R.id.tvToDate));
        Ui.click(screen.findViewById(R.id.getStatement));
        Ui.waitFor("the due renewal up to 06/04/2025", () -> rows(list) == 4 && list.findViewHolderForAdapterPosition(0) != null
                && text(row(list, 0), R.id.txtDueRenewal).equals("₹ 4400"));
    }

    @Test
    public void pendingMembersAndRdEmiListTheAssociatesOwn() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        dashboard.findViewById(R.id.btnPendingMembers).performClick();
        PendingMemberlist members = Ui.next(dashboard, PendingMemberlist.class);
        RecyclerView memberList = members.findViewById(R.id.customerList);
        Ui.waitFor("the pending member", () -> rows(memberList) == 1 && memberList.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Sanjay Tiwari", text(row(memberList, 0), R.id.txtCustName));
        // The member's name shows on screen but must not reach anything Ui.assertNotLogged
        // inspects.
        Ui.assertNotLogged("Sanjay Tiwari");

        dashboard.findViewById(R.id.btnRdEmi).performClick();
        RDEmiActivity emi = Ui.next(dashboard, RDEmiActivity.class);
        RecyclerView emiList = emi.findViewById(R.id.customerList);
        Ui.waitFor("the RD dues", () -> rows(emiList) == 1 && emiList.findViewHolderForAdapterPosition(0) != null);
        assertEquals("1100001", text(row(emiList, 0), R.id.txtAcNo));
        Ui.assertNotLogged("Anil Mishra");
    }

    @Test
    public void pendingMembersWithAnErrorStatusShowTheErrorView() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        // The pending-member endpoint is made to answer with an error status; Ui.errorViewOf opens
        // the screen from the given button and waits for its error view.
        api.fail("GetPendingMemberList");
        Ui.errorViewOf(dashboard, R.id.btnPendingMembers, PendingMemberlist.class);
    }

    @Test
    public void rdEmiWithoutRdAccountsShowsTheErrorView() {
        // This associate has no RD accounts, so the empty reply leads to the error view and not an
        // empty list.
        Ui.errorViewOf(Ui.dashboard("A1002", "vikas@123"), R.id.btnRdEmi, RDEmiActivity.class);
    }
}
