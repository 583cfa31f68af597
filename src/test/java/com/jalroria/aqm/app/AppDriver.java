package com.jalroria.aqm.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives the app as a device would: the launcher's intent first, then every activity and service the
 * app itself starts, with the main looper and its timers run forward and background threads given time.
 */
public final class AppDriver {
  public final Application app = RuntimeEnvironment.getApplication();
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  private final Map<ComponentName, ServiceController<? extends Service>> services = new LinkedHashMap<>();
  private int startId;

  public AppDriver() {
    // Robolectric's MediaPlayer decodes nothing: each media file the app opens (the splash video)
    // plays as a clip of 2 s.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    // A device's storage: external storage mounted, with free space (the downloaders check it before they write).
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    ShadowStatFs.registerStats(new File("/"), 1 << 20, 1 << 20, 1 << 20);
    // The system creates the manifest's content providers when the app's process starts (there
    // androidx.startup runs the app's initializers); Robolectric leaves that to the test.
    try {
      // androidx.startup keeps one AppInitializer per process: a new test's Application starts afresh.
      java.lang.reflect.Field instance = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
      instance.setAccessible(true);
      instance.set(null, null);
      // ... and InitSDKs starts the SDKs once per process.
      java.lang.reflect.Field sdks = com.draremex.saas.sdk.initializer.InitSDKs.class.getDeclaredField("isSdkInitialized");
      sdks.setAccessible(true);
      sdks.setBoolean(null, false);
      // ... and the key-value stores keep their objects (over the first test's preferences) per process.
      java.lang.reflect.Field mmkv = com.tencent.mmkv.MMKV.class.getDeclaredField("defaultInstance");
      mmkv.setAccessible(true);
      mmkv.set(null, null);
      java.lang.reflect.Field sp = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
      sp.setAccessible(true);
      ((Map<?, ?>) sp.get(null)).clear();
      // ... and the floating audio player is set up once per process, on the Application of its time.
      java.lang.reflect.Field fx = com.draremex.saas.core.ui.view.floatingx.FloatingX.class.getDeclaredField("control");
      fx.setAccessible(true);
      fx.set(null, null);
      PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
      if (pi.providers != null) {
        for (ProviderInfo p : pi.providers) {
          Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
      }
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Starts the MAIN/LAUNCHER activity of the manifest with the launcher's intent. */
  public Activity launch() {
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    return start(launch);
  }

  /** Starts the activity an explicit or implicit intent names, as the system would. */
  @SuppressWarnings("unchecked")
  public Activity start(Intent intent) {
    String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
    if (name == null) {
      ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
      if (ri == null || ri.activityInfo == null) return null;
      name = ri.activityInfo.name;
    }
    Class<? extends Activity> cls;
    try {
      cls = (Class<? extends Activity>) Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(name + " is not in the build (see excluded-sources.txt)", e);
    }
    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume();
    // A device adds the window after onResume and lays it out in the first frame before it draws, stepping the
    // view animations the activity started (BaseCalendarActivity's in onResume) as it draws; Robolectric steps
    // them in the frame's animation callbacks, ahead of the layout. So the frame's input callbacks, which run
    // first, lay the new window out.
    Activity started = c.get();
    Choreographer.getInstance().postCallback(Choreographer.CALLBACK_INPUT, () -> {
      if (started.getWindow().getDecorView().getParent() instanceof ViewRootImpl) {
        ReflectionHelpers.callInstanceMethod(started.getWindow().getDecorView().getParent(), "doTraversal");
      }
    }, null);
    c.visible().topActivityResumed(true);
    stack.add(c);
    return c.get();
  }

  /**
   * Runs a service the app started as the system would: created once, then given each start command;
   * while it runs the activity manager lists it and binding to it connects to its binder.
   */
  @SuppressWarnings("unchecked")
  public Service startService(Intent intent) {
    ComponentName name = intent.getComponent();
    ServiceController<? extends Service> c = services.get(name);
    if (c == null) {
      try {
        c = Robolectric.buildService((Class<? extends Service>) Class.forName(name.getClassName()), intent).create();
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(name.getClassName() + " is not in the build (see excluded-sources.txt)", e);
      }
      services.put(name, c);
      shadowOf(app).setComponentNameAndServiceForBindService(name, c.get().onBind(intent));
      listServices();
    }
    c.withIntent(intent).startCommand(0, ++startId);
    return c.get();
  }

  private void stopService(ComponentName name) {
    ServiceController<? extends Service> c = services.remove(name);
    if (c == null) return;
    c.destroy();
    listServices();
  }

  private void listServices() {
    List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
    for (ComponentName name : services.keySet()) {
      ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
      info.service = name;
      running.add(info);
    }
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
  }

  /** The activity on top: the last started one that is not finishing. */
  public Activity current() {
    for (int i = stack.size() - 1; i >= 0; i--) {
      Activity a = stack.get(i).get();
      if (!a.isFinishing() && !a.isDestroyed()) return a;
    }
    return null;
  }

  /** Runs the app for the given time of its clock: looper, delayed messages, started activities and services. */
  public AppDriver run(long millis) {
    for (long t = 0; t < millis; t += 50) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Intent next;
      while ((next = shadowOf(app).getNextStartedActivity()) != null) start(next);
      while ((next = shadowOf(app).getNextStartedService()) != null) startService(next);
      while ((next = shadowOf(app).getNextStoppedService()) != null) stopService(next.getComponent());
      for (Map.Entry<ComponentName, ServiceController<? extends Service>> e : new ArrayList<>(services.entrySet())) {
        if (shadowOf(e.getValue().get()).isStoppedBySelf()) stopService(e.getKey());
      }
      for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
        if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
      }
      try {
        Thread.sleep(5); // lets the app's background threads (network, database) make progress
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    return this;
  }

  /** Runs until the top activity is of the given class, or the time is up. */
  public Activity runUntil(Class<? extends Activity> cls, long maxMillis) {
    for (long t = 0; t < maxMillis; t += 200) {
      run(200);
      Activity a = current();
      if (cls.isInstance(a)) return a;
    }
    return current();
  }

  /** The windows on screen, bottom to top (the activity's, then dialogs and popups). */
  public static List<View> windows() {
    List<View> out = new ArrayList<>();
    WindowManagerGlobal g = WindowManagerGlobal.getInstance();
    for (String n : g.getViewRootNames()) {
      View v = g.getRootView(n);
      if (v != null && v.isShown()) out.add(v);
    }
    return out;
  }

  /** The texts that show on screen, window by window. */
  public static List<String> visibleTexts() {
    List<String> out = new ArrayList<>();
    for (View w : windows()) collect(w, out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    if (!v.isShown()) return;
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }

  /** Draws every window on screen into target/screenshots/<name>.png (needs GraphicsMode NATIVE). */
  public static File screenshot(String name) throws Exception {
    List<View> ws = windows();
    if (ws.isEmpty()) return null;
    View base = ws.get(0);
    Bitmap bmp = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    for (View w : ws) {
      int[] at = new int[2];
      w.getLocationOnScreen(at);
      canvas.save();
      canvas.translate(at[0], at[1]);
      w.draw(canvas);
      canvas.restore();
    }
    File out = new File("target/screenshots/" + name + ".png");
    out.getParentFile().mkdirs();
    try (OutputStream os = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    return out;
  }
}
