// Part of the stand-in for the bank's API (stubs/), not the real server.
// Reports: due renewals (paged, with downline, and as a CSV download), agent collection for a date range,
// pending member registrations and RD EMIs. Dues are counted from each RD / Daily Deposit account's
// schedule (a month or a day an installment, up to maturity) against what has been paid in.
package com.bank.sts.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ReportsApi {
    private ReportsApi() {}

    static void register(BankServer server) {
        Store store = server.store();

        // {AssociateCode, Size, Page, IsDownline 0|1, SearchAssociateCode}: one page of due accounts; none -> [].
        server.aes("GetDueDetails", req -> {
            List<JsonObject> rows = dueRows(store, Json.str(req, "AssociateCode"), Json.str(req, "SearchAssociateCode"),
                    "1".equals(Json.str(req, "IsDownline")));
            int size = Math.max(1, (int) Json.num(req, "Size"));
            int from = (Math.max(1, (int) Json.num(req, "Page")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + size); i++) page.add(rows.get(i));
            return page;
        });

        // The same rows, all of them, as a CSV file (opens in Excel).
        server.raw("/Home/DownloadExcelForDueRenewal", exchange -> {
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            StringBuilder csv = new StringBuilder("AccountNo,CustomerName,AssociateCode,ProductName,InstallmentAmount,"
                    + "NoOfInstallmentPaid,NoOfDueInstallments,TotalDeposit,DueAmount\r\n");
            for (JsonObject r : dueRows(store, q.getOrDefault("AssociateCode", ""), q.getOrDefault("SearchAssociateCode", ""),
                    "1".equals(q.get("IsDownline")))) {
                String sep = "";
                for (String f : new String[] {"AccountNo", "CustomerName", "AssociateCode", "ProductName", "InstallmentAmount",
                        "NoOfInstallmentPaid", "NoOfDueInstallments", "TotalDeposit", "DueAmount"}) {
                    csv.append(sep).append('"').append(Json.str(r, f).replace("\"", "\"\"")).append('"');
                    sep = ",";
                }
                csv.append("\r\n");
            }
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"DueRenewal.csv\"");
            BankServer.send(exchange, 200, "text/csv", csv.toString().getBytes(StandardCharsets.UTF_8));
        });

        // {AssociateCode, FromDate, ToDate, ...}: the associate and each of its downline, their business in the range.
        server.aes("GetAgentCollectionList", req -> {
            JsonArray list = new JsonArray();
            JsonObject a = store.find("associates", "AssociateCode", Json.str(req, "AssociateCode"));
            LocalDate from = Json.date(Json.str(req, "FromDate"));
            LocalDate to = Json.date(Json.str(req, "ToDate"));
            if (a == null || from == null || to == null) return list;
            Map<String, Double> direct = new HashMap<>();
            List<String> team = team(store, Json.str(a, "Pk_AssociateRegID"), true);
            for (String id : team) {
                double fresh = 0;
                double renewal = 0;
                double due = 0;
                for (JsonObject acc : store.where("accounts", "Fk_AssociateRegID", id)) {
                    if (!"Active".equalsIgnoreCase(Json.str(acc, "Status"))) continue;
                    LocalDate opened = Json.date(Json.str(acc, "ApplicationDate"));
                    if (within(opened, from, to)) fresh += Json.num(acc, "InstallmentAmount");
                    for (JsonObject d : store.where("deposits", "AccountNo", Json.str(acc, "AccountNo"))) {
                        LocalDate paid = Json.date(Json.str(d, "Ddate"));
                        if (within(paid, from, to) && paid.isAfter(opened)) renewal += Json.num(d, "CrAmount");
                    }
                    due += dueInstallments(store, acc, to) * Json.num(acc, "InstallmentAmount");
                }
                direct.put(id, fresh + renewal);
                JsonObject x = store.find("associates", "Pk_AssociateRegID", id);
                JsonObject row = new JsonObject();
                row.addProperty("Response", "Success");
                row.addProperty("AssociateCode", Json.str(x, "AssociateCode"));
                row.addProperty("AssociateName", Json.str(x, "AssociateName"));
                row.addProperty("Designation", Json.str(x, "Designation"));
                row.addProperty("NewBusiness", Math.round(fresh));
                row.addProperty("Renewal", Math.round(renewal));
                row.addProperty("DirectBusiness", Math.round(fresh + renewal));
                row.addProperty("DueRenewal", Math.round(due));
                row.addProperty("FromDate", Json.dmy(from));
                row.addProperty("ToDate", Json.dmy(to));
                list.add(row);
            }
            // chain business: the direct business of everyone below the associate
            for (int i = 0; i < team.size(); i++) {
                double chain = 0;
                for (String below : team(store, team.get(i), false)) chain += direct.get(below);
                list.get(i).getAsJsonObject().addProperty("ChainBusiness", Math.round(chain));
            }
            return list;
        });

        // {AssociateCode}: member registrations of the associate awaiting approval.
        server.aes("GetPendingMemberList", req -> {
            JsonObject a = store.find("associates", "AssociateCode", Json.str(req, "AssociateCode"));
            JsonArray list = new JsonArray();
            for (JsonObject m : store.where("members", "Fk_AssociateRegID", a == null ? "-" : Json.str(a, "Pk_AssociateRegID"))) {
                if (!"Pending".equalsIgnoreCase(Json.str(m, "Status"))) continue;
                JsonObject row = new JsonObject();
                for (String f : new String[] {"CustomerName", "AadharCardNo", "ApplicationDate"}) row.addProperty(f, Json.str(m, f));
                list.add(row);
            }
            JsonObject r = new JsonObject();
            r.addProperty("Response", list.size() > 0 ? "Success" : "No record found");
            r.add("getpendinglist", list);
            return r;
        });

        // {Pk_Associateid}: the associate's active RD accounts with installments due today (the list may be empty).
        server.aes("GetRDEmiList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject acc : store.where("accounts", "Fk_AssociateRegID", Json.str(req, "Pk_Associateid"))) {
                if (!"RD".equals(Json.str(acc, "ProductType")) || !"Active".equalsIgnoreCase(Json.str(acc, "Status"))) continue;
                long due = dueInstallments(store, acc, LocalDate.now());
                if (due == 0) continue;
                JsonObject c = store.find("customers", "Pk_CustID", Json.str(acc, "Pk_CustID"));
                double installment = Json.num(acc, "InstallmentAmount");
                JsonObject row = new JsonObject();
                row.addProperty("CustomerName", Json.str(c, "CustomerName"));
                row.addProperty("Customer_ID", Json.str(c, "CustomerCode"));
                row.addProperty("Mobile", Json.str(c, "Mobile"));
                row.addProperty("AccountNo", Json.str(acc, "AccountNo"));
                row.addProperty("productName", Json.str(acc, "ProductName"));
                row.addProperty("Tenure", Json.str(acc, "Tenure"));
                row.addProperty("permonth", Json.money(installment));
                row.addProperty("TotalInstallmentAmount", Json.money(installment * Json.num(acc, "Tenure")));
                row.addProperty("CreditAmt", Json.money(credits(store, acc)));
                row.addProperty("DueInstallment", String.valueOf(due));
                row.addProperty("DueAmount", Json.money(due * installment));
                row.addProperty("Pk_Associateid", Json.str(acc, "Fk_AssociateRegID"));
                list.add(row);
            }
            JsonObject r = new JsonObject();
            r.addProperty("response", "Success");
            r.add("lstobj", list);
            return r;
        });
    }

    /** Due rows of the searched associate (default: the caller) and, with downline, its team; only within the caller's team. */
    private static List<JsonObject> dueRows(Store store, String code, String search, boolean downline) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject caller = store.find("associates", "AssociateCode", code);
        JsonObject base = store.find("associates", "AssociateCode", search.isEmpty() ? code : search);
        if (caller == null || base == null
                || !team(store, Json.str(caller, "Pk_AssociateRegID"), true).contains(Json.str(base, "Pk_AssociateRegID"))) {
            return rows;
        }
        LocalDate today = LocalDate.now();
        for (String id : downline ? team(store, Json.str(base, "Pk_AssociateRegID"), true) : List.of(Json.str(base, "Pk_AssociateRegID"))) {
            JsonObject a = store.find("associates", "Pk_AssociateRegID", id);
            JsonObject branch = store.find("branches", "Pk_BranchId", Json.str(a, "BranchID"));
            for (JsonObject acc : store.where("accounts", "Fk_AssociateRegID", id)) {
                if (!"Active".equalsIgnoreCase(Json.str(acc, "Status"))) continue;
                long due = dueInstallments(store, acc, today);
                if (due == 0) continue;
                double installment = Json.num(acc, "InstallmentAmount");
                double paid = credits(store, acc);
                JsonObject c = store.find("customers", "Pk_CustID", Json.str(acc, "Pk_CustID"));
                JsonObject r = new JsonObject();
                r.addProperty("Response", "Success");
                r.addProperty("CustomerName", Json.str(c, "CustomerName"));
                r.addProperty("AssociateCode", Json.str(a, "AssociateCode"));
                r.addProperty("AssociateName", Json.str(a, "AssociateName"));
                r.addProperty("AccountNo", Json.str(acc, "AccountNo"));
                r.addProperty("ProductName", Json.str(acc, "ProductName"));
                r.addProperty("ApplicationDate", Json.str(acc, "ApplicationDate"));
                r.addProperty("Fk_BranchId", Json.str(a, "BranchID"));
                r.addProperty("BranchName", Json.str(branch, "BranchName"));
                r.addProperty("InstallmentAmount", Json.money(installment));
                r.addProperty("NoOfInstallmentPaid", String.valueOf((long) Math.floor(paid / installment)));
                r.addProperty("NoOfDueInstallments", String.valueOf(due));
                r.addProperty("TotalDeposit", Json.money(paid));
                r.addProperty("DueAmount", Json.money(due * installment));
                rows.add(r);
            }
        }
        return rows;
    }

    /** Installments of an RD (monthly) or Daily Deposit (daily) account due by the date and not yet paid; 0 for other plans. */
    private static long dueInstallments(Store store, JsonObject acc, LocalDate date) {
        String type = Json.str(acc, "ProductType");
        LocalDate opened = Json.date(Json.str(acc, "ApplicationDate"));
        LocalDate matures = Json.date(Json.str(acc, "MaturityDate"));
        double installment = Json.num(acc, "InstallmentAmount");
        if (opened == null || matures == null || installment <= 0 || date.isBefore(opened)) return 0;
        LocalDate until = date.isBefore(matures) ? date : matures.minusDays(1);
        long scheduled;
        if ("RD".equals(type)) scheduled = ChronoUnit.MONTHS.between(opened, until) + 1;
        else if (type.startsWith("Daily")) scheduled = ChronoUnit.DAYS.between(opened, until) + 1;
        else return 0;
        return Math.max(0, scheduled - (long) Math.floor(credits(store, acc, date) / installment));
    }

    /** What has been paid into the account. */
    static double credits(Store store, JsonObject acc) {
        return credits(store, acc, LocalDate.MAX);
    }

    /** What has been paid into the account up to the date (an undated deposit counts). */
    private static double credits(Store store, JsonObject acc, LocalDate upTo) {
        double paid = 0;
        for (JsonObject d : store.where("deposits", "AccountNo", Json.str(acc, "AccountNo"))) {
            LocalDate on = Json.date(Json.str(d, "Ddate"));
            if (on == null || !on.isAfter(upTo)) paid += Json.num(d, "CrAmount");
        }
        return paid;
    }

    /** The associate's downline, depth first; with self, the associate comes first. */
    private static List<String> team(Store store, String id, boolean self) {
        List<String> out = new ArrayList<>();
        if (self) out.add(id);
        for (JsonObject below : TeamApi.downline(store, store.find("associates", "Pk_AssociateRegID", id))) {
            out.add(Json.str(below, "Pk_AssociateRegID"));
        }
        return out;
    }

    private static boolean within(LocalDate d, LocalDate from, LocalDate to) {
        return d != null && !d.isBefore(from) && !d.isAfter(to);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
