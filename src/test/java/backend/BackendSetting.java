package backend;

import com.draremex.saas.core.base.networks.EnvConfig;
import com.draremex.saas.core.base.networks.EnvProviderFactory;
import com.draremex.saas.core.base.utils.storage.CommonDataStore;
import com.draremex.saas.sdk.initializer.InitRetrofit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.List;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Points the app at the backend stand-in (BackendServer) the way the app switches environments:
 * EnvConfig.envProviderFactory gives the base URLs of every environment, and EnvConfig.changeEnv
 * stores them in CommonDataStore (domainUrl, passportUrl, ossBucket, h5MobileUrl, h5NormalUrl); the
 * server's host joins InitRetrofit.cookieAcceptDomain, the hosts the main client sends the login
 * cookies to. No address is written into the app's code.
 *
 * When: the app reads CommonDataStore when it builds a service (LoginApi.api, TenantApi.api ... are
 * lazy and keep the URL of their first use), and CommonDataStore takes its defaults from the provider
 * when it is first touched. LocalBackendPlugin runs beforeApplication() before Robolectric creates
 * the Application of each test, so nothing can read an outside address; the server keeps one port
 * for the whole test JVM (sandbox), so services built in an earlier test stay right. Tests and the
 * start command call apply() once the Application exists to store the values, as the env switch does.
 *
 * The server's https listener (the storage the app uploads to over https) shows a self-signed
 * certificate made at start: trustStorage() makes it trusted in this JVM beside the JDK's CAs, as the
 * default trust store (what OkHttp's clients read) and the default SSL context (HttpsURLConnection).
 */
public final class BackendSetting {
    public static final String OSS_BUCKET = "saas-local";

    private BackendSetting() {}

    /** Before the Application is created: the server runs with fresh seed data and the provider names it. */
    public static void beforeApplication() {
        BackendServer.start();
        BackendServer.reset();
        point();
    }

    /** Once the Application exists: also stores the five values, as EnvConfig.changeEnv does. */
    public static void apply() {
        point();
        EnvProviderFactory env = EnvConfig.INSTANCE.getEnvProviderFactory();
        EnvConfig.ENV current = EnvConfig.currentEnv;
        CommonDataStore.INSTANCE.setDomainUrl(env.provideDomainUrl(current));
        CommonDataStore.INSTANCE.setPassportUrl(env.providePassportUrl(current));
        CommonDataStore.INSTANCE.setOssBucket(env.provideOssBucket(current));
        CommonDataStore.INSTANCE.setH5MobileUrl(env.provideH5MobileUrl(current));
        CommonDataStore.INSTANCE.setH5NormalUrl(env.provideH5NormalUrl(current));
    }

    private static void point() {
        BackendServer.start();
        trustStorage();
        EnvConfig.INSTANCE.setEnvProviderFactory(LOCAL);
        StudyRoomSocket.route();
        List<String> hosts = InitRetrofit.cookieAcceptDomain;
        if (!hosts.contains(BackendServer.host())) hosts.add(BackendServer.host());
    }

    private static boolean trusted;

    private static void trustStorage() {
        if (trusted) return;
        try {
            KeyStore store = KeyStore.getInstance(new File(System.getProperty("java.home"), "lib/security/cacerts"), (char[]) null);
            store.setCertificateEntry("backend-stand-in", BackendServer.certificate());
            File file = File.createTempFile("backend-trust", ".p12");
            file.deleteOnExit();
            char[] password = "standin".toCharArray();
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, password);
            }
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "standin");
            System.setProperty("javax.net.ssl.trustStoreType", store.getType());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(store);
            // SunJSSE (the listener's side) makes its table of named groups once per JVM, from the first
            // provider of EC parameters: made now with the JDK's providers first, as Robolectric puts
            // Conscrypt first after this plugin and Conscrypt knows no binary-field curves.
            Provider conscrypt = Security.getProvider("Conscrypt");
            if (conscrypt != null) Security.removeProvider("Conscrypt");
            try {
                SSLContext jsse = SSLContext.getInstance("TLS", "SunJSSE");
                jsse.init(null, tmf.getTrustManagers(), null);
                jsse.createSSLEngine();
            } finally {
                if (conscrypt != null) Security.insertProviderAt(conscrypt, 1);
            }
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            SSLContext.setDefault(context);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            trusted = true;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The same local server for every environment. */
    private static final EnvProviderFactory LOCAL = new EnvProviderFactory() {
        @Override public String provideDomainUrl(EnvConfig.ENV env) {
            return BackendServer.baseUrl();
        }

        @Override public String providePassportUrl(EnvConfig.ENV env) {
            return BackendServer.passportUrl();
        }

        @Override public String provideOssBucket(EnvConfig.ENV env) {
            return OSS_BUCKET;
        }

        @Override public String provideH5MobileUrl(EnvConfig.ENV env) {
            return BackendServer.h5MobileUrl();
        }

        @Override public String provideH5NormalUrl(EnvConfig.ENV env) {
            return BackendServer.h5NormalUrl();
        }
    };
}
