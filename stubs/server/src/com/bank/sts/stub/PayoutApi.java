// Part of the stand-in for the bank's API (stubs/), not the real server.
// Payouts: the payout master list (GET), an associate's payouts (own, a team member's, with the downline)
// computed from the income rows, and a member's income rows for a payout, paged.
package com.bank.sts.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class PayoutApi {
    private static final String MEMBERSHIP = "Membership Income";

    private PayoutApi() {}

    static void register(BankServer server) {
        Store store = server.store();

        // The app GETs this one with no body; the reply is AES-wrapped all the same.
        server.aes("GetPayoutMasterList", req -> {
            List<JsonObject> master = new ArrayList<>(store.rows("payoutMaster"));
            master.sort(Comparator.comparingDouble((JsonObject p) -> Json.num(p, "PayoutNo")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject p : master) {
                JsonObject o = new JsonObject();
                for (String f : new String[] {"PayoutNo", "PayoutMonth", "PayoutDate"}) o.addProperty(f, Json.str(p, f));
                list.add(o);
            }
            return reply(list.size() == 0 ? "No Record Found" : "Success", "PayoutDetails", list);
        });

        // {AssociateCode, SearchMemberCode, IsDownline 0|1, PayoutNo}: the searched member (the associate or one of
        // the associate's team) and, with IsDownline 1, the members below; one row for each member paid in that payout.
        server.aes("GetPayoutDetails", req -> {
            JsonObject me = associate(store, Json.str(req, "AssociateCode"));
            String search = Json.str(req, "SearchMemberCode").trim();
            JsonObject target = search.isEmpty() ? me : associate(store, search);
            if (me == null || target == null) return reply("Invalid associate code", "PayoutDetails", new JsonArray());
            if (target != me && !TeamApi.downline(store, me).contains(target)) {
                return reply("Associate is not in your team", "PayoutDetails", new JsonArray());
            }
            JsonObject payout = store.find("payoutMaster", "PayoutNo", Json.str(req, "PayoutNo"));
            if (payout == null) return reply("No Record Found", "PayoutDetails", new JsonArray());
            List<JsonObject> members = new ArrayList<>();
            members.add(target);
            if ("1".equals(Json.str(req, "IsDownline"))) members.addAll(TeamApi.downline(store, target));

            JsonArray rows = new JsonArray();
            for (JsonObject m : members) {
                List<JsonObject> incomes = incomes(store, Json.str(m, "Pk_AssociateRegID"), Json.str(payout, "PayoutNo"));
                if (incomes.isEmpty()) continue;
                double membership = 0, self = 0, team = 0;
                for (JsonObject i : incomes) {
                    String type = Json.str(i, "IncomeType");
                    if (type.equals(MEMBERSHIP)) membership += amount(i);
                    else if (type.equals("Team Income")) team += amount(i);
                    else self += amount(i);
                }
                double gross = membership + self + team;
                double tds = round(gross * Json.num(payout, "TDSRate") / 100);
                double fee = round(gross * Json.num(payout, "ProcessingFeeRate") / 100);
                JsonObject r = new JsonObject();
                r.addProperty("PayoutNo", Json.str(payout, "PayoutNo"));
                r.addProperty("PayoutMonth", Json.str(payout, "PayoutMonth"));
                r.addProperty("PayoutDate", Json.str(payout, "PayoutDate"));
                r.addProperty("Fk_MemId", Json.str(m, "Pk_AssociateRegID"));
                r.addProperty("associatecode", Json.str(m, "AssociateCode"));
                r.addProperty("associatename", Json.str(m, "AssociateName"));
                r.addProperty("MemberShipIncome", Json.money(membership));
                r.addProperty("SelfIncome", Json.money(self));
                r.addProperty("TeamIncome", Json.money(team));
                r.addProperty("PlanIncome", Json.money(self + team));
                r.addProperty("GrossAmount", Json.money(gross));
                r.addProperty("TDSAmount", Json.money(tds));
                r.addProperty("ProcessingFee", Json.money(fee));
                r.addProperty("NetAmount", Json.money(gross - tds - fee));
                rows.add(r);
            }
            return reply(rows.size() == 0 ? "No Record Found" : "Success", "PayoutDetails", rows);
        });

        // {Fk_MemId, PayoutNo, PageSize, PageIndex (from 1)}: a page of that member's income rows; past the last, none.
        server.aes("GetIncomeDetails", req -> {
            List<JsonObject> incomes = incomes(store, Json.str(req, "Fk_MemId"), Json.str(req, "PayoutNo"));
            int size = Math.max(1, (int) Json.num(req, "PageSize"));
            int page = Math.max(1, (int) Json.num(req, "PageIndex"));
            JsonArray list = new JsonArray();
            for (int k = (page - 1) * size; k < Math.min(incomes.size(), page * size); k++) {
                JsonObject i = incomes.get(k);
                JsonObject from = associate(store, Json.str(i, "AssociateCode"));
                JsonObject o = new JsonObject();
                o.addProperty("PayoutNo", Json.str(i, "PayoutNo"));
                o.addProperty("AssociateCode", Json.str(i, "AssociateCode"));
                o.addProperty("AssociateName", Json.str(from, "AssociateName"));
                o.addProperty("ProductName", Json.str(i, "ProductName"));
                o.addProperty("IncomeType", Json.str(i, "IncomeType"));
                o.addProperty("BusinessAmount", Json.money(Json.num(i, "BusinessAmount")));
                o.addProperty("Commission", Json.money(Json.num(i, "Commission")));
                o.addProperty("IncomeAmount", Json.money(amount(i)));
                list.add(o);
            }
            return reply(list.size() == 0 ? "No Record Found" : "Success", "Income", list);
        });
    }

    private static JsonObject associate(Store store, String code) {
        return store.find("associates", "AssociateCode", code.trim().toUpperCase(Locale.ROOT));
    }

    private static List<JsonObject> incomes(Store store, String memId, String payoutNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : store.where("incomes", "Fk_MemId", memId)) {
            if (Json.str(i, "PayoutNo").equals(payoutNo)) out.add(i);
        }
        return out;
    }

    /** The income of a row: its business times the commission percent. */
    private static double amount(JsonObject income) {
        return round(Json.num(income, "BusinessAmount") * Json.num(income, "Commission") / 100);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonObject reply(String response, String listName, JsonArray list) {
        JsonObject r = new JsonObject();
        r.addProperty("Response", response);
        r.add(listName, list);
        return r;
    }
}
