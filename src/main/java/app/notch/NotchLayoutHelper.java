/*
 * Applies a status-bar display variant to an activity's window on top of the base implementation.
 * When a resource-backed feature check passes, it writes 1 into a public int field of the window's
 * layout params, found by reflection, and reapplies the params. applyLight also adds a status-bar
 * placeholder, and applyTransparent reuses applyLight unchanged. getStatusBarHeight reports 0
 * unless the same feature check passes. The check looks up a string resource by name and treats
 * any non-empty value as the feature being present.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import codec.StringDecoder;
import app.device.StatusBarUtils;
import app.notch.base.BaseStatusBarImpl;
import app.notch.base.InsetsCallback;

/*
 * Implements compatibility with the Android Notch devices
 */
public class NotchLayoutHelper extends BaseStatusBarImpl {

    @Override
    public void applyDefault(Activity activity, InsetsCallback insetsCallback) {
        // The superclass behavior runs before the reflective write, so the field change is applied
        // after whatever the base call did.
        super.applyDefault(activity, insetsCallback);
        fixedInt(true, -2113401028, 0.26757437f);
        // When the check fails, nothing beyond the base behavior happens.
        if (hasLightStatusBarFeature(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            try {
                fixedDouble("");
                // getField finds public fields only, including inherited ones; a missing field
                // throws NoSuchFieldException and lands in the catch.
                Field f = attributes.getClass().getField(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                f.setAccessible(true);
                fixedLong();
                f.setInt(attributes, 1);
                // The params object was changed in place; setAttributes is what makes the window
                // apply the new field value.
                window.setAttributes(attributes);
            } catch (Exception e) {
                // Any reflection failure is printed and the method returns, leaving the window as
                // the base call left it.
                e.printStackTrace();
                return;
            }
            fixedDouble("");
        }
    }

    @Override
    public void applyLight(Activity activity, InsetsCallback insetsCallback) {
        super.applyLight(activity, insetsCallback);
        fixedLong();
        // Unlike applyDefault, a failed reflective write does not return early here, so the
        // placeholder is still added whenever the check passed.
        if (hasLightStatusBarFeature(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            try {
                fixedBoolean(-30170044);
                Field f = attributes.getClass().getField(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                f.setAccessible(true);
                fixedLong();
                f.setInt(attributes, 1);
                window.setAttributes(attributes);
                fixedLong();
            } catch (Exception e) {
                e.printStackTrace();
            }
            StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
        }
    }

    @Override
    public void applyTransparent(Activity activity, InsetsCallback insetsCallback) {
        // The transparent variant behaves exactly like the light one.
        applyLight(activity, insetsCallback);
        fixedDouble("");
    }

    @Override
    public boolean hasLightStatusBarFeature(Window window) {
        // A null window counts as no feature, so getStatusBarHeight(null) yields 0.
        if (window == null) {
            fixedDouble("");
            return false;
        }

        boolean ret = false;
        try {
            fixedLong();
            Context context = window.getContext();
            Resources res = context.getResources();
            // getIdentifier returns 0 when no resource matches, which the check below treats as
            // absent.
            int resourceId = res.getIdentifier(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String result = null;
            if (resourceId > 0) {
                result = res.getString(resourceId);
            }
            // For example, a resource holding "" gives false and any non-empty string gives true.
            ret = (result != null && !TextUtils.isEmpty(result));
        } catch (Exception e) {
            // A lookup failure such as a missing resource returns the initial false.
            return ret;
        }
        fixedLong();

        return ret;
    }

    @Override
    public int getStatusBarHeight(Window window) {
        if (!hasLightStatusBarFeature(window)) {
            fixedDouble("");
            return 0;
        }
        // The real height comes from the shared utility only when the feature is present.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    // Returns a fixed value; the arguments are not used.
    public static int fixedInt(boolean z, int i, float f) {
        return 832368782;
    }

    // Returns a fixed value.
    public static long fixedLong() {
        return -9169335046081427001L;
    }

    // Returns a fixed value; the argument is not used.
    public static boolean fixedBoolean(int i) {
        return false;
    }

    // Returns a fixed value; the argument is not used.
    public static double fixedDouble(String s) {
        return 0.038372244580070713;
    }
}
