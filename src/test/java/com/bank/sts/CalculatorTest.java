/*
 * Robolectric tests for the RD, FD and daily calculators in UtilityActivity. They check the
 * maturity figures shown, and how the screen handles a failing server, plans with no tenures,
 * recreation and an amount below the minimum. calculator opens the calculators from the dashboard,
 * waits for the plan list, taps a card and waits for the first result for the plan's minimum
 * amount. calculate then sets a tenure tick and an amount and waits for the new result. Counting
 * GetMaturityAmount lines in the server log shows whether a request was sent.
 */
package com.bank.sts;

import android.widget.EditText;
import android.widget.TextView;

import com.bank.sts.activity.ContainerActivity;
import com.bank.sts.activity.UtilityActivity;
import com.bank.sts.util.CompoundButtonGroup;
import com.bank.sts.util.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    @Rule
    public ApiServer api = new ApiServer();

    /** The calculator behind the card, once its first result (for the plan's minimum amount) is shown. */
    private UtilityActivity calculator(int card, String first) {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        dashboard.findViewById(R.id.btnCalculators).performClick();
        UtilityActivity utility = Ui.next(dashboard, UtilityActivity.class);
        // The plan list loads asynchronously, so a card is tapped only once the list is non-empty.
        Ui.waitFor("the plans", () -> !utility.planList.isEmpty());
        utility.findViewById(card).performClick();
        // The result view is null until the card's calculator layout is in place, hence the null
        // check before its text is read; amounts show after a rupee sign.
        Ui.waitFor("the first result", () -> utility.findViewById(R.id.txtMaturitAmount) != null
                && text(utility, R.id.txtMaturitAmount).equals("\u20b9" + first));
        return utility;
    }

    private static String text(UtilityActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Moves to the tenure tick, types the amount and waits for the result of Calculate. */
    private static void calculate(UtilityActivity a, int tick, String amount, String maturity) {
        ((IndicatorSeekBar) a.findViewById(R.id.seek_tenure)).setProgress(tick);
        ((EditText) a.findViewById(R.id.et_ins_amount)).setText(amount);
        a.findViewById(R.id.calculate).performClick();
        // Calculate answers asynchronously, so the exact formatted result is awaited instead of
        // read at once.
        Ui.waitFor("the maturity amount", () -> text(a, R.id.txtMaturitAmount).equals("\u20b9" + maturity));
    }

    @Test
    public void rdCalculatesTheMaturityOfATenureAndAmount() {
        UtilityActivity rd = calculator(R.id.rd_calculator, "6243.75");
        // Tick 1 with 1000 gives 25875.00 with interest 1875.00, so 24000 is paid in: 24 monthly
        // installments of 1000, matching a maturity date 24 months from today.
        calculate(rd, 1, "1000", "25875.00");
        assertEquals(Utils.incrementDateByMonth(24), text(rd, R.id.txtMaturityDate));
        assertEquals("\u20b91875.00", text(rd, R.id.txtInterestAmount));
        assertEquals("7.50% p.a.", text(rd, R.id.txtInterest));
    }

    @Test
    public void fdCalculatesTheMaturityOfATenureAndAmount() {
        UtilityActivity fd = calculator(R.id.fd_calculator, "5412.16");
        // 10000 at tick 1 gives 11716.59, so the interest shown is 11716.59 − 10000 = 1716.59.
        calculate(fd, 1, "10000", "11716.59");
        assertEquals("\u20b91716.59", text(fd, R.id.txtInterestAmount));
        assertEquals("8.00% p.a.", text(fd, R.id.txtInterest));
    }

    @Test
    public void dailyOpensFromItsCardAnd25DaysGiveLessThan30() {
        UtilityActivity daily = calculator(R.id.daily_calculator, "37170.00");
        CompoundButtonGroup days = daily.findViewById(R.id.radioCollection);
        // The first option in the days group is picked before calculating at tick 0 with 100.
        days.getChildAt(0).performClick();
        calculate(daily, 0, "100", "30975.00");
        assertEquals("6.00% p.a.", text(daily, R.id.txtInterest));
    }

    @Test
    public void anErrorStatusLeavesEachCalculatorsResultEmpty() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        // Every GetMaturityAmount call now answers 500, yet each card still sends its first
        // request.
        api.fail("GetMaturityAmount");
        for (int card : new int[] {R.id.rd_calculator, R.id.fd_calculator, R.id.daily_calculator}) {
            dashboard.findViewById(R.id.btnCalculators).performClick();
            UtilityActivity utility = Ui.next(dashboard, UtilityActivity.class);
            Ui.waitFor("the plans", () -> !utility.planList.isEmpty());
            // The log count is taken just before the tap, so a larger count marks this card's
            // request; settle then lets the failed reply be handled before the empty result is
            // checked.
            long asked = api.server.log().stream().filter(l -> l.contains("GetMaturityAmount")).count();
            utility.findViewById(card).performClick();
            Ui.waitFor("the refused calculation", () -> api.server.log().stream().filter(l -> l.contains("GetMaturityAmount")).count() > asked);
            Ui.settle();
            assertEquals("", text(utility, R.id.txtMaturitAmount));
        }
    }

    @Test
    public void plansWithoutTenuresOpenEmptyCalculators() {
        // Every stored plan has its tenures emptied before the app loads them, so each calculator
        // opens with no amount filled in.
        for (JsonObject plan : api.server.store().rows("plans")) plan.add("Tenures", new JsonArray());
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        for (int card : new int[] {R.id.rd_calculator, R.id.fd_calculator, R.id.daily_calculator}) {
            dashboard.findViewById(R.id.btnCalculators).performClick();
            UtilityActivity utility = Ui.next(dashboard, UtilityActivity.class);
            Ui.waitFor("the plans", () -> !utility.planList.isEmpty());
            utility.findViewById(card).performClick();
            Ui.settle();
            assertEquals("", text(utility, R.id.et_ins_amount));
        }
    }

    @Test
    public void turningTheScreenKeepsTheCalculatorWorking() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        dashboard.findViewById(R.id.btnCalculators).performClick();
        // The activity is built by hand from the intent the dashboard started, so the controller
        // can recreate it the way a rotation does.
        ActivityController<UtilityActivity> controller = Robolectric.buildActivity(UtilityActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup();
        Ui.waitFor("the plans", () -> !controller.get().planList.isEmpty());
        controller.get().findViewById(R.id.rd_calculator).performClick();
        // controller.get() is called on each check, so after recreate the supplier reads the new
        // activity, not the destroyed one.
        BooleanSupplier firstResult = () -> controller.get().findViewById(R.id.txtMaturitAmount) != null
                && text(controller.get(), R.id.txtMaturitAmount).equals("\u20b96243.75");
        Ui.waitFor("the first result", firstResult);
        controller.recreate();
        Ui.waitFor("the first result after the turn", firstResult);
    }

    @Test
    public void anAmountUnderThePlansMinimumIsRefused() {
        UtilityActivity rd = calculator(R.id.rd_calculator, "6243.75");
        // Log count before the click; an equal count afterwards proves no request was sent.
        long asked = api.server.log().stream().filter(l -> l.contains("GetMaturityAmount")).count();
        ((EditText) rd.findViewById(R.id.et_ins_amount)).setText("300");
        rd.findViewById(R.id.calculate).performClick();
        // 300 is below the RD minimum of 500, so the screen shows a toast and a field error and
        // leaves the result empty.
        assertEquals("Invalid Amount", ShadowToast.getTextOfLatestToast());
        assertEquals(rd.getString(R.string.rd_minimum_amt, "500"),
                String.valueOf(((TextInputLayout) rd.findViewById(R.id.input_insAmount)).getError()));
        assertEquals("", text(rd, R.id.txtMaturitAmount));
        assertEquals(asked, api.server.log().stream().filter(l -> l.contains("GetMaturityAmount")).count());
    }
}
