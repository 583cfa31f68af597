package com.jalroria.aqm.app;

import android.app.Activity;
import backend.BackendServer;
import backend.BackendSetting;
import com.draremex.saas.router.AppRouter;
import java.io.File;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the app under Robolectric the way the launcher does, lets it run its own
 * flow, prints the screen it reaches and writes a screenshot. An optional argument is a saas:// route that is
 * then opened through the app's own AppRouter, once the agreement is accepted and the first user logged in.
 */
public final class StartApp {
  public static void main(String[] args) {
    if (args.length > 0) System.setProperty("start.route", args[0]);
    Result r = JUnitCore.runClasses(Run.class);
    r.getFailures().forEach(f -> {
      System.out.println("START FAILED: " + f.getMessage());
      if (f.getException() instanceof ClassNotFoundException || f.getMessage().contains("not in the build")) {
        System.out.println("The class named there is not in the build yet: it is on excluded-sources.txt.");
      }
    });
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public static class Run {
    @Test
    public void start() throws Exception {
      String route = System.getProperty("start.route", "");
      // with a route, first what a user does (as the tests' Session): accept the agreement, which sets up the SDKs
      // and the network, and log in as the backend stand-in's first user
      AppDriver d = route.isEmpty() ? new AppDriver() : Session.login();
      System.out.println("APPLICATION " + d.app.getClass().getName());
      BackendSetting.apply();
      System.out.println("BACKEND " + BackendServer.baseUrl());
      if (route.isEmpty()) {
        d.launch();
        d.run(10_000);
      }
      report(d, "start");
      if (!route.isEmpty()) {
        Activity from = d.current();
        AppRouter.open(from, route, null, null, null, -1, -1);
        d.run(5_000);
        report(d, "route");
      }
    }

    private static void report(AppDriver d, String name) throws Exception {
      Activity a = d.current();
      System.out.println("REACHED " + (a == null ? "(no activity)" : a.getClass().getName()));
      System.out.println("TEXTS " + AppDriver.visibleTexts());
      File png = AppDriver.screenshot(name);
      System.out.println("SCREENSHOT " + (png == null ? "(nothing on screen)" : png.getPath()));
    }
  }
}
