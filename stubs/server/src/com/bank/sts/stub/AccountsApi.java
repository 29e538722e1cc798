// Part of the stand-in for the bank's API (stubs/), not the real server.
// Customer accounts: the associate's customer accounts, pending plans, a customer's accounts,
// an account's ledger (running balance) and paying an installment (cash or from the associate's e-wallet).
package com.bank.sts.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class AccountsApi {
    private AccountsApi() {}

    static void register(BankServer server) {
        Store store = server.store();

        // {FK_AssociateRegID, RankID}: one row per account the associate opened.
        server.aes("GetCustomerList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject acc : store.where("accounts", "Fk_AssociateRegID", Json.str(req, "FK_AssociateRegID"))) {
                JsonObject c = store.find("customers", "Pk_CustID", Json.str(acc, "Pk_CustID"));
                JsonObject row = new JsonObject();
                for (String f : new String[] {"CustomerName", "Mobile", "CustomerCode", "Pk_CustID"}) row.addProperty(f, Json.str(c, f));
                row.addProperty("AccountNo", Json.str(acc, "AccountNo"));
                row.addProperty("Product", Json.str(acc, "ProductName"));
                row.addProperty("PlanAmount", Json.money(Json.num(acc, "InstallmentAmount")));
                row.addProperty("InstallmentAmount", Json.money(Json.num(acc, "InstallmentAmount")));
                row.addProperty("MaturityAmount", Json.money(Json.num(acc, "MaturityAmount")));
                row.addProperty("MaturityDate", Json.str(acc, "MaturityDate"));
                row.addProperty("Status", Json.str(acc, "Status"));
                row.addProperty("FK_AssociateRegID", Json.str(acc, "Fk_AssociateRegID"));
                list.add(row);
            }
            JsonObject r = new JsonObject();
            r.addProperty("response", list.size() > 0 ? "Success" : "No record found");
            r.add("customerlst", list);
            return r;
        });

        // {AssociateCode}: the associate's plans awaiting approval.
        server.aes("GetPendingCustomer", req -> {
            JsonObject a = store.find("associates", "AssociateCode", Json.str(req, "AssociateCode"));
            JsonArray list = new JsonArray();
            for (JsonObject acc : store.where("accounts", "Fk_AssociateRegID", a == null ? "-" : Json.str(a, "Pk_AssociateRegID"))) {
                if (!"Pending".equalsIgnoreCase(Json.str(acc, "Status"))) continue;
                JsonObject c = store.find("customers", "Pk_CustID", Json.str(acc, "Pk_CustID"));
                JsonObject row = new JsonObject();
                for (String f : new String[] {"CustomerName", "AdharCardNo", "PanNo"}) row.addProperty(f, Json.str(c, f));
                row.addProperty("Pk_TempPlanId", Json.str(acc, "AccountNo"));
                row.addProperty("ProductName", Json.str(acc, "ProductName"));
                row.addProperty("PlanType", Json.str(acc, "ProductType"));
                row.addProperty("InstallmentAmount", Json.money(Json.num(acc, "InstallmentAmount")));
                row.addProperty("ApplicationDate", Json.str(acc, "ApplicationDate"));
                row.addProperty("AssociateCode", Json.str(a, "AssociateCode"));
                row.addProperty("PlanStatus", "Pending");
                row.addProperty("Response", "Success");
                list.add(row);
            }
            JsonObject r = new JsonObject();
            r.addProperty("response", list.size() > 0 ? "Success" : "No record found");
            r.add("templst", list);
            return r;
        });

        // {PK_CustID}: the customer's accounts with what has been paid in.
        server.aes("GetCustomerAccounts", req -> {
            JsonObject c = store.find("customers", "Pk_CustID", Json.str(req, "PK_CustID"));
            JsonArray list = new JsonArray();
            for (JsonObject acc : store.where("accounts", "Pk_CustID", Json.str(req, "PK_CustID"))) {
                JsonObject row = new JsonObject();
                row.addProperty("Response", "Success");
                row.addProperty("PK_CustID", Json.str(acc, "Pk_CustID"));
                row.addProperty("CustomerName", Json.str(c, "CustomerName"));
                row.addProperty("AccountNo", Json.str(acc, "AccountNo"));
                row.addProperty("ProductName", Json.str(acc, "ProductName"));
                row.addProperty("InstallmentType", Json.str(acc, "ProductType"));
                row.addProperty("ProductPrice", Json.money(Json.num(acc, "InstallmentAmount")));
                row.addProperty("InstallmentAmount", Json.money(Json.num(acc, "InstallmentAmount")));
                row.addProperty("ApplicationDate", Json.str(acc, "ApplicationDate"));
                row.addProperty("MaturityDate", Json.str(acc, "MaturityDate"));
                row.addProperty("MaturityAmount", Json.money(Json.num(acc, "MaturityAmount")));
                row.addProperty("TotalPaid", Json.money(balance(store.where("deposits", "AccountNo", Json.str(acc, "AccountNo")))));
                list.add(row);
            }
            if (list.size() == 0) {
                JsonObject none = new JsonObject();
                none.addProperty("Response", "No account found");
                list.add(none);
            }
            return list;
        });

        // {AccountNo, pk_CustID (the associate)}: the account and its ledger; no rows (or not the associate's) -> [].
        server.aes("GetAccountLedger", req -> {
            JsonArray reply = new JsonArray();
            JsonObject acc = store.find("accounts", "AccountNo", Json.str(req, "AccountNo"));
            if (acc == null || !Json.str(acc, "Fk_AssociateRegID").equals(Json.str(req, "pk_CustID"))) return reply;
            List<JsonObject> deposits = store.where("deposits", "AccountNo", Json.str(acc, "AccountNo"));
            if (deposits.isEmpty()) return reply;
            JsonArray ledger = new JsonArray();
            double balance = 0;
            for (JsonObject d : deposits) {
                balance += Json.num(d, "CrAmount") - Json.num(d, "DrAmount");
                JsonObject row = new JsonObject();
                row.addProperty("Ddate", Json.str(d, "Ddate"));
                row.addProperty("CrAmount", Json.money(Json.num(d, "CrAmount")));
                row.addProperty("DrAmount", Json.money(Json.num(d, "DrAmount")));
                row.addProperty("Paymentmode", Json.str(d, "Paymentmode"));
                row.addProperty("Balance", Json.money(balance));
                ledger.add(row);
            }
            JsonObject c = store.find("customers", "Pk_CustID", Json.str(acc, "Pk_CustID"));
            JsonObject r = new JsonObject();
            r.addProperty("Response", "Success");
            r.addProperty("AccountNo", Json.str(acc, "AccountNo"));
            r.addProperty("pk_CustID", Json.str(acc, "Pk_CustID"));
            r.addProperty("Pk_PlanId", Json.str(acc, "AccountNo"));
            r.addProperty("ProductDetails", Json.str(acc, "ProductName"));
            r.addProperty("InstallmentAmount", Json.money(Json.num(acc, "InstallmentAmount")));
            r.addProperty("MaturityAmount", Json.money(Json.num(acc, "MaturityAmount")));
            r.addProperty("MaturityDate", Json.str(acc, "MaturityDate"));
            r.addProperty("Name", Json.str(c, "CustomerName"));
            r.addProperty("AdhaarNo", Json.str(c, "AdharCardNo"));
            r.addProperty("MobileNo", Json.str(c, "Mobile"));
            r.addProperty("PanNo", Json.str(c, "PanNo"));
            r.add("Ledger", ledger);
            reply.add(r);
            return reply;
        });

        // {Depositdate, Fk_AssociateRegID, FK_CustID, PaymentMode, CrAmount, Fk_planId (the account), CreatedBy}.
        server.aes("PayInstallment", req -> {
            JsonObject r = new JsonObject();
            JsonObject acc = store.find("accounts", "AccountNo", Json.str(req, "Fk_planId"));
            double amount = Json.num(req, "CrAmount");
            String memId = Json.str(req, "Fk_AssociateRegID");
            String mode = Json.str(req, "PaymentMode");
            String date = Json.dmy(Json.date(Json.str(req, "Depositdate")));
            if (acc == null || !Json.str(acc, "Pk_CustID").equals(Json.str(req, "FK_CustID"))) {
                r.addProperty("Response", "Invalid account");
            } else if (amount <= 0 || date.isEmpty()) {
                r.addProperty("Response", "Amount and deposit date are required");
            } else {
                synchronized (store) {
                    if ("Wallet".equalsIgnoreCase(mode) && CommonApi.walletBalance(store, memId) < amount) {
                        r.addProperty("Response", "Insufficient wallet balance");
                        return r;
                    }
                    deposit(store, Json.str(acc, "AccountNo"), date, amount, mode, Json.str(req, "CreatedBy"));
                    if ("Wallet".equalsIgnoreCase(mode)) {
                        JsonObject w = new JsonObject();
                        w.addProperty("Fk_MemId", memId);
                        w.addProperty("PaymentDate", date);
                        w.addProperty("Narration", "Installment paid for account " + Json.str(acc, "AccountNo"));
                        w.addProperty("CrAmount", 0);
                        w.addProperty("DrAmount", amount);
                        store.insert("wallet", w);
                    }
                }
                server.log("  installment of " + Json.money(amount) + " (" + mode + ") paid into " + Json.str(acc, "AccountNo"));
                r.addProperty("Response", "Success");
            }
            return r;
        });
    }

    /** Adds a payment into the account to its ledger. */
    static void deposit(Store store, String accountNo, String date, double amount, String mode, String createdBy) {
        JsonObject deposit = new JsonObject();
        deposit.addProperty("AccountNo", accountNo);
        deposit.addProperty("Ddate", date);
        deposit.addProperty("CrAmount", amount);
        deposit.addProperty("DrAmount", 0);
        deposit.addProperty("Paymentmode", mode);
        deposit.addProperty("CreatedBy", createdBy);
        store.insert("deposits", deposit);
    }

    /** Credits less debits of ledger rows. */
    private static double balance(List<JsonObject> deposits) {
        double sum = 0;
        for (JsonObject d : deposits) sum += Json.num(d, "CrAmount") - Json.num(d, "DrAmount");
        return sum;
    }
}
