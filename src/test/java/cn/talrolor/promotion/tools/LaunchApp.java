/*
 * A single Robolectric test run by hand to inspect one screen. It takes the screen class and
 * qualifiers from system properties or the launcher intent, builds the screen, and prints its
 * application, title and view tree. It can also write a PNG, and then it builds and dumps the
 * first screen that this screen starts.
 */
package cn.talrolor.promotion.tools;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not part of the suite (name does not match surefire's patterns): run by {@link RunApp}.
 * System properties: app.activity (class name, default = the manifest's LAUNCHER activity),
 * app.qualifiers (e.g. w360dp-h640dp-xhdpi), app.screenshot (PNG path, optional).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
  @Test
  public void launch() throws Exception {
    // Qualifiers such as size and density are set before any activity is built, so the screen
    // inflates with them.
    String q = System.getProperty("app.qualifiers");
    if (q != null && !q.isEmpty()) {
      RuntimeEnvironment.setQualifiers(q);
    }
    AppStart.createProviders();
    Intent intent;
    String cls = System.getProperty("app.activity");
    // With no class given, the launcher intent from the package manager decides both the intent
    // and the class.
    if (cls == null || cls.isEmpty()) {
      intent = RuntimeEnvironment.getApplication().getPackageManager()
          .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
      if (intent == null) {
        throw new AssertionError("manifest has no MAIN/LAUNCHER activity");
      }
      cls = intent.getComponent().getClassName();
    } else {
      // A given class gets a bare intent with no extras, so screens that need extras may start
      // differently.
      intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), cls);
    }
    ActivityController<? extends Activity> c =
        Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), intent).setup();
    Activity a = c.get();
    View root = a.getWindow().getDecorView();
    System.out.println("application: " + a.getApplication().getClass().getName());
    System.out.println("activity: " + a.getClass().getName() + " title=\"" + a.getTitle() + "\"");
    // NATIVE graphics mode gives the views real sizes after setup, so the dump and the PNG show
    // the laid-out tree.
    System.out.print(ViewTree.dump(root));
    String shot = System.getProperty("app.screenshot");
    if (shot != null && !shot.isEmpty()) {
      ViewTree.writePng(root, new File(shot));
      System.out.println("screenshot: " + new File(shot).getAbsolutePath()
          + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
    // Only one hop is followed: the first intent started, and only when it names a component.
    Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    if (next != null && next.getComponent() != null) {
      Activity opened = Robolectric.buildActivity(
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
      System.out.println("opens: " + opened.getClass().getName());
      System.out.print(ViewTree.dump(opened.getWindow().getDecorView()));
    }
  }
}
