/*
 * Stands in for the app's backend: one request as the endpoints see it (query, JSON or form body,
 * cookies, the session its t_session cookie names) and the cookies and top-level fields of the answer.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {
    final String verb;
    final String path;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Map<String, String> cookies = new LinkedHashMap<>();
    private final JsonElement body;
    /** The body as sent and its Content-Type (a multipart upload is read from these). */
    final byte[] raw;
    final String type;
    private final HttpExchange exchange;
    private final List<String> setCookies = new ArrayList<>();
    final Map<String, JsonElement> top = new LinkedHashMap<>();

    Call(HttpExchange ex) throws IOException {
        exchange = ex;
        verb = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        parsePairs(ex.getRequestURI().getRawQuery(), query);
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        raw = ex.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (text.isEmpty() || type.startsWith("multipart/")) {
            body = new JsonObject();
        } else if (type.contains("x-www-form-urlencoded")) {
            Map<String, String> form = new LinkedHashMap<>();
            parsePairs(text, form);
            JsonObject o = new JsonObject();
            form.forEach(o::addProperty);
            body = o;
        } else {
            body = JsonParser.parseString(text);
        }
    }

    private static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    String rawQuery() {
        return exchange.getRequestURI().getRawQuery();
    }

    String query(String name) {
        return query.get(name);
    }

    String cookie(String name) {
        return cookies.get(name);
    }

    /** The JSON body as sent (an object, an array, or an empty object when there is none). */
    JsonElement json() {
        return body;
    }

    /** The JSON body as an object (empty when the body is none or not an object). */
    JsonObject body() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /**
     * A parameter from the body, else from the query (where the app's param factory also puts its
     * general parameters); null when absent, JSON null or blank.
     */
    String param(String name) {
        JsonElement e = body().get(name);
        String v = e != null && e.isJsonPrimitive() ? e.getAsString() : query.get(name);
        return v == null || v.isBlank() ? null : v.trim();
    }

    /** A parameter that must be present. */
    String need(String name) {
        String v = param(name);
        if (v == null) throw new Api.Fail(400, "缺少参数: " + name);
        return v;
    }

    long longParam(String name, long absent) {
        String v = param(name);
        try {
            return v == null ? absent : Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new Api.Fail(400, "参数格式错误: " + name);
        }
    }

    /** The logged-in session; an envelope with s=401 when there is none. */
    Data.Session session() {
        Data.Session s = sessionOrNull();
        if (s == null) throw new Api.Fail(401, "登录已失效，请重新登录");
        return s;
    }

    /** The session the t_session cookie (or a session parameter) names. */
    Data.Session sessionOrNull() {
        String token = cookies.containsKey("t_session") ? cookies.get("t_session") : query.get("session");
        return token == null ? null : Data.sessions.get(token);
    }

    /** The session and its current tenant; 401 without a session, 999 while no tenant is chosen. */
    Data.Session tenantSession() {
        Data.Session s = session();
        if (s.tenantId == null) throw new Api.Fail(999, "登录无默认租户信息");
        return s;
    }

    void setCookie(String name, String value) {
        setCookies.add(name + "=" + value + "; Path=/");
    }

    /** A field next to s/m/data in the envelope (for answers parsed into a BaseInfo subclass). */
    void top(String name, JsonElement value) {
        top.put(name, value);
    }

    void writeCookies() {
        for (String c : setCookies) exchange.getResponseHeaders().add("Set-Cookie", c);
    }
}
