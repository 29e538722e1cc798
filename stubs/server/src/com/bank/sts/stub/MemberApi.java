// Part of the stand-in for the bank's API (stubs/), not the real server.
// Member registration: pincode lookup, the new member's duplicate check,
// the registration (a pending member whose fee is taken from the associate's wallet) and the IFSC
// directory that stands in for the outside IFSC service (GET /ifsc/{IFSC}, plain JSON).
package com.bank.sts.stub;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Locale;

final class MemberApi {
    private MemberApi() {}

    static void register(BankServer server) {
        Store store = server.store();

        // GetCityState {Pincode}: district and state from the pincode directory.
        server.aes("GetCityState", req -> {
            JsonObject r = new JsonObject();
            JsonObject p = store.find("pincodes", "pincode", Json.str(req, "Pincode"));
            r.addProperty("Response", p == null ? "Invalid pincode" : "Success");
            if (p != null) r.add("GetPincode", p.deepCopy());
            return r;
        });

        // UserVerification {SponsorBy, AdharCardNo, Mobile}: the sponsor exists, Aadhaar and mobile are new.
        server.aes("UserVerification", req -> {
            JsonObject r = new JsonObject();
            String remark = store.find("associates", "Pk_AssociateRegID", Json.str(req, "SponsorBy")) == null
                    ? "Sponsor is not among the members" : duplicate(store, req);
            r.addProperty("Response", remark == null ? "Success" : "Failed");
            r.addProperty("Remark", remark == null ? "Verified" : remark);
            return r;
        });

        // MemberRegistration {RequestOpenFDAccount's keys; AssociateCode = the associate's id}:
        // a new pending member; PayableAmount is taken from the associate's wallet.
        server.aes("MemberRegistration", req -> {
            JsonObject r = new JsonObject();
            String associateId = Json.str(req, "AssociateCode");
            double fee = Json.num(req, "PayableAmount");
            synchronized (store) {
                String remark = store.find("associates", "Pk_AssociateRegID", associateId) == null
                        ? "Invalid associate" : duplicate(store, req);
                if (remark == null && CommonApi.walletBalance(store, associateId) < fee) remark = "Insufficient wallet balance";
                if (remark != null) {
                    r.addProperty("Response", "Failed");
                    r.addProperty("Remark", remark);
                    return r;
                }
                String memId = String.valueOf(store.nextId("members", "Pk_MemId"));
                String today = Json.dmy(LocalDate.now());
                JsonObject member = req.deepCopy();
                member.addProperty("Pk_MemId", memId);
                member.addProperty("AadharCardNo", Json.str(req, "AdharCardNo"));
                member.addProperty("Fk_AssociateRegID", associateId);
                member.addProperty("ApplicationDate", today);
                member.addProperty("Status", "Pending");
                store.insert("members", member);
                JsonObject debit = new JsonObject();
                debit.addProperty("Fk_MemId", associateId);
                debit.addProperty("PaymentDate", today);
                debit.addProperty("Narration", "Membership fee of member " + memId + " (" + Json.str(req, "CustomerName") + ")");
                debit.addProperty("CrAmount", 0);
                debit.addProperty("DrAmount", fee);
                store.insert("wallet", debit);
                r.addProperty("Response", "Success");
                r.addProperty("Pk_MemId", memId);
                r.addProperty("Remark", "Member registered");
            }
            return r;
        });

        // GET /ifsc/{IFSC}: the bank of an IFSC, as the outside IFSC service answers ({"BANK": ..., "IFSC": ...}).
        server.raw("/ifsc/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            JsonObject bank = store.find("banks", "IFSC", path.substring(path.lastIndexOf('/') + 1).toUpperCase(Locale.ROOT));
            String json = bank == null ? "\"Not Found\"" : bank.toString();
            BankServer.send(exchange, bank == null ? 404 : 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** Why the request's Aadhaar or mobile can't be registered again (members and customers), or null. */
    private static String duplicate(Store store, JsonObject req) {
        String aadhaar = Json.str(req, "AdharCardNo");
        String mobile = Json.str(req, "Mobile");
        for (String[] t : new String[][] {{"members", "AadharCardNo"}, {"customers", "AdharCardNo"}}) {
            if (!aadhaar.isEmpty() && store.find(t[0], t[1], aadhaar) != null) return "Aadhar number " + aadhaar + " is already registered";
        }
        for (String table : new String[] {"members", "customers"}) {
            if (!mobile.isEmpty() && store.find(table, "Mobile", mobile) != null) return "Mobile number " + mobile + " is already registered";
        }
        return null;
    }
}
