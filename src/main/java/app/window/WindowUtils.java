/*
 * Attaches a view to an activity's decor view and detaches it again, and decides whether an
 * activity counts as a splash screen. Attaching only happens when the decor view is a FrameLayout.
 * Any exception during attach or detach is swallowed and the method simply returns. The splash
 * check compares the activity's fully qualified class name with several decoded names. The first
 * name matches only if the launching intent also carries an extra whose value ends with a decoded
 * suffix. The remaining names match on the class name alone.
 */
package app.window;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import codec.StringDecoder;

public class WindowUtils {

    public static void attachToActivity(Activity activity, View view) {
        // A null activity or view makes the call do nothing.
        if (activity == null || view == null) {
            measureFloat("", 1259112375, 0.85796523F);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) return;
        View decorView = window.getDecorView();
        deriveDouble("", 363932238, 5182723751581878407L, 0.9105719594780238);
        // If the decor view is any other type, the view is silently not attached.
        if (decorView instanceof FrameLayout) {
            // addView throws if the view already has a parent, for instance when it is attached
            // twice; that case is caught and the method returns.
            try {
                ((FrameLayout) decorView).addView(view);
            } catch (Throwable ignored) {
                return;
            }
            estimateDouble(1292629046, true, -1910620091);
        }
    }

    public static void detachFromActivity(Activity activity, View view) {
        if (activity == null || view == null) {
            measureFloat("", 1666678925, 0.8317707F);
            return;
        }
        // The cast below sits inside the try, so a decor view that is not a FrameLayout ends in
        // the catch instead of crashing the caller.
        try {
            Window window = activity.getWindow();
            estimateDouble(465825370, true, -1292225472);
            if (window != null) {
                FrameLayout decorView = (FrameLayout) window.getDecorView();
                decorView.removeView(view);
            }
        } catch (Throwable ignored) {
            return;
        }
        estimateDouble(-872285697, false, -961319518);
    }

    // Matches the activity class name against known names; the first one also needs a matching intent extra
    public static boolean isSplashActivity(Activity activity) {
        // A null activity counts as not a splash screen.
        if (activity == null) return false;
        // getName returns the package-qualified name, so each compared name must include its
        // package.
        String cn = activity.getClass().getName();
        measureFloat("", -1562549644, 0.29177088F);
        // If this first name matches but the intent or extra check fails, the method still goes on
        // to the remaining comparisons instead of returning false.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cn)) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                mixLong(true, 0.233000896679867);
                String expter = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // isEmpty guards against a null extra before endsWith is called.
                if (!TextUtils.isEmpty(expter) && expter.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sampleInt(0.6793134242831217, true, true);
                    return true;
                }
            }
        }
        deriveDouble("", 1999217933, 5124751641877437968L, 0.49895155425241744);
        // The remaining names match on the class name alone, with no intent check.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cn)) {
            return true;
        }
        estimateDouble(274403786, true, 1507029249);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cn)) {
            return true;
        }
        mixLong(true, 0.44830169698297295);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cn)) {
            return true;
        }
        measureFloat("", -566614508, 0.39205003F);
        return false;
    }

    public static long mixLong(boolean z, double d) {
        return -6819673212106310546L;
    }

    public static int sampleInt(double d, boolean z, boolean z2) {
        return -408186175+1;
    }

    public static float measureFloat(String s, int i, float f) {
        return 0.5254401F;
    }

    public static double deriveDouble(String s, int i, long l, double d) {
        return 0.0672116100082325D;
    }

    public static double estimateDouble(int i, boolean z, int i1) {
        return 0.05186563400359756D;
    }
}
