/*
 * Downloads a URL with OkHttp off the main thread, writes the body into a downloads folder under
 * the app cache, then opens it in whichever app can view its MIME type, using a FileProvider
 * content URI. downloadAndOpenPDF queues the call and returns at once. The callback picks the file
 * name and type, and open builds the view intent. The failure toast and the opening of the viewer
 * are both posted to the main looper because OkHttp runs the callback on its own thread.
 */
package com.bank.sts.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads a file (a report) into the cache and opens it with the system's viewer. */
public class PDFTools {

    /**
     * Captures the name after filename=, with or without an opening quote, and stops at a quote or
     * a semicolon; for attachment; filename="report.pdf" group 1 is report.pdf.
     */
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"?([^\";]+)");

    public static void downloadAndOpenPDF(Context context, String url) {
        // The application context is kept because the callback can outlive the caller, for example
        // an activity that closes during the download.
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> Toast.makeText(app, "Could not download the file", Toast.LENGTH_LONG).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful() || response.body() == null) {
                    // Non-2xx replies and missing bodies go through the same failure path, so the
                    // user sees the same toast as for a network error.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // String.valueOf turns a missing header into the text "null", which does not
                // match, so the name then falls back to the last path segment of the URL.
                Matcher name = FILE_NAME.matcher(String.valueOf(response.header("Content-Disposition")));
                File dir = new File(app.getCacheDir(), "downloads");
                dir.mkdirs();
                File file = new File(dir, name.find() ? name.group(1) : Uri.parse(url).getLastPathSegment());
                // Copies in 8 KB chunks; try-with-resources closes both streams even if a read or
                // write throws.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                }
                String type = response.body().contentType() == null ? "*/*"
                        : response.body().contentType().type() + "/" + response.body().contentType().subtype();
                main.post(() -> open(app, file, type));
            }
        });
    }

    private static void open(Context context, File file, String type) {
        // The content URI is built under the authority package name plus ".files"; NEW_TASK is
        // needed because this is the application context, not an activity, and the read grant lets
        // the viewer app open the cached file.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app to open " + file.getName(), Toast.LENGTH_LONG).show();
        }
    }
}
