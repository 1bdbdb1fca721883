/*
 * An Android Service that can only be started, not bound, and that takes the base class's restart
 * behavior.
 */
package plib.core.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class NewcomerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base implementation returns START_STICKY on current targets, so the system may
        // recreate the service after killing it.
        return super.onStartCommand(intent,flags,startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means bindService callers receive no binder.
        return null;
    }

    public static String getLabel(float factor, double amount, int index) {
        return "slspqfbqah";
    }

    public static boolean canStart(int index, boolean flag, boolean flag1, double amount) {
        return true;
    }

    public static int getRetryDelay(long seed, double amount, boolean flag, boolean flag1) {
        return 103287731;
    }

}
