// Part of the stand-in for the bank's API (stubs/), not the real server.
// The associate's profile: read it (a JSON array of one record) and update it (the pin code lookup is MemberApi's GetCityState).
package com.bank.sts.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ProfileApi {
    /** What UpdateAssociateProfile may change on the associate's record, as the app names it. */
    private static final String[] EDITABLE = {"AccountHolderName", "BankNO", "BankName", "IFSCCode", "Mobile", "Address1",
            "AdharCardNo", "DOB", "Education", "Email", "NomineeAge", "NomineeAge1", "NomineeName", "NomineeName1",
            "NomineeRelation", "NomineeRelation1", "PanNo", "PerCityId", "PinCode", "Relation", "RelationName"};

    private ProfileApi() {}

    static void register(BankServer server) {
        Store store = server.store();

        server.aes("GetAssociateProfile", req -> {
            JsonArray list = new JsonArray();
            JsonObject r;
            synchronized (store) {
                JsonObject a = store.find("associates", "Pk_AssociateRegID", Json.str(req, "Pk_AssociateRegID"));
                if (a == null) {
                    r = new JsonObject();
                    r.addProperty("Response", "Invalid associate");
                } else {
                    r = a.deepCopy();
                    r.remove("Password");
                    r.addProperty("ProfilePic", server.url(Json.str(a, "ProfilePic")));
                    r.addProperty("PopupImage", server.url(Json.str(a, "PopupImage")));
                    r.addProperty("Response", "Success");
                }
            }
            list.add(r);
            return list;
        });

        server.aes("UpdateAssociateProfile", req -> {
            JsonObject r = new JsonObject();
            synchronized (store) {
                JsonObject a = store.find("associates", "Pk_AssociateRegID", Json.str(req, "Pk_AssociateRegID"));
                if (a == null) {
                    r.addProperty("response", "Invalid associate");
                    return r;
                }
                for (String field : EDITABLE) {
                    if (req.has(field)) a.addProperty(field, Json.str(req, field));
                }
            }
            server.log("  profile of associate " + Json.str(req, "Pk_AssociateRegID") + " updated");
            r.addProperty("response", "Success");
            return r;
        });
    }
}
