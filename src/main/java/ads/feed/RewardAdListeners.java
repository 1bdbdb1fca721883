/*
 * Binds a mediated TTFeedAd to views inside a host ViewGroup. bindFeedAd picks a layout from the
 * ad's image mode, and inflateAdLayout makes sure a container tagged for that mode exists, reusing
 * a combined "type_all" container when one is already present. Next, bindLargePicAd, bindGroupAd
 * or bindVideoAd finds child views by string-resource tags, hides sections that don't suit the
 * mode, and builds a MediationViewBinder from the ids of the views it found. Each of these ends in
 * bindCommonViews, which wires the dislike control, registers click and creative views through
 * NativeAd2, and fills in title, description, source, icon and call-to-action text. Views are
 * looked up by tag, so layouts must carry tags equal to the resource strings.
 */
package ads.feed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import codec.StringDecoder;
import app.ui.pager.WebApplication;
import cn.talrolor.promotion.R;
import app.util3.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import ads.NativeAd2;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Stateless helper: every method is static and receives the host view, ad and callback as
 * arguments, so nothing is shared between binds except what is left inside the host view
 * hierarchy.
 */
public class RewardAdListeners {
    /**
     * Used only as the log tag for the error written when the host view is not a FrameLayout.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{-123, 82});

    /**
     * Binds a video-mode ad. tTtagId is the tag resource returned by inflateAdLayout, either the
     * video layout's tag or the combined type_all tag, and it is used to find the ad container
     * under parent.
     */
    private static void bindVideoAd(Activity activity, int adLayoutId, @NonNull View parent, int tTtagId,
                                    @NonNull TTFeedAd ttFeedAd, NativeAd2 nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        VideoViewHolder viewHolder = new VideoViewHolder();

        // No null check follows, so a view tagged with tTtagId's string must already exist under
        // parent, as inflateAdLayout arranges.
        View adContainer = parent.findViewWithTag(WebApplication.instance.getResources().getString(tTtagId));

        //大图
        View largeImage = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_mainImage));
        // A combined layout holds the sections of every mode, so the image and group sections are
        // hidden here; in a dedicated video layout these lookups find nothing and the checks skip
        // them.
        if (largeImage != null) {
            largeImage.setVisibility(View.GONE);
        }

        //组图
        View groupContent = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }

        // Only the combined layout gets a video container added at runtime; the lookup by the
        // video tag keeps a rebind from adding a second container.
        if (R.string.qfq_tag_gm_native_type_all == tTtagId) {
            // 把视频容器添加到主内容容器内
            if (adContainer.findViewWithTag(WebApplication.instance.getResources()
                    .getString(R.string.qfq_tag_gm_native_video)) == null) {
                // The main-content view must exist in the combined layout, because addView below
                // is called on it with no null check.
                ViewGroup mainLayout = adContainer.findViewWithTag(WebApplication.instance.getResources()
                        .getString(R.string.qfq_tag_gm_native_main_content));
                FrameLayout videoContainer = (FrameLayout) LayoutInflater.from(WebApplication.instance)
                        .inflate(R.layout.qfq_ad_tt_video, mainLayout, false);
                // Height is half of the screen width minus 76dp. For example, a 1080 width with
                // 76dp converting to 228 gives (1080 - 228) / 2 = 426.
                int width = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F)) / 2;
                // Because the layout was inflated against mainLayout without attaching, its root
                // gets layout params from mainLayout; only when they exist are width and height
                // overridden.
                ViewGroup.LayoutParams videoParams = videoContainer.getLayoutParams();
                if (videoParams != null) {
                    videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoParams.height = width;
                    videoContainer.setLayoutParams(videoParams);
                }
                // Attached after its params are set, so the container shows full width at the
                // computed height.
                mainLayout.addView(videoContainer);

            }
        }

        // Each lookup can return null when the layout lacks that tag; later steps only use the
        // views that were found.
        viewHolder.titleView = adContainer.findViewWithTag(WebApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.actionView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoContainer = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_logo));
        viewHolder.videoContainer = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_video));
        viewHolder.dislikeView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_dislike));

        //创建MediationViewBinder
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(adLayoutId);

        // The binder receives the ids of the views found by tag, so the SDK binds to those same
        // views; a view with no id set gives View.NO_ID.
        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }
        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }
        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }

        // Made visible again because a picture or group bind on the same combined layout hides the
        // video container.
        if (viewHolder.videoContainer != null) {
            viewHolder.videoContainer.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(viewHolder.videoContainer.getId());
        }
        if (viewHolder.actionView != null) {
            builder.callToActionId(viewHolder.actionView.getId());
        }
        if (viewHolder.iconView != null) {
            builder.iconImageId(viewHolder.iconView.getId());
        }
        // Emptied so a logo from a previous bind does not stay, and brought to front so the SDK
        // logo draws above sibling views.
        if (viewHolder.logoContainer != null) {
            //提供logo父布局，置于最前
            viewHolder.logoContainer.removeAllViews();
            viewHolder.logoContainer.bringToFront();
            builder.logoLayoutId(viewHolder.logoContainer.getId());
        }
        // Here the built binder is passed straight through; the picture and group binders also
        // store it in viewHolder.binder.
        bindCommonViews(activity, parent, tTtagId, viewHolder, ttFeedAd, builder.build(), nativeAd, callback);
    }

    /**
     * 绑定信息流广告(小图、大图、组图、视频、竖图)
     */
    public static void bindFeedAd(Activity activity, int adLayoutId, ViewGroup mParentView, final TTFeedAd gmFeedAd, NativeAd2 nativeAd,
                                  final QfqAdLoader.QfqFeedCallback callback) {
        // Returns without touching the views or notifying the callback when either the ad or the
        // host view is null.
        if (gmFeedAd == null || mParentView == null) {
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{4, 88});
        String modeMessage = StringDecoder.decode(new byte[]{}, new byte[]{108, 89}) + gmFeedAd.getImageMode();

        // Each case pairs a mode tag with a layout; the tag returned by inflateAdLayout replaces
        // the mode tag whenever a combined layout is found, and that value drives the lookups in
        // the bind methods.
        switch (gmFeedAd.getImageMode()) {
            //小图
            case TTAdConstant.IMAGE_MODE_SMALL_IMG:
                // Small images go through bindLargePicAd too, since both layouts show one main
                // image and differ only in the inflated layout.
                int adTag = inflateAdLayout(activity, mParentView, R.string.qfq_tag_gm_native_type_small,
                        R.layout.qfq_ad_small_pic);
                bindLargePicAd(activity, adLayoutId, mParentView, adTag, gmFeedAd, nativeAd, callback);
                break;
            //大图
            case TTAdConstant.IMAGE_MODE_LARGE_IMG:
                int tagId = inflateAdLayout(activity, mParentView, R.string.qfq_tag_gm_native_type_large,
                        R.layout.qfq_ad_large_pic);
                bindLargePicAd(activity, adLayoutId, mParentView, tagId, gmFeedAd, nativeAd, callback);
                break;
            //组图
            case TTAdConstant.IMAGE_MODE_GROUP_IMG:
                int tagId2 = inflateAdLayout(activity, mParentView, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, adLayoutId, mParentView, tagId2, gmFeedAd, nativeAd, callback);
                break;
            //视频广告(gmFeedAd.getImageMode()返回15,或者5的时候为视频广告)
            case TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL:
            case TTAdConstant.IMAGE_MODE_VIDEO:
                int tagId3 = inflateAdLayout(activity, mParentView, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, adLayoutId, mParentView, tagId3, gmFeedAd, nativeAd, callback);
                break;
            //竖图
            case TTAdConstant.IMAGE_MODE_VERTICAL_IMG:
                // Vertical images reuse bindLargePicAd with their own layout.
                int tagId4 = inflateAdLayout(activity, mParentView, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindLargePicAd(activity, adLayoutId, mParentView, tagId4, gmFeedAd, nativeAd, callback);
                break;
            // Unknown modes inflate and bind nothing, so parent keeps whatever it showed before.
            default:
                StringDecoder.decode(new byte[]{}, new byte[]{-29, -114});
                break;
        }
    }

    /**
     * Public entry with the same effect as notifyDislike: the view is hidden and a native-feed
     * callback is told. The dislike dialog's selection handler calls it too.
     */
    public static void dislike(View parent, final QfqAdLoader.QfqFeedCallback callback) {
        notifyDislike(parent, callback);
    }

    /**
     * Hides the whole host view rather than removing it, which is why bindCommonViews makes parent
     * visible again on the next bind.
     */
    private static void notifyDislike(View parent, final QfqAdLoader.QfqFeedCallback callback) {
        if (parent != null) {
            parent.setVisibility(View.GONE);
        }
        // Only the QfqNativeFeedCallback subtype has onDislike; other callback types get no notice
        // beyond the hidden view.
        if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
        }
    }

    /**
     * Final step shared by all three bind methods: dislike wiring, SDK registration, then text,
     * icon and button content. The view holder's subtype decides which media views join the click
     * list.
     */
    private static void bindCommonViews(Activity activity, final View parent, int tTtagId,
                                        AdViewHolder viewHolder, final TTFeedAd gmFeedAd,
                                        MediationViewBinder nativeAdViewBinder,
                                        NativeAd2 nativeAd,
                                        final QfqAdLoader.QfqFeedCallback callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{108, 50});
        String dislikeMessage = StringDecoder.decode(new byte[]{}, new byte[]{-100, -11}) + gmFeedAd.getMediationManager().hasDislike();
        String sourceMessage = StringDecoder.decode(new byte[]{}, new byte[]{120, -59}) + gmFeedAd.getSource();
        // The dislike control is shown and wired only if the layout has one; the click decides at
        // click time, not bind time, whether a dialog is available.
        View dislikeView = viewHolder.dislikeView;
        if (dislikeView != null) {
            dislikeView.setVisibility(View.VISIBLE);
            dislikeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When mediation reports dislike support, the SDK dialog is shown and the ad
                    // is hidden only once a reason is chosen; cancel and show do nothing. Without
                    // support the click hides the ad at once.
                    TTAdDislike dislike = gmFeedAd.getMediationManager().hasDislike() ? gmFeedAd.getDislikeDialog(activity) : null;
                    if (dislike != null) {
                        dislike.showDislikeDialog();
                        dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                dislike(parent, callback);
                            }

                            @Override
                            public void onShow() {

                            }
                        });
                    } else {
                        notifyDislike(parent, callback);
                    }
                }
            });
        }
        //可点击的views
        List<View> clickViews = new ArrayList<>();
        // With no call-to-action view, the host, title, description and mode's media all take
        // clicks; with one, only that button does.
        if (viewHolder.actionView == null) {
            clickViews.add(parent);
            clickViews.add(viewHolder.titleView);
            clickViews.add(viewHolder.descriptionView);

            // The holder type picks the media: the main image for picture binds, the video
            // container for video, and all three images for group ads.
            if (viewHolder instanceof LargePicViewHolder) {
                clickViews.add(((LargePicViewHolder) viewHolder).mainImage);
            } else if (viewHolder instanceof VideoViewHolder) {
                clickViews.add(((VideoViewHolder) viewHolder).videoContainer);
            } else if (viewHolder instanceof GroupViewHolder) {
                //三个图片也可以点击
                GroupViewHolder holder = (GroupViewHolder) viewHolder;
                clickViews.add(holder.groupImage1);
                clickViews.add(holder.groupImage2);
                clickViews.add(holder.groupImage3);
            }
        } else {
            clickViews.add(viewHolder.actionView);
        }
        //可创意点击的views
        List<View> creativeViews = new ArrayList<>();
        // The call-to-action view is always passed as the creative view, in both branches above.
        creativeViews.add(viewHolder.actionView);
        // Registration needs a FrameLayout host; otherwise a toast and an error log are shown and
        // the text filling below still runs without registration.
        if (parent instanceof FrameLayout) {
            // The host may be hidden by an earlier dislike, so it is made visible before the new
            // ad is registered.
            int viewVisible = parent.getVisibility();
            if (viewVisible != View.VISIBLE) {
                parent.setVisibility(View.VISIBLE);
            }

            // Registration targets this container when it is a FrameLayout and falls back to
            // parent otherwise, so the SDK attaches to a FrameLayout in both cases.
            View adContainer = parent.findViewWithTag(WebApplication.instance.getResources().getString(tTtagId));
            if (adContainer.getVisibility() != View.VISIBLE) {
                adContainer.setVisibility(View.VISIBLE);
            }
            //上报曝光，绑定view,注册点击事件
            nativeAd.registerViewForInteraction(activity, (ViewGroup) (adContainer instanceof FrameLayout ? adContainer : parent), clickViews, creativeViews, null, null, nativeAdViewBinder);

        } else {
            // Without registration the ad gets no exposure or click tracking from this bind,
            // though its text still appears.
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Text is filled after registration; each field is set only when the layout has the
        // matching view.
        if (viewHolder.titleView != null) {
            viewHolder.titleView.setText(gmFeedAd.getTitle());
        }
        if (viewHolder.descriptionView != null) {
            viewHolder.descriptionView.setText(gmFeedAd.getDescription());
        }
        if (viewHolder.sourceView != null) {
            // An empty or null source is replaced by a fixed string so the view never shows blank.
            viewHolder.sourceView.setText(TextUtils.isEmpty(gmFeedAd.getSource()) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : gmFeedAd.getSource());
        }

        // The icon loads only when the ad has an icon with a non-null URL; otherwise the icon view
        // keeps its earlier image.
        String iconUrl = gmFeedAd.getIcon() != null ? gmFeedAd.getIcon().getImageUrl() : null;
        if (iconUrl != null) {
            QfqImageUtil.load(viewHolder.iconView, iconUrl);
        }

        String btText = gmFeedAd.getButtonText();
        View btView = viewHolder.actionView;
        if (btView != null) {
            // The button is always made visible. Download and other types show the ad's button
            // text, or a fixed string when that is empty. Dial always shows a fixed string and
            // ignores the ad's text.
            switch (gmFeedAd.getInteractionType()) {
                case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                    btView.setVisibility(View.VISIBLE);
                    // Button is checked before TextView because Button extends TextView; a view
                    // that is neither keeps its text.
                    if (btView instanceof Button) {
                        ((Button) btView).setText(TextUtils.isEmpty(btText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : btText);
                    } else if (btView instanceof TextView) {
                        ((TextView) btView).setText(TextUtils.isEmpty(btText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : btText);
                    }
                    break;
                case TTAdConstant.INTERACTION_TYPE_DIAL:
                    btView.setVisibility(View.VISIBLE);
                    if (btView instanceof Button) {
                        ((Button) btView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (btView instanceof TextView) {
                        ((TextView) btView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                default:
                    btView.setVisibility(View.VISIBLE);
                    if (btView instanceof Button) {
                        ((Button) btView).setText(TextUtils.isEmpty(btText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : btText);
                    } else if (btView instanceof TextView) {
                        ((TextView) btView).setText(TextUtils.isEmpty(btText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : btText);
                    }
                    break;
            }
        }
    }

    /**
     * Returns the tag resource id the bind methods should use to find the ad container. A combined
     * type_all container takes priority for every mode, so nothing is inflated and its tag is
     * returned. Otherwise the mode's own tag is tried, and if that is missing too, parent is
     * cleared and layoutId inflated. For example, a host showing the small layout that gets a
     * large ad finds no large tag, drops the small layout and inflates the large one.
     */
    private static int inflateAdLayout(Activity activity, ViewGroup parent, int tagId, int layoutId) {
        int newTagId = tagId;
        View adContainer = parent.findViewWithTag(WebApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        if (adContainer != null) {
            newTagId = R.string.qfq_tag_gm_native_type_all;
        } else {
            adContainer = parent.findViewWithTag(WebApplication.instance.getResources().getString(tagId));
        }
        if (adContainer == null) {
            // Clearing first keeps only one ad layout in the host, so tag lookups cannot hit a
            // stale layout from another mode.
            parent.removeAllViews();
            // Inflated without attaching so it gets layout params from parent, then added once.
            View view = LayoutInflater.from(WebApplication.instance).inflate(layoutId, parent, false);
            parent.addView(view);
        }
        return newTagId;
    }

    /**
     * Binds single-image ads: small, large and vertical modes all land here with their own
     * container tag.
     */
    private static void bindLargePicAd(Activity activity, int adLayoutId, @NonNull View parent, int tTtagId,
                                       @NonNull TTFeedAd gmFeedAd, NativeAd2 nativeAd,
                                       final QfqAdLoader.QfqFeedCallback callback) {
        LargePicViewHolder viewHolder = new LargePicViewHolder();

        // Like the video path, this lookup is not null-checked and relies on inflateAdLayout
        // having set up the tagged container.
        View adContainer = parent.findViewWithTag(WebApplication.instance.getResources().getString(tTtagId));
        viewHolder.titleView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.mainImage = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_mainImage));
        viewHolder.iconView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.actionView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoContainer = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_logo));
        viewHolder.dislikeView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_dislike));

        //创建MediationViewBinder
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(adLayoutId);
        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }


        // Group and video sections are hidden for when a combined layout is in use; dedicated
        // picture layouts return null here and are skipped.
        View groupContent = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }

        View videoContainer = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_video));
        if (videoContainer != null) {
            videoContainer.setVisibility(View.GONE);
        }

        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }
        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }

        // Made visible because a video or group bind on the combined layout hides the main image.
        if (viewHolder.mainImage != null) {
            viewHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(viewHolder.mainImage.getId());
        }
        if (viewHolder.actionView != null) {
            builder.callToActionId(viewHolder.actionView.getId());
        }
        if (viewHolder.iconView != null) {
            builder.iconImageId(viewHolder.iconView.getId());
        }
        if (viewHolder.logoContainer != null) {
            //提供logo父布局，置于最前
            viewHolder.logoContainer.removeAllViews();
            viewHolder.logoContainer.bringToFront();
            builder.logoLayoutId(viewHolder.logoContainer.getId());
        }
        // Stored in the holder and also passed to bindCommonViews below.
        viewHolder.binder = builder.build();

        // Registration and text filling run before the main image is loaded.
        bindCommonViews(activity, parent, tTtagId, viewHolder, gmFeedAd, viewHolder.binder, nativeAd, callback);

        // Only the first image of the list is shown; a null or empty list leaves the main image as
        // it was.
        if (CollectionUtils.isNotEmpty(gmFeedAd.getImageList())) {
            QfqImageUtil.load(viewHolder.mainImage, gmFeedAd.getImageList().get(0).getImageUrl());
        }


    }

    /**
     * Binds a group-image ad whose three images come from the first three entries of the ad's
     * image list.
     */
    private static void bindGroupAd(Activity activity, int adLayoutId, @NonNull View parent,
                                    int tTtagId, @NonNull TTFeedAd gmFeedAd, NativeAd2 nativeAd,
                                    final QfqAdLoader.QfqFeedCallback callback) {
        GroupViewHolder viewHolder = new GroupViewHolder();


        View adContainer = parent.findViewWithTag(WebApplication.instance.getResources().getString(tTtagId));
        // In the combined layout the group section may have been hidden by another mode's bind, so
        // it is shown again; this path needs that section to exist, as there is no null check.
        if (R.string.qfq_tag_gm_native_type_all == tTtagId) {
            View groupContent = adContainer.findViewWithTag(WebApplication.instance.getResources()
                    .getString(R.string.qfq_tag_gm_native_group_content));
            groupContent.setVisibility(View.VISIBLE);
        }

        // The single image and video sections are hidden so only the group images show in a
        // combined layout.
        View largeImage = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_mainImage));
        if (largeImage != null) {
            largeImage.setVisibility(View.GONE);
        }
        View videoContainer = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_video));
        if (videoContainer != null) {
            videoContainer.setVisibility(View.GONE);
        }
        viewHolder.titleView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_iconImage));
        viewHolder.actionView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoContainer = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_logo));
        viewHolder.groupImage1 = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_group_image1));
        viewHolder.groupImage2 = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_group_image2));
        viewHolder.groupImage3 = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_group_image3));
        viewHolder.dislikeView = adContainer.findViewWithTag(WebApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_dislike));

        //创建MediationViewBinder
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(adLayoutId);
        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }
        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }
        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }
        // The first group image also serves as the main image id, so the SDK has a main image to
        // bind for group ads.
        if (viewHolder.groupImage1 != null) {
            builder.mainImageId(viewHolder.groupImage1.getId());
        }
        if (viewHolder.actionView != null) {
            builder.callToActionId(viewHolder.actionView.getId());
        }
        if (viewHolder.iconView != null) {
            builder.iconImageId(viewHolder.iconView.getId());
        }
        //添加logo父布局，置于最前
        if (viewHolder.logoContainer != null) {
            viewHolder.logoContainer.removeAllViews();
            viewHolder.logoContainer.bringToFront();
            builder.logoLayoutId(viewHolder.logoContainer.getId());
        }

        // Each group image id is set only if its view was found, so a layout with fewer than three
        // image slots still builds a binder.
        if (viewHolder.groupImage1 != null) {
            builder.groupImage1Id(viewHolder.groupImage1.getId());
        }
        if (viewHolder.groupImage2 != null) {
            builder.groupImage2Id(viewHolder.groupImage2.getId());
        }
        if (viewHolder.groupImage3 != null) {
            builder.groupImage3Id(viewHolder.groupImage3.getId());
        }
        viewHolder.binder = builder.build();

        bindCommonViews(activity, parent, tTtagId, viewHolder, gmFeedAd, viewHolder.binder, nativeAd, callback);


        // Fewer than three images loads none of them; with three or more, each of the first three
        // loads only if its URL is non-null. For example, a list of 4 loads entries 0, 1 and 2 and
        // ignores the fourth.
        if (gmFeedAd.getImageList() != null && gmFeedAd.getImageList().size() >= 3) {
            String url1 = gmFeedAd.getImageList().get(0).getImageUrl();
            String url2 = gmFeedAd.getImageList().get(1).getImageUrl();
            String url3 = gmFeedAd.getImageList().get(2).getImageUrl();
            if (url1 != null) {
                QfqImageUtil.load(viewHolder.groupImage1, url1);
            }
            if (url2 != null) {
                QfqImageUtil.load(viewHolder.groupImage2, url2);
            }
            if (url3 != null) {
                QfqImageUtil.load(viewHolder.groupImage3, url3);
            }
        }

    }


    /**
     * Holds the views found by tag for one bind; any field may be null when the layout lacks that
     * tag. binder is set only by the picture and group binds.
     */
    public static class AdViewHolder {
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public ImageView iconView;
        public ViewGroup logoContainer;
        public View actionView;
        public View dislikeView;
        public MediationViewBinder binder;
    }

    /**
     * The main image is added to the click views in bindCommonViews when there is no
     * call-to-action view.
     */
    public static class LargePicViewHolder extends AdViewHolder {
        public ImageView mainImage;
    }

    /**
     * The video container receives the SDK media view and is the media click view for video ads.
     */
    public static class VideoViewHolder extends AdViewHolder {
        public FrameLayout videoContainer;
    }

    /**
     * All three images become click views when the ad has no call-to-action view.
     */
    public static class GroupViewHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;
    }
}
