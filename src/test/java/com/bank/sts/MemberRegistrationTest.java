/*
 * Tests member registration in FD_Reg, reached from the dashboard through the registration hub,
 * against the server of the ApiServer rule. open waits for the sponsor's name before returning,
 * and fillMember fills step 0 and waits for city, state and bank name. press taps stepper buttons
 * by their label, and step reads the current step. Results are checked on screen (field errors,
 * toasts, step position) and in the rule server's store and request log.
 */
package com.bank.sts;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bank.sts.activity.ContainerActivity;
import com.bank.sts.activity.FD_Reg;
import com.bank.sts.activity.RegistrationActivity;
import com.bank.sts.util.CompoundButtonGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.stepstone.stepper.StepperLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MemberRegistrationTest {

    @Rule
    public ApiServer api = new ApiServer();

    /**
     * The property is built from the rule server's base URL before each test. After removes it
     * because system properties last for the whole JVM and would carry into later tests.
     */
    @Before
    public void pointTheIfscLookupAtTheStandIn() {
        System.setProperty("sts.ifsc.url", api.server.baseUrl() + "ifsc/");
    }

    @After
    public void clearTheSetting() {
        System.clearProperty("sts.ifsc.url");
    }

    /** From the dashboard through the registration hub to FD_Reg. */
    private FD_Reg open(String loginId, String password) {
        ContainerActivity dashboard = Ui.dashboard(loginId, password);
        dashboard.findViewById(R.id.btnRegistration).performClick();
        RegistrationActivity hub = Ui.next(dashboard, RegistrationActivity.class);
        hub.findViewById(R.id.mem_reg_btn).performClick();
        FD_Reg reg = Ui.next(hub, FD_Reg.class);
        // Returns only once member_name is visible, so callers start with the sponsor check done;
        // the first test reads "Ramesh Kumar" from it.
        Ui.waitFor("the sponsor verified", () -> reg.findViewById(R.id.member_name).getVisibility() == View.VISIBLE);
        return reg;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks the child at that position in the CompoundButtonGroup, selecting that option as a tap
     * would.
     */
    private static void choose(Activity a, int groupId, int position) {
        ((CompoundButtonGroup) a.findViewById(groupId)).getChildAt(position).performClick();
    }

    /**
     * The stepper's Next and Complete buttons are found by their text inside stepperLayout, not by
     * id.
     */
    private static void press(FD_Reg reg, String button) {
        Ui.withText(reg.findViewById(R.id.stepperLayout), button).performClick();
    }

    /**
     * Returns the TextInputLayout error as a String, or null when none is set, so it can be
     * compared with a string resource or checked for null.
     */
    private static String error(Activity a, int inputId) {
        CharSequence e = ((TextInputLayout) a.findViewById(inputId)).getError();
        return e == null ? null : e.toString();
    }

    /** A whole member form: lookups filled by the stand-in (pincode, IFSC), DOB by the picker. */
    private static void fillMember(FD_Reg reg, String name, String mobile, String aadhaar) {
        type(reg, R.id.et_name, name);
        choose(reg, R.id.radioRelatiorelation, 0);
        type(reg, R.id.et_relative_name, "Hari Prasad");
        type(reg, R.id.et_contact_no, mobile);
        type(reg, R.id.et_aadhar_no, aadhaar);
        reg.findViewById(R.id.et_dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May and the stored DateOfBirth reads
        // 5/5/1990.
        picker.updateDate(1990, 4, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        choose(reg, R.id.radioOccupation, 1);
        choose(reg, R.id.radioStatus, 0);
        choose(reg, R.id.radioMemberType, 0);
        type(reg, R.id.et_address, "12 Nehru Road, Aliganj");
        type(reg, R.id.et_pincode, "226024");
        type(reg, R.id.et_ifsc_code, "SBIN0001234");
        type(reg, R.id.et_bank_account_number, "30119988776");
        // City and bank name are polled until they arrive from the pincode and IFSC lookups; state
        // is asserted once city is in.
        Ui.waitFor("city, state and bank name", () -> "Lucknow".equals(text(reg, R.id.et_city))
                && "State Bank of India".equals(text(reg, R.id.et_bank_name)));
        assertEquals("Uttar Pradesh", text(reg, R.id.et_state));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int step(FD_Reg reg) {
        return ((StepperLayout) reg.findViewById(R.id.stepperLayout)).getCurrentStepPosition();
    }

    /** Picks a document as a user does: the image's view, then Gallery, an image, Crop. */
    private static void pickDocument(FD_Reg reg, int viewId) throws IOException {
        Ui.click(reg.findViewById(viewId));
        Ui.pickImage(reg);
    }

    @Test
    public void memberNomineeAndDocumentsRegisterAPendingMemberPaidFromTheWallet() throws IOException {
        FD_Reg reg = open("A1000", "ramesh@123");
        assertEquals("Ramesh Kumar", text(reg, R.id.member_name));
        fillMember(reg, "Shyam Lal", "9839077777", "612345678904");
        // The branch list is ready once et_branch has a click listener; position 1 shows "Kanpur
        // Road" and is saved as BranchID "2".
        Ui.waitFor("the branches", () -> reg.findViewById(R.id.et_branch).hasOnClickListeners());
        OpenAccountTest.pick(reg, R.id.et_branch, 1);
        assertEquals("Kanpur Road", text(reg, R.id.et_branch));
        press(reg, "Next");
        Ui.waitFor("the nominee step", () -> step(reg) == 1);

        // Next with an empty nominee keeps the stepper on step 1 and sets name_error on
        // inputname1.
        press(reg, "Next");
        assertEquals(1, step(reg));
        assertEquals(reg.getString(R.string.name_error), error(reg, R.id.inputname1));
        type(reg, R.id.nominee1Name, "Kamla Devi");
        type(reg, R.id.nominee1Age, "50");
        type(reg, R.id.et_relation1, "Mother");
        type(reg, R.id.nominee1Share, "100");
        press(reg, "Next");
        assertEquals(2, step(reg));

        // Two documents are picked, profile then Aadhaar front, and they appear in that order as
        // the two document rows checked below.
        pickDocument(reg, R.id.imgProfle);
        pickDocument(reg, R.id.imgAadharfront);
        press(reg, "Complete");
        Ui.waitFor("the registration and uploads", reg::isFinishing);
        // The toast must equal member_registered formatted with member id "7" and the number 2
        // twice.
        assertEquals(reg.getString(R.string.member_registered, "7", 2, 2), ShadowToast.getTextOfLatestToast());

        JsonObject member = api.server.store().find("members", "Pk_MemId", "7");
        assertEquals("Pending", member.get("Status").getAsString());
        assertEquals("1", member.get("Fk_AssociateRegID").getAsString());
        assertEquals("Shyam Lal", member.get("CustomerName").getAsString());
        assertEquals("9839077777", member.get("Mobile").getAsString());
        assertEquals("612345678904", member.get("AadharCardNo").getAsString());
        assertEquals("5/5/1990", member.get("DateOfBirth").getAsString());
        assertEquals("Lucknow", member.get("CityId").getAsString());
        assertEquals("State Bank of India", member.get("BankName").getAsString());
        assertEquals("Kamla Devi", member.get("NomineeName").getAsString());
        assertEquals("2", member.get("BranchID").getAsString());
        List<JsonObject> documents = api.server.store().where("documents", "FK_MemID", "7");
        assertEquals(2, documents.size());
        assertEquals("Profile", documents.get(0).get("Doc_Type").getAsString());
        assertEquals("Aadhar", documents.get(1).get("Doc_Type").getAsString());
        // The fee row is found among member 1's wallet rows by a narration naming member 7, and
        // must debit 20.
        JsonObject fee = api.server.store().where("wallet", "Fk_MemId", "1").stream()
                .filter(w -> w.get("Narration").getAsString().contains("member 7")).findFirst().orElse(null);
        assertNotNull(fee);
        assertEquals(20, fee.get("DrAmount").getAsInt());
    }

    @Test
    public void memberDetailsRefuseAMissingNameAShortMobileAndARegisteredAadhaar() {
        FD_Reg reg = open("A1000", "ramesh@123");
        fillMember(reg, "", "9839077777", "612345678904");
        press(reg, "Next");
        assertEquals(reg.getString(R.string.name_error), error(reg, R.id.inputCustomerName));

        type(reg, R.id.et_name, "Shyam Lal");
        // "983907" has six digits; the refusal must come before any UserVerification request
        // reaches the server log.
        type(reg, R.id.et_contact_no, "983907");
        press(reg, "Next");
        assertEquals(reg.getString(R.string.invalid_mobile), error(reg, R.id.inputContactNo));
        assertTrue("nothing is sent", api.server.log().stream().noneMatch(l -> l.contains("UserVerification")));

        type(reg, R.id.et_contact_no, "9839077777");
        // This Aadhaar is refused by the server, not the form, so the error is waited for; the
        // stepper stays on step 0 and no member 7 is stored.
        type(reg, R.id.et_aadhar_no, "567890123458");
        press(reg, "Next");
        Ui.waitFor("the Aadhaar refused", () -> error(reg, R.id.inputAdhar) != null);
        assertEquals("Aadhar number 567890123458 is already registered", error(reg, R.id.inputAdhar));
        assertEquals(0, step(reg));
        assertNull(api.server.store().find("members", "Pk_MemId", "7"));
    }

    @Test
    public void completeIsRefusedWhenTheWalletCannotPayTheFee() {
        // Removes every wallet row with Fk_MemId "3" before logging in as A1002; Complete is then
        // expected to end in the Insufficient wallet balance toast.
        api.server.store().rows("wallet").removeIf(w -> w.get("Fk_MemId").getAsString().equals("3"));
        FD_Reg reg = open("A1002", "vikas@123");
        fillMember(reg, "Shyam Lal", "9839077777", "612345678904");
        press(reg, "Next");
        Ui.waitFor("the nominee step", () -> step(reg) == 1);
        type(reg, R.id.nominee1Name, "Kamla Devi");
        type(reg, R.id.nominee1Age, "50");
        press(reg, "Next");
        press(reg, "Complete");
        Ui.waitFor("the refusal", () -> "Insufficient wallet balance".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the activity stays open, Complete stays enabled for another try, and
        // no member 7 exists.
        assertFalse(reg.isFinishing());
        assertTrue("Complete can be pressed again", Ui.withText(reg.findViewById(R.id.stepperLayout), "Complete").isEnabled());
        assertNull(api.server.store().find("members", "Pk_MemId", "7"));
    }
}
