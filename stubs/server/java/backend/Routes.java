/*
 * Stands in for the app's backend: the one table of API groups, and the dispatch of each request to
 * the endpoint a group registered (gateway method, exact path or path prefix). Answers go out in the
 * envelope the app's BaseJson parses: {"s":200,"m":...,"data":...,"currServerDate":...}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

final class Routes {
    /** Every API group, one class each; a module adds its group here. */
    private static final Api[] APIS = {
        new LoginApi(),
        new TenantApi(),
        new RegisterApi(),
        new HomeApi(),
        new MessageApi(),
        new H5Pages(),
        new ExamApi(),
        new CourseApi(),
        new StudyClassApi(),
        new FindApi(),
        new StudyRoomApi(),
        new WebApi(),
        new ShareApi(),
        new PayApi(),
        new HomeFeedApi(),
        new SearchApi(),
        new MineApi(),
        new PointApi(),
        new CircleApi(),
        new QaApi(),
        new OssApi(),
        new AudioApi(),
    };

    static final String GATEWAY = "/router/rest";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Api.Endpoint> methods = new HashMap<>();
    private final Map<String, Api.Endpoint> paths = new HashMap<>();
    private final TreeMap<String, Api.Endpoint> prefixes = new TreeMap<>();

    Routes() {
        for (Api api : APIS) api.register(this);
    }

    /** A gateway operation: /router/rest?version=1.0&method=name */
    void method(String name, Api.Endpoint e) {
        if (methods.put(name, e) != null) throw new IllegalStateException("method registered twice: " + name);
    }

    /** An exact path, e.g. /api/passport/login */
    void path(String path, Api.Endpoint e) {
        if (paths.put(path, e) != null) throw new IllegalStateException("path registered twice: " + path);
    }

    /** Every path that starts with prefix (the longest registered prefix wins). */
    void prefix(String prefix, Api.Endpoint e) {
        if (prefixes.put(prefix, e) != null) throw new IllegalStateException("prefix registered twice: " + prefix);
    }

    void serve(HttpExchange ex) throws IOException {
        try {
            Call call = new Call(ex);
            boolean gateway = call.path.equals(GATEWAY);
            Api.Endpoint e = gateway ? methods.get(call.query("method")) : find(call.path);
            if (e == null) {
                String what = gateway ? "method " + call.query("method") : call.verb + " " + call.path;
                System.err.println("[backend] no endpoint for " + what);
                if (gateway) envelope(ex, call, 404, "接口不存在: " + call.query("method"), null);
                else send(ex, 404, "text/plain; charset=utf-8", ("no endpoint for " + what).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object result;
            synchronized (Data.class) {
                try {
                    result = e.answer(call);
                } catch (Api.Fail f) {
                    envelope(ex, call, f.code, f.getMessage(), null);
                    return;
                }
            }
            if (result instanceof Api.Raw) {
                Api.Raw raw = (Api.Raw) result;
                call.writeCookies();
                sendRaw(ex, call.path, raw);
            } else {
                envelope(ex, call, 200, "成功", result);
            }
        } catch (RuntimeException | IOException t) {
            t.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Api.Endpoint find(String path) {
        Api.Endpoint e = paths.get(path);
        if (e != null) return e;
        for (String p : prefixes.descendingKeySet()) {
            if (path.startsWith(p)) return prefixes.get(p);
        }
        return null;
    }

    private static void envelope(HttpExchange ex, Call call, int s, String m, Object data) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("s", s);
        out.addProperty("m", m);
        // The same status under the names the React Native pages read (ApiManager: code, msg).
        out.addProperty("code", s);
        out.addProperty("msg", m);
        out.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        out.addProperty("currServerDate", System.currentTimeMillis());
        for (Map.Entry<String, JsonElement> top : call.top.entrySet()) out.add(top.getKey(), top.getValue());
        call.writeCookies();
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** Test setting (BackendServer.holdAfter): one file answer that stops after its first bytes until released. */
    static final class Hold {
        final String path;
        final int bytes;
        final CountDownLatch reached = new CountDownLatch(1);
        final CountDownLatch released = new CountDownLatch(1);

        Hold(String path, int bytes) {
            this.path = path;
            this.bytes = bytes;
        }
    }

    static volatile Hold hold;

    /**
     * A file answer. A Range request (bytes=from-to, from-, -suffix: what resumable downloads send)
     * gets that part as 206 with Content-Range, or 416 when it starts past the end.
     */
    private static void sendRaw(HttpExchange ex, String path, Api.Raw raw) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null || raw.status != 200 ? null : RANGE.matcher(range.trim());
        if (raw.status == 200) ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int status = raw.status;
        byte[] body = raw.body;
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            long n = body.length, from, to;
            if (m.group(1).isEmpty()) {
                from = Math.max(0, n - Long.parseLong(m.group(2)));
                to = n - 1;
            } else {
                from = Long.parseLong(m.group(1));
                to = m.group(2).isEmpty() ? n - 1 : Math.min(n - 1, Long.parseLong(m.group(2)));
            }
            if (from >= n || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + n);
                send(ex, 416, raw.contentType, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + n);
            status = 206;
            body = Arrays.copyOfRange(body, (int) from, (int) to + 1);
        }
        Hold h = hold;
        if (h == null || !h.path.equals(path) || body.length <= h.bytes || "HEAD".equals(ex.getRequestMethod()) || h.reached.getCount() == 0) {
            send(ex, status, raw.contentType, body);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body, 0, h.bytes);
            os.flush();
            h.reached.countDown();
            h.released.await(60, TimeUnit.SECONDS);
            os.write(body, h.bytes, body.length - h.bytes);
        } catch (IOException | InterruptedException gone) {
            // the client left meanwhile (a paused download)
        }
    }

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            // headers only: the length the GET would send, no body
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
