/*
 * Computes the size a video view should take. Callers set the video size, sample aspect ratio,
 * rotation and scale type, then call onMeasure with the parent's measure specs and read the two
 * getters. The fields persist between calls, so only changed inputs need setting again.
 */
package video.player;

import android.view.View;

/**
 * 根据视频尺寸、像素宽高比、旋转角度和缩放方式计算视图的测量尺寸
 */
public class VideoMeasurer {

    /** 完整显示在视图内，保持比例 */
    public static final int SCALE_FIT = 0;
    /** 铺满视图，保持比例，超出部分裁掉 */
    public static final int SCALE_FILL = 1;
    /** 拉伸铺满视图 */
    public static final int SCALE_MATCH = 2;

    private int videoWidth;
    private int videoHeight;
    /**
     * A zero or negative numerator or denominator means square pixels, and the width is left
     * unscaled.
     */
    private int sarNum;
    private int sarDen;
    private int rotation;
    private int scaleType = SCALE_FIT;

    private int measuredWidth;
    private int measuredHeight;

    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    public void setSampleAspectRatio(int num, int den) {
        this.sarNum = num;
        this.sarDen = den;
    }

    public void setRotation(int degrees) {
        this.rotation = degrees;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = videoWidth;
        int contentHeight = videoHeight;
        if (sarNum > 0 && sarDen > 0) {
            // Only the width is stretched; e.g. 720 wide at 4:3 becomes 960, and integer division
            // drops any fraction.
            contentWidth = contentWidth * sarNum / sarDen;
        }
        // Quarter turns swap the axes before fitting; other angles, such as 180, keep them.
        if (rotation == 90 || rotation == 270) {
            int tmp = contentWidth;
            contentWidth = contentHeight;
            contentHeight = tmp;
        }

        // This fallback is kept for SCALE_MATCH, for an unknown video size, and when either spec
        // size is 0. It gives the spec size, or the content size when the spec is UNSPECIFIED.
        int width = View.getDefaultSize(contentWidth, widthMeasureSpec);
        int height = View.getDefaultSize(contentHeight, heightMeasureSpec);
        if (contentWidth > 0 && contentHeight > 0 && scaleType != SCALE_MATCH) {
            int specWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            int specHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            if (specWidth > 0 && specHeight > 0) {
                // 以视图与视频的宽高比之差决定以宽还是以高为准
                boolean widerThanView = (long) contentWidth * specHeight > (long) specWidth * contentHeight;
                // FIT pins the axis on which the video is relatively larger and FILL pins the
                // other, so FILL overflows the view. E.g. 1920x1080 in a 1080x1920 view is wider,
                // so FIT gives 1080x607 and FILL gives 3413x1920.
                boolean fitWidth = scaleType == SCALE_FILL ? !widerThanView : widerThanView;
                if (fitWidth) {
                    width = specWidth;
                    // Long arithmetic keeps the product from overflowing int before the division.
                    height = (int) ((long) specWidth * contentHeight / contentWidth);
                } else {
                    height = specHeight;
                    width = (int) ((long) specHeight * contentWidth / contentHeight);
                }
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }
}
