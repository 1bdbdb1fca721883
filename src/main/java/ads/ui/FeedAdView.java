/*
 * Hosts a native feed ad in a FrameLayout drawn as a white rounded card. The constructor reads the
 * ad code, corner radius, padding and loading flags from XML attributes, fixes the card width from
 * the screen width, and by default starts loading at once. loadAd hands this view to
 * AdLoaderHelper as the container and relays show, click and error callbacks to the
 * BannerAd.Listener set through setListener. setAdCode and loadWithCode change the ad settings and
 * reload. Loading is skipped unless ignoreAppOpen is set or ConfigAccessor reports a subscription.
 */
package ads.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import app.ads.loader.AdLoaderHelper;

import ads.feed.AdConfigBuilder;
import ads.feed.BaseRewardListener;

import app.util3.ConfigAccessor;
import app.util3.ScreenUtils;

import ads.BannerAd;

/**
 * Feed广告控件
 */
public class FeedAdView extends FrameLayout {

    private BannerAd.Listener listener;
    /**
     * Read once from XML and true by default. When it is set, every setLayoutParams call centres
     * the view horizontally in its parent.
     */
    private final boolean centerHorizontal;
    private boolean ignoreAppOpen;
    private String adCode;
    private boolean autoCache;
    private boolean autoBackup;
    private final int radius;
    private final Paint paint;
    /**
     * Fixed width in pixels, computed once. onMeasure forces this width, and dispatchDraw uses it
     * as the card's right edge.
     */
    private final int contentWidth;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils.dpToPx(context, 6));
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // The fallback for android:padding is 5dp only when the view has no padding on any side.
        // Otherwise the fallback is 0, so the existing padding is kept.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding,
                getPaddingStart() + getPaddingEnd() + getPaddingTop() + getPaddingBottom() == 0 ? ScreenUtils.dpToPx(context, 5) : 0);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);

        ta.recycle();
        // A positive value sets all four sides equal. Otherwise each axis takes the larger of its
        // two sides, so start 4 and end 10 become 10 on both.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int leftRightPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int topBottomPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
        }
        // Screen width, less 76dp, plus horizontal padding. With a 1080-pixel screen where 76dp is
        // 228 pixels and the padding is 15 pixels a side, this gives 882. Because the field is
        // final, it keeps this value for the view's life.
        contentWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout parameters are adjusted; any other type
     * passes through unchanged.
     */
    private void centerLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            // 如果父布局是 LinearLayout
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            // 如果父布局是 RelativeLayout
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            // 如果父布局是 FrameLayout
            ((LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // The card is drawn beneath the children only when there is height beyond the vertical
        // padding, so an empty view shows no white box.
        if (height - getPaddingTop() - getPaddingBottom() > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clearing the background leaves the rounded card as the only fill. After the first draw,
        // getBackground is null and this branch is skipped.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width the parent asks for is ignored, while the height spec passes through
        // unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(BannerAd.Listener listener) {
        this.listener = listener;
    }

    /**
     * 设置广告代码,立刻请求广告
     *
     * @param adCode 广告代码
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    /**
     * 以已有的广告代码加载广告
     */
    public void loadAd() {
        // Returns without loading unless ignoreAppOpen is set or ConfigAccessor.isSubscribed is
        // true.
        if (!ignoreAppOpen && !ConfigAccessor.isSubscribed()) {
            return;
        }
        Context context = getContext();
        // Only an Activity context loads. Any other context does nothing, and no callback fires.
        if (context instanceof Activity) {
            // The ad code goes to setTitle, autoCache to setVisible, and autoBackup to setPreload.
            AdConfigBuilder builder = new AdConfigBuilder()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setVisible(autoCache)
                    .setPreload(autoBackup);
            // Each callback runs the base handling first, then forwards to the listener read at
            // callback time, so a listener set after loadAd still receives events.
            AdLoaderHelper.showNativeAd((Activity) context, builder, new BaseRewardListener() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        }
    }

    /**
     * 设置新的广告代码
     *
     * @param adCode 广告代码
     */
    public void loadWithCode(String adCode, boolean autoCache) {
        // Unlike setAdCode, this also replaces autoCache before reloading.
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }
}
