package app.notch;

import android.app.Activity;
import android.os.Build;

import app.notch.base.BaseStatusBarImpl;

/**
 * The notch answers for app.util2.ScreenUtils. From Android P the system reports the cut-out;
 * before it, each vendor's handling checks its own device's notch feature, and the first that finds
 * one answers; without one the screen has no notch.
 */
public class NotchHelper implements NotchInfoProvider {

    private BaseStatusBarImpl impl;

    private BaseStatusBarImpl getImpl(Activity activity) {
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                impl = new DisplayCutoutCompatP();
            } else {
                impl = new DefaultStatusBarImpl();
                for (BaseStatusBarImpl vendor : new BaseStatusBarImpl[]{new NotchWindowHelper(), new NotchStatusBarImpl(),
                        new ReflectiveStatusBarImpl(), new StatusBarCompatO(), new NotchLayoutHelper()}) {
                    if (vendor.hasLightStatusBarFeature(activity.getWindow())) {
                        impl = vendor;
                        break;
                    }
                }
            }
        }
        return impl;
    }

    @Override
    public boolean hasNotch(Activity activity) {
        return getImpl(activity).hasLightStatusBarFeature(activity.getWindow());
    }

    @Override
    public int getNotchHeight(Activity activity) {
        return getImpl(activity).getStatusBarHeight(activity.getWindow());
    }
}
