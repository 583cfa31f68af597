package com.jalroria.aqm.app;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this before it creates the Application of each test: ProcessLifecycleOwner is one
 * per process, so a new test's app finds it as a new process does, with no activity counted and none
 * of the observers an earlier test's Application put on it (SaasApplication adds one at each start);
 * the same for the application's view model store.
 * Registered in META-INF/services.
 */
public final class FreshProcessLifecycle implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    LifecycleOwner owner = ProcessLifecycleOwner.get();
    try {
      set(owner, "mRegistry", new LifecycleRegistry(owner));
      set(owner, "mStartedCounter", 0);
      set(owner, "mResumedCounter", 0);
      set(owner, "mPauseSent", true);
      set(owner, "mStopSent", true);
      // ... and so is the app-scoped view model store: the circle notice reminder's view model
      // starts without an earlier test's notices (its observers would get them as the app starts).
      com.draremex.saas.core.base.ext.ApplicationStoreOwner.INSTANCE.getViewModelStore().clear();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
    Field f = ProcessLifecycleOwner.class.getDeclaredField(name);
    f.setAccessible(true);
    f.set(owner, value);
  }
}
