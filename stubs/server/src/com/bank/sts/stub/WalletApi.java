// Part of the stand-in for the bank's API (stubs/), not the real server.
// The e-wallet: the ledger between two dates with its running balance, the associate's top-up requests
// (status filter, paged) and a new top-up request (stored Pending; only an approved request has its credit
// in the wallet table).
package com.bank.sts.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class WalletApi {
    private WalletApi() {}

    static void register(BankServer server) {
        Store store = server.store();

        // GetWalletLedger {Fk_MemId, FromDate, ToDate} (dd/MM/yyyy, either may be empty): an array of rows,
        // oldest first, each with the balance after it.
        server.aes("GetWalletLedger", req -> {
            JsonArray out = new JsonArray();
            String memId = Json.str(req, "Fk_MemId");
            LocalDate from = Json.date(Json.str(req, "FromDate"));
            LocalDate to = Json.date(Json.str(req, "ToDate"));
            List<JsonObject> rows = store.where("wallet", "Fk_MemId", memId);
            rows.sort(Comparator.comparing(w -> Json.date(Json.str(w, "PaymentDate"))));
            double balance = 0;
            for (JsonObject w : rows) {
                balance += Json.num(w, "CrAmount") - Json.num(w, "DrAmount");
                LocalDate d = Json.date(Json.str(w, "PaymentDate"));
                if ((from != null && d.isBefore(from)) || (to != null && d.isAfter(to))) continue;
                JsonObject r = new JsonObject();
                r.addProperty("Response", "Success");
                r.addProperty("Fk_MemId", memId);
                r.addProperty("PaymentDate", Json.str(w, "PaymentDate"));
                r.addProperty("Narration", Json.str(w, "Narration"));
                r.addProperty("CrAmount", Json.num(w, "CrAmount"));
                r.addProperty("DrAmount", Json.num(w, "DrAmount"));
                r.addProperty("Balance", Double.parseDouble(Json.money(balance)));
                out.add(r);
            }
            if (out.size() == 0) {
                JsonObject none = new JsonObject();
                none.addProperty("Response", "No record found");
                out.add(none);
            }
            return out;
        });

        // GetWalletRequestList {memberId (associate code), page, size, fromDate, toDate, Status ("" or "All" = every one)}:
        // newest first.
        server.aes("GetWalletRequestList", req -> {
            JsonObject r = new JsonObject();
            JsonObject a = store.find("associates", "AssociateCode", Json.str(req, "memberId"));
            if (a == null) {
                r.addProperty("Response", "Invalid member");
                return r;
            }
            String status = Json.str(req, "Status").trim();
            boolean all = status.isEmpty() || status.equalsIgnoreCase("All");
            LocalDate from = Json.date(Json.str(req, "fromDate"));
            LocalDate to = Json.date(Json.str(req, "toDate"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : store.where("walletRequests", "AssociateID", Json.str(a, "Pk_AssociateRegID"))) {
                LocalDate d = Json.date(Json.str(w, "RequestDate"));
                if (!all && !Json.str(w, "Status").equalsIgnoreCase(status)) continue;
                if ((from != null && d.isBefore(from)) || (to != null && d.isAfter(to))) continue;
                rows.add(w);
            }
            rows.sort(Comparator.comparingDouble((JsonObject w) -> Json.num(w, "RequestId")).reversed());
            int size = Math.max(1, (int) Json.num(req, "size"));
            int page = Math.max(1, (int) Json.num(req, "page"));
            JsonArray result = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                JsonObject w = rows.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("Name", Json.str(a, "AssociateName"));
                item.addProperty("LoginId", Json.str(a, "AssociateCode"));
                String paid = Json.str(w, "ChequeDDDate");
                item.addProperty("Paymentdate", paid.isEmpty() ? Json.str(w, "RequestDate") : paid);
                item.addProperty("Amount", Json.money(Json.num(w, "RequestAmount")));
                item.addProperty("Paymentmode", Json.str(w, "PaymentMode"));
                item.addProperty("TransactionId", Json.str(w, "ChequeDDNo"));
                item.addProperty("Filepath", server.url(Json.str(w, "imagepath")));
                item.addProperty("Status", Json.str(w, "Status"));
                result.add(item);
            }
            r.addProperty("Response", "Success");
            r.add("Result", result);
            return r;
        });

        // EWalletRequest {RequestAmount, PaymentMode, BankName, ChequeDDNo, ChequeDDDate, imagepath, AssociateID,
        // CreatedBy, Mode*}: stored as a Pending request; the wallet is credited only once it is approved.
        server.aes("EWalletRequest", req -> {
            JsonObject r = new JsonObject();
            if (store.find("associates", "Pk_AssociateRegID", Json.str(req, "AssociateID")) == null) {
                r.addProperty("Response", "Invalid member");
                return r;
            }
            if (Json.num(req, "RequestAmount") <= 0 || Json.str(req, "PaymentMode").trim().isEmpty()) {
                r.addProperty("Response", "Amount and payment mode are required");
                return r;
            }
            synchronized (store) {
                JsonObject row = req.deepCopy();
                row.addProperty("RequestId", String.valueOf(store.nextId("walletRequests", "RequestId")));
                row.addProperty("RequestDate", Json.dmy(LocalDate.now()));
                row.addProperty("Status", "Pending");
                store.insert("walletRequests", row);
            }
            r.addProperty("Response", "Success");
            return r;
        });
    }
}
