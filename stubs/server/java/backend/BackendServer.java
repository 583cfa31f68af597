/*
 * Stands in for the app's backend, which can't be had: a small HTTP server on loopback that answers
 * the REST gateway (/router/rest?method=...), /api/passport/..., /api/authcode/... and the H5 pages
 * in the envelope the app parses, from the seed data in server-data/*.json and the state it keeps
 * while it runs. Tests and the start command run it in-process; BackendSetting points the app at it.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.cert.X509Certificate;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static HttpServer server;
    /** The same answers over https on a port of its own: the storage the app uploads to (Tls). */
    private static HttpsServer secure;

    private BackendServer() {}

    /** Starts the server on a free loopback port with the seed data; a running server is kept as it is. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            Routes routes = new Routes();
            s.createContext("/", routes::serve);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-server");
                t.setDaemon(true);
                return t;
            }));
            HttpsServer tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            tls.setHttpsConfigurator(new HttpsConfigurator(Tls.serverContext()));
            tls.createContext("/", routes::serve);
            tls.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-server-tls");
                t.setDaemon(true);
                return t;
            }));
            Data.reset();
            s.start();
            tls.start();
            server = s;
            secure = tls;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        secure.stop(0);
        server = null;
        secure = null;
    }

    public static synchronized int port() {
        if (server == null) throw new IllegalStateException("BackendServer is not started");
        return server.getAddress().getPort();
    }

    public static String host() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    /** The gateway's base URL (the app's domainUrl): http://127.0.0.1:port */
    public static String baseUrl() {
        return "http://" + host() + ":" + port();
    }

    /** The https listener's base URL (the storage's host): https://127.0.0.1:port of its own */
    public static synchronized String secureUrl() {
        if (secure == null) throw new IllegalStateException("BackendServer is not started");
        return "https://" + host() + ":" + secure.getAddress().getPort();
    }

    /** The https listener's self-signed certificate, for the test JVM to trust. */
    public static X509Certificate certificate() {
        return Tls.certificate();
    }

    /** The app's passportUrl. */
    public static String passportUrl() {
        return baseUrl() + "/api/";
    }

    /** The app's h5MobileUrl: H5 pages are served under /h5/. */
    public static String h5MobileUrl() {
        return baseUrl() + "/h5/m/";
    }

    /** The app's h5NormalUrl. */
    public static String h5NormalUrl() {
        return baseUrl() + "/h5/leaf/";
    }

    /**
     * Test setting: the next answer for the file at path (e.g. /media/course-9103.wav) longer than
     * bytes sends its first bytes, then waits until releaseHold() (or a minute): a download caught mid-way.
     */
    public static void holdAfter(String path, int bytes) {
        releaseHold();
        Routes.hold = new Routes.Hold(path, bytes);
    }

    /** Whether the held answer has sent its first bytes and waits. */
    public static boolean holding() {
        Routes.Hold h = Routes.hold;
        return h != null && h.reached.getCount() == 0 && h.released.getCount() > 0;
    }

    /** Lets the held answer send the rest; later answers are not held. */
    public static void releaseHold() {
        Routes.Hold h = Routes.hold;
        Routes.hold = null;
        if (h != null) h.released.countDown();
    }

    /** Drops all state (sessions, issued codes, changes) and reloads the seed data. */
    public static void reset() {
        releaseHold();
        synchronized (Data.class) {
            Data.reset();
        }
        StudyRoomSocket.reset();
    }

    /** The last SMS code the server sent to this mobile, as the phone would receive it; null if none. */
    public static String lastSmsCode(String mobile) {
        synchronized (Data.class) {
            Data.Code c = Data.sms.get(mobile);
            return c == null ? null : c.code;
        }
    }

    /** The code drawn on the last image the server issued; null if none. */
    public static String lastImageCode() {
        synchronized (Data.class) {
            return Data.lastImageCode;
        }
    }

    /**
     * A session for the account with this mobile, in its default tenant, as a login and tenant refresh
     * would leave it: the t_session value a test stores for an app that starts logged in.
     */
    public static String loginSession(String mobile) {
        synchronized (Data.class) {
            JsonObject account = LoginApi.accountByMobile(mobile);
            if (account == null) throw new IllegalArgumentException("no account " + mobile);
            Data.Session s = new Data.Session(Data.num(account, "uid"));
            if (account.has("defaultTenantId") && !account.get("defaultTenantId").isJsonNull()) s.tenantId = Data.num(account, "defaultTenantId");
            Data.sessions.put(s.token, s);
            return s.token;
        }
    }

    /** A data file's live state (server-data/name.json as loaded, with the changes made since). */
    public static JsonObject data(String name) {
        synchronized (Data.class) {
            return Data.file(name);
        }
    }
}
