// Part of the stand-in for the bank's API (stubs/), not the real server.
// The team tree: associates form a sponsor tree (SponsorId = the sponsor's Pk_AssociateRegID). A member's team
// is the member first, then the members the member sponsored, each with totals over its own downline.
package com.bank.sts.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class TeamApi {
    private TeamApi() {}

    static void register(BankServer server) {
        Store store = server.store();

        // {SponsorID}: the member with that id, then its direct members. A row's SponsorID is the id that lists
        // that row's own team, null when the member sponsored nobody.
        server.aes("GetTeamList", req -> {
            JsonObject r = new JsonObject();
            JsonArray list = new JsonArray();
            JsonObject head = store.find("associates", "Pk_AssociateRegID", Json.str(req, "SponsorID"));
            if (head != null) {
                list.add(row(store, head));
                for (JsonObject member : store.where("associates", "SponsorId", Json.str(head, "Pk_AssociateRegID"))) {
                    list.add(row(store, member));
                }
            }
            r.addProperty("response", head == null ? "No Record Found" : "Success");
            r.add("lstteam", list);
            return r;
        });
    }

    /** Every associate below the given one in the sponsor tree, depth first. */
    static List<JsonObject> downline(Store store, JsonObject associate) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject child : store.where("associates", "SponsorId", Json.str(associate, "Pk_AssociateRegID"))) {
            out.add(child);
            out.addAll(downline(store, child));
        }
        return out;
    }

    /** A member with the totals of the member and its downline: active accounts opened and what was deposited in them. */
    private static JsonObject row(Store store, JsonObject member) {
        List<JsonObject> downline = downline(store, member);
        List<JsonObject> team = new ArrayList<>(downline);
        team.add(member);
        int accounts = 0;
        double business = 0;
        for (JsonObject a : team) {
            for (JsonObject account : store.where("accounts", "Fk_AssociateRegID", Json.str(a, "Pk_AssociateRegID"))) {
                if (!"Active".equalsIgnoreCase(Json.str(account, "Status"))) continue;
                accounts++;
                business += ReportsApi.credits(store, account);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("Name", Json.str(member, "AssociateName"));
        o.addProperty("Designation", Json.str(member, "Designation"));
        o.addProperty("Rank", Json.str(member, "Rank"));
        o.addProperty("DOJ", Json.str(member, "DOJ"));
        o.addProperty("AssociateID", Json.str(member, "AssociateCode"));
        o.addProperty("BusinessAmount", Json.money(business));
        o.addProperty("TotalAccounts", String.valueOf(accounts));
        o.addProperty("TotalAssociate", String.valueOf(downline.size()));
        if (downline.isEmpty()) o.add("SponsorID", JsonNull.INSTANCE);
        else o.addProperty("SponsorID", Json.str(member, "Pk_AssociateRegID"));
        return o;
    }
}
