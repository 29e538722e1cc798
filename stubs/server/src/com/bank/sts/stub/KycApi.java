// Part of the stand-in for the bank's API (stubs/), not the real server.
// An associate's KYC: each document's image and review status, from the "documents" table
// (what UploadDocument stores) and, for the photo, the associate's own picture when no document is there.
package com.bank.sts.stub;

import com.google.gson.JsonObject;

final class KycApi {
    /** Doc_Type -> the reply's image field and status field. */
    private static final String[][] DOCUMENTS = {
            {"Profile", "Profile_pic", "IsPhotoGraphStatus"},
            {"Aadhar", "Aadhar_pic", "IsAdharStatus"},
            {"Pan", "Pan_pic", "IsPanStatus"},
            {"BankProof", "BankProof_pic", "IsBankProofStatus"},
            {"Signature", "Signature", "IsSignatureStatus"}};

    private KycApi() {}

    static void register(BankServer server) {
        Store store = server.store();

        server.aes("GetKYC", req -> {
            JsonObject r = new JsonObject();
            String id = Json.str(req, "Pk_AssociateRegID");
            JsonObject a = store.find("associates", "Pk_AssociateRegID", id);
            if (a == null) {
                r.addProperty("Response", "Invalid associate");
                return r;
            }
            r.addProperty("Response", "Success");
            r.addProperty("Pk_AssociateRegID", id);
            for (String[] d : DOCUMENTS) {
                JsonObject doc = null;
                for (JsonObject row : store.where("documents", "FK_MemID", id)) {
                    if (Json.str(row, "Doc_Type").equals(d[0])) doc = row;
                }
                String url = doc != null ? Json.str(doc, "Url") : d[0].equals("Profile") ? Json.str(a, "ProfilePic") : "";
                r.addProperty(d[1], server.url(url));
                r.addProperty(d[2], doc != null ? Json.str(doc, "Status") : "Not uploaded");
            }
            return r;
        });
    }
}
