// Part of the stand-in for the bank's API (stubs/), not the real server.
// Opening an account: branches, member-code verification, plans with their tenures, the maturity
// amount computed from the plan's rate, and the account itself (a new customer, paid from the wallet
// in Wallet mode). A tenure's PK_ProductID is the plan's id * 1000 + its months (plan 1, 24 months: "1024").
package com.bank.sts.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;

final class OpenAccountApi {
    private OpenAccountApi() {}

    static void register(BankServer server) {
        Store store = server.store();

        server.aes("GetBranch", req -> {
            String id = Json.str(req, "Pk_BranchId");
            JsonArray list = new JsonArray();
            for (JsonObject b : store.rows("branches")) {
                if (id.isEmpty() || Json.str(b, "Pk_BranchId").equals(id)) list.add(b.deepCopy());
            }
            JsonObject r = reply("Success");
            r.add("GetBranchList", list);
            return r;
        });

        server.aes("AssociateVerification", req -> {
            JsonObject a = null;
            for (JsonObject row : store.rows("associates")) {
                if (Json.str(row, "AssociateCode").equalsIgnoreCase(Json.str(req, "AssociateCode").trim())) a = row;
            }
            if (a == null) return reply("Invalid member code");
            JsonObject r = reply("Success");
            r.addProperty("AssociateCode", Json.str(a, "AssociateCode"));
            r.addProperty("AssociateName", Json.str(a, "AssociateName"));
            r.addProperty("Pk_AssociateRegID", Json.str(a, "Pk_AssociateRegID"));
            r.addProperty("MemID", Json.str(a, "Pk_AssociateRegID"));
            JsonObject branch = store.find("branches", "Pk_BranchId", Json.str(a, "BranchID"));
            r.addProperty("BranchName", branch == null ? "" : Json.str(branch, "BranchName"));
            return r;
        });

        // No request body; the reply is a JSON array of plans.
        server.aes("GetPlanTenure", req -> {
            JsonArray plans = new JsonArray();
            for (JsonObject p : store.rows("plans")) {
                JsonArray tenures = new JsonArray();
                for (JsonElement t : p.getAsJsonArray("Tenures")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("PK_ProductID", String.valueOf(Integer.parseInt(Json.str(p, "PK_ProductID")) * 1000 + t.getAsInt()));
                    item.addProperty("TenureName", String.valueOf(t.getAsInt()));
                    item.addProperty("MinAmount", String.valueOf((long) Json.num(p, "MinAmount")));
                    item.addProperty("PlanType", Json.str(p, "ProductType").startsWith("Daily") ? "Daily" : "Monthly");
                    tenures.add(item);
                }
                JsonObject plan = reply("Success");
                plan.addProperty("PK_ProductTypeID", Json.str(p, "PK_ProductID"));
                plan.addProperty("ProductType", Json.str(p, "ProductType"));
                plan.add("TenureList", tenures);
                plans.add(plan);
            }
            return plans;
        });

        // CollectionDays25: "1" = 25 collection days a month (Daily), anything else 30.
        server.aes("GetMaturityAmount", req -> {
            JsonObject plan = plan(store, Json.str(req, "FK_ProductID"));
            double amount = Json.num(req, "InstallmentAmount");
            int months = (int) Json.num(req, "Tenure");
            LocalDate from = Json.date(Json.str(req, "ApplicationDate"));
            JsonObject r = new JsonObject();
            String refusal = refusal(plan, amount, months);
            if (refusal == null && from == null) refusal = "Invalid application date";
            if (refusal != null) {
                r.addProperty("response", refusal);
                return r;
            }
            int days = "1".equals(Json.str(req, "CollectionDays25")) ? 25 : 30;
            double maturity = maturity(plan, amount, months, days);
            r.addProperty("response", "Success");
            r.addProperty("MaturityAmount", Json.money(maturity));
            r.addProperty("ProfitAmount", Json.money(maturity - deposited(plan, amount, months, days)));
            r.addProperty("IntrestRate", Json.money(Json.num(plan, "InterestRate")));
            r.addProperty("maturitydate", Json.dmy(from.plusMonths(months)) + " 12:00:00 AM");
            return r;
        });

        // AssociateCode carries the verified member's Pk_AssociateRegID; CreatedBy is the associate paying in Wallet mode.
        server.aes("OpenAccount", req -> {
            String productId = Json.str(req, "ProductId");
            JsonObject plan = plan(store, productId);
            int months = plan == null ? 0 : Integer.parseInt(productId) % 1000;
            double amount = Json.num(req, "InstallmentAmount");
            String memberId = Json.str(req, "AssociateCode");
            String name = Json.str(req, "CustomerName").trim();
            String mode = Json.str(req, "PaymentMode");
            LocalDate from = Json.date(Json.str(req, "ApplicationDate"));
            String refusal = refusal(plan, amount, months);
            if (refusal != null) return reply(refusal);
            if (store.find("associates", "Pk_AssociateRegID", memberId) == null) return reply("Invalid member code");
            if (name.isEmpty()) return reply("Customer name is required");
            if (from == null) return reply("Invalid application date");
            if (mode.isEmpty()) return reply("Payment mode is required");
            if ("Cheque".equalsIgnoreCase(mode) && Json.str(req, "ChequeDDNo").trim().isEmpty()) {
                return reply("Cheque number is required");
            }
            String payer = Json.str(req, "CreatedBy");
            int days = "1".equals(Json.str(req, "CollectionDays25")) ? 25 : 30;
            JsonObject account = new JsonObject();
            synchronized (store) {
                if ("Wallet".equalsIgnoreCase(mode) && CommonApi.walletBalance(store, payer) < amount) {
                    return reply("Insufficient wallet balance");
                }
                JsonObject customer = new JsonObject();
                String custId = String.valueOf(store.nextId("customers", "Pk_CustID"));
                customer.addProperty("Pk_CustID", custId);
                customer.addProperty("CustomerCode", "C" + (2000 + Integer.parseInt(custId)));
                customer.addProperty("CustomerName", name);
                customer.addProperty("Mobile", Json.str(req, "ModePhoneNo"));
                customer.addProperty("AdharCardNo", "");
                customer.addProperty("PanNo", "");
                customer.addProperty("Status", "Active");
                customer.addProperty("Fk_AssociateRegID", memberId);
                store.insert("customers", customer);

                String accountNo = String.valueOf(store.nextId("accounts", "AccountNo"));
                account.addProperty("AccountNo", accountNo);
                account.addProperty("Pk_CustID", custId);
                account.addProperty("Fk_AssociateRegID", memberId);
                account.addProperty("FK_ProductID", Json.str(plan, "PK_ProductID"));
                account.addProperty("ProductType", Json.str(plan, "ProductType"));
                account.addProperty("ProductName", Json.str(plan, "ProductName"));
                account.addProperty("InstallmentAmount", amount);
                account.addProperty("Tenure", months);
                account.addProperty("ApplicationDate", Json.dmy(from));
                account.addProperty("MaturityDate", Json.dmy(from.plusMonths(months)));
                account.addProperty("MaturityAmount", Double.parseDouble(Json.money(maturity(plan, amount, months, days))));
                if (Json.str(plan, "ProductType").startsWith("Daily")) account.addProperty("CollectionDays", days);
                account.addProperty("PaymentMode", mode);
                account.addProperty("ChequeDDNo", Json.str(req, "ChequeDDNo"));
                account.addProperty("ChequeDDDate", Json.str(req, "ChequeDDDate"));
                account.addProperty("BranchID", Json.str(req, "BranchID"));
                account.addProperty("CreatedBy", payer);
                account.addProperty("Status", "Pending");
                store.insert("accounts", account);

                // The opening payment is the account's first deposit, whatever the payment mode.
                AccountsApi.deposit(store, accountNo, Json.dmy(from), amount, mode, payer);

                if ("Wallet".equalsIgnoreCase(mode)) {
                    JsonObject debit = new JsonObject();
                    debit.addProperty("Fk_MemId", payer);
                    debit.addProperty("PaymentDate", Json.dmy(from));
                    debit.addProperty("Narration", "Account opened: " + accountNo);
                    debit.addProperty("CrAmount", 0);
                    debit.addProperty("DrAmount", amount);
                    store.insert("wallet", debit);
                }
            }
            server.log("  opened " + Json.str(plan, "ProductType") + " account " + Json.str(account, "AccountNo") + " for " + name);
            JsonObject r = reply("Success");
            r.addProperty("CustomerName", name);
            r.addProperty("AcType", Json.str(plan, "ProductName"));
            r.addProperty("AccountNo", Json.str(account, "AccountNo"));
            return r;
        });
    }

    /** The plan of a tenure's product id (or of a plan's own id); null if none. */
    private static JsonObject plan(Store store, String productId) {
        try {
            int id = Integer.parseInt(productId.trim());
            return store.find("plans", "PK_ProductID", String.valueOf(id >= 1000 ? id / 1000 : id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Why the plan, amount and tenure can't be taken; null if they can. */
    private static String refusal(JsonObject plan, double amount, int months) {
        if (plan == null) return "Invalid plan";
        boolean tenure = false;
        for (JsonElement t : plan.getAsJsonArray("Tenures")) tenure |= t.getAsInt() == months;
        if (!tenure) return "Invalid tenure";
        if (amount < Json.num(plan, "MinAmount")) return "Minimum amount is " + Json.money(Json.num(plan, "MinAmount"));
        return null;
    }

    /** What is paid in: RD one installment a month, Daily one a collection day, FD and Saving the amount once. */
    private static double deposited(JsonObject plan, double amount, int months, int days) {
        String type = Json.str(plan, "ProductType");
        if (type.startsWith("Daily")) return amount * days * months;
        if (type.equals("RD")) return amount * months;
        return amount;
    }

    /**
     * RD and Daily: each month's deposit earns simple interest for the months it stays (monthly deposit
     * m, rate r: m*n + m*r/12*n(n+1)/2); FD: compounded quarterly; Saving: simple interest.
     */
    private static double maturity(JsonObject plan, double amount, int months, int days) {
        String type = Json.str(plan, "ProductType");
        double rate = Json.num(plan, "InterestRate") / 100;
        if (type.startsWith("Daily") || type.equals("RD")) {
            double monthly = type.equals("RD") ? amount : amount * days;
            return monthly * months + monthly * rate / 12 * months * (months + 1) / 2;
        }
        if (type.equals("FD")) return amount * Math.pow(1 + rate / 4, months / 3.0);
        return amount * (1 + rate * months / 12);
    }

    private static JsonObject reply(String response) {
        JsonObject o = new JsonObject();
        o.addProperty("Response", response);
        return o;
    }
}
