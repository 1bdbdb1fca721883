package cn.talrolor.promotion.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main(): starts the app under Robolectric outside the test suite (see pom: exec:exec@run-app). */
public final class RunApp {
  public static void main(String[] args) {
    long t0 = System.nanoTime();
    Result r = new JUnitCore().run(LaunchApp.class);
    for (Failure f : r.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.out.printf("run-app: %s in %.1f s%n", r.wasSuccessful() ? "OK" : "FAILED",
        (System.nanoTime() - t0) / 1e9);
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
