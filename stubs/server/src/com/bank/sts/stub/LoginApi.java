// Part of the stand-in for the bank's API (stubs/), not the real server.
// Log in, first-login OTP (made here, "sent" by writing it to the server's log), change and forgot password.
package com.bank.sts.stub;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class LoginApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginApi() {}

    static void register(BankServer server) {
        Store store = server.store();

        server.aes("Login", req -> {
            JsonObject a = store.find("associates", "LoginId", Json.str(req, "LoginId"));
            if (a == null || !Json.str(a, "Password").equals(Json.str(req, "Password"))) {
                return reply("Response", "Invalid LoginId or Password");
            }
            if ("False".equalsIgnoreCase(Json.str(a, "IsPasswordChanged"))) sendOtp(server, a);
            return loginReply(server, a);
        });

        server.aes("ResendOTP", req -> {
            JsonObject a = store.find("associates", "Pk_AssociateRegID", Json.str(req, "Pk_AssociateRegId"));
            if (a == null) return reply("response", "Invalid associate");
            sendOtp(server, a);
            return reply("response", "Success");
        });

        server.aes("VerifyLoginOTP", req -> {
            String id = Json.str(req, "Pk_AssociateRegId");
            String otp = Json.str(req, "OTP").trim();
            synchronized (store) {
                JsonObject kept = store.find("otps", "Pk_AssociateRegID", id);
                if (kept == null || otp.isEmpty() || !Json.str(kept, "OTP").equals(otp)) {
                    return reply("response", "Invalid OTP");
                }
                store.rows("otps").remove(kept);
            }
            server.log("OTP verified for associate " + id);
            return reply("response", "Success");
        });

        server.aes("ChangePassword", req -> {
            JsonObject a = store.find("associates", "AssociateCode", Json.str(req, "AssociateCode"));
            if (a == null) return reply("response", "Invalid associate");
            if (!Json.str(a, "Password").equals(Json.str(req, "OldPassword"))) {
                return reply("response", "Old password is wrong");
            }
            String fresh = Json.str(req, "NewPassword");
            if (fresh.trim().isEmpty()) return reply("response", "New password is required");
            synchronized (store) {
                a.addProperty("Password", fresh);
                a.addProperty("IsPasswordChanged", "True");
            }
            server.log("Password changed for " + Json.str(a, "AssociateCode"));
            return reply("response", "Success");
        });

        server.aes("ForgotPassword", req -> {
            String loginId = Json.str(req, "LoginId");
            JsonObject a = store.find("associates", "LoginId", loginId);
            if (a == null) return reply("Response", "Invalid LoginId");
            JsonObject row = new JsonObject();
            row.addProperty("LoginId", loginId);
            row.addProperty("RequestedOn", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
            store.insert("passwordRequests", row);
            server.log("Password reset requested for " + loginId + " (" + Json.str(a, "AssociateName") + ")");
            return reply("Response", "Success");
        });
    }

    private static JsonObject loginReply(BankServer server, JsonObject a) {
        Store store = server.store();
        String id = Json.str(a, "Pk_AssociateRegID");
        JsonObject r = reply("Response", "Success");
        for (String f : new String[] {"AssociateCode", "AssociateName", "Pk_AssociateRegID", "BranchID", "RankID",
                "Rank", "SponsorId", "Email", "Mobile", "DOB", "Address1", "ProfilePic", "PopupImage", "IsPasswordChanged"}) {
            r.addProperty(f, f.equals("ProfilePic") || f.equals("PopupImage") ? server.url(Json.str(a, f)) : Json.str(a, f));
        }
        JsonObject sponsor = store.find("associates", "Pk_AssociateRegID", Json.str(a, "SponsorId"));
        r.addProperty("SponsorCode", sponsor == null ? "" : Json.str(sponsor, "AssociateCode"));
        r.addProperty("UserType", "Associate");
        r.addProperty("Department", "");

        int[] active = new int[3];
        int[] pending = new int[3];
        String[] kinds = {"RD", "FD", "Daily"};
        for (JsonObject acc : store.where("accounts", "Fk_AssociateRegID", id)) {
            String type = Json.str(acc, "ProductType");
            String status = Json.str(acc, "Status");
            for (int k = 0; k < kinds.length; k++) {
                if (!type.contains(kinds[k])) continue;
                if ("Active".equalsIgnoreCase(status)) active[k]++;
                if ("Pending".equalsIgnoreCase(status)) pending[k]++;
            }
        }
        r.addProperty("CountCutRD", String.valueOf(active[0]));
        r.addProperty("CountCutRDPen", String.valueOf(pending[0]));
        r.addProperty("CountFd", String.valueOf(active[1]));
        r.addProperty("CountCutFDPending", String.valueOf(pending[1]));
        r.addProperty("CountCutDaily", String.valueOf(active[2]));
        r.addProperty("CountCutDailyPen", String.valueOf(pending[2]));
        r.addProperty("IsFDAccount", active[1] + pending[1] > 0 ? "True" : "False");

        int approved = 0;
        int waiting = 0;
        for (JsonObject m : store.where("members", "Fk_AssociateRegID", id)) {
            if ("Approved".equalsIgnoreCase(Json.str(m, "Status"))) approved++;
            if ("Pending".equalsIgnoreCase(Json.str(m, "Status"))) waiting++;
        }
        r.addProperty("CountMemReg", String.valueOf(approved));
        r.addProperty("CountMemRegPending", String.valueOf(waiting));

        r.addProperty("Balance", Json.money(CommonApi.walletBalance(store, id)));
        return r;
    }

    /** A fresh 4-digit OTP, kept in table "otps" (replacing the associate's old one) and "sent" by SMS. */
    private static void sendOtp(BankServer server, JsonObject a) {
        Store store = server.store();
        String id = Json.str(a, "Pk_AssociateRegID");
        String otp = String.valueOf(1000 + RANDOM.nextInt(9000));
        synchronized (store) {
            store.rows("otps").removeIf(o -> Json.str(o, "Pk_AssociateRegID").equals(id));
            JsonObject row = new JsonObject();
            row.addProperty("Pk_AssociateRegID", id);
            row.addProperty("OTP", otp);
            store.insert("otps", row);
        }
        server.log("SMS to " + Json.str(a, "Mobile") + ": OTP " + otp + " for login");
    }

    private static JsonObject reply(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }
}
