package launcher;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.platform.runtime.components.result.fragment.ActivityResultFragment;

/**
 * Starts an activity for a result and hands the result to a listener instead of the caller's
 * onActivityResult, through a headless {@link ActivityResultFragment}.
 */
public class ActivityLauncher {

    private static final String FRAGMENT_TAG = ActivityResultFragment.class.getName();

    /** Listeners waiting for a result, by request code. */
    public static final SparseArray<ActivityResultListener> callbacks = new SparseArray<>();

    private static int nextRequestCode = 1;

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        if (!(activity instanceof FragmentActivity)) {
            activity.startActivity(intent);
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        ActivityResultFragment fragment = (ActivityResultFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new ActivityResultFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        fragment.startActivityForResult(nextRequestCode(), intent, null, listener);
    }

    private static synchronized int nextRequestCode() {
        // Request codes of a fragment must fit in the lower 16 bits
        int code = nextRequestCode;
        nextRequestCode = nextRequestCode >= 0xffff ? 1 : nextRequestCode + 1;
        return code;
    }
}
