/*
 * Stands in for the app's backend: its state. The seed data files server-data/<name>.json (from
 * stubs/server/data), loaded on first use and changed by the requests, plus the sessions, SMS codes
 * and image codes issued while the server runs. Callers hold the Data.class lock.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Data {
    static final class Session {
        final String token = UUID.randomUUID().toString().replace("-", "");
        final long uid;
        /** The tenant the session works in, set by refreshLoginTenant; null until then. */
        Long tenantId;
        /** The tenant picked by switchTenant or identification, taken by the next refreshLoginTenant. */
        Long chosenTenantId;

        Session(long uid) {
            this.uid = uid;
        }
    }

    /** An issued code: an SMS code for a mobile or the code on a captcha image. */
    static final class Code {
        final String code;
        final long issuedAt = System.currentTimeMillis();

        Code(String code) {
            this.code = code;
        }
    }

    static final long CODE_VALID_MS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, JsonObject> files = new HashMap<>();
    static final Map<String, Session> sessions = new HashMap<>();
    /** Last SMS code sent to each mobile. */
    static final Map<String, Code> sms = new HashMap<>();
    /** SMS codes sent per mobile, and failed password logins per mobile. */
    static final Map<String, Integer> smsCount = new HashMap<>();
    static final Map<String, Integer> pwdFailures = new HashMap<>();
    /** Image codes per captcha id (the _alc cookie). */
    static final Map<String, Code> captchas = new HashMap<>();
    static String lastCaptchaId, lastImageCode;

    private Data() {}

    static void reset() {
        files.clear();
        sessions.clear();
        sms.clear();
        smsCount.clear();
        pwdFailures.clear();
        captchas.clear();
        lastCaptchaId = null;
        lastImageCode = null;
    }

    /** The live state of server-data/name.json. */
    static JsonObject file(String name) {
        return files.computeIfAbsent(name, n -> {
            String res = "/server-data/" + n + ".json";
            try (InputStream in = Data.class.getResourceAsStream(res)) {
                if (in == null) throw new IllegalStateException("no seed data " + res);
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** An array of a data file, e.g. list("tenant", "tenants"). */
    static JsonArray list(String file, String name) {
        return file(file).getAsJsonArray(name);
    }

    static Session login(long uid, Call call) {
        Session s = new Session(uid);
        sessions.put(s.token, s);
        call.setCookie("t_session", s.token);
        call.setCookie("_uid", String.valueOf(uid));
        call.setCookie("t_rtu", UUID.randomUUID().toString().replace("-", ""));
        return s;
    }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    /** True when code is the live code in map under key; a matching code is used up. */
    static boolean useCode(Map<String, Code> map, String key, String code) {
        Code c = key == null ? null : map.get(key);
        if (c == null || code == null || System.currentTimeMillis() - c.issuedAt > CODE_VALID_MS) return false;
        if (!c.code.equalsIgnoreCase(code.trim())) return false;
        map.remove(key);
        return true;
    }

    // JSON helpers for the endpoints

    static JsonObject first(JsonArray a, Predicate<JsonObject> p) {
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    static List<JsonObject> all(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static boolean is(JsonObject o, String key, long value) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsLong() == value;
    }

    /** One page of a list in the shape the app's paging beans read. */
    static JsonObject page(List<? extends JsonElement> items, int currentPage, int pageSize) {
        int page = Math.max(1, currentPage), size = Math.max(1, pageSize);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) data.add(items.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("currentPage", page);
        o.addProperty("pageSize", size);
        o.addProperty("totalCount", items.size());
        o.addProperty("totalPage", (items.size() + size - 1) / size);
        o.add("data", data);
        return o;
    }
}
