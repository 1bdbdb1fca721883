/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

public final class AnimationUtil {
    private AnimationUtil() {
    }

    /**
     * When the system "animator duration scale" is 0 (animations off), animators end at once; this
     * puts the scale for this process back to 1 so timed progress animations still run their time.
     */
    public static void fixDurationScale() {
        try {
            if (ValueAnimator.getDurationScale() != 0f) {
                return;
            }
            Method setter = ValueAnimator.class.getMethod("setDurationScale", float.class);
            setter.invoke(null, 1f);
        } catch (Throwable ignore) {
            // hidden API not reachable: the system scale stays
        }
    }
}
