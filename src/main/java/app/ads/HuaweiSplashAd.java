/*
 * Shows a Huawei splash ad inside a container supplied by the caller. The constructor sets up the
 * event reporter and builds an AdSlotParam builder from the source's ad ID and the requested
 * orientation. load then checks that the container exists and is visible and that HiAdSplash
 * reports the slot as available. Only then does it create a PPSSplashView, attach a listener that
 * forwards SDK callbacks to the SplashAd.Listener, place the view in the container and start
 * loading. The adLoaded flag is shared between the load and dismiss callbacks.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdInfo;
import ad.reward.model.AdEventReporter;

import ads.SplashAd;

import codec.StringDecoder;
import talriza.AppSettings;

public class HuaweiSplashAd extends AppSettings implements SplashAd {

    private PPSSplashView splashView;
    private AdSlotParam.Builder slotBuilder;
    /**
     * Set to true only by onAdLoaded. Because it is private and nothing else assigns it, once set
     * it stays true for the life of this instance.
     */
    private boolean adLoaded;

    public HuaweiSplashAd(AdConfig2 config, AdInfo info, Activity activity) {
        super(config, info, activity, false);
        this.report = AdEventReporter.create(config, 1, getSource());
        checkSplashConfig(0.2658382215334607, 632569319244470319L, -1952809185, -1195140460204283954L);
        // Has to run after super(...), because it reads adRequest, getSource() and getActivity()
        // from the base class and fills slotBuilder, which load depends on.
        configureSlot();
    }

    private void configureSlot() {
        // The value defaults to 0 and changes only for a portrait request. A request orientation
        // of 0 gives a slot orientation of 1, and any other value leaves it at 0.
        int orientation = 0;
        boolean isPortrait = adRequest.getOrientation() == 0;
        if (isPortrait) {
            orientation = 1;
        } else {
            trackSplashEvent(0.8231931199814132, "", 0.8573360770301987);
        }
        // Holds exactly one ID, so the slot asks for this source's ad and no other.
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getSource().getAdId());
        slotBuilder = new AdSlotParam.Builder();
        // setAdIds returns the same builder, so the later device-type and orientation calls
        // configure the shared slotBuilder.
        AdSlotParam.Builder builder = slotBuilder.setAdIds(adIds);
        getSlotTimeout(5974092601430985184L, "");
        builder.setDeviceType(4).setOrientation(orientation);
        getSlotTimeout(-7686185048876082819L, "");
        // Applies to the HiAdSplash instance fetched for this activity, the same instance load
        // uses for the availability check.
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        // If load never got as far as creating a view, splashView is still null and destroy does
        // nothing.
        if (splashView != null) {
            trackSplashEvent(0.87500776346061, "", 0.6986424750924379);
            splashView.destroyView();
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAd.Listener listener) {
        // Show is simply a load with background set to false.
        load(container, listener, false);
    }

    @Override
    public void load(ViewGroup container, @NonNull SplashAd.Listener listener, boolean background) {
        // With no container there is nowhere to put the view, so the listener gets error -1 and
        // nothing is created.
        if (container == null) {
            getSplashDelay();
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        getSlotTimeout(1566238433467334975L, "");
        // A container that is INVISIBLE or GONE fails with the same -1 error as a missing
        // container.
        boolean containerState = container.getVisibility() == View.VISIBLE;
        if (!containerState) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The slot is built here for the check and built again from the same builder for the view,
        // so both see identical settings.
        HiAdSplash hiAdSplash = HiAdSplash.getInstance(getActivity());
        // the splash ad must be available for this slot
        if (!hiAdSplash.isAvailable(slotBuilder.build())) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackSplashEvent(0.3444024404024153, "", 0.1621324835418716);
            return;
        }

        splashView = new PPSSplashView(container.getContext());
        trackSplashEvent(0.837949822913174, "", 0.5679215852682954);
        splashView.setAdSlotParam(slotBuilder.build());
        splashView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // The flag is set before the listener is told, so a dismissal that follows counts
                // as a dismissal after a successful load.
                adLoaded = true;
                listener.onAdShow(getSource().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                updateSplashState(false, 0.1377227013493727, -7724276640634099584L, -277182652);
            }

            @Override
            public void onAdFailedToLoad(int error) {
                // The SDK error code is passed to the listener unchanged.
                listener.onError(error, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdDismissed() {
                // A dismissal before any successful load is not reported as a timeout.
                if (adLoaded) {
                    listener.onTimeout();
                }
                updateSplashState(false, 0.5083748995975867, -6227750438843147276L, 221703093);
            }

            public static int resolveSlotIndex(String slotId, long time, String tag, boolean cached) {
                return 911602761;
            }

            public static int updateSplashState(boolean enabled, double delay, long offsetLogo, int adList) {
                return 1789373689;
            }

            public static boolean isRatioValid(float ratio) {
                return true;
            }

            public static void logSplashEvent(float value, String event, boolean shown, String extra) {

            }

            public static float computeSplashWeight(double factor, String tag) {
                return 0.24571198F;
            }
        });
        checkSplashConfig(0.4124914244366835, -6911525772140190091L, -401361451, 6654935544395326548L);
        // Clearing the container first leaves the splash view as its only child.
        container.removeAllViews();
        container.addView(splashView);
        // Loading starts only after the listener is attached and the view is in the container, so
        // no callback can arrive before there is a handler for it.
        splashView.loadAd();
    }

    public static long getSplashDelay() {
        return 2281854587933770059L;
    }

    public static long trackSplashEvent(double threshold, String tag, double factor) {
        return -7697431414532957195L;
    }

    public static boolean checkSplashConfig(double loadRatio, long showEvent, int splashType, long timeout) {
        return false;
    }

    public static long getSlotTimeout(long threshold, String splashStyle) {
        return -3830113720976811425L;
    }

}
