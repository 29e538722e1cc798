// Part of the stand-in for the bank's API (stubs/), not the real server.
// What several screens share: the e-wallet balance, the image upload (multipart, plain-text URL reply),
// the KYC document upload, and serving the uploaded images back (and the seed's placeholder images).
package com.bank.sts.stub;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class CommonApi {
    /** Uploaded images by file name. */
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private CommonApi() {}

    static double walletBalance(Store store, String memId) {
        double balance = 0;
        for (JsonObject w : store.where("wallet", "Fk_MemId", memId)) {
            balance += Json.num(w, "CrAmount") - Json.num(w, "DrAmount");
        }
        return balance;
    }

    static void register(BankServer server) {
        Store store = server.store();

        server.aes("CheckWalletBalance", req -> {
            JsonObject r = new JsonObject();
            if (store.find("associates", "Pk_AssociateRegID", Json.str(req, "Fk_MemId")) == null) {
                r.addProperty("Response", "Invalid member");
                return r;
            }
            r.addProperty("Response", "Success");
            r.addProperty("Balance", Json.money(walletBalance(store, Json.str(req, "Fk_MemId"))));
            return r;
        });

        // UploadImage/{id}: multipart with the file part "Image" and text parts; replies with the image's URL.
        server.raw("/Api/WebApi/UploadImage/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String id = path.substring(path.lastIndexOf('/') + 1);
            Map<String, byte[]> parts = Multipart.parse(exchange);
            byte[] image = parts.get("Image");
            if (image == null || image.length == 0) {
                BankServer.send(exchange, 400, "text/plain", "No image".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String kind = text(parts.get("FileType"));
            String url = save(server, id + "_" + kind, image);
            if ("1".equals(text(parts.get("IsProfile")))) {
                JsonObject a = store.find("associates", "Pk_AssociateRegID", id);
                if (a != null) a.addProperty("ProfilePic", url);
            }
            server.log("  stored " + kind + " image of " + id + " (" + image.length + " bytes) at " + url);
            BankServer.send(exchange, 200, "text/plain", url.getBytes(StandardCharsets.UTF_8));
        });

        // UploadDocument {Doc_Type, FK_MemID, Doc_Base64}: keeps the image; the document waits for review.
        server.aes("UploadDocument", req -> {
            JsonObject r = new JsonObject();
            String memId = Json.str(req, "FK_MemID");
            String type = Json.str(req, "Doc_Type");
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(Json.str(req, "Doc_Base64"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (memId.isEmpty() || type.isEmpty() || image.length == 0) {
                r.addProperty("Response", "Document, type and member are required");
                return r;
            }
            String url = save(server, memId + "_" + type, image);
            synchronized (store) {
                store.rows("documents").removeIf(d -> Json.str(d, "FK_MemID").equals(memId) && Json.str(d, "Doc_Type").equals(type));
                JsonObject doc = new JsonObject();
                doc.addProperty("FK_MemID", memId);
                doc.addProperty("Doc_Type", type);
                doc.addProperty("Url", url);
                doc.addProperty("Status", "Pending");
                store.insert("documents", doc);
            }
            r.addProperty("Response", "Success");
            return r;
        });

        server.raw("/Images/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            byte[] image = FILES.get(name);
            if (image == null) image = seedImage(name);
            if (image == null) BankServer.send(exchange, 404, "text/plain", new byte[0]);
            else BankServer.send(exchange, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", image);
        });
    }

    private static String save(BankServer server, String name, byte[] image) {
        String file = name.replaceAll("[^A-Za-z0-9_]", "") + "_" + System.nanoTime() + ".jpg";
        FILES.put(file, image);
        return server.baseUrl() + "Images/" + file;
    }

    /** The seed's placeholder images, kept with its data (stubdata/images). */
    private static byte[] seedImage(String name) throws IOException {
        if (!name.matches("[A-Za-z0-9_]+\\.png")) return null;
        try (InputStream in = CommonApi.class.getClassLoader().getResourceAsStream("stubdata/images/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static String text(byte[] part) {
        return part == null ? "" : new String(part, StandardCharsets.UTF_8).trim();
    }
}
