/*
 * Plays a circular reveal on a view placed in an activity's window and runs follow-up calls when
 * it ends. show() builds an e object for the decor view, then either defers the reveal to a
 * runnable handed to an a object (TYPE_CIRCLE) or moves the given view into the decor view and
 * reveals it directly. revealCircle() takes the circle from config.circleParams scaled by
 * config.scale, and at the end it hides the view and runs the follow-up. Each method catches every
 * Throwable and only prints it.
 */
package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.zk.adengine.lk_sdkwrapper.a;
import com.zk.adengine.lk_sdkwrapper.b;
import com.zk.adengine.lk_sdkwrapper.e;

/**
 * 展示动画辅助
 */

public class RevealHelper {

    public static RevealHelper instance;

    public static int TYPE_CIRCLE = 1;
    public static int TYPE_CALLBACK = 0;

    /**
     * Created lazily on first use and kept in the static field afterwards.
     */
    public static RevealHelper getInstance() {
        if (instance == null) {
            instance = new RevealHelper();
        }
        return instance;
    }

    public static class RevealConfig {
        public float scale           = 1.0F;
        public boolean enabled    = false;
        public String tag;
        /**
         * Read as five comma-separated integers: centre x, centre y, start radius, end radius and
         * duration in ms.
         */
        public String circleParams;
        public int type;
        public int mode;
        public boolean clickable = false;
        public boolean cancelable = false;
        public boolean autoDismiss = false;

    }

    public void show(b view, Context context, Activity activity, RevealConfig config) {
        try {
            final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            final e theme = new e(context, decor, config.tag);

            // Runs after the reveal ends; the listener call happens only for TYPE_CALLBACK, so the
            // circle path runs just the call on theme.
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    final e current = theme;
                    if (current != null) {
                        current.ඕ();
                    }
                    if (config.type == TYPE_CALLBACK) {
                        final b listener = view;
                        if (listener != null) {
                            listener.ᜀ();
                        }
                    }
                }
            };

            // Type values other than TYPE_CIRCLE take the direct path, but only TYPE_CALLBACK also
            // gets the listener call.
            if (config.type == TYPE_CIRCLE) {
                final a animTheme = new a(context, decor, config.tag);
                animTheme.setAnimEndRunable(new Runnable() {
                    @Override
                    public void run() {
                        RevealHelper.this.reveal(animTheme, config, runnable);
                    }
                });
                animTheme.ძ();
            } else if (view != null) {
                // The view is detached from any current parent first, as addView throws for a
                // child that still has one.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                decor.addView(view);
                reveal(view, config, runnable);
            }

        } catch (Throwable ex) {

            ex.printStackTrace();
        }
    }

    public void reveal(final View view, RevealConfig config, final Runnable callback) {
        try {
            revealCircle(view, config.circleParams, config.scale, callback);

        } catch (Throwable t) {

            t.printStackTrace();
        }
    }

    private void revealCircle(final View v, String params, float scale, final Runnable callback) {
        try {
            // Below API 21 the method returns at once: the view keeps its visibility and the
            // callback never runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return;
            }

            // Defaults when params is empty or does not have five fields: centre (0,0) and a
            // radius going from 2500 down to 0 over 1000 ms.
            int minR    = 2500;
            int maxR    = 0;
            int centerX = 0;
            int centerY = 0;
            int cvDuration = 1000;
            if (!TextUtils.isEmpty(params)) {
                try {
                    // A bad number stops parsing midway, and fields assigned before it keep their
                    // scaled values: "10,20,x,5,9" sets only the centre and leaves the default
                    // radii and duration.
                    String[] vals = params.split(",");
                    if (vals != null && vals.length == 5) {
                        // Adding 0.5 before the cast rounds to nearest for non-negative values:
                        // "100,200,0,800,500" with scale 1.5 gives centre (150,300), radii 0 to
                        // 1200 and 500 ms, since the duration is not scaled.
                        centerX  = (int) (Integer.parseInt(vals[0]) * scale + 0.5F);
                        centerY  = (int) (Integer.parseInt(vals[1]) * scale + 0.5F);
                        minR     = (int) (Integer.parseInt(vals[2]) * scale + 0.5F);
                        maxR     = (int) (Integer.parseInt(vals[3]) * scale + 0.5F);
                        cvDuration = Integer.parseInt(vals[4]);
                    }
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }

            Animator anim = ViewAnimationUtils.createCircularReveal(v, centerX, centerY, minR, maxR);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(cvDuration);
            anim.setStartDelay(0);
            v.setVisibility(View.VISIBLE);
            anim.start();
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        // The view ends up invisible before the callback runs, whichever direction
                        // the radius went.
                        v.setVisibility(View.INVISIBLE);
                        if (callback != null) {
                            callback.run();
                        }

                    } catch (Throwable t) {

                        t.printStackTrace();
                    }
                }
            });

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
