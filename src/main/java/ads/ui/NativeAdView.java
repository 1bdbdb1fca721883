/*
 * Hosts a native feed ad: the constructor reads XML attributes for the ad code, template layout,
 * caching, click removal and centring, inflates the template into this frame, evens out the
 * padding and, unless auto-load is turned off, starts a request straight away. requestAd goes
 * ahead only when the app-open check is ignored or ConfigAccessor reports a subscription, and only
 * inside a live Activity. It measures the template's main image on a later UI pass, hides the view
 * and hands that size to AdLoaderHelper. Errors, shows and closes are passed on to whatever
 * listener is set when each callback fires.
 */
package ads.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.loader.AdLoaderHelper;
import cn.talrolor.promotion.R;
import app.ui.pager.WebApplication;

import ads.feed.AbstractFeedCallback;

import app.util3.ConfigAccessor;
import app.util3.ScreenUtils;

import codec.StringDecoder;

public class NativeAdView extends FrameLayout {
    /**
     * Read when each callback runs, not when the request starts, so a listener set after requestAd
     * still receives the callbacks; when it is null the events are dropped.
     */
    private AbstractFeedCallback listener;
    private String adCode;
    private boolean autoCache, ignoreAppOpen, removeIfClicked;
    private int layoutId;
    /**
     * Final because it is read only in the constructor and then applied in setLayoutParams to
     * whatever params a parent later assigns.
     */
    private final boolean centerHorizontal;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // The super constructor has already applied any padding attributes, so the 5dp default
        // applies only when all four sides are zero; an explicit android:padding attribute
        // overrides it.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding,
                getPaddingStart() + getPaddingEnd() + getPaddingTop() + getPaddingBottom() == 0 ? ScreenUtils.dpToPx(context, 5) : 0);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // Stays 0 when the attribute is absent, and then no template is inflated.
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();

        if (layoutId != 0)
            LayoutInflater.from(context).inflate(layoutId, this);
        // A positive value becomes uniform padding; otherwise padding is made symmetric, e.g.
        // start 8, end 4, top 2, bottom 6 becomes 8, 6, 8, 6.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        }
        else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }

        // Runs last so that adCode, layoutId and the flags the request reads are already set.
        if (autoLoad)
            requestAd();
    }

    /**
     * Changes the parent's params in place so that this view is centred horizontally in
     * LinearLayout, RelativeLayout and FrameLayout parents; other params types are left as they
     * are.
     */
    private void centerContent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background is drawn once and then dropped; the null check keeps setBackground, which
        // invalidates the view, from running on every frame.
        if(getBackground() != null)
            setBackground(null);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Applied before super so that the parent stores the already centred params.
        if (centerHorizontal) {
            centerContent(params);
        }

        super.setLayoutParams(params);
    }

    public void setListener(AbstractFeedCallback listener) {
        this.listener = listener;
    }

    public void requestAd() {
        if(ignoreAppOpen || ConfigAccessor.isSubscribed()) {
            Activity activity;
            if (getContext() instanceof Activity)
                activity = (Activity) getContext();
            else activity = null;
            // With a non-Activity context, or a destroyed or finishing Activity, the call silently
            // does nothing.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                // A GONE view is not laid out, so the image would measure 0×0; INVISIBLE gives it
                // a real size while staying hidden.
                if (getVisibility() == View.GONE)
                    setVisibility(View.INVISIBLE);

                // The inflated template must contain an ImageView tagged with this string
                // resource.
                ImageView imgMainImage = findViewWithTag(WebApplication.sInstance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
                // Posting defers the measurement until after the pending layout pass; adCode is
                // also read at that point, so setAdCode called before then still takes effect.
                imgMainImage.post(() -> {
                    // Measure the main image before hiding this view for loading
                    int width = imgMainImage.getWidth();
                    int height = imgMainImage.getHeight();
                    // Kept hidden while the ad loads; the loader receives this view and the
                    // measured width and height.
                    setVisibility(View.GONE);
                    AdLoaderHelper.loadFeedAdInternal(activity, layoutId, NativeAdView.this, removeIfClicked,
                            width, height, adCode, new AbstractFeedCallback() {
                                @Override
                                public void onAdError(int code, String msg) {
                                    StringDecoder.decrypt(new byte[]{}, new byte[]{8, 99});
                                    String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), code, msg);

                                    // A failed load leaves the view collapsed instead of showing
                                    // an empty template.
                                    NativeAdView.this.setVisibility(View.GONE);

                                    if (listener != null)
                                        listener.onAdError(code, msg);
                                }

                                @Override
                                public void onAdShow() {
                                    if (listener != null)
                                        listener.onAdShow();
                                }

                                @Override
                                public void onAdClose() {
                                    if (listener != null)
                                        listener.onAdClose();
                                }
                            });
                });
            }
        }
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
