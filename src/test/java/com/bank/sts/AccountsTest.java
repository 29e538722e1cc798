/*
 * Robolectric tests that drive the account list, pending plans, customer detail, ledger and
 * installment payment screens against the local BankServer, then check both the views and the rows
 * the server stored. Each test gets a fresh server and session from the ApiServer rule, starts
 * from the dashboard Ui.dashboard returns, and follows each started activity with Ui.next. Replies
 * arrive on background threads, so every check of loaded data goes through Ui.waitFor instead of
 * reading views at once. The static helpers read adapter counts, row views and label text.
 */
package com.bank.sts;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bank.sts.activity.AccountLedgerActivity;
import com.bank.sts.activity.AccountListActivity;
import com.bank.sts.activity.ContainerActivity;
import com.bank.sts.activity.CustomerDetailActivity;
import com.bank.sts.activity.PayInstallmentActivity;
import com.bank.sts.stub.BankServer;
import com.bank.sts.stub.Json;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import tr.xip.errorview.ErrorView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    @Rule
    public ApiServer api = new ApiServer();

    /**
     * Returns -1 while no adapter is set, so a wait on an exact count keeps waiting until the list
     * is filled instead of matching an empty one.
     */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * The holder is null until the RecyclerView has laid out that position, so callers first wait
     * for it to be non-null; otherwise this throws.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The ErrorView's second child is read as its subtitle text.
     */
    static String subtitle(ErrorView errorView) {
        return ((TextView) errorView.getChildAt(1)).getText().toString();
    }

    @Test
    public void accountListShowsTheAssociatesAccountsAndSearchNarrowsIt() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        dashboard.findViewById(R.id.btnCustomerAccounts).performClick();
        AccountListActivity screen = Ui.next(dashboard, AccountListActivity.class);
        RecyclerView list = screen.findViewById(R.id.customerList);
        // Searching starts only after all seven rows have loaded, so each count below is that
        // query's filter over the full list.
        Ui.waitFor("the accounts", () -> rows(list) == 7);

        SearchView search = (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
        // With submit false, the counts changing on each query show the filter runs on text change
        // alone, each time over the same loaded list.
        search.setQuery("geeta", false);
        assertEquals(2, rows(list));
        search.setQuery("1100005", false);
        assertEquals(1, rows(list));
        // Each filter result refreshes the rows, so the first holder is awaited again before its
        // name is read.
        Ui.waitFor("the row", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Mohd Irfan", text(row(list, 0), R.id.txtName));
        search.setQuery("9839011111", false);
        assertEquals(3, rows(list));
        search.setQuery("C2002", false);
        assertEquals(2, rows(list));
        search.setQuery("nobody", false);
        // A query with no match leaves zero rows, and the error view is shown in place of the
        // list.
        assertEquals(0, rows(list));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.errorView).getVisibility());
    }

    @Test
    public void pendingPlansListsThePlansAwaitingApproval() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        dashboard.findViewById(R.id.btnPendingPlans).performClick();
        // Pending plans reuse AccountListActivity from a different dashboard button; the title and
        // the plan column tell the two modes apart.
        AccountListActivity screen = Ui.next(dashboard, AccountListActivity.class);
        RecyclerView list = screen.findViewById(R.id.customerList);
        Ui.waitFor("the pending plans", () -> rows(list) == 3 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Mohd Irfan", text(row(list, 0), R.id.txtCustName));
        assertEquals("Recurring Deposit", text(row(list, 0), R.id.txtPlan));
        assertEquals("Pending plans", screen.getTitle().toString());
    }

    @Test
    public void aCustomersAccountLedgerAndPayingAnInstallmentFromTheWallet() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        dashboard.findViewById(R.id.btnCustomerAccounts).performClick();
        AccountListActivity accounts = Ui.next(dashboard, AccountListActivity.class);
        RecyclerView list = accounts.findViewById(R.id.customerList);
        Ui.waitFor("the accounts", () -> rows(list) == 7 && list.findViewHolderForAdapterPosition(0) != null);
        // Opening the first row's ledger link leads to the customer's detail screen, and the
        // account's ledger opens from there.
        row(list, 0).findViewById(R.id.txtViewLedger).performClick();

        CustomerDetailActivity customer = Ui.next(accounts, CustomerDetailActivity.class);
        assertEquals("Anil Mishra", text(customer.getWindow().getDecorView(), R.id.name_txt));
        RecyclerView customerAccounts = customer.findViewById(R.id.accountList);
        Ui.waitFor("Anil's accounts", () -> rows(customerAccounts) == 3 && customerAccounts.findViewHolderForAdapterPosition(0) != null);
        assertEquals("1100001", text(row(customerAccounts, 0), R.id.txtAccountNo));
        row(customerAccounts, 0).findViewById(R.id.txtViewLedger).performClick();

        AccountLedgerActivity ledger = Ui.next(customer, AccountLedgerActivity.class);
        View screen = ledger.getWindow().getDecorView();
        Ui.waitFor("the ledger", () -> rows(ledger.findViewById(R.id.ledgerList)) == 4);
        assertEquals("₹ 4000.00", text(screen, R.id.txtTotalAmount));
        assertEquals("₹ 25875.00", text(screen, R.id.txtCustomerMaturityAmt));
        // Ui.assertNotLogged is given a mobile number from the data and the TotalPaid field name;
        // neither may appear in what it checks.
        Ui.assertNotLogged("9839011111");
        Ui.assertNotLogged("TotalPaid");
        ledger.findViewById(R.id.btnPayInstallment).performClick();

        PayInstallmentActivity pay = Ui.next(ledger, PayInstallmentActivity.class);
        TextInputLayout amount = pay.findViewById(R.id.txtInstallmentAmt);
        // The amount is already filled with the installment before the wallet balance arrives, so
        // it is read without waiting.
        assertEquals("1000.00", amount.getEditText().getText().toString());
        Ui.waitFor("the wallet balance", () -> text(pay.getWindow().getDecorView(), R.id.txt_wallet_balance).equals("8300.5"));
        pay.findViewById(R.id.button).performClick();
        // The payment screen finishes only after a successful reply, so isFinishing marks that the
        // payment was handled.
        Ui.waitFor("the payment", pay::isFinishing);
        assertEquals("Installment Paid Successfully.", ShadowToast.getTextOfLatestToast());

        // Account 1100001 starts with four deposits, so the new wallet payment is the fifth row,
        // at index 4.
        List<JsonObject> deposits = api.server.store().where("deposits", "AccountNo", "1100001");
        assertEquals(5, deposits.size());
        assertEquals("Wallet", Json.str(deposits.get(4), "Paymentmode"));
        assertEquals(1000, Json.num(deposits.get(4), "CrAmount"), 0.001);
        double wallet = 0;
        // The wallet balance is summed as credits minus debits over member 1's rows: the 8300.5
        // shown before, less the 1000 paid, gives 7300.5.
        for (JsonObject w : api.server.store().where("wallet", "Fk_MemId", "1")) wallet += Json.num(w, "CrAmount") - Json.num(w, "DrAmount");
        assertEquals(7300.5, wallet, 0.001);
    }

    /**
     * Opens the payment screen directly with the extras it reads, for account 1100001 and customer
     * 1; with instamy empty, the amount field starts blank, as the next test's first error shows.
     */
    private static PayInstallmentActivity payInstallment() {
        Intent intent = new Intent().putExtra("accountno", "1100001").putExtra("customerId", "1")
                .putExtra("Pk_PlanId", "1100001").putExtra("instamy", "");
        return Robolectric.buildActivity(PayInstallmentActivity.class, intent).setup().get();
    }

    @Test
    public void payInstallmentRefusesAnEmptyAmountAndMoreThanTheWalletHolds() {
        Ui.dashboard("A1000", "ramesh@123");
        PayInstallmentActivity pay = payInstallment();
        TextInputLayout amount = pay.findViewById(R.id.txtInstallmentAmt);
        Ui.waitFor("the wallet balance", () -> text(pay.getWindow().getDecorView(), R.id.txt_wallet_balance).equals("8300.5"));
        // An empty field gives installment_error, and a lone dot, which is not a number, gives
        // valid_amount.
        pay.findViewById(R.id.button).performClick();
        assertEquals(pay.getString(R.string.installment_error), String.valueOf(amount.getError()));
        amount.getEditText().setText(".");
        pay.findViewById(R.id.button).performClick();
        assertEquals(pay.getString(R.string.valid_amount), String.valueOf(amount.getError()));

        // 9000 is more than the 8300.5 balance; that refusal is awaited rather than asserted at
        // once, and the stored deposits stay at four.
        amount.getEditText().setText("9000");
        pay.findViewById(R.id.button).performClick();
        Ui.waitFor("the refusal", () -> pay.getString(R.string.ewallet_error).equals(String.valueOf(amount.getError())));
        assertFalse(pay.isFinishing());
        assertEquals(4, api.server.store().where("deposits", "AccountNo", "1100001").size());
    }

    @Test
    public void payInstallmentInCashTakesMoreThanTheWalletHolds() {
        Ui.dashboard("A1000", "ramesh@123");
        PayInstallmentActivity pay = payInstallment();
        Ui.waitFor("the wallet balance", () -> text(pay.getWindow().getDecorView(), R.id.txt_wallet_balance).equals("8300.5"));
        // Choosing cash lifts the wallet limit, so the same 9000 is accepted and stored as a Cash
        // deposit.
        pay.findViewById(R.id.cash).performClick();
        ((TextInputLayout) pay.findViewById(R.id.txtInstallmentAmt)).getEditText().setText("9000");
        pay.findViewById(R.id.button).performClick();
        Ui.waitFor("the payment", pay::isFinishing);
        List<JsonObject> deposits = api.server.store().where("deposits", "AccountNo", "1100001");
        assertEquals("Cash", Json.str(deposits.get(4), "Paymentmode"));
        assertEquals(9000, Json.num(deposits.get(4), "CrAmount"), 0.001);
    }

    @Test
    public void payInstallmentKeepsItsLoadingWhilePendingAndShowsAFailedPayment() throws Exception {
        Ui.dashboard("A1000", "ramesh@123");
        CountDownLatch reply = new CountDownLatch(1);
        // The handler holds its reply on the latch for up to ten seconds, so the loading dialog
        // can be seen while the payment is pending; it then answers 500 with an empty body.
        api.server.raw("/Api/WebApi/PayInstallment", exchange -> {
            reply.await(10, TimeUnit.SECONDS);
            BankServer.send(exchange, 500, "text/plain", new byte[0]);
        });
        PayInstallmentActivity pay = payInstallment();
        Ui.waitFor("the wallet balance", () -> text(pay.getWindow().getDecorView(), R.id.txt_wallet_balance).equals("8300.5"));
        ((TextInputLayout) pay.findViewById(R.id.txtInstallmentAmt)).getEditText().setText("1000");
        pay.findViewById(R.id.button).performClick();
        // The POST showing in the server log is the point at which the loading dialog must already
        // be showing.
        Ui.waitFor("the payment sent", () -> api.server.log().contains("POST /Api/WebApi/PayInstallment"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Releasing the latch sends the 500; the dialog must close, a some_error toast must show,
        // and the screen must stay open.
        reply.countDown();
        Ui.waitFor("the failure", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(pay.getString(R.string.some_error), ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void payInstallmentDropsItsLoadingWhenTheBalanceCallFails() {
        Ui.dashboard("A1000", "ramesh@123");
        // With the server stopped, the wallet balance request fails as the screen opens; the test
        // expects a toast and the loading dialog dismissed.
        api.server.stop();
        payInstallment();
        Ui.waitFor("the failure", () -> ShadowToast.getLatestToast() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anAccountWithoutLedgerRowsShowsTheErrorView() {
        Ui.dashboard("A1000", "ramesh@123");
        // Account 1100001's ledger has rows, while this account's ledger shows ledger_empty and
        // hides the pay button.
        Intent intent = new Intent().putExtra("account", "1100005");
        AccountLedgerActivity ledger = Robolectric.buildActivity(AccountLedgerActivity.class, intent).setup().get();
        ErrorView errorView = ledger.findViewById(R.id.errorView);
        Ui.waitFor("the error view", () -> errorView.getVisibility() == View.VISIBLE);
        assertEquals(ledger.getString(R.string.ledger_empty), subtitle(errorView));
        assertEquals(View.GONE, ledger.findViewById(R.id.btnPayInstallment).getVisibility());
    }

    @Test
    public void aLedgerReplyWithAnErrorStatusShowsTheErrorView() {
        Ui.dashboard("A1000", "ramesh@123");
        // GetAccountLedger now answers 500, which the screen reports with ledger_error instead of
        // ledger_empty.
        api.fail("GetAccountLedger");
        Intent intent = new Intent().putExtra("account", "1100001");
        AccountLedgerActivity ledger = Robolectric.buildActivity(AccountLedgerActivity.class, intent).setup().get();
        ErrorView errorView = ledger.findViewById(R.id.errorView);
        Ui.waitFor("the error view", () -> errorView.getVisibility() == View.VISIBLE);
        assertEquals(ledger.getString(R.string.ledger_error), subtitle(errorView));
    }
}
