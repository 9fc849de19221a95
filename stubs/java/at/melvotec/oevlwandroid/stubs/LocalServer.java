/*
 * Local replacement server for the app's back ends, which cannot be had here: the AppSync
 * GraphQL APIs "oevlwv2" and "oevlwv2-owned", the REST API "api68e5225d" (POST /redeem), the
 * shop's code check (GET /wp-json/shop/v1/check-code) and the S3 media storage (GET /public/...).
 * It answers from stubs/data: server.json is read afresh at each start and changed in memory only.
 * API-key requests carry no user, so items with an "owner" go only to the user signed in through
 * Amplify Auth in this process, and /redeem credits that user.
 */
package at.melvotec.oevlwandroid.stubs;

import at.melvotec.oevlwandroid.data.api.ShopRepo;

import com.amplifyframework.auth.AuthUser;
import com.amplifyframework.core.Amplify;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalServer {
    /** The port that the app's settings name. */
    public static final int PORT = 8089;
    /** Data folder, relative to the project root (the working directory of builds and tests). */
    public static final File DATA = new File("stubs/data");

    private static final Pattern LIST_QUERY = Pattern.compile("\\{\\s*list(\\w+)");

    private final HttpServer server;
    private final JSONObject data;

    private LocalServer(int port) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(new File(DATA, "server.json").toPath()),
                StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The default executor handles one exchange at a time, so the data needs no locking.
        route("/graphql", this::graphql);
        route("/redeem", this::redeem);
        route("/wp-json/shop/v1/check-code", this::checkCode);
        route("/public/", this::file);
        server.start();
    }

    private interface Handler {
        void handle(HttpExchange exchange) throws IOException, JSONException;
    }

    /** A request whose JSON cannot be read gets 400. */
    private void route(String path, Handler handler) {
        server.createContext(path, exchange -> {
            try {
                handler.handle(exchange);
            } catch (JSONException error) {
                reply(exchange, 400, "{\"error\":" + JSONObject.quote(error.getMessage()) + "}");
            }
        });
    }

    public static LocalServer start(int port) throws IOException, JSONException {
        return new LocalServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers a list query, e.g. listOEVLWArticles, with the items under "OEVLWArticles". */
    private void graphql(HttpExchange exchange) throws IOException, JSONException {
        String query = new JSONObject(body(exchange)).getString("query");
        Matcher list = LIST_QUERY.matcher(query);
        if (!list.find() || !data.has(list.group(1))) {
            JSONObject error = new JSONObject().put("message", "Unsupported query: " + query);
            reply(exchange, 200, new JSONObject().put("data", JSONObject.NULL)
                    .put("errors", new JSONArray().put(error)));
            return;
        }
        String user = signedInUser();
        JSONArray all = data.getJSONArray(list.group(1));
        JSONArray items = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = all.getJSONObject(i);
            if (!item.has("owner") || item.getString("owner").equals(user)) items.put(item);
        }
        JSONObject page = new JSONObject().put("items", items).put("nextToken", JSONObject.NULL);
        reply(exchange, 200, new JSONObject().put("data", new JSONObject().put("list" + list.group(1), page)));
    }

    /** Redeems {"code": ...} for the signed-in user: {"success": ...} or {"error": ...}. */
    private void redeem(HttpExchange exchange) throws IOException, JSONException {
        String user = signedInUser();
        JSONObject code = findCode(new JSONObject(body(exchange)).optString("code"));
        if (user == null) {
            reply(exchange, 401, new JSONObject().put("error", "Sie sind nicht angemeldet."));
        } else if (code == null || !code.getBoolean("valid")) {
            reply(exchange, 404, new JSONObject().put("error", "Dieser Code ist ungültig."));
        } else if (code.getBoolean("redeemed")) {
            reply(exchange, 409, new JSONObject().put("error", "Dieser Code wurde bereits eingelöst."));
        } else {
            code.put("redeemed", true);
            JSONObject credit = creditOf(user);
            credit.put("oeCredit", credit.getDouble("oeCredit") + Double.parseDouble(code.getString("amount")));
            reply(exchange, 200, new JSONObject().put("success",
                    "Ihr Guthaben wurde um " + code.getString("amount") + " € aufgeladen."));
        }
    }

    /** The shop's code check: CodeValidity JSON for a known code, 404 else, 401 without the key. */
    private void checkCode(HttpExchange exchange) throws IOException, JSONException {
        if (!ShopRepo.API_KEY.equals(exchange.getRequestHeaders().getFirst(ShopRepo.API_KEY_HEADER))) {
            reply(exchange, 401, new JSONObject().put("code", "rest_forbidden").put("message", "Invalid API key."));
            return;
        }
        String query = exchange.getRequestURI().getRawQuery();
        String value = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("code=")) value = URLDecoder.decode(pair.substring(5), "UTF-8");
        }
        JSONObject code = findCode(value);
        if (code == null) {
            reply(exchange, 404, new JSONObject().put("code", "not_found").put("message", "Unknown code."));
            return;
        }
        String message = !code.getBoolean("valid") ? "Code is not valid."
                : code.getBoolean("redeemed") ? "Code was already redeemed." : "Code is valid.";
        reply(exchange, 200, new JSONObject(code.toString()).put("message", message));
    }

    /** A storage file: GET /public/<key> is stubs/data/public/<key>. */
    private void file(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(DATA, path);
        if (path.contains("..") || !file.isFile()) {
            reply(exchange, 404, new JSONObject().put("error", "No such key: " + path));
            return;
        }
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private JSONObject findCode(String value) throws JSONException {
        JSONArray codes = data.getJSONArray("codes");
        for (int i = 0; i < codes.length(); i++) {
            if (codes.getJSONObject(i).getString("code").equals(value)) return codes.getJSONObject(i);
        }
        return null;
    }

    /** The user's credit item, made with 0 when the user has none yet. */
    private JSONObject creditOf(String user) throws JSONException {
        JSONArray credits = data.getJSONArray("OEVLWCredits");
        for (int i = 0; i < credits.length(); i++) {
            if (user.equals(credits.getJSONObject(i).optString("owner"))) return credits.getJSONObject(i);
        }
        JSONObject credit = new JSONObject().put("id", "credit-" + user.toLowerCase(Locale.ROOT))
                .put("oeType", "Guthaben").put("oeCredit", 0.0).put("owner", user);
        credits.put(credit);
        return credit;
    }

    private static String signedInUser() {
        try {
            AuthUser user = Amplify.Auth.getCurrentUser();
            return user == null ? null : user.getUsername();
        } catch (IllegalStateException notConfigured) {
            return null;
        }
    }

    private static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void reply(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
