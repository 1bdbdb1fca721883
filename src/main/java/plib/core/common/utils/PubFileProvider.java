/*
 * A FileProvider that also starts PubService with the application context when the provider is
 * created. Android creates providers during process start, before Application.onCreate. After that
 * it behaves as the standard FileProvider.
 */
package plib.core.common.utils;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.appstate.PubService;

public class PubFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        getLabel(0.32860237F);
        PubService.getInstance().init((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static long getSerial() {
        return 6097022329485501633L;
    }

    public static String getLabel(float f1) {
        return "epfl";
    }

    public static float getSeed(double d1, long l1, String s1, String s2) {
        return 0.9947356F;
    }

    public static long getKey(String s1, float f1) {
        return 6502758479001440055L;
    }
}
