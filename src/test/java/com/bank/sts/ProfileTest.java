/*
 * Robolectric tests that drive the profile screen against the local API stub held by the ApiServer
 * rule, reaching it from the dashboard after a stored-session login. The helpers read and write
 * the screen's fields, press the toolbar edit action, pick a date of birth through the picker
 * dialog and read the associate record back from the stub's store, so each test can check both
 * what the screen shows and what the server saved. Each test calls open() first, because it sets
 * the profile field that every other helper reads.
 */
package com.bank.sts;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.bank.sts.activity.ContainerActivity;
import com.bank.sts.activity.ProfileActivity;
import com.bank.sts.app.PreferenceManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Each test gets its own stub server; api.fail names an endpoint that should answer with an
     * error, and api.server exposes the stub's store and request log.
     */
    @Rule
    public ApiServer api = new ApiServer();

    /**
     * Set only by open(); the field helpers dereference it, so calling them before open() throws a
     * NullPointerException.
     */
    private ProfileActivity profile;

    private ProfileActivity open() {
        // Ui.dashboard logs in from a stored session, the profile button starts ProfileActivity,
        // and Ui.next returns that started activity.
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        dashboard.findViewById(R.id.btnProfile).performClick();
        profile = Ui.next(dashboard, ProfileActivity.class);
        // The city only appears after the profile reply and then the pin-code lookup have both
        // come back, so waiting for it means later reads see server data and not empty fields.
        Ui.waitFor("the profile and its pin code's city", () -> "Lucknow".equals(text(R.id.etCity)));
        return profile;
    }

    /**
     * The cast means a wrong id or a view that is not an EditText throws an exception instead of
     * giving an empty string.
     */
    private String text(int id) {
        return ((EditText) profile.findViewById(id)).getText().toString();
    }

    private void set(int id, String value) {
        ((EditText) profile.findViewById(id)).setText(value);
    }

    /** The toolbar's pencil, then its tick. */
    private void pencil() {
        ((Toolbar) profile.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.edit, 0);
    }

    /**
     * Returns the error set on a TextInputLayout by the save validation, or null when the field
     * was accepted.
     */
    private CharSequence error(int layoutId) {
        return ((TextInputLayout) profile.findViewById(layoutId)).getError();
    }

    /**
     * Fetches the associate row whose Pk_AssociateRegID is "1" from the stub's store; the save
     * tests expect the profile's changes to land on this row.
     */
    private JsonObject associate() {
        return api.server.store().find("associates", "Pk_AssociateRegID", "1");
    }

    /**
     * Keeps today's month and day and subtracts yearsAgo from the year, so pickDob(18) falls
     * exactly on the eighteenth birthday; if today is day D of month M in year Y, pickDob(10)
     * picks D, M, Y-10.
     */
    private void pickDob(int yearsAgo) {
        profile.findViewById(R.id.etDateOfBirth).performClick();
        // The click must have shown a DatePickerDialog; if the latest dialog is of another kind,
        // the cast fails.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        picker.updateDate(today.get(Calendar.YEAR) - yearsAgo, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the picker's callback and the work it posts, so the date
        // field, the age field and any toast are set before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewShowsTheServersRecord() {
        open();
        // Each value is the one the stub holds for this associate; the date of birth shows as
        // dd/MM/yyyy.
        assertEquals("Ramesh Kumar", text(R.id.etName));
        assertEquals("9876543210", text(R.id.etContactNumber));
        assertEquals("ABKPK1234L", text(R.id.etPanNumber));
        assertEquals("12/08/1975", text(R.id.etDateOfBirth));
        assertEquals("Meena Kumari", text(R.id.etNomineeName));
        assertEquals("SBIN0001234", text(R.id.et_ifsc_code));
        assertEquals("Uttar Pradesh", text(R.id.etState));
    }

    @Test
    public void editOpensTheEmptyFieldsAndSaves() {
        open();
        // Fields stay read-only until edit mode, and the test uses focusability to tell an open
        // field from a closed one.
        assertFalse(profile.findViewById(R.id.etNomineeName1).isFocusable());
        pencil();
        // Edit mode opens only fields that are empty, so a filled value such as the name cannot be
        // changed here.
        assertTrue("an empty field opens", profile.findViewById(R.id.etNomineeName1).isFocusable());
        assertFalse("a filled one stays closed", profile.findViewById(R.id.etName).isFocusable());

        set(R.id.etAddress, "221 Kidwai Nagar");
        set(R.id.etPincode, "208011");
        // Typing a pin code starts a lookup whose reply fills the city and the state, so the test
        // waits for it instead of asserting at once.
        Ui.waitFor("the city and state of the pin code", () -> "Kanpur Nagar".equals(text(R.id.etCity)));
        assertEquals("Uttar Pradesh", text(R.id.etState));
        set(R.id.etNomineeName1, "Suresh Kumar");
        // The second press of the edit action saves; on success a toast shows and the activity
        // finishes.
        pencil();
        Ui.waitFor("the profile saved and closed", profile::isFinishing);
        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("221 Kidwai Nagar", associate().get("Address1").getAsString());
        assertEquals("208011", associate().get("PinCode").getAsString());
        // The city's name is saved under PerCityId, so the server record holds the name and not a
        // numeric id.
        assertEquals("Kanpur Nagar", associate().get("PerCityId").getAsString());
        assertEquals("Suresh Kumar", associate().get("NomineeName1").getAsString());
        // The save must not leave this value in anything Ui.assertNotLogged inspects.
        Ui.assertNotLogged("234567890124");
    }

    @Test
    public void aFailedSaveSaysSoAndTheProfileStaysOpen() {
        open();
        // The update endpoint is set to fail before the save; the first press opens edit mode and
        // the second submits the fields unchanged.
        api.fail("UpdateAssociateProfile");
        pencil();
        pencil();
        Ui.waitFor("the failure", () -> profile.getString(R.string.some_error).equals(ShadowToast.getTextOfLatestToast()));
        // Unlike a successful save, a failed one shows the generic error and leaves the screen
        // open.
        assertFalse(profile.isFinishing());
    }

    @Test
    public void editRefusesAnUnderAgeDobAnEmptyAddressAndAnUnknownPinCode() {
        open();
        pencil();
        // A date ten years back is under age: the picker clears the field and shows a toast, and
        // the save that follows marks the empty date of birth.
        pickDob(10);
        assertEquals("", text(R.id.etDateOfBirth));
        assertEquals(profile.getString(R.string.valid_date), ShadowToast.getTextOfLatestToast());
        pencil();
        assertEquals(profile.getString(R.string.dob_error), error(R.id.inputDateOfBirth));

        // Thirty years back is accepted, and etEducation shows the age worked out from it.
        pickDob(30);
        assertEquals("30 yrs", text(R.id.etEducation));
        set(R.id.etAddress, "");
        pencil();
        assertEquals(profile.getString(R.string.address_error), error(R.id.inputAddress));

        set(R.id.etAddress, "14 Gandhi Nagar");
        set(R.id.etPincode, "");
        set(R.id.etPincode, "999999");
        // The stub logs its refusal of the unknown pin code; waiting for that line makes sure the
        // screen has the refusal before the save is tried.
        Ui.waitFor("the pin code refused", () -> api.server.log().stream().anyMatch(l -> l.contains("Invalid pincode")));
        pencil();
        // An unknown pin code is reported on the state's layout, not on the pin code field.
        assertEquals(profile.getString(R.string.invalid_pin), error(R.id.inputState));

        assertFalse(profile.isFinishing());
        // None of the three refusals sends the update request to the server.
        assertTrue("nothing was sent", api.server.log().stream().noneMatch(l -> l.contains("UpdateAssociateProfile")));
    }

    @Test
    public void editAcceptsADobWhoseEighteenthBirthdayIsToday() {
        open();
        pencil();
        // This is the boundary case: a birth date exactly eighteen years before today passes, and
        // the age field shows 18 yrs.
        pickDob(18);
        assertEquals("18 yrs", text(R.id.etEducation));
    }

    @Test
    public void changePhotoPicksCropsAndUploads() throws Exception {
        open();
        pencil();
        profile.findViewById(R.id.profile_image).performClick();
        // Ui.pickImage answers the image request that the click starts, so the chosen picture is
        // attached before the save.
        Ui.pickImage(profile);

        pencil();
        Ui.waitFor("the photo uploaded and the profile closed", profile::isFinishing);
        String url = associate().get("ProfilePic").getAsString();
        // The saved ProfilePic must be a URL on the stub's base URL, starting with
        // Images/1_Profile.
        assertTrue(url, url.startsWith(api.server.baseUrl() + "Images/1_Profile"));
        // The screen also stores the same URL in the preferences.
        assertEquals(url, PreferenceManager.getInstance().getProfilePic());
        // Fetching the URL shows that the stub serves the uploaded bytes, and does more than just
        // record a path.
        HttpURLConnection served = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, served.getResponseCode());
        assertTrue(served.getContentLength() > 0);
    }
}
