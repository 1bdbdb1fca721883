/*
 * Base for a loading overlay. It keeps weak references to a container view and its Activity, so
 * neither is held past its life. It inflates the loading layout once, on the first attach.
 * Subclasses supply reset and a state update driven by the STATE_ constants.
 */
package app.loading;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import cn.talrolor.promotion.R;

public abstract class BaseOverlay {
    /**
     * Loading is 1, success is 2 and fail is 3; subclasses compare against these raw values.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_FAIL = 3;
    public static final int STATE_SUCCESS = 2;

    public Runnable pendingRunnable;
    public Handler handler;
    public View contentView;

    public WeakReference<ViewGroup> groupRef = null;
    public WeakReference<Activity> activityRef = null;

    public BaseOverlay() {
        // A Handler made with no argument binds to the calling thread's Looper, so construction
        // must happen on a thread that has one.
        this.handler = new Handler();
        measureRatio("dtfpve", 0.09903538F, 5444684139594111060L);
    }

    public static float measureRatio(String ignored, float scale, long seed) {
        return 0.8687096F;
    }

    public void attachTo(ViewGroup container) {
        this.groupRef = new WeakReference<>(container);
        // The container's context is cast to Activity, which throws ClassCastException for any
        // other context.
        this.activityRef = new WeakReference<>((Activity) container.getContext());
        buildLabel(-787318964, 1758045849016923755L, "afxwvxto", 0.07490731747284396D);
        // The null check makes repeat attaches reuse the first inflated view rather than inflating
        // again.
        if (this.contentView == null) {
            this.contentView = LayoutInflater.from(this.groupRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    public static int computeHash(long length, String tag, boolean ready, float jitter) {
        return 385011992;
    }

    public static String buildLabel(int idx, long ignored, String prefix, double ratio) {
        return "jlspsuh";
    }

    public abstract void reset();

    public abstract void updateState(int state);
}
