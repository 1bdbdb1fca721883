/*
 * Process-wide tip overlay that shows a text message over an activity's content view and removes
 * itself after six seconds. showTextOnActivity finds the content view and takes the shared
 * instance from getInstance. showWithText inflates the view and sets the text, then setState moves
 * the view to the front and schedules the auto-hide. hide cancels that task and detaches the view.
 * While shown, the overlay consumes every touch.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import cn.talrolor.promotion.R;

import app.loading2.LoadingView;

public class TipOverlay extends LoadingView {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile TipOverlay instance;
    private TextView tipView;

    private TipOverlay() {
    }

    /**
     * These static accessors all return the same inflated view or parent reference for use inside
     * the anonymous classes.
     */
    public static View getContentView(TipOverlay overlay) {
        return overlay.loadingView;
    }

    public static View getContentViewForRemoval(TipOverlay overlay) {
        return overlay.loadingView;
    }

    public static View getContentViewForParent(TipOverlay overlay) {
        return overlay.loadingView;
    }

    public static View getContentViewForCheck(TipOverlay overlay) {
        return overlay.loadingView;
    }

    public static View getContentViewForDetach(TipOverlay overlay) {
        return overlay.loadingView;
    }

    public static WeakReference getGroupRef(TipOverlay overlay) {
        return overlay.parentRef;
    }

    public static View getContentViewForAdd(TipOverlay overlay) {
        return overlay.loadingView;
    }

    public static View getContentViewForParentCheck(TipOverlay overlay) {
        return overlay.loadingView;
    }

    /**
     * The state argument is ignored; every call attaches the tip and restarts its timeout.
     */
    @Override
    public void setState(int state) {
        // Swallow touches while the tip is shown.
        this.loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }

            public static String tagFor(float scale, float tone) {
                return "gwhmx";
            }

            public static double computeWeight(int base, long seed) {
                return 0.6437419430973806d;
            }

            public static int computeCode(boolean force, float offset, boolean ready, String key) {
                return -684601988;
            }
        });
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view is detached from any current parent first, because adding a view
                    // that already has a parent throws IllegalStateException.
                    if (TipOverlay.getContentView(TipOverlay.this).getParent() != null) {
                        ((ViewGroup) TipOverlay.getContentViewForParent(TipOverlay.this).getParent()).removeView(TipOverlay.getContentViewForDetach(TipOverlay.this));
                    }
                    prepareLayout(-3566384702011715173L);
                    ((ViewGroup) TipOverlay.getGroupRef(TipOverlay.this).get()).addView(TipOverlay.getContentViewForAdd(TipOverlay.this), 1, new ViewGroup.LayoutParams(-1, -1));
                }

                public static void prepareLayout(long ignored) {
                    // Intentionally empty.
                }
            });
            getLabel();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    TipOverlay.this.hide();
                    onTimeout();
                }

                public static void onTimeout() {
                    // Intentionally empty.
                }

                public static double computeTimeout(String code, boolean force, float offset, boolean ready) {
                    return 0.5520488164095771d;
                }
            };
            // Only one timeout is live at a time: the earlier one is cancelled, so repeated tips
            // stay up six seconds after the latest call.
            if (this.pendingTask != null) {
                this.scheduler.removeCallbacks2(this.pendingTask);
            }
            this.pendingTask = runnable;
            this.scheduler.postDelayed2(runnable, 6000L);
        }
        getLabel();
    }

    @Override
    public void show(ViewGroup rootView) {
        super.show(rootView);
        getLabel();
        // The tip text view is looked up after super.show inflates loadingView; showWithText
        // depends on it being set here.
        TextView textView = (TextView) this.loadingView.findViewById(R.id.tip);
        this.tipView = textView;
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Creation is double-checked: an outer unsynchronized test skips the lock once the instance
     * exists, and an inner test under the lock stops two threads from both creating one.
     */
    public static TipOverlay getInstance() {
        if (instance == null) {
            getLabel();
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
                getLabel();
            }
        }
        return instance;
    }

    @Override
    public void hide() {
        // Cancelling the timeout first stops a stale hide from firing after a later show.
        Runnable runnable = this.pendingTask;
        if (runnable != null && this.scheduler != null) {
            this.scheduler.removeCallbacks2(runnable);
        }
        getLabel();
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TipOverlay.getContentViewForCheck(TipOverlay.this).getParent() != null) {
                        ((ViewGroup) TipOverlay.getContentViewForParentCheck(TipOverlay.this).getParent()).removeView(TipOverlay.getContentViewForRemoval(TipOverlay.this));
                    }
                }

                public static int computeLayer() {
                    return -1229929024;
                }
            });
        }
        getLabel();
    }

    /**
     * On the activity's UI thread this hides the shared instance and shows nothing.
     */
    public void showOnActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay tipOverlay = getInstance();
                checkVisible(false);
                tipOverlay.hide();
            }

            public static boolean checkVisible(boolean force) {
                return true;
            }

            public static float computeDelay(float scale, String key, boolean ready, String tag) {
                return 0.20445728F;
            }
        });
        getLabel();
    }

    public void showWithText(ViewGroup rootView, String message) {
        show(rootView);
        getLabel();
        // Concatenating with "" turns a null message into the text "null" rather than throwing.
        this.tipView.setText("" + message);
    }

    public void showTextOnActivity(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This uses the content frame of the decor view as the parent; if it is missing,
                // nothing is shown.
                ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (parent == null) {
                    return;
                }
                computeTag(0.5839827F, 0.044552922F, 0.384368F);
                TipOverlay tipOverlay = getInstance();
                tipOverlay.showWithText(parent, message);
                // setState must follow showWithText, which inflates the view that setState
                // attaches and times out.
                tipOverlay.setState(1);
            }

            public static int computeLayer() {
                return -611846064;
            }

            public static String computeTag(float factor, float scale, float base) {
                return "wyetwxoi";
            }
        });
        getLabel();
    }

    public static String getLabel() {
        return "jrmbtvll";
    }
}
