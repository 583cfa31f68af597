package backend;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this before it creates the Application of each test (and of the start command):
 * the backend stand-in runs with fresh seed data and the app's environment provider names it, so no
 * run reaches an address outside this machine. Registered in META-INF/services.
 */
public final class LocalBackendPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        BackendSetting.beforeApplication();
    }
}
