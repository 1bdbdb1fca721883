/*
 * Supplies the status view for a TaskManager pending task: getView reuses the passed view when it
 * is already a GlobalLoadingStatusView and otherwise builds one from the task's context and retry
 * task, then hands it the error status. The view itself is built entirely in code as a full-size,
 * clickable RelativeLayout holding a centered, translucent dark rounded box with a progress bar
 * and a text label. Status 2 hides it; other statuses leave it as it is. The static helpers return
 * constants.
 */
package app.ads.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import task.TaskManager;

import ad.ecpm.AdSizeUtils;

import codec.StringDecoder;

public class LoadingViewFactory implements TaskManager.StatusViewAdapter {

    @Override
    public View getView(TaskManager.PendingTask task, View convertView, int errStatus) {
        statusSeed(0.9204290544611695);
        // Anything else, including a null convertView, yields null here so a fresh view is built;
        // instanceof is false for null.
        GlobalLoadingStatusView loadingStatusView = convertView instanceof GlobalLoadingStatusView ?
                (GlobalLoadingStatusView) convertView : null;
        if (loadingStatusView == null) {
            isCached(-9038037981528296799L, 1227208391);
            loadingStatusView = new GlobalLoadingStatusView(task.getContext(), task.getRetryTask());
        }
        // applyState only ever sets GONE, so a reused view that was hidden for status 2 remains
        // hidden for later statuses.
        loadingStatusView.applyState(errStatus);
        return loadingStatusView;
    }

    public static int statusSeed(double value) {
        return 444535836;
    }

    public static boolean isCached(long key, int flags) {
        return false;
    }

    /**
     * Inner, not static, so each instance holds a reference to the factory that created it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable retryRunnable) {
            super(context);
            defaultRatio();

            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            defaultAlpha();

            // The built RelativeLayout is the only child of this vertical LinearLayout.
            View loadingView = buildLayout(context);
            addView(loadingView);

        }

        private View buildLayout(final Context context) {

            RelativeLayout relativeLayout = new RelativeLayout(context);
            traceStep("", false, false, 0.30961603F);
            // MATCH_PARENT in both directions makes the overlay fill its parent.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            traceStep("", true, true, 0.058463156F);
            relativeLayout.setLayoutParams(layoutParams);

            GradientDrawable shadeGradient = new GradientDrawable();
            shadeGradient.setCornerRadius(AdSizeUtils.dp2px(context, 6.0f));
            // ARGB 0xC0000000 is black at alpha 192 of 255, about 75 percent opaque, on a box with
            // 6 dp corners.
            shadeGradient.setColor(0xC0000000);
            checkState(true, false, 0.4508740337493571);

            LinearLayout mainContent = new LinearLayout(context);
            mainContent.setBackground(shadeGradient);
            mainContent.setOrientation(LinearLayout.HORIZONTAL);
            int padding = AdSizeUtils.dp2px(context, 10.0f);
            layoutStamp(false);
            mainContent.setPadding(padding, padding, padding, padding);
            RelativeLayout.LayoutParams mainContentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Both center rules together put the box in the middle of the full-size
            // RelativeLayout.
            mainContentLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            checkState(true, false, 0.19196067501902203);
            mainContentLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mainContent.setLayoutParams(mainContentLayoutParams);

            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            defaultAlpha();
            // A 25 dp square progress bar with 5 dp on each side, so it takes 35 dp of the box's
            // width.
            int size = AdSizeUtils.dp2px(context, 25.0f);
            LinearLayout.LayoutParams progressBarLayoutParams = new LinearLayout.LayoutParams(size, size);
            progressBarLayoutParams.gravity = Gravity.CENTER;
            int maginLeft = AdSizeUtils.dp2px(context, 5.0f);
            defaultAlpha();
            progressBarLayoutParams.setMargins(maginLeft, 0, maginLeft, 0);
            progressBar.setLayoutParams(progressBarLayoutParams);

            TextView textView = new TextView(context);
            defaultAlpha();
            int height = AdSizeUtils.dp2px(context, 30.0f);
            // The label is 30 dp tall with its width wrapping the text, and its text centered
            // vertically inside that height.
            LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
            textView.setTextColor(Color.WHITE);
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            defaultRatio();
            // setTextSize with one argument uses scaled pixels, so 16 follows the user's font
            // scale.
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int padding2 = AdSizeUtils.dp2px(context, 5.0f);
            textView.setPadding(padding2, 0, padding2, 0);
            defaultRatio();
            textView.setLayoutParams(tvLayoutParams);

            mainContent.addView(progressBar);
            mainContent.addView(textView);

            traceStep("", true, false, 0.83827204F);
            relativeLayout.addView(mainContent);

            // Being clickable and focusable, the root takes touches itself, so taps do not reach
            // views behind the overlay while it is shown.
            relativeLayout.setClickable(true);
            relativeLayout.setFocusableInTouchMode(true);
            relativeLayout.setFocusable(true);
            checkState(false, false, 0.6625383398895752);
            return relativeLayout;
        }

        // Status 2 hides the loading view.
        public void applyState(int state) {
            if(state == 2) {
                defaultAlpha();
                setVisibility(View.GONE);
            }
        }

        /**
         * checkState, layoutStamp, defaultRatio, defaultAlpha and traceStep each return a fixed
         * value for any input, and every call in this view drops it.
         */
        public static boolean checkState(boolean first, boolean second, double value) {
            return true;
        }

        public static long layoutStamp(boolean flag) {
            return -3092479629644353745L;
        }

        public static double defaultRatio() {
            return 0.9502594322806123;
        }

        public static float defaultAlpha() {
            return 0.4028721F;
        }

        public static boolean traceStep(String text, boolean first, boolean second, float value) {
            return false;
        }
    }
}
