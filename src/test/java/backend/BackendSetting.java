package backend;

import java.lang.reflect.Proxy;
import java.util.List;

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
 * EnvConfig, CommonDataStore and InitRetrofit are looked up by name while their modules are still
 * on the build list (excluded-sources.txt): until then there is no app code to point.
 */
public final class BackendSetting {
    private static final String ENV_CONFIG = "com.draremex.saas.core.base.networks.EnvConfig";
    private static final String PROVIDER = "com.draremex.saas.core.base.networks.EnvProviderFactory";
    private static final String STORE = "com.draremex.saas.core.base.utils.storage.CommonDataStore";
    private static final String INIT_RETROFIT = "com.draremex.saas.sdk.initializer.InitRetrofit";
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
        Object store = instance(STORE);
        if (store == null) return;
        try {
            for (String name : new String[] {"DomainUrl", "PassportUrl", "OssBucket", "H5MobileUrl", "H5NormalUrl"}) {
                store.getClass().getMethod("set" + name, String.class).invoke(store, url("provide" + name));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void point() {
        BackendServer.start();
        Object envConfig = instance(ENV_CONFIG);
        if (envConfig != null) {
            try {
                Class<?> provider = Class.forName(PROVIDER);
                Object local = Proxy.newProxyInstance(provider.getClassLoader(), new Class<?>[] {provider},
                    (proxy, m, args) -> m.getName().equals("equals") ? proxy == args[0]
                        : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : url(m.getName()));
                envConfig.getClass().getMethod("setEnvProviderFactory", provider).invoke(envConfig, local);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        try {
            @SuppressWarnings("unchecked")
            List<String> hosts = (List<String>) Class.forName(INIT_RETROFIT).getField("cookieAcceptDomain").get(null);
            if (!hosts.contains(BackendServer.host())) hosts.add(BackendServer.host());
        } catch (ClassNotFoundException e) {
            // the main Retrofit client is not in the build yet
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of an EnvProviderFactory method: the same local server for every environment. */
    private static String url(String provide) {
        switch (provide) {
            case "provideDomainUrl": return BackendServer.baseUrl();
            case "providePassportUrl": return BackendServer.passportUrl();
            case "provideOssBucket": return OSS_BUCKET;
            case "provideH5MobileUrl": return BackendServer.h5MobileUrl();
            case "provideH5NormalUrl": return BackendServer.h5NormalUrl();
            case "toString": return "local backend " + BackendServer.baseUrl();
            default: throw new IllegalArgumentException(provide);
        }
    }

    /** The Kotlin object's INSTANCE, or null while the class is not in the build. */
    private static Object instance(String name) {
        try {
            return Class.forName(name).getField("INSTANCE").get(null);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
