package backend;

import com.draremex.saas.core.base.networks.EnvConfig;
import com.draremex.saas.core.base.networks.EnvProviderFactory;
import com.draremex.saas.core.base.utils.storage.CommonDataStore;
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
 * InitRetrofit is looked up by name while the sdk's initializers are on the build list
 * (excluded-sources.txt).
 */
public final class BackendSetting {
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
        EnvConfig.INSTANCE.setEnvProviderFactory(LOCAL);
        StudyRoomSocket.route();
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
