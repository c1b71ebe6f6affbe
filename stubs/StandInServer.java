// Stand-in for the unavailable GST API, helpdesk CRM and self-service FAQ servers.
// One loopback HTTP server; replies are computed from the requests and from stubs/data.json.
// Base paths: /gst/ (GST API), /helpdesk/ (helpdesk CRM), /selfservice/ (FAQ / self-service).
package com.cydezo.eservices.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInServer {

    private static final String AUTH_FAILED = "AUTH_FAILED";
    private static final String NO_RECORD = "NO_RECORD";
    private static final String INVALID_INPUT = "INVALID_INPUT";

    private static final String[] TICKET_FIELDS = {"interactionId", "gstn", "subject", "createdDateTime", "status",
            "subStatus", "agentRemark", "categoryName", "subCategoryName", "problemReported", "resolutionComments"};

    private final HttpServer http;
    private final JsonObject data;
    private final Set<String> authTokens = ConcurrentHashMap.newKeySet();
    private final Set<String> bearerTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    private final Map<Integer, Integer> feedback = new ConcurrentHashMap<>();
    private int lastTicket;

    private StandInServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        for (JsonElement t : data.getAsJsonArray("tickets")) {
            String id = t.getAsJsonObject().get("interactionId").getAsString();
            tickets.put(id.toUpperCase(Locale.ROOT), t.getAsJsonObject());
            lastTicket = Math.max(lastTicket, Integer.parseInt(id.substring(2)));
        }
        http.createContext("/", this::handle);
    }

    public static StandInServer start(int port) {
        try {
            String text = Files.readString(Path.of(System.getProperty("stub.data", "stubs/data.json")));
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StandInServer server = new StandInServer(http, JsonParser.parseString(text).getAsJsonObject());
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public int feedbackCount(int id) {
        return feedback.getOrDefault(id, 0);
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("StandInServer listening on http://127.0.0.1:" + server.port()
                + "/ (gst/, helpdesk/, selfservice/)");
    }

    // Routing

    private void handle(HttpExchange ex) throws IOException {
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        Reply reply;
        if (route.equals("POST /gst/auth")) {
            reply = auth(body(ex));
        } else if (route.equals("GET /gst/config")) {
            reply = config();
        } else if (route.equals("POST /gst/search")) {
            reply = authTokens.contains(header(ex, "auth-token")) ? search(body(ex)) : gstError(AUTH_FAILED, "Authentication failed");
        } else if (route.equals("POST /gst/returns")) {
            reply = authTokens.contains(header(ex, "auth-token")) ? returns(body(ex)) : gstError(AUTH_FAILED, "Authentication failed");
        } else if (route.equals("POST /helpdesk/Authentication")) {
            reply = bearer(body(ex));
        } else if (route.startsWith("GET /helpdesk/Categories/list/")) {
            reply = bearerOk(ex) ? categories(route.substring(route.lastIndexOf('/') + 1)) : new Reply(401, null);
        } else if (route.equals("POST /helpdesk/MobileApp/CreateInteraction")) {
            reply = bearerOk(ex) ? createInteraction(body(ex)) : new Reply(401, null);
        } else if (route.equals("GET /helpdesk/MobileApp/GetInteractionStatus")) {
            reply = bearerOk(ex) ? interactionStatus(query(ex, "InteractionId")) : new Reply(401, null);
        } else if (route.equals("POST /selfservice/api/Feedback/get-FAQ-detail")) {
            reply = faqDetail(body(ex));
        } else if (route.equals("POST /selfservice/api/Feedback/update-feedback")) {
            reply = updateFeedback(body(ex));
        } else {
            reply = new Reply(404, null);
        }
        System.out.println(route + " -> " + reply.code);
        if (reply.json == null) {
            ex.sendResponseHeaders(reply.code, -1);
        } else {
            byte[] bytes = reply.json.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.code, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    // GST API

    private Reply auth(JsonObject body) {
        String key = body == null ? null : Aes.decrypt(text(body, "key"));
        if (key == null || key.isEmpty() || !Character.isDigit(key.charAt(0))) {
            return gstError(INVALID_INPUT, "Invalid key");
        }
        String token = UUID.randomUUID().toString();
        authTokens.add(token);
        JsonObject reply = new JsonObject();
        reply.addProperty("status_cd", "1");
        reply.addProperty("auth_token", token);
        return new Reply(200, reply);
    }

    private Reply config() {
        JsonObject reply = new JsonObject();
        reply.addProperty("status_cd", 1);
        reply.addProperty("status_data_change", 1);
        reply.addProperty("data", Aes.encrypt(data.get("config").toString()));
        return new Reply(200, reply);
    }

    private Reply search(JsonObject body) {
        String number = body == null ? null : Aes.decrypt(text(body, "data"));
        if (number == null) {
            return gstError(INVALID_INPUT, "Invalid input");
        }
        switch (text(body, "action")) {
            case "TP": {
                JsonObject taxpayer = find("taxpayers", "gstin", number);
                return taxpayer == null ? gstError(NO_RECORD, "No record found for GSTIN " + number) : gstData(taxpayer);
            }
            case "TPPAN": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("taxpayers")) {
                    String gstin = e.getAsJsonObject().get("gstin").getAsString();
                    if (gstin.substring(2, 12).equalsIgnoreCase(number)) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("gstin", gstin);
                        entry.addProperty("authStatus",
                                e.getAsJsonObject().get("sts").getAsString().equalsIgnoreCase("Active") ? "Active" : "Inactive");
                        entry.addProperty("stateCd", gstin.substring(0, 2));
                        list.add(entry);
                    }
                }
                if (list.isEmpty()) {
                    return gstError(NO_RECORD, "No record found for PAN " + number);
                }
                JsonObject pan = new JsonObject();
                pan.addProperty("panNum", number.toUpperCase(Locale.ROOT));
                pan.add("gstinResList", list);
                return gstData(pan);
            }
            case "EINV": {
                JsonObject invoice = find("einvoices", "irn", number);
                if (invoice == null) {
                    return gstError(NO_RECORD, "No record found for IRN " + number);
                }
                JsonObject irn = new JsonObject();
                for (String key : new String[]{"irn", "regtime", "regirp", "status"}) {
                    irn.add(key, invoice.get(key));
                }
                return gstData(irn);
            }
            default:
                return gstError(INVALID_INPUT, "Invalid action");
        }
    }

    private Reply returns(JsonObject body) {
        String request = body == null || !text(body, "action").equals("RETTRACK") ? null : Aes.decrypt(text(body, "data"));
        JsonObject query = request == null ? null : parseObject(request);
        if (query == null) {
            return gstError(INVALID_INPUT, "Invalid input");
        }
        String gstin = text(query, "gstin").toUpperCase(Locale.ROOT);
        String fy = text(query, "fy");
        JsonObject years = data.getAsJsonObject("returns").getAsJsonObject(gstin);
        if (find("taxpayers", "gstin", gstin) == null || years == null || !years.has(fy)) {
            return gstError(NO_RECORD, "No returns found for GSTIN " + gstin + " in " + fy);
        }
        JsonObject filed = new JsonObject();
        filed.add("EFiledlist", years.get(fy));
        return gstData(filed);
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Reply gstData(JsonObject json) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status_cd", "1");
        reply.addProperty("data", Base64.getEncoder().encodeToString(json.toString().getBytes(StandardCharsets.UTF_8)));
        return new Reply(200, reply);
    }

    private static Reply gstError(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_cd", code);
        error.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.addProperty("status_cd", "0");
        reply.add("error", error);
        return new Reply(200, reply);
    }

    // Helpdesk CRM

    private boolean bearerOk(HttpExchange ex) {
        String value = header(ex, "Authorization");
        return value.startsWith("Bearer ") && bearerTokens.contains(value.substring(7));
    }

    private Reply bearer(JsonObject body) {
        // Any non-empty user name and password get a token here, with no accounts to check them
        // against, unlike a real login, which rejects wrong credentials.
        if (body == null || text(body, "userName").isEmpty() || text(body, "password").isEmpty()) {
            return new Reply(401, null);
        }
        String token = UUID.randomUUID().toString();
        bearerTokens.add(token);
        JsonObject reply = new JsonObject();
        reply.addProperty("bearerToken", token);
        return new Reply(200, reply);
    }

    private Reply categories(String parent) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("parentId").getAsString().equals(parent)) {
                list.add(e);
            }
        }
        return new Reply(200, list);
    }

    private Reply createInteraction(JsonObject body) {
        if (body == null || text(body, "first_name").isEmpty() || text(body, "phone_number").isEmpty()
                || text(body, "email_address").isEmpty() || text(body, "issue_description").isEmpty()) {
            return new Reply(400, null);
        }
        String category = text(body, "category_name");
        String subcategory = text(body, "subcategory_name");
        String gstn = text(body, "gstin_arn_trn_uib_number");
        JsonObject ticket = new JsonObject();
        ticket.addProperty("interactionId", String.format("G-%07d", ++lastTicket));
        ticket.addProperty("gstn", gstn.isEmpty() ? text(body, "pan") : gstn);
        ticket.addProperty("subject", category.isEmpty() ? text(body, "issue_description")
                : subcategory.isEmpty() ? category : category + "/" + subcategory);
        ticket.addProperty("createdDateTime",
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        ticket.addProperty("status", "OPEN");
        ticket.addProperty("subStatus", "");
        ticket.addProperty("agentRemark", "");
        ticket.addProperty("categoryName", category);
        ticket.addProperty("subCategoryName", subcategory);
        ticket.addProperty("problemReported", text(body, "issue_description"));
        ticket.addProperty("resolutionComments", "");
        tickets.put(ticket.get("interactionId").getAsString(), ticket);
        JsonObject reply = ticket.deepCopy();
        reply.addProperty("title", "Interaction created");
        return new Reply(200, reply);
    }

    private Reply interactionStatus(String id) {
        JsonObject ticket = tickets.get(id.toUpperCase(Locale.ROOT));
        JsonObject reply = new JsonObject();
        if (ticket == null) {
            reply.addProperty("interactionId", "");
        } else {
            for (String key : TICKET_FIELDS) {
                reply.add(key, ticket.get(key));
            }
        }
        return new Reply(200, reply);
    }

    // FAQ / self-service

    private Reply faqDetail(JsonObject body) {
        if (body == null) {
            return new Reply(400, null);
        }
        String keyword = text(body, "keyword").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("faq")) {
            JsonObject faq = e.getAsJsonObject();
            String entry = faq.get("keyword").getAsString().toLowerCase(Locale.ROOT);
            if (entry.contains(keyword) || keyword.contains(entry)
                    || faq.get("question").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                list.add(faq);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("data", list);
        return new Reply(200, reply);
    }

    private Reply updateFeedback(JsonObject body) {
        JsonElement id = body == null ? null : body.get("id");
        if (id == null || !id.isJsonPrimitive() || !id.getAsJsonPrimitive().isNumber()
                || find("faq", "id", id.getAsString()) == null) {
            return new Reply(404, null);
        }
        feedback.merge(id.getAsInt(), 1, Integer::sum);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("statusText", "OK");
        reply.addProperty("title", "Feedback");
        reply.addProperty("message", "Feedback updated");
        return new Reply(200, reply);
    }

    // Request helpers

    private static JsonObject body(HttpExchange ex) throws IOException {
        return parseObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement json = JsonParser.parseString(text);
            return json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    private static String header(HttpExchange ex, String name) {
        String value = ex.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static String query(HttpExchange ex, String name) {
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static final class Reply {
        final int code;
        final JsonElement json;

        Reply(int code, JsonElement json) {
            this.code = code;
            this.json = json;
        }
    }

    // The AES scheme shared with the app: AES-256/CBC/PKCS5Padding, Base64(IV || ciphertext).
    private static final class Aes {
        private static final SecretKeySpec KEY = new SecretKeySpec(
                Base64.getDecoder().decode("DGlX2+JhEBPgnwa1DcOoW2fBcUqdnSJT9tVe4+2VkBY="), "AES");
        private static final SecureRandom RANDOM = new SecureRandom();

        static String encrypt(String plain) {
            try {
                byte[] iv = new byte[16];
                RANDOM.nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, KEY, new IvParameterSpec(iv));
                byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
                byte[] out = new byte[16 + body.length];
                System.arraycopy(iv, 0, out, 0, 16);
                System.arraycopy(body, 0, out, 16, body.length);
                return Base64.getEncoder().encodeToString(out);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        // Returns null when the text is not a message of this scheme.
        static String decrypt(String text) {
            try {
                byte[] in = Base64.getDecoder().decode(text);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, KEY, new IvParameterSpec(in, 0, 16));
                return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
