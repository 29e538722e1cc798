/*
 * Robolectric tests for the KYC update screen. It loads each document's review status into labeled
 * images, lets a document be replaced by picking an image, and uploads only the replaced documents
 * when next4 is clicked. open treats the PAN label reading Rejected as the sign that all statuses
 * have loaded. One test uploads a new PAN and checks both the stored row and the served file; the
 * other checks that cancelled picks send nothing.
 */
package com.bank.sts;

import android.app.Activity;
import android.content.Intent;

import com.bank.sts.activity.ContainerActivity;
import com.bank.sts.activity.UpdateKYC;
import com.google.gson.JsonObject;
import com.lid.lib.LabelImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KycTest {

    @Rule
    public ApiServer api = new ApiServer();

    private UpdateKYC kyc;

    private void open() {
        ContainerActivity dashboard = Ui.dashboard("A1000", "ramesh@123");
        dashboard.findViewById(R.id.btnUpdateKyc).performClick();
        kyc = Ui.next(dashboard, UpdateKYC.class);
        // The statuses arrive asynchronously, so the screen counts as ready only once the PAN
        // label reads Rejected.
        Ui.waitFor("the KYC statuses", () -> "Rejected".equals(label(R.id.imgPAN)));
    }

    private String label(int id) {
        return ((LabelImageView) kyc.findViewById(id)).getLabelText();
    }

    /** A click, then the main looper run so that the next click is not taken for a double tap. */
    private void click(int id) {
        Ui.click(kyc.findViewById(id));
    }

    @Test
    public void showsTheDocumentsAndUploadsANewPan() throws Exception {
        open();
        assertEquals("Approved", label(R.id.imgAadharfront));
        assertEquals("Approved", label(R.id.imgThumb));
        assertEquals("Not uploaded", label(R.id.imgSign));

        // img_edit2 starts replacing the PAN image, as the PAN label turning Pending afterwards
        // shows; Ui.pickImage supplies the picked file.
        click(R.id.img_edit2);
        Ui.pickImage(kyc);
        click(R.id.next4);
        Ui.waitFor("the PAN under review", () -> "Pending".equals(label(R.id.imgPAN)));
        assertEquals(kyc.getString(R.string.kyc_uploaded, 1, 1), ShadowToast.getTextOfLatestToast());
        assertEquals("Approved", label(R.id.imgAadharfront));

        // reduce((a, b) -> b) keeps the last Pan row for member 1, which the asserts below expect
        // to be the new Pending upload.
        JsonObject pan = api.server.store().where("documents", "FK_MemID", "1").stream()
                .filter(d -> d.get("Doc_Type").getAsString().equals("Pan")).reduce((a, b) -> b).get();
        assertEquals("Pending", pan.get("Status").getAsString());
        // Fetching the stored Url and getting a non-empty 200 reply shows the file bytes reached
        // the server, not only the row.
        HttpURLConnection served = (HttpURLConnection) new URL(pan.get("Url").getAsString()).openConnection();
        assertEquals(200, served.getResponseCode());
        assertTrue(served.getContentLength() > 0);
    }

    @Test
    public void nothingIsSentUntilADocumentIsReplaced() {
        open();
        // With nothing replaced, next4 only shows the kyc_nothing_changed toast.
        click(R.id.next4);
        assertEquals(kyc.getString(R.string.kyc_nothing_changed), ShadowToast.getTextOfLatestToast());

        click(R.id.imgSign);
        Ui.waitFor("the pick dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Cancelling the pick dialog leaves the signature unchanged.
        Ui.click(Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel"));
        Ui.waitFor("the pick dialog closed", () -> !ShadowDialog.getLatestDialog().isShowing());

        click(R.id.imgThumb);
        Ui.waitFor("the pick dialog", () -> ShadowDialog.getLatestDialog().isShowing());
        Ui.click(Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gallery"));
        Intent gallery = shadowOf(kyc).getNextStartedActivityForResult().intent;
        // RESULT_CANCELED with no data is how backing out of the gallery reaches the screen; the
        // thumb image stays unchanged.
        shadowOf(kyc).receiveResult(gallery, Activity.RESULT_CANCELED, null);

        click(R.id.next4);
        assertEquals(kyc.getString(R.string.kyc_nothing_changed), ShadowToast.getTextOfLatestToast());
        // No UploadDocument request is logged, and member 1 still has its three document rows.
        assertTrue(api.server.log().stream().noneMatch(l -> l.contains("UploadDocument")));
        assertEquals(3, api.server.store().where("documents", "FK_MemID", "1").size());
    }
}
