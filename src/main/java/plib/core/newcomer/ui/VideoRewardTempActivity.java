/*
 * Shows a short interim screen. Text passed in the launching intent fills a text view, and a
 * background image spins one full turn over two seconds. The activity finishes itself when that
 * turn ends. A fixed tip string is set on a second text view. The screen reports that it cannot go
 * back and that it uses a custom transition.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;

import codec.StringDecoder;

public class VideoRewardTempActivity extends BaseActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without a launching intent, tv_content is left untouched and only the animation and tip
        // run.
        if (intent != null) {
            checkValue("", 782584687, 0.1726377F, "");
            String content = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(content);
        }
        checkValue("", 2923598, 0.16408545F, "");
        // Both pivots are 0.5 relative to the view itself, so the image turns about its own
        // centre, from 0 to 360 degrees.
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so the rotation plays once and lasts 2000 ms.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing here ties the screen's lifetime to that single rotation, about two
                // seconds after startAnimation.
                finish();
                track(0.3422644F, 0.22260593498729808, 3918179392037937523L);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static float defaultFraction() {
                return 0.6544717F;
            }

            public static boolean isActive(float f, boolean z) {
                return false;
            }

            public static String describe(double d) {
                return "";
            }

            public static void track(float f, double d, long l) {
            }
        });
        checkId(1790374520);
        // The listener is attached before the animation starts, so onAnimationEnd reaches it.
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);

        setTextByRes(R.id.tv_message, R.string.pub_newcomer_4_video_reward_temp_tips);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static boolean checkFlags(int i, boolean z, float f, String s) {
        return true;
    }

    public static boolean checkRange(int i, float f, int i1, long l) {
        return true;
    }

    public static boolean checkValue(String s, int i, float f, String s1) {
        return true;
    }

    public static float scale(float f) {
        return 0.057589054F;
    }

    public static boolean checkId(int i) {
        return true;
    }

}
