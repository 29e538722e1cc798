// Part of the stand-in for the bank's API (stubs/), not the real server.
// The server's data: in-memory tables of JSON rows, loaded fresh from every *.json seed file
// in the classpath folder "stubdata" ({"table": [ {row}, ... ], ...}; same-named tables are concatenated;
// a member whose name starts with "_", such as "_comment", is not a table).
package com.bank.sts.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    /** Reads every stubdata/*.json on the class path. */
    public static Store load() throws IOException {
        Store store = new Store();
        URL url = Store.class.getClassLoader().getResource("stubdata");
        if (url == null || !"file".equals(url.getProtocol())) throw new IOException("stubdata is not a directory: " + url);
        File[] seeds;
        try {
            seeds = new File(url.toURI()).listFiles((d, name) -> name.endsWith(".json"));
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        int files = 0;
        if (seeds != null) {
            Arrays.sort(seeds);
            for (File f : seeds) {
                try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> t : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                        if (t.getKey().startsWith("_")) continue;
                        JsonArray rows = t.getValue().getAsJsonArray();
                        for (JsonElement row : rows) store.insert(t.getKey(), row.getAsJsonObject());
                    }
                } catch (RuntimeException e) {
                    throw new IOException("bad seed file " + f + ": " + e.getMessage(), e);
                }
                files++;
            }
        }
        if (files == 0) throw new IOException("no seed files in classpath folder stubdata/");
        return store;
    }

    /** The live rows of a table (created empty if unknown). */
    public synchronized List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    /** The first row whose field, as text, equals value; null if none. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : rows(table)) {
            if (Json.str(row, field).equals(value)) return row;
        }
        return null;
    }

    /** Every row whose field, as text, equals value. */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (Json.str(row, field).equals(value)) out.add(row);
        }
        return out;
    }

    public synchronized void insert(String table, JsonObject row) {
        rows(table).add(row);
    }

    /** The largest numeric value of the field in the table, plus one (1 for an empty table). */
    public synchronized int nextId(String table, String field) {
        int max = 0;
        for (JsonObject row : rows(table)) {
            try {
                max = Math.max(max, (int) Double.parseDouble(Json.str(row, field)));
            } catch (NumberFormatException ignored) {
                // not a number: skipped
            }
        }
        return max + 1;
    }
}
