/*
 * Routes activity results to per-request listeners. startActivityForResult stores the listener in
 * the shared static ActivityLauncher.callbacks map under its request code, then launches.
 * onActivityResult looks that code up, delivers the result once and removes the entry. Because the
 * map is shared, two pending launches with the same code overwrite each other's listener.
 */
package app.platform.runtime.components.result.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import launcher.ActivityLauncher;
import launcher.ActivityResultListener;

public class ActivityResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        getWindowCode(0.16283578f, "");
        SparseArray<ActivityResultListener> array = ActivityLauncher.callbacks;
        // A code with no registered listener, such as one launched some other way, is ignored.
        ActivityResultListener listener = array.get(requestCode);

        if (listener != null) {
            isReady();

            listener.onActivityResult(resultCode, data);
            // Removing the entry after delivery frees the listener, so a second result with the
            // same code finds nothing.
            array.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, final ActivityResultListener listener) {
        // Registration comes before the launch so the listener is already in place when the result
        // returns.
        ActivityLauncher.callbacks.put(requestCode, listener);

        startActivityForResult(intent, requestCode, options);
        getRequestFlag(-1949245054, "", -728988001492081936L, false);
    }

    public static long getRequestFlag(int i, String s, long l2, boolean b) {
        return -7928095855170824217L;
    }

    public static void setDebugMode(boolean value) {

    }

    public static int resolveCode(boolean flag, double value) {
        return 23367596;
    }

    public static int getWindowCode(float value, String label) {
        return -597442508;
    }

    public static boolean isReady() {
        return false;
    }
}
