package com.draremex.saas.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.draremex.saas.router.compact.UriProxyActivity;
import com.draremex.saas.router.service.EventTrackingService;
import com.draremex.saas.router.service.FeedbackService;
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl;
import com.jalroria.aqm.app.AppDriver;
import com.jalroria.aqm.app.dependency.InitFeedback;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Routes opened through the app's AppRouter, with the router the app's start installs (InitRouter). */
@RunWith(RobolectricTestRunner.class)
public class AppRouterTest {
  private Application app;

  @Before
  public void setUp() {
    app = new AppDriver().app; // the app's process starts: androidx.startup runs its initializers
  }

  private void open(String uri) {
    open(app, uri);
  }

  private void open(Context from, String uri) {
    AppRouter.open(from, uri, null, null, null, -1, -1);
  }

  private Intent next() {
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void saasAppTypeLinkOpensThePathItNames() {
    open("saas://saas/app?type=WebViewActivity&URL=https%3A%2F%2Fh5.example%2Fa");
    Intent i = next();
    assertEquals("com.draremex.saas.core.web.WebViewActivity", i.getComponent().getClassName());
    assertEquals("https://h5.example/a", i.getStringExtra("URL"));
    assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }

  @Test
  public void webLinksGoToTheInAppPageForPartnerSitesAndToTheBrowserOtherwise() {
    Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    open(screen, "https://m.partner.example/page");
    assertEquals("com.draremex.saas.core.web.ZAWebViewActivity", next().getComponent().getClassName());
    open(screen, "https://www.example.org/page");
    Intent i = next();
    assertEquals(Intent.ACTION_VIEW, i.getAction());
    assertEquals(Uri.parse("https://www.example.org/page"), i.getData());
  }

  @Test
  public void linkFromOutsideReachesNoRouteThatIsNotExported() {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("saas://saas/WebViewActivity"));
    UriProxyActivity proxy = Robolectric.buildActivity(UriProxyActivity.class, link).setup().get();
    assertTrue(proxy.isFinishing());
    assertNull(next());
  }

  @Test
  public void serviceLookedUpByKeyIsTheAnnotatedClass() {
    EventTrackingService s = AppRouter.INSTANCE.getService(EventTrackingService.class, "/event_track_service");
    assertTrue(s instanceof EventTrackingServiceImpl);
    // not registered as a singleton: each lookup makes its own
    assertNotSame(s, AppRouter.INSTANCE.getService(EventTrackingService.class, "/event_track_service"));
    assertTrue(AppRouter.INSTANCE.getService(FeedbackService.class, "/feedback_service") instanceof InitFeedback);
  }
}
