/*
 * Shows one shared overlay with a text message over an activity's content and takes it down after
 * 6 seconds or on request. showWithMessage() works on the UI thread: it finds the content view and
 * calls showMessage(), which runs show() to inflate or reuse the overlay and then sets the text.
 * It then calls setState(), which swallows touches on the overlay, attaches it at index 1 and
 * restarts a 6-second timer on scheduler whose task calls hide(). hide() cancels that timer and
 * detaches the overlay.
 */
package app.loading2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.talrolor.promotion.R;

/**
 * 带提示文字的 loading
 */

public class TipLoadingView extends LoadingView {

    /**
     * Refreshed on each show() from the overlay, which the base class may have inflated anew for a
     * new context.
     */
    private TextView tipView;

    /**
     * volatile so that a thread reading it outside the lock in getInstance() sees a fully built
     * instance.
     */
    private volatile static TipLoadingView instance;

    private TipLoadingView() {}

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * check inside the lock stops two racing threads from each creating one.
     */
    public static TipLoadingView getInstance() {
        if (instance == null) {
            getDelayScale(-4405642291300741851L);
            synchronized (TipLoadingView.class) {
                if (instance == null) {
                    instance = new TipLoadingView();
                }
            }
        }
        return instance;
    }

    public static float getDelayScale(long key) {
        return 0.15632242F;
    }

    /**
     * Every state value takes the same path: block touches, re-attach the overlay and restart the
     * auto-hide timer. show() must run first, since loadingView is still null before it.
     */
    @Override
    public void setState(final int state) {
        // 拦截 loading 期间的触摸事件
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true marks every event as handled, the first down event included, so
                // the whole gesture stays with the overlay instead of passing to views drawn
                // beneath it.
                return true;
            }

            public static String getHint(String count) {
                return "ihjn";
            }

            public static int getCode(String city, long level, float ratio, String module) {
                return 2048218698;
            }

            public static long getSeed(String parent) {
                return 3551132578395479418L;
            }

            public static float getRatio() {
                return 0.4787556F;
            }
        });
        resetTimers();
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching first is needed because addView throws for a child that still has
                    // a parent; each call thus moves the overlay to index 1 of the current parent.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    isVisible(1050804465);
                }

                public static String getLabel(int data, long slot) {
                    return "lnadse";
                }

                public static boolean isVisible(int theme) {
                    return false;
                }

                public static int getIndex(int timeout, String mileage, int count, long progress) {
                    return 1231226424;
                }

                public static long getStamp(float duration, long id, double ratio, float module) {
                    return 4795646288614963349L;
                }
            });
            resetTimers();
            // 6秒后在消失
            if (pendingTask != null && scheduler != null) {
                // Removing the previous task restarts the countdown: calls at 0 s and 4 s make the
                // overlay go away at 10 s, not 6 s.
                scheduler.removeCallbacks2(pendingTask);
            }
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    // The task calls hide(), which removes this same task from the scheduler and
                    // detaches the overlay.
                    TipLoadingView.this.hide();
                    getText("nbjrrvi", 2044790029, 0.753152679766904);
                }

                public static String getText(String handler, int seed, double max) {
                    return "rdrpaxep";
                }

                public static void logStep(float mode, int time) {}
            };
            scheduler.postDelayed2(pendingTask, 6000L);
        }
        resetTimers();
    }

    @Override
    public void show(ViewGroup parent) {
        super.show(parent);

        resetTimers();

        tipView = (TextView) loadingView.findViewById(R.id.tip);

        tipView.setVisibility(View.VISIBLE);
    }

    public static void resetTimers() {}

    @Override
    public void hide() {
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks2(pendingTask);
        }

        resetTimers();

        // The overlay is left alone when the parent reference is unset or the parent has been
        // collected.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    logVisible(true);
                }

                public static void logVisible(boolean theme) {
                    return;
                }

                public static void logShown(int length) {}

                public static long getDelay(String token) {
                    return -814684192769928526L;
                }

                public static float getScale(String count, float length, String amount, boolean timeout) {
                    return 0.7312286F;
                }
            });
        }
        getDelayScale(215346177038030554L);
    }

    public void hideOn(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the shared instance, whatever activity is passed; the argument only
                // supplies the UI thread.
                getInstance().hide();
                getRatio(6769258694504270443L, 0.962285F);
            }

            public static double getRatio(long theme, float mode) {
                return 0.7017750758071214;
            }

            public static int getSlot(int theme, boolean enabled) {
                return -403660442;
            }
        });
        getDelayScale(4999393140684883237L);
    }

    public void showWithMessage(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the frame that holds the activity's own layout; without
                // it nothing is shown.
                ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (parent == null) {

                    return;
                }

                TipLoadingView tip = TipLoadingView.getInstance();
                getScale(true);
                // showMessage() has to come before setState(), because it sets the parent, the
                // activity and the overlay that setState() reads.
                tip.showMessage(parent, message);
                tip.setState(STATE_LOADING);
            }

            public static void logTrace(double point, long step, float width) {}

            public static float getScale(boolean date) {
                return 0.055342555F;
            }

            public static String getText(float email) {
                return "lkrnnhba";
            }
        });
    }

    public void showMessage(ViewGroup parent, String blogId) {
        show(parent);
        resetTimers();
        // Concatenating with an empty string turns a null message into the text "null".
        tipView.setText("" + blogId);
    }
}
