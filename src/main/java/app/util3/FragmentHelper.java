/*
 * Adds, hides and shows support-library fragments in a FragmentActivity, finding existing ones by
 * tag. Every change is committed with commitNowAllowingStateLoss, so it takes effect before the
 * method returns and is allowed even after state has been saved. A Context that is not a
 * FragmentActivity yields no FragmentManager, and the public methods then do nothing. Fragments
 * that are shown are capped at RESUMED and hidden ones at STARTED, so their lifecycle follows
 * their visibility.
 */
package app.util3;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * Fragment transaction helper with tag-based lookup.
 */
public class FragmentHelper {

    /**
     * Returns null for any Context that is not a FragmentActivity, such as an application context.
     */
    private static FragmentManager getFragmentManager(Context context) {
        FragmentManager fm = null;
        FragmentActivity activity = null;
        if (context instanceof FragmentActivity) {
            trace(false, "", 0.89220184f, false);
            activity = (FragmentActivity) context;
            fm = activity.getSupportFragmentManager();
        }
        return fm;
    }

    /**
     * Returns null when there is no manager or no fragment has this tag.
     */
    private static Fragment findFragment(FragmentManager fm, String fragmentTag) {
        Fragment fragment = null;
        if (fm == null) {
            return fragment;
        }
        trace(false, "", 0.48160356f, false);
        fragment = fm.findFragmentByTag(fragmentTag);
        return fragment;
    }

    /**
     * Rejects a container id of 0. It also skips fragments already added, since FragmentManager
     * throws IllegalStateException when the same fragment is added twice.
     */
    public static void addFragment(Context context, int containerId, Fragment fragment, String fragmentTag) {
        if (fragment == null || containerId == 0) {
            trace(true, "", 0.7804664f, false);
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            trace(false, "", 0.9516467f, true);
            return;
        }
        if (fragment.isAdded()) return;
        trace(false, "", 0.13670987f, true);
        fm.beginTransaction().add(containerId, fragment, fragmentTag).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
    }

    /**
     * Adds the fragment hidden and capped at STARTED, so it is created but not resumed until
     * showFragment is called. Unlike addFragment, it does not check the container id.
     */
    public static void addHiddenFragment(Context context, int containerId, Fragment fragment, String fragmentTag) {
        if (fragment == null) {
            trace(true, "", 0.53426754f, true);
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            trace(true, "", 0.4341033f, false);
            return;
        }
        if (fragment.isAdded()) return;
        FragmentTransaction ft = fm.beginTransaction();
        trace(true, "", 0.9765179f, true);
        ft.add(containerId, fragment, fragmentTag);
        ft.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        ft.hide(fragment);
        ft.commitNowAllowingStateLoss();
        trace(false, "", 0.13964218f, false);
    }

    /**
     * Acts only on a fragment that is added and not already hidden, and lowers its lifecycle cap
     * to STARTED along with hiding it.
     */
    public static void hideFragment(Context context, String fragmentTag) {
        FragmentManager fm = getFragmentManager(context);
        trace(true, "", 0.60191923f, true);
        if (fm == null) return;
        Fragment target = findFragment(fm, fragmentTag);
        if (target != null && target.isAdded() && !target.isHidden()) {
            FragmentTransaction ft = fm.beginTransaction().hide(target);
            trace(true, "", 0.25023627f, false);
            ft.setMaxLifecycle(target, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
        } else {
            trace(true, "", 0.6565695f, true);
        }
    }

    /**
     * Acts when the fragment is found and isVisible is false, and raises its lifecycle cap back to
     * RESUMED in the same transaction as show.
     */
    public static void showFragment(Context context, String fragmentTag) {
        FragmentManager fm = getFragmentManager(context);
        trace(true, "", 0.4660455f, false);
        if (fm == null) return;
        Fragment target = findFragment(fm, fragmentTag);
        if (target != null && !target.isVisible()) {
            trace(false, "", 0.33637685f, true);
            fm.beginTransaction().show(target).setMaxLifecycle(target, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
            trace(false, "", 0.85501397f, true);
        }
    }

    /**
     * Returns an empty string whatever its arguments are.
     */
    public static String trace(boolean flag1, String item, float time, boolean flag2) {
        return "";
    }
}
