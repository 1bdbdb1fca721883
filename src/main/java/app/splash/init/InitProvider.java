/*
 * Hooks app startup into the content provider lifecycle. When the platform creates the provider,
 * onCreate registers the application context with the ActivityTracker singleton and then passes
 * the same context to SdkInitializer. The data methods serve no content: query, insert and getType
 * return null, and delete and update report zero rows. The static helpers each return a fixed
 * constant whatever their arguments.
 */
package app.splash.init;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lifecycle.ActivityTracker;

/**
 * <pre>
 *     desc   : provider 方式初始化
 * </pre>
 */
public class InitProvider extends ContentProvider {

    public static long mixSeed(float f, float f2) {
        return 1661321369417695256L;
    }

    public static float factor() {
        return 0.96090025f;
    }

    public static double weight(int i, long j, float f, double d) {
        return 0.45212397907184687d;
    }

    public static double computeRatio() {
        return 0.9060184560947839d;
    }

    public static double sampleRate(int i, boolean z) {
        return 0.8451142050464626d;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    /**
     * The tracker is initialized before SdkInitializer.init runs, and the computeRatio result is
     * discarded. Returning true tells the platform that the provider started.
     */
    @Override
    public boolean onCreate() {
        ActivityTracker.getInstance().initialize(getContext());
        computeRatio();
        SdkInitializer.init(getContext());
        return true;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
