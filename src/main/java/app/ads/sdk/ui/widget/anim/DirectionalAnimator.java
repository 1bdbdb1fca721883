/*
 * Holds only the nested Direction enum with its two values, FORWARD and REVERSE.
 */
package app.ads.sdk.ui.widget.anim;

/**
 * 动画方向
 */
public class DirectionalAnimator {

    public enum Direction {
        FORWARD,
        REVERSE
    }
}
