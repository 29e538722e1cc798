// Part of the stand-in for the bank's API (stubs/), not the real server.
// A small HTTP server (JDK com.sun.net.httpserver + Gson) on 127.0.0.1 that answers the app's
// calls from its in-memory Store. Each feature is a module class that registers its endpoints here.
package com.bank.sts.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BankServer {
    public interface Handler { JsonElement handle(JsonObject request) throws Exception; }
    public interface RawHandler { void handle(HttpExchange exchange) throws Exception; }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;
    private final List<String> log = new ArrayList<>();
    /** Lower-case path -> handler. A path ending in "/" also answers every path below it. */
    private final Map<String, RawHandler> routes = new LinkedHashMap<>();

    private BankServer(int port) throws IOException {
        store = Store.load();
        LoginApi.register(this);
        CommonApi.register(this);
        MemberApi.register(this);
        WalletApi.register(this);
        OpenAccountApi.register(this);
        PayoutApi.register(this);
        TeamApi.register(this);
        AccountsApi.register(this);
        ReportsApi.register(this);
        ProfileApi.register(this);
        KycApi.register(this);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        http.start();
    }

    /** Binds 127.0.0.1 (port 0 = a free port) with fresh data from the seed files. */
    public static BankServer start(int port) throws IOException {
        BankServer server = new BankServer(port);
        server.log("Stand-in bank API listening on " + server.baseUrl());
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** A stored image's URL: the seed names its images relative to the server ("Images/a1000.png"), uploads are full URLs. */
    public String url(String path) { return path.isEmpty() || path.startsWith("http") ? path : baseUrl() + path; }

    public void stop() {
        http.stop(0);
        log("Stand-in bank API stopped");
    }

    public Store store() { return store; }

    /** Every line written to the log so far. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println("[bank-stub] " + line);
    }

    /** POST /Api/WebApi/<name> with the AES "body" envelope on request and reply. */
    public void aes(String name, Handler handler) {
        raw("/Api/WebApi/" + name, exchange -> answerAes(exchange, handler));
    }

    /** Any method on a path (a path ending in "/" takes every path below it); the handler replies itself. */
    public synchronized void raw(String path, RawHandler handler) {
        String p = path.startsWith("/") ? path : "/" + path;
        routes.put(p.toLowerCase(Locale.ROOT), handler);
    }

    /** Sends a whole reply. */
    public static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body.length > 0) out.write(body);
        }
    }

    private void dispatch(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        log(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        try {
            RawHandler handler = route(path);
            if (handler == null) {
                log("  404: no endpoint " + path);
                send(exchange, 404, "text/plain", ("No endpoint " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                handler.handle(exchange);
            }
        } catch (Exception e) {
            log("  500: " + path + " failed: " + e);
            e.printStackTrace();
            try {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException ignored) {
                // the reply was already under way
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized RawHandler route(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        RawHandler exact = routes.get(p);
        if (exact != null) return exact;
        String best = null;
        for (String r : routes.keySet()) {
            if (r.endsWith("/") && p.startsWith(r) && (best == null || r.length() > best.length())) best = r;
        }
        return best == null ? null : routes.get(best);
    }

    private void answerAes(HttpExchange exchange, Handler handler) throws Exception {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String body = "";
        if (!text.isEmpty()) {
            JsonElement outer = JsonParser.parseString(text);
            if (outer.isJsonObject()) body = Json.str(outer.getAsJsonObject(), "body").trim();
        }
        JsonObject request = new JsonObject();
        String key = Aes.KEY;
        if (!body.isEmpty()) {
            key = null;
            for (String k : new String[] {Aes.KEY, Aes.LEDGER_KEY}) {
                try {
                    JsonElement e = JsonParser.parseString(Aes.decrypt(body, k));
                    if (e.isJsonObject()) {
                        request = e.getAsJsonObject();
                        key = k;
                        break;
                    }
                } catch (GeneralSecurityException | JsonParseException | IllegalArgumentException wrongKey) {
                    // try the other key
                }
            }
            if (key == null) throw new IllegalArgumentException("body decrypts with neither key");
        }
        log("  request" + (key.equals(Aes.KEY) ? " " : " (key " + key + ") ") + request);
        JsonElement reply = handler.handle(request);
        String json = GSON.toJson(reply);
        log("  reply " + (json.length() > 400 ? json.substring(0, 400) + "..." : json));
        JsonObject envelope = new JsonObject();
        envelope.addProperty("body", Aes.encrypt(json, key));
        send(exchange, 200, "application/json", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the server alone: port from system property "port" (default 8080), until the process is ended. */
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(System.getProperty("port", "8080")));
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
