/*
 * Loading overlay that shows a progress view inside a parent view group and reports success or
 * failure on it. show stores the progress view. setState attaches the overlay on the UI thread and
 * queues a 250 ms delayed task that drives the progress view to its success or fail state. hide
 * cancels that task, stops the animation and detaches the overlay. The shared fields are the
 * parent and activity weak references, the inflated loadingView, and pendingTask, the one task
 * hide can still cancel.
 */
package app.loading;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.core.ads.ui.widget.progress.ProgressView;

import cn.talrolor.promotion.R;

import app.loading2.LoadingView;

public class LoadingOverlay extends LoadingView {

    private ProgressView progressView;

    /**
     * The static accessors expose the progress view, the two weak references and the inflated view
     * to the anonymous runnables below; the paired variants return the same fields.
     */
    public static ProgressView getProgressView(LoadingOverlay overlay) {
        return overlay.progressView;
    }

    public static WeakReference getGroupRef(LoadingOverlay overlay) {
        return overlay.parentRef;
    }

    public static WeakReference getActivityRef(LoadingOverlay overlay) {
        return overlay.activityRef;
    }

    public static View getContentView(LoadingOverlay overlay) {
        return overlay.loadingView;
    }

    public static WeakReference getActivityRefForUi(LoadingOverlay overlay) {
        return overlay.activityRef;
    }

    public static WeakReference getGroupRefForUi(LoadingOverlay overlay) {
        return overlay.parentRef;
    }

    public static View getContentViewForAdd(LoadingOverlay overlay) {
        return overlay.loadingView;
    }

    /**
     * Status changes reach the progress view only through the delayed runnable, so a hide within
     * 250 ms cancels them before anything is drawn.
     */
    @Override
    public void setState(final int state) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // State 1 returns after a call whose result is unused, so it changes nothing
                // visible; states 2 and 3 hop to the UI thread, and any other value is ignored.
                int i = state;
                if (i == 1) {
                    computeDelay(1619154235, true, true, "yvv");
                    return;
                }
                if (i == 2) {
                    Activity activity = (Activity) LoadingOverlay.getActivityRefForUi(LoadingOverlay.this).get();
                    // A collected Activity means the screen is gone, so the update is dropped.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Comparing with the current status keeps a repeated setState(2) from
                            // replaying the success display; progressView is set only in show, so
                            // show must come first.
                            if (LoadingOverlay.getProgressView(LoadingOverlay.this).getStatus() != ProgressView.Status.LoadSuccess) {
                                shouldApply(0.27978677F, 0.86391234F, -316518781, false);
                                LoadingOverlay.getProgressView(LoadingOverlay.this).setStatus(ProgressView.Status.LoadSuccess);
                                LoadingOverlay.getProgressView(LoadingOverlay.this).showSuccess();
                            }
                        }

                        public static boolean shouldApply(float factor, float baseline, int offset, boolean force) {
                            return true;
                        }

                        public static String labelFor(float tone) {
                            return "ffqh";
                        }

                        public static int codeFor(int base, String suffix) {
                            return 1644789655;
                        }
                    });
                    computeCount(0.053456783F);
                    return;
                }
                if (i != 3) {
                    return;
                }
                Activity activity = (Activity) LoadingOverlay.getActivityRef(LoadingOverlay.this).get();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This works like the success branch: a second setState(3) leaves an
                        // existing fail display alone.
                        if (LoadingOverlay.getProgressView(LoadingOverlay.this).getStatus() != ProgressView.Status.LoadFail) {
                            computeToken(0.28468560885019245d, 0.23436326F);
                            LoadingOverlay.getProgressView(LoadingOverlay.this).setStatus(ProgressView.Status.LoadFail);
                            LoadingOverlay.getProgressView(LoadingOverlay.this).showFail();
                        }
                    }

                    public static long computeToken(double scale, float ignored) {
                        return 8546478701955683814L;
                    }

                    public static float computeRatio() {
                        return 0.40990567F;
                    }

                    public static long computeId(String ignored, long value, float jitter, boolean force) {
                        return 5211632290438540357L;
                    }

                    public static long computeTimestamp(double base) {
                        return 6294316295857211974L;
                    }

                    public static void clearState() {
                        // Intentionally empty.
                    }
                });
            }

            public static float computeDelay(int token, boolean enabled, boolean reset, String tag) {
                return 0.6559163F;
            }

            public static int computeCount(float factor) {
                return -1133301861;
            }

            public static boolean isReady(String key) {
                return false;
            }
        };
        // Storing the task is what lets hide remove it. A second setState overwrites the field, so
        // only the latest task stays cancellable from hide.
        this.pendingTask = runnable;
        this.scheduler.postDelayed2(runnable, 250L);
        computeSeed(-4001313435235330944L, -13333979, false, -6126566054724550477L);
        // The view is attached at once, ahead of the delayed status change, and only while the
        // parent is still alive.
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    View content = LoadingOverlay.getContentViewForAdd(LoadingOverlay.this);
                    // The parent check stops a second setState from adding the same view twice.
                    // Index 1 puts it above the first child, with -1 (MATCH_PARENT) in both
                    // directions, and addView throws if the group has no children yet.
                    if (content.getParent() == null) {
                        ((ViewGroup) LoadingOverlay.getGroupRefForUi(LoadingOverlay.this).get()).addView(content, 1, new ViewGroup.LayoutParams(-1, -1));
                    }
                    computeScaleValue(201398328, true);
                }

                public static int computeIndex(double scale, int base) {
                    return -838233124;
                }

                public static double computeScaleValue(int value, boolean enabled) {
                    return 0.9094798179483122D;
                }
            });
        }
    }

    @Override
    public void show(ViewGroup rootView) {
        super.show(rootView);
        getAnimDuration();
        // This lookup must follow super.show, which leaves loadingView holding the inflated layout
        // that contains the progress view.
        this.progressView = (ProgressView) this.loadingView.findViewById(R.id.progress);
    }

    @Override
    public void hide() {
        // Removing the pending task first keeps a late success or fail update from running after
        // the overlay is gone.
        Runnable runnable = this.pendingTask;
        if (runnable != null && this.scheduler != null) {
            this.scheduler.removeCallbacks2(runnable);
        }
        View view = this.progressView;
        if (view != null) {
            view.clearAnimation();
        }
        isAnimating(false, 351347976);
        // Detaching happens only if the parent reference still resolves, and runs on the UI thread
        // because views may only be changed there.
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ViewGroup) LoadingOverlay.getGroupRef(LoadingOverlay.this).get()).removeView(LoadingOverlay.getContentView(LoadingOverlay.this));
                    computeFactor(4519363701692817744L);
                }

                public static int computeFrame(int base, long ignored) {
                    return 773267093;
                }

                public static double computeFactor(long value) {
                    return 0.007977895739456065D;
                }
            });
        }
        isAnimating(false, 1120341100);
    }

    public static long computeSeed(long base, int frame, boolean flag, long token) {
        return -8815525184585131021L;
    }

    public static boolean isAnimating(boolean enabled, int value) {
        return false;
    }

    public static long computeOffset(float scale, double value) {
        return 8998073382842703868L;
    }

    public static int getAnimDuration() {
        return 562311831;
    }
}
