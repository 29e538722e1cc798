/*
 * Turns each cropped image into JPEG Base64 held in a map owned by the caller. Later it sends
 * every entry as its own enveloped UploadDocument request for one member. The requests run side by
 * side, and a shared countdown fires Done once, after the last answer, with the count of Success
 * replies.
 */
package com.bank.sts.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.model.request.RequestUploadDocument;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** KYC documents picked on a screen (Doc_Type -> the image as Base64), sent one by one with UploadDocument. */
public class DocumentUploader {

    public interface Done {
        void onDone(int uploaded);
    }

    /**
     * Wraps each request and decrypts each reply; a reply it cannot decrypt counts as not
     * uploaded.
     */
    private static final SecretKey KEY = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");

    /** Shows the cropped image at uri in view and keeps it under its document type. */
    public static void keep(Context context, Uri uri, ImageView view, Map<String, String> documents, String type) {
        // If FileUtils.getFile returns null, this throws NullPointerException before the view or
        // map changes.
        Bitmap bitmap = Utils.getCompressedBitmap(FileUtils.getFile(context, uri).getAbsolutePath());
        view.setImageBitmap(bitmap);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Re-encodes as JPEG at quality 80 whatever the source format; NO_WRAP keeps the Base64 on
        // one line for the JSON field.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        documents.put(type, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
    }

    /** Sends each document for the member; done hears how many the server took once all have answered. */
    public static void upload(Map<String, String> documents, String memberId, Done done) {
        // One-element arrays let the callbacks change the counters. ServiceGenerator runs
        // callbacks through the main-thread Handler, so the counters are updated one at a time.
        int[] left = {documents.size()};
        int[] uploaded = {0};
        // With no documents, Done fires at once with 0 and no request is sent.
        if (left[0] == 0) done.onDone(0);
        for (Map.Entry<String, String> document : documents.entrySet()) {
            RequestUploadDocument request = new RequestUploadDocument();
            request.setDocType(document.getKey());
            request.setFKMemID(memberId);
            request.setDocBase64(document.getValue());
            ServiceGenerator.createService(ApiServices.class).uploadDocument(AESEncDec.envelope(new Gson().toJson(request), KEY)).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        JsonObject reply = JsonParser.parseString(
                                AESEncDec.decryptMsg(response.body().get("body").getAsString(), KEY)).getAsJsonObject();
                        // Example: three documents, two Success replies and one HTTP error (body()
                        // null, caught) give onDone(2) after the third answer.
                        if (reply.has("Response") && reply.get("Response").getAsString().equalsIgnoreCase("Success")) {
                            uploaded[0]++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (--left[0] == 0) done.onDone(uploaded[0]);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A failed request lowers left but not uploaded, so Done still fires when
                    // every request fails.
                    if (--left[0] == 0) done.onDone(uploaded[0]);
                }
            });
        }
    }
}
