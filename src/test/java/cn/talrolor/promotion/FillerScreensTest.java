/*
 * Starts each manifest-declared activity whose class name begins with "junk" and checks that the
 * tag on its content root names a real layout resource no earlier screen in the loop has shown,
 * then compares the number started with a fixed total.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

  /** Each filler screen the manifest registers starts and shows a layout no other screen shows. */
  @Test
  public void everyFillerScreenShowsItsOwnLayout() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // GET_ACTIVITIES makes the package info carry the declared activities; without the flag that
    // array is not filled in.
    ActivityInfo[] activities = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
    Set<String> layouts = new HashSet<>();
    int screens = 0;
    for (ActivityInfo info : activities) {
      if (!info.name.startsWith("junk")) {
        continue;
      }
      screens++;
      ActivityController<? extends Activity> c =
          Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
      ViewGroup content = c.get().findViewById(android.R.id.content);
      // The layout name comes from the tag on the first child of android.R.id.content, so each
      // screen must tag its root with its layout name.
      String layout = (String) content.getChildAt(0).getTag();
      // getIdentifier returns 0 for an unknown name.
      assertNotEquals(info.name, 0, app.getResources().getIdentifier(layout, "layout", app.getPackageName()));
      // Set.add returns false for a name already seen, which fails the check.
      assertTrue(info.name + " shows another screen's layout " + layout, layouts.add(layout));
      // Each screen is torn down before the next one is built.
      c.pause().stop().destroy();
    }
    // Adding or removing a matching screen changes this count.
    assertEquals(806, screens);
  }
}
