package app.notch;

import android.app.Activity;

/**
 * Tells whether an activity's screen has a notch and how high it is; set on app.util2.ScreenUtils.
 */
public interface NotchInfoProvider {

    boolean hasNotch(Activity activity);

    int getNotchHeight(Activity activity);
}
