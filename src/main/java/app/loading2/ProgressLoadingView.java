/*
 * Overlays a progress widget on a parent view and switches it to a success or fail display. show()
 * lets the base class inflate or reuse the overlay and then looks up the widget. setState()
 * attaches the overlay on the UI thread right away and queues a task on scheduler that applies the
 * new status on the UI thread 250 ms later. hide() takes that task back, clears the widget's
 * animation and detaches the overlay. show() must run before setState(), because the activity and
 * parent references, the overlay and the widget are all set there.
 */
package app.loading2;

import android.view.ViewGroup;

import cn.talrolor.promotion.R;
import app.core.ads.ui.widget.progress.ProgressView;

/**
 * 带进度控件的 loading
 */

public class ProgressLoadingView extends LoadingView {

    /**
     * Looked up again on every show(), since the base class may inflate a new overlay for a new
     * context; null until the first show().
     */
    private ProgressView progressView;

    /**
     * Each call replaces pendingTask with a new task; the status change is delayed, but the attach
     * further down is posted at once.
     */
    @Override
    public void setState(final int state) {
        pendingTask = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING leaves the progress widget as it is, and any other value changes
                // nothing. Once the activity is gone, nothing changes either.
                if (activityRef.get() == null) {
                    return;
                }
                switch (state) {
                    case STATE_LOADING:
                        logEvent("ajhjwkmqut", 0.4038944685534641, false, 0.45225679526811136);
                        break;
                    case STATE_SUCCESS:
                        // The widget is only touched inside runOnUiThread, whichever thread the
                        // scheduler runs this task on.
                        ProgressLoadingView.this.activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checking the current status first makes a repeated SUCCESS a
                                // no-op, so showSuccess() runs once per change into LoadSuccess.
                                if (getProgressView(ProgressLoadingView.this).getStatus() != ProgressView.Status.LoadSuccess) {
                                    checkRange(0.4949181F, 0.9825253289577763, 0.2428353210815497);
                                    getProgressView(ProgressLoadingView.this).setStatus(ProgressView.Status.LoadSuccess);
                                    getProgressView(ProgressLoadingView.this).showSuccess();
                                }
                            }

                            public static boolean isValid(long text, float color, long name, String id) {
                                return true;
                            }

                            public static boolean checkRange(float phone, double width, double mode) {
                                return true;
                            }

                            public static boolean hasFlag(int mode) {
                                return false;
                            }

                            public static long getSeed(boolean link, String email) {
                                return -4064807094319648330L;
                            }

                            public static boolean matchesName(String token, long key) {
                                return false;
                            }
                        });
                        break;
                    case STATE_FAIL:
                        getCode(0.10798234F, -6631408463940921508L);
                        ProgressLoadingView.this.activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard as the success case: showFail() runs only when the
                                // status changes into LoadFail.
                                if (getProgressView(ProgressLoadingView.this).getStatus() != ProgressView.Status.LoadFail) {
                                    logFailure(0.0951072F, 0.9505478228674915, 0.5496244864493031, -1491697444);
                                    getProgressView(ProgressLoadingView.this).setStatus(ProgressView.Status.LoadFail);
                                    getProgressView(ProgressLoadingView.this).showFail();
                                }
                            }

                            public static void logFailure(float size, double ratio, double width, int weight) {}
                        });
                        break;
                }
                getCode(0.05849421F, -9051619386420775891L);
            }

            public static int getCode(float player, long enabled) {
                return -1808719505;
            }

            public static boolean isReady(double radius, boolean height, long player) {
                return false;
            }

            public static void logEvent(String data, double index, boolean page, double email) {}
        };
        // With a 250 ms delay, a hide() that follows within that time removes the task before it
        // runs, so the widget never shows success or fail for that call.
        scheduler.postDelayed2(pendingTask, 250L);

        // The attach is skipped when show() never ran or the parent has been collected; the
        // delayed task above is still queued in that case.
        if (parentRef != null && parentRef.get() != null) {
            computeTimeout(350600012, 0.4705686940076803, 0.018241525F);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 puts the overlay just above the parent's first child. The parent
                    // needs at least one child. An overlay that is already attached is left in
                    // place.
                    if (loadingView.getParent() == null) {
                        parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    getScale("rgbio", 0.11251718F, "uxfaf");
                }

                public static float getScale(String hint, float radius, String tag) {
                    return 0.99558294F;
                }

                public static int getOffset(long key) {
                    return -2021696722;
                }

                public static int getCount(int flag, float ratio, boolean timeout) {
                    return 88859892;
                }

                public static double getWeight(long id, long key, int text, double amount) {
                    return 0.2646753302779956;
                }

                public static boolean isActive(long mode, double tag, int module, double user) {
                    return false;
                }
            });
        }
        setLoading(true, 1495118950, "qxiotlxl");
    }

    public static int computeTimeout(int ratio, double amount, float tag) {
        return -1897019280;
    }

    public static boolean setLoading(boolean ratio, int module, String period) {
        return false;
    }

    @Override
    public void show(ViewGroup parent) {
        super.show(parent);

        computeTimeout(1054660288, 0.05975439941881411, 0.74031645F);

        // The lookup uses the overlay that the base show() has just set, so it must follow
        // super.show().
        progressView = (ProgressView) loadingView.findViewById(R.id.progress);
    }

    @Override
    public void hide() {
        // Takes the queued status task back off the scheduler before the overlay goes away.
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks2(pendingTask);
        }

        setLoading(false, 38032841, "ufxurby");

        // Null when hide() runs before any show().
        if (progressView != null) {
            progressView.clearAnimation();
        }

        // The parent is held weakly; once it has been collected there is nothing to detach from,
        // and the removal is skipped.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removing a view that is not a child of this parent leaves the parent
                    // unchanged, so a second hide() changes nothing.
                    parentRef.get().removeView(loadingView);
                    getLabel(6408841393913105284L, 0.36767453F, 0.8275715338148141);
                }

                public static String getLabel(long timeout, float year, double amount) {
                    return "psj";
                }

                public static double getRatio(long count) {
                    return 0.9150469068005441;
                }
            });
        }
        setLoading(true, 2118252259, "iqmxel");
    }

    /**
     * Static accessor through which the inner runnables read progressView; it returns null before
     * the first show().
     */
    public static ProgressView getProgressView(ProgressLoadingView progressLoadingView) {
        return progressLoadingView.progressView;
    }
}
