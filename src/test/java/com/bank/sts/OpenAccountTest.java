/*
 * Tests the registration hub's counts and the OpenAccountMember screen for RD, FD, daily and
 * saving accounts, against the ApiServer rule's server and its store. screen() opens the hub as
 * A1000 and waits for the member check and the plans. Tests then choose a plan, fill amounts with
 * type and pick, accept terms with acceptTerms and read the new number with opened. Popup lists
 * and dialog contents are found by walking view trees with find. pick is static because
 * MemberRegistrationTest reuses it.
 */
package com.bank.sts;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bank.sts.activity.AccountLedgerActivity;
import com.bank.sts.activity.ContainerActivity;
import com.bank.sts.activity.OpenAccountMember;
import com.bank.sts.activity.PayInstallmentActivity;
import com.bank.sts.activity.RegistrationActivity;
import com.bank.sts.util.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenAccountTest {

    @Rule
    public ApiServer api = new ApiServer();

    private RegistrationActivity hub() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        dashboard.findViewById(R.id.btnRegistration).performClick();
        return Ui.next(dashboard, RegistrationActivity.class);
    }

    /** The new-account screen, once the own member code is verified and the plans are in. */
    private OpenAccountMember screen() {
        RegistrationActivity hub = hub();
        hub.findViewById(R.id.new_account_btn).performClick();
        OpenAccountMember screen = Ui.next(hub, OpenAccountMember.class);
        // The member name shows the own code was verified, and a non-empty planList shows the plan
        // data arrived; planList is read through getDeclaredField.
        Ui.waitFor("the member verified and the plans", () -> text(screen, R.id.member_name).equals("Ramesh Kumar")
                && !((List<?>) field(screen, "planList")).isEmpty());
        return screen;
    }

    /**
     * Reads a field declared on the object's own class, not a superclass, turning any reflection
     * failure into an AssertionError so the test fails at once.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(android.app.Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Clicks a field that opens a popup menu and taps the item at the position in the shown list. */
    static void pick(android.app.Activity a, int id, int position) {
        a.findViewById(id).performClick();
        // A one-element array carries the found list out, because the lambda may only capture
        // effectively final locals.
        ListView[] list = new ListView[1];
        Ui.waitFor("the popup", () -> (list[0] = lastList()) != null);
        // performItemClick with the row's item id mimics a tap on that row of the popup.
        list[0].performItemClick(null, position, list[0].getItemIdAtPosition(position));
    }

    @SuppressWarnings("unchecked")
    private static ListView lastList() {
        try {
            // WindowManagerGlobal keeps the root view of every window in mViews; the last entry is
            // the newest window, here the popup. The first shown ListView in it is returned, or
            // null while mViews is empty, so waitFor keeps polling.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            List<View> views = (List<View>) field(global, "mViews");
            return views.isEmpty() ? null : find(views.get(views.size() - 1), ListView.class, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends View> T find(View v, Class<T> type, String text) {
        // Depth-first search for the first shown view of the type; when text is given, the view is
        // cast to TextView and its text must match exactly.
        if (type.isInstance(v) && v.isShown() && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return type.cast(v);
        }
        // Children are searched in index order and the first match wins, so among several matches
        // the earliest in the tree is returned.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the terms from termsTxt and accepts them; returns the page that the dialog loaded. */
    private static String acceptTerms(OpenAccountMember screen) {
        screen.findViewById(R.id.termsTxt).performClick();
        DialogFragment[] dialog = new DialogFragment[1];
        // Waits until the fragment tagged "dialog" exists and its Dialog is showing before its
        // view tree is read.
        Ui.waitFor("the terms dialog", () -> (dialog[0] = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("dialog")) != null && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
        View decor = dialog[0].getDialog().getWindow().getDecorView();
        // The WebView's last loaded URL is read before Accept is pressed; the wait after Accept
        // requires checkBox to become ticked.
        String page = shadowOf(find(decor, WebView.class, null)).getLastLoadedUrl();
        find(decor, Button.class, screen.getString(R.string.accept)).performClick();
        Ui.waitFor("the terms ticked", () -> ((CheckBox) screen.findViewById(R.id.checkBox)).isChecked());
        // Only the part after the last slash is returned, so a URL ending in /rd_12.html gives
        // "rd_12.html".
        return page.substring(page.lastIndexOf('/') + 1);
    }

    private static String opened(OpenAccountMember screen) {
        Ui.waitFor("the account number", () -> screen.findViewById(R.id.layout4).isShown());
        // Waits for layout4 to show, then strips the "A/c Number: " prefix to leave the number
        // used to look the account up in the store.
        return text(screen, R.id.accountNumber).replace("A/c Number: ", "");
    }

    @Test
    public void theHubShowsEachCountInItsFieldAndOpensBothScreens() {
        // Each row gives plan type, status and how many rows to insert, all for associate 1; for
        // example, three active FD rows.
        String[][] more = {{"RD", "Active", "1"}, {"RD", "Pending", "2"}, {"FD", "Active", "3"}, {"FD", "Pending", "4"},
                {"Daily Deposit", "Active", "5"}, {"Daily Deposit", "Pending", "6"}};
        for (String[] m : more) {
            for (int i = 0; i < Integer.parseInt(m[2]); i++) {
                JsonObject a = new JsonObject();
                a.addProperty("Fk_AssociateRegID", "1");
                a.addProperty("ProductType", m[0]);
                a.addProperty("Status", m[1]);
                api.server.store().insert("accounts", a);
            }
        }
        RegistrationActivity hub = hub();
        // Expected active and pending texts for each row of ids. For RD, 1 active and 2 pending
        // rows are inserted, and "2" and "3" are expected; txtMEM's row gets no inserted rows.
        String[][] shown = {{"2", "3"}, {"4", "5"}, {"6", "7"}, {"3", "1"}};
        int[][] ids = {{R.id.txtRD, R.id.txtRD_pen}, {R.id.txt_FD, R.id.txt_FD_pen}, {R.id.txtDLY, R.id.txtDLY_pen}, {R.id.txtMEM, R.id.txtMEM_pen}};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i][0], text(hub, ids[i][0]));
            assertEquals(shown[i][1], text(hub, ids[i][1]));
        }
        hub.findViewById(R.id.new_account_btn).performClick();
        Ui.next(hub, OpenAccountMember.class);
        hub.findViewById(R.id.mem_reg_btn).performClick();
        // FD_Reg is checked only by the class name in the next started intent; it is not built.
        assertEquals("com.bank.sts.activity.FD_Reg", shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void opensAnRdAccountPaidInCashAfterTheTerms() {
        OpenAccountMember screen = screen();
        screen.findViewById(R.id.rd).performClick();
        // Tenure position 1 shows "24". With an installment of 1000, maturity must show 25875.00,
        // and the maturity date must equal Utils.incrementDateByMonth(24).
        pick(screen, R.id.et_tenure_month, 1);
        assertEquals("24", text(screen, R.id.et_tenure_month));
        type(screen, R.id.et_ins_amount, "1000");
        Ui.waitFor("the maturity amount", () -> text(screen, R.id.et_maturity_amt).equals("25875.00"));
        assertEquals(Utils.incrementDateByMonth(24), text(screen, R.id.et_maturity_dt));
        pick(screen, R.id.et_branch, 1);
        assertEquals("Kanpur Road", text(screen, R.id.et_branch));
        // Payment mode position 0 is saved as "Cash"; Next before the terms are accepted only
        // gives the check_term_condition toast.
        pick(screen, R.id.et_payment_mode, 0);
        screen.findViewById(R.id.next1).performClick();
        assertEquals(screen.getString(R.string.check_term_condition), ShadowToast.getTextOfLatestToast());
        acceptTerms(screen);
        screen.findViewById(R.id.next1).performClick();

        String accountNo = opened(screen);
        // The shown number finds the account row, whose Pk_CustID leads to the customer row
        // holding the member's name.
        JsonObject account = api.server.store().find("accounts", "AccountNo", accountNo);
        assertEquals("RD", account.get("ProductType").getAsString());
        assertEquals(24, account.get("Tenure").getAsInt());
        assertEquals(25875.0, account.get("MaturityAmount").getAsDouble(), 0.001);
        assertEquals("Cash", account.get("PaymentMode").getAsString());
        assertEquals("2", account.get("BranchID").getAsString());
        JsonObject customer = api.server.store().find("customers", "Pk_CustID", account.get("Pk_CustID").getAsString());
        assertEquals("Ramesh Kumar", customer.get("CustomerName").getAsString());
        assertTrue(text(screen, R.id.customerName).contains("Recurring Deposit"));
    }

    @Test
    public void refusesAnRdUnderItsMinimumOnScreen() {
        OpenAccountMember screen = screen();
        screen.findViewById(R.id.rd).performClick();
        type(screen, R.id.et_ins_amount, "400");
        pick(screen, R.id.et_payment_mode, 0);
        acceptTerms(screen);
        TextInputLayout amount = screen.findViewById(R.id.input_insAmount);
        // The error is cleared first, so the assertion sees only what this Next press set; 400 is
        // below the 500 quoted in the message.
        amount.setError(null);
        screen.findViewById(R.id.next1).performClick();
        assertEquals(screen.getString(R.string.rd_minimum_amt, "500"), String.valueOf(amount.getError()));
        // Idling lets any queued request go out before the log is checked, so an OpenAccount entry
        // could not be missed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(api.server.log().stream().noneMatch(l -> l.contains("OpenAccount")));
    }

    @Test
    public void theTermsOfEachPlanAndTenureLoadTheirOwnPage() {
        OpenAccountMember screen = screen();
        // Each acceptTerms call reopens the dialog, so the page follows the current plan and
        // tenure. Without a pick, tenure 12 gives rd_12.html; RD position 2 gives rd_36.html and
        // FD position 1 gives fd_24.html.
        screen.findViewById(R.id.rd).performClick();
        assertEquals("rd_12.html", acceptTerms(screen));
        pick(screen, R.id.et_tenure_month, 2);
        assertEquals("rd_36.html", acceptTerms(screen));
        screen.findViewById(R.id.fd).performClick();
        assertEquals("fd_12.html", acceptTerms(screen));
        pick(screen, R.id.et_tenure_month, 1);
        assertEquals("fd_24.html", acceptTerms(screen));
        screen.findViewById(R.id.daily).performClick();
        assertEquals("dd_12.html", acceptTerms(screen));
    }

    @Test
    public void opensADailyAccountFor25DaysPaidFromTheWallet() {
        OpenAccountMember screen = screen();
        screen.findViewById(R.id.daily).performClick();
        type(screen, R.id.et_ins_amount, "100");
        // With 100 per installment, days_30 gives 37170.00 and days_25 gives 30975.00; the 25-day
        // value is what the saved account must carry.
        screen.findViewById(R.id.days_30).performClick();
        Ui.waitFor("the 30-day maturity", () -> text(screen, R.id.et_maturity_amt).equals("37170.00"));
        screen.findViewById(R.id.days_25).performClick();
        Ui.waitFor("the 25-day maturity", () -> text(screen, R.id.et_maturity_amt).equals("30975.00"));
        // Payment mode position 5 shows the wallet balance, 8300.5, as the input's helper text.
        pick(screen, R.id.et_payment_mode, 5);
        Ui.waitFor("the wallet balance", () -> "Wallet Balance : 8300.5".equals(String.valueOf(
                ((TextInputLayout) screen.findViewById(R.id.inputPaymentMode)).getHelperText())));
        acceptTerms(screen);
        screen.findViewById(R.id.next1).performClick();

        JsonObject account = api.server.store().find("accounts", "AccountNo", opened(screen));
        assertEquals(25, account.get("CollectionDays").getAsInt());
        assertEquals(30975.0, account.get("MaturityAmount").getAsDouble(), 0.001);
        // The last wallet row is taken as the debit, so it must be the 100 first installment for
        // member 1.
        JsonObject debit = api.server.store().rows("wallet").get(api.server.store().rows("wallet").size() - 1);
        assertEquals(100, debit.get("DrAmount").getAsDouble(), 0.001);
        assertEquals("1", debit.get("Fk_MemId").getAsString());
    }

    @Test
    public void aNewAccountsLedgerShowsItsOpeningPaymentAndTakesTheNextInstallment() {
        OpenAccountMember screen = screen();
        screen.findViewById(R.id.rd).performClick();
        type(screen, R.id.et_ins_amount, "800");
        pick(screen, R.id.et_payment_mode, 5);
        acceptTerms(screen);
        screen.findViewById(R.id.next1).performClick();
        String accountNo = opened(screen);

        // The ledger is started directly with the new number in the "account" extra, not through
        // the UI.
        AccountLedgerActivity ledger = Robolectric.buildActivity(AccountLedgerActivity.class,
                new Intent().putExtra("account", accountNo)).setup().get();
        Ui.waitFor("the opening payment", () -> AccountsTest.rows(ledger.findViewById(R.id.ledgerList)) == 1);
        assertEquals("₹ 800.00", AccountsTest.text(ledger.getWindow().getDecorView(), R.id.txtTotalAmount));
        ledger.findViewById(R.id.btnPayInstallment).performClick();
        PayInstallmentActivity pay = Ui.next(ledger, PayInstallmentActivity.class);
        // The pay screen must show 7500.5, that is 8300.5 less the 800 opening installment; after
        // paying, the account has 2 deposit rows.
        Ui.waitFor("the wallet balance", () -> AccountsTest.text(pay.getWindow().getDecorView(), R.id.txt_wallet_balance).equals("7500.5"));
        pay.findViewById(R.id.button).performClick();
        Ui.waitFor("the installment", pay::isFinishing);
        assertEquals(2, api.server.store().where("deposits", "AccountNo", accountNo).size());
    }

    @Test
    public void opensAnFdByChequeOnlyWithItsNumber() {
        OpenAccountMember screen = screen();
        screen.findViewById(R.id.fd).performClick();
        pick(screen, R.id.et_tenure_month, 1);
        type(screen, R.id.et_ins_amount, "10000");
        // An FD of 10000 for 24 months must show maturity 11716.59.
        Ui.waitFor("the maturity amount", () -> text(screen, R.id.et_maturity_amt).equals("11716.59"));
        pick(screen, R.id.et_payment_mode, 1);
        type(screen, R.id.et_ChequeIssueDate, "2/1/2025");
        // Cash-free mode 1 with a cheque date but no number sets cheque_no_error. With the number
        // in, the terms toast comes next, and only after accepting is the account saved with
        // ChequeDDNo "456789".
        screen.findViewById(R.id.next1).performClick();
        assertEquals(screen.getString(R.string.cheque_no_error),
                ((TextInputLayout) screen.findViewById(R.id.input_et_chequeNo)).getError());
        type(screen, R.id.et_chequeNo, "456789");
        screen.findViewById(R.id.next1).performClick();
        assertEquals(screen.getString(R.string.check_term_condition), ShadowToast.getTextOfLatestToast());
        acceptTerms(screen);
        screen.findViewById(R.id.next1).performClick();

        JsonObject account = api.server.store().find("accounts", "AccountNo", opened(screen));
        assertEquals("FD", account.get("ProductType").getAsString());
        assertEquals("456789", account.get("ChequeDDNo").getAsString());
    }

    @Test
    public void opensASavingAccount() {
        OpenAccountMember screen = screen();
        screen.findViewById(R.id.saving).performClick();
        type(screen, R.id.et_ins_amount, "2000");
        pick(screen, R.id.et_payment_mode, 0);
        // No terms are accepted here, yet next1 opens the account; 2000 is saved with maturity
        // 2080.
        screen.findViewById(R.id.next1).performClick();

        JsonObject account = api.server.store().find("accounts", "AccountNo", opened(screen));
        assertEquals("Saving", account.get("ProductType").getAsString());
        assertEquals(2080.0, account.get("MaturityAmount").getAsDouble(), 0.001);
    }

    @Test
    public void serverErrorsLeaveTheFormAsItIs() {
        OpenAccountMember screen = screen();
        // With both calls failed through api, the test waits for each request in the log and for
        // the latest dialog to close; layout1 must still be shown.
        api.fail("GetMaturityAmount");
        api.fail("OpenAccount");
        screen.findViewById(R.id.rd).performClick();
        pick(screen, R.id.et_tenure_month, 1);
        type(screen, R.id.et_ins_amount, "1000");
        Ui.waitFor("the refused maturity amount", () -> api.server.log().contains("POST /Api/WebApi/GetMaturityAmount"));
        pick(screen, R.id.et_payment_mode, 0);
        acceptTerms(screen);
        screen.findViewById(R.id.next1).performClick();
        Ui.waitFor("the refused opening", () -> api.server.log().contains("POST /Api/WebApi/OpenAccount") && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen.findViewById(R.id.layout1).isShown());

        // With the server stopped, choosing the wallet mode must end in a toast with the latest
        // dialog no longer showing.
        api.server.stop();
        pick(screen, R.id.et_payment_mode, 5);
        Ui.waitFor("the failed balance call", () -> ShadowToast.getLatestToast() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusesAnUnknownMemberCodeAndMoreThanTheWalletHolds() {
        OpenAccountMember screen = screen();
        int accounts = api.server.store().rows("accounts").size();
        screen.findViewById(R.id.fd).performClick();
        type(screen, R.id.et_ins_amount, "10000");
        pick(screen, R.id.et_payment_mode, 5);
        Ui.waitFor("the wallet balance", () -> "Wallet Balance : 8300.5".equals(String.valueOf(
                ((TextInputLayout) screen.findViewById(R.id.inputPaymentMode)).getHelperText())));
        // 10000 is above the 8300.5 balance shown, so Next gives the ewallet_error toast.
        screen.findViewById(R.id.next1).performClick();
        assertEquals(screen.getString(R.string.ewallet_error), ShadowToast.getTextOfLatestToast());

        // Unknown code A9999 gets sponsor_error from verify. Even with cash chosen, Next then sets
        // verify_error, and neither the account count nor the started activities change.
        type(screen, R.id.refer_by_et, "A9999");
        screen.findViewById(R.id.verify).performClick();
        TextInputLayout code = screen.findViewById(R.id.input_refer_by);
        Ui.waitFor("the code refused", () -> screen.getString(R.string.sponsor_error).equals(String.valueOf(code.getError())));
        pick(screen, R.id.et_payment_mode, 0);
        screen.findViewById(R.id.next1).performClick();
        assertEquals(screen.getString(R.string.verify_error), String.valueOf(code.getError()));
        assertEquals(accounts, api.server.store().rows("accounts").size());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
