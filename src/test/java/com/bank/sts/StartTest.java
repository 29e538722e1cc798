/*
 * Robolectric tests of app start and login against the ApiServer stub. They cover the splash
 * screen's first-run reset, silent login from a stored session and the update prompt, then the
 * login screen's validation, its OTP check with a forced password change, and the forgot-password
 * request. State is prepared through PreferenceManager and the "MyData" shared preferences before
 * an activity is built. The tests then follow the started activity with Ui.next or read dialogs
 * through ShadowDialog. The stub's request log serves both as proof of what was sent and as the
 * source of the OTP it issued.
 */
package com.bank.sts;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bank.sts.activity.ContainerActivity;
import com.bank.sts.activity.LoginActivity;
import com.bank.sts.activity.SplashActivity;
import com.bank.sts.app.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public ApiServer api = new ApiServer();

    @Test
    public void firstRunWipesTheStoredSessionAndOpensLogin() {
        // No "status" flag is stored yet, so the splash treats this start as a first run; the
        // stored code set here must be wiped.
        PreferenceManager.getInstance().setAssociateCode("A1000");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.next(splash, LoginActivity.class);
        assertEquals("", PreferenceManager.getInstance().getAssociateCode());
        // getBoolean defaults to true, so the assertion only passes if the splash actually wrote
        // status as false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("MyData", Context.MODE_PRIVATE)
                .getBoolean("status", true));
    }

    @Test
    public void storedSessionLogsInSilentlyAndTheDashboardShowsTheAssociate() {
        // Ui.dashboard reaches the dashboard through the silent login from a stored session.
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        assertEquals("Ramesh Kumar", ((TextView) dashboard.findViewById(R.id.txtName)).getText().toString());
        // The balance is checked through the same formatted string resource the screen uses, with
        // the stub's amount filled in.
        assertEquals(dashboard.getString(R.string.wallet_balance, "8300.50"), ((TextView) dashboard.findViewById(R.id.txtBalance)).getText().toString());
        // The silent login leaves MEM_REG set from the reply and clears LOGIN_FRESH.
        assertEquals("3", PreferenceManager.getInstance().getMEM_REG());
        assertFalse("the fresh-login flag is cleared", PreferenceManager.getInstance().getLOGIN_FRESH());
        ImageView banner = dashboard.findViewById(R.id.imgBanner);
        // The banner's image arrives asynchronously, so the test waits for a drawable instead of
        // asserting at once.
        Ui.waitFor("the fresh-login banner", () -> banner.getDrawable() != null);
    }

    @Test
    public void storedSessionWithAWrongPasswordOrAFailedLoginOpensLogin() {
        // With status stored as false, the splash skips the first-run wipe and tries the stored
        // credentials.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyData", Context.MODE_PRIVATE)
                .edit().putBoolean("status", false).commit();
        PreferenceManager.getInstance().setAssociateCode("A1000");
        PreferenceManager.getInstance().setPassword("old-password");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The stored password is wrong, so the silent login is refused and the splash falls back
        // to the login screen.
        Ui.next(splash, LoginActivity.class);

        PreferenceManager.getInstance().setPassword("ramesh@123");
        // The second case has the right password, but the Login endpoint fails; the splash must
        // still fall back to login.
        api.fail("Login");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.next(splash, LoginActivity.class);
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogAndGoesNoFurther() {
        // With this system property set, starting the splash must show an update dialog. The
        // finally block clears the property so other tests are unaffected.
        System.setProperty("sts.latest.version", "2.0");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Ui.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof AlertDialog);
            assertTrue(dialog.isShowing());
            // While the update dialog is up, no further activity is started.
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            System.clearProperty("sts.latest.version");
        }
    }

    private LoginActivity login(String id, String password) {
        // Builds a fresh LoginActivity on each call, fills both fields and presses sign-in, then
        // returns without waiting for any reply.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(id);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btnSignIn).performClick();
        return login;
    }

    @Test
    public void logInOpensTheDashboard() {
        LoginActivity login = login("A1001", "sunita@123");
        ContainerActivity dashboard = Ui.next(login, ContainerActivity.class);
        assertEquals("Sunita Sharma", ((TextView) dashboard.findViewById(R.id.txtName)).getText().toString());
        assertEquals("2", PreferenceManager.getInstance().getPk_AssociateRegID());
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        LoginActivity login = login("", "x");
        // An empty username is refused on the device with a field error, and an empty password the
        // same way.
        assertEquals(login.getString(R.string.username_error), ((EditText) login.findViewById(R.id.et_username)).getError());
        login = login("A1000", "");
        assertEquals(login.getString(R.string.pswd_error), ((EditText) login.findViewById(R.id.et_password)).getError());
        // Neither refusal sends a request to the server.
        assertTrue("no request is sent", api.server.log().stream().noneMatch(l -> l.contains("/Login")));

        LoginActivity wrong = login("A1000", "nope");
        Ui.waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Invalid Login Credential"));
        assertNull(shadowOf(wrong).getNextStartedActivity());
        // After a wrong password the sign-in button is enabled again, so the user can retry.
        assertTrue(wrong.findViewById(R.id.btnSignIn).isEnabled());
    }

    /**
     * Takes the last log line containing "OTP " and keeps the four digits after it. With no such
     * line it returns "", and a line that holds no four-digit match comes back unchanged.
     */
    private String lastOtp() {
        String line = api.server.log().stream().filter(l -> l.contains("OTP ")).reduce((a, b) -> b).orElse("");
        return line.replaceAll(".*OTP (\\d{4}).*", "$1");
    }

    /**
     * Waits until the latest dialog is showing and contains the given view, because in this flow
     * one dialog replaces another.
     */
    private static Dialog showing(int viewId) {
        Ui.waitFor("a dialog with its view", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLoginVerifiesTheOtpThenForcesAPasswordChange() {
        // A first login with a temporary password leads to the OTP dialog instead of the
        // dashboard.
        LoginActivity login = login("A1003", "Temp@1003");
        Dialog otp = showing(R.id.et_otp);
        // The dialog shows the phone number masked.
        assertTrue(((TextView) otp.findViewById(R.id.tv_otp)).getText().toString().contains("94XXXXX765"));
        String first = lastOtp();

        ((EditText) otp.findViewById(R.id.et_otp)).setText(first.equals("0000") ? "1111" : "0000");
        // The wrong code is chosen so that it surely differs from the issued one: 1111 if the
        // issued code was 0000, and 0000 otherwise.
        otp.findViewById(R.id.btn_send_otp).performClick();
        Ui.waitFor("the OTP refused", () -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));

        // After the refusal, the OTP dialog is shown again for another try.
        Dialog again = showing(R.id.et_otp);
        again.findViewById(R.id.tv_resend_otp).performClick();
        // Resend makes the stub issue and log a new OTP, which lastOtp then reads.
        Ui.waitFor("a new OTP", () -> "OTP send successfully.".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) again.findViewById(R.id.et_otp)).setText(lastOtp());
        again.findViewById(R.id.btn_send_otp).performClick();

        Dialog change = showing(R.id.changePass);
        EditText old = change.findViewById(R.id.etOldPass);
        EditText confirm = change.findViewById(R.id.etConfirmPass);
        // Submitting with no old password puts an error on that field and goes no further.
        change.findViewById(R.id.changePass).performClick();
        assertEquals(login.getString(R.string.old_pass_error), old.getError());
        old.setText("Temp@1003");
        ((EditText) change.findViewById(R.id.etNewPass)).setText("Pooja#2026");
        // The confirmation differs from the new password, so a toast shows and the confirmation
        // field is cleared.
        confirm.setText("Pooja#2027");
        change.findViewById(R.id.changePass).performClick();
        assertEquals(login.getString(R.string.password_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", confirm.getText().toString());

        confirm.setText("Pooja#2026");
        change.findViewById(R.id.changePass).performClick();
        Ui.next(login, ContainerActivity.class);
        // The stub's store now holds the new password for this associate.
        assertEquals("Pooja#2026", api.server.store().find("associates", "AssociateCode", "A1003").get("Password").getAsString());

        // Logging in again with the new password goes straight to the dashboard, with no OTP step.
        Ui.next(login("A1003", "Pooja#2026"), ContainerActivity.class);
    }

    @Test
    public void forgotPasswordSendsTheRequestAndRefusesAnUnknownId() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The known id gets the contact-admin message and the unknown one gets "Invalid LoginId";
        // only the known id leaves a stored request.
        for (String id : new String[] {"A1002", "A9999"}) {
            login.findViewById(R.id.tv_frgt_pswd).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_username)).setText(id);
            ((Button) dialog.findViewById(R.id.fogotPass)).performClick();
            String said = id.equals("A1002") ? login.getString(R.string.contact_admin) : "Invalid LoginId";
            // Ui.withText searches the login window's view tree for the expected message.
            Ui.waitFor("the answer for " + id, () -> Ui.withText(login.getWindow().getDecorView(), said) != null);
        }
        assertNotNull(api.server.store().find("passwordRequests", "LoginId", "A1002"));
    }
}
