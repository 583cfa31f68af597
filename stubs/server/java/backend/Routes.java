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
                send(ex, raw.status, raw.contentType, raw.body);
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
