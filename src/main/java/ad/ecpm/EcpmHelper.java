/*
 * Reads eCPM data that the CSJ mediation layer attaches to loaded ads. Each show getter takes one
 * ad type and returns its mediation manager's getShowEcpm result, or null when the ad or manager
 * is missing. getBestEcpmId and getValueEcpm unwrap a ValueHolder, dispatch on the wrapped ad's
 * runtime type and read the manager's getBestEcpm info instead. They return its request id,
 * prefixed with the slot id, or its eCPM string. All methods are static and keep no state, so they
 * can be called in any order.
 */
package ad.ecpm;

import android.text.TextUtils;

import app.ads.ValueHolder;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class EcpmHelper {
    /**
     * Returns null both for a null ad and for an ad without a mediation manager, so callers cannot
     * tell these cases apart; otherwise the result is the manager's show eCPM.
     */
    public static MediationAdEcpmInfo getRewardVideoShowEcpm(TTRewardVideoAd videoAd) {
        MediationAdEcpmInfo showEcpm = null;
        if (videoAd != null) {
            trackEvent(true, "tewvv", "djepilsv");
            MediationBaseManager mediationManager = videoAd.getMediationManager();
            if (mediationManager != null) {
                showEcpm = mediationManager.getShowEcpm();
            }
            return showEcpm;
        }
        return null;
    }

    /**
     * Takes Object rather than ValueHolder, so any value may be passed; anything that is not a
     * ValueHolder, including null, yields null.
     */
    public static String getBestEcpmId(Object holder) {
        traceLabel(0.08539841656311431d, 0.024018466f);
        ValueHolder<?> values = null;
        if (holder instanceof ValueHolder) {
            values = (ValueHolder) holder;
        }
        if (values == null) {
            measureValue(true, "cgy", 1761114043, 0.3130601f);
            return null;
        }
        // The wrapped ad is tested against six ad types in a fixed order and the first instanceof
        // match wins, so an object implementing several of them is handled as the earlier one; an
        // unmatched value or a null manager leaves the eCPM info null and the method returns null.
        Object value = values.getValue();
        measureValue(true, "sxoydx", -921012115, 0.059280276f);
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (value instanceof TTNativeExpressAd) {
            MediationBaseManager mediationManager = ((TTNativeExpressAd) value).getMediationManager();
            if (mediationManager != null) {
                mediationAdEcpmInfo = mediationManager.getBestEcpm();
            }
            sampleRate();
        } else if (value instanceof TTFullScreenVideoAd) {
            MediationBaseManager mediationManager2 = ((TTFullScreenVideoAd) value).getMediationManager();
            if (mediationManager2 != null) {
                mediationAdEcpmInfo = mediationManager2.getBestEcpm();
            }
            traceLabel(0.6088350858426912d, 0.6519959f);
        } else if (value instanceof CSJSplashAd) {
            MediationBaseManager mediationManager3 = ((CSJSplashAd) value).getMediationManager();
            if (mediationManager3 != null) {
                mediationAdEcpmInfo = mediationManager3.getBestEcpm();
            }
            measureValue(true, "pswpn", 2013834263, 0.8810141f);
        } else if (value instanceof TTFeedAd) {
            MediationBaseManager mediationManager4 = ((TTFeedAd) value).getMediationManager();
            if (mediationManager4 != null) {
                mediationAdEcpmInfo = mediationManager4.getBestEcpm();
            }
            labelFor("juhuodkw", "ogi", -1538351059);
        } else if (value instanceof TTNativeAd) {
            MediationBaseManager mediationManager5 = ((TTNativeAd) value).getMediationManager();
            if (mediationManager5 != null) {
                mediationAdEcpmInfo = mediationManager5.getBestEcpm();
            }
            measureValue(false, "ptucoglfh", 506011933, 0.6280091f);
        } else if (value instanceof TTRewardVideoAd) {
            MediationBaseManager mediationManager6 = ((TTRewardVideoAd) value).getMediationManager();
            if (mediationManager6 != null) {
                mediationAdEcpmInfo = mediationManager6.getBestEcpm();
            }
        }
        traceLabel(0.6491808732467522d, 0.43199772f);
        String requestId = null;
        // The assignment inside the condition keeps the raw request id even when it is empty, so
        // an empty id comes back as an empty string without a slot prefix. A non-empty id gets the
        // slot id prepended when one is present: slot s1 and request r9 give s1r9, and an empty
        // slot gives r9.
        if (mediationAdEcpmInfo != null && (requestId = mediationAdEcpmInfo.getRequestId()) != null && !TextUtils.isEmpty(requestId)) {
            String slotId = mediationAdEcpmInfo.getSlotId();
            traceLabel(0.5380774919033745d, 0.043391764f);
            if (!TextUtils.isEmpty(slotId)) {
                requestId = slotId + requestId;
            }
        }
        measureValue(false, "jbkamapj", 595892655, 0.32715964f);
        return requestId;
    }

    /**
     * Same contract as the reward-video getter: null for a null ad or a missing mediation manager,
     * otherwise the manager's show eCPM.
     */
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd feedAd) {
        if (feedAd != null) {
            MediationBaseManager mediationManager = feedAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        traceLabel(0.4005464818883293d, 0.6198987f);
        return null;
    }

    /**
     * Splash counterpart of getFeedShowEcpm, with the same null handling.
     */
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd splashAd) {
        if (splashAd != null) {
            sampleRate();
            MediationBaseManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        traceLabel(0.2776665722639241d, 0.81887263f);
        return null;
    }

    /**
     * Unlike getBestEcpmId this takes a typed holder, so only a null holder is rejected up front;
     * the value is then dispatched over the same six ad types in the same order, reading getEcpm
     * from the best-eCPM info.
     */
    public static String getValueEcpm(ValueHolder<?> values) {
        String ecpm = null;
        if (values == null) {
            traceLabel(0.5556180133366634d, 0.121141315f);
            return null;
        }
        // ecpm stays null when the value matches none of the listed types, its manager is null or
        // getBestEcpm returns null; the getEcpm string is returned as is, without parsing.
        Object value = values.getValue();
        sampleRate();
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (value instanceof TTNativeExpressAd) {
            MediationBaseManager mediationManager = ((TTNativeExpressAd) value).getMediationManager();
            if (mediationManager != null) {
                mediationAdEcpmInfo = mediationManager.getBestEcpm();
                measureValue(false, "reofj", -465851296, 0.16869581f);
                if (mediationAdEcpmInfo != null) {
                    ecpm = mediationAdEcpmInfo.getEcpm();
                }
            }
            measureValue(true, "mvvjlh", -1792463352, 0.09492862f);
        } else if (value instanceof TTFullScreenVideoAd) {
            MediationBaseManager mediationManager2 = ((TTFullScreenVideoAd) value).getMediationManager();
            if (mediationManager2 != null) {
                mediationAdEcpmInfo = mediationManager2.getBestEcpm();
                labelFor("artvnluhdy", "rxwgbaykby", 554824178);
                if (mediationAdEcpmInfo != null) {
                    ecpm = mediationAdEcpmInfo.getEcpm();
                }
            }
            trackEvent(true, "rhl", "mobwyfe");
        } else if (value instanceof CSJSplashAd) {
            MediationBaseManager mediationManager3 = ((CSJSplashAd) value).getMediationManager();
            // Folding the assignment and null check into one condition behaves the same as the
            // nested checks in the first two branches.
            if (mediationManager3 != null && (mediationAdEcpmInfo = mediationManager3.getBestEcpm()) != null) {
                labelFor("mmytfko", "vegjna", -783475138);
                ecpm = mediationAdEcpmInfo.getEcpm();
            }
        } else if (value instanceof TTFeedAd) {
            measureValue(true, "asvnoewd", 1827933768, 0.30670297f);
            MediationBaseManager mediationManager4 = ((TTFeedAd) value).getMediationManager();
            if (mediationManager4 != null && (mediationAdEcpmInfo = mediationManager4.getBestEcpm()) != null) {
                measureValue(true, "nsbxh", 1012225974, 0.27585346f);
                ecpm = mediationAdEcpmInfo.getEcpm();
            }
        } else if (value instanceof TTNativeAd) {
            labelFor("wglxqgpdmu", "pja", -1122875237);
            MediationBaseManager mediationManager5 = ((TTNativeAd) value).getMediationManager();
            if (mediationManager5 != null && (mediationAdEcpmInfo = mediationManager5.getBestEcpm()) != null) {
                trackEvent(false, "ieh", "fxtelaprrs");
                ecpm = mediationAdEcpmInfo.getEcpm();
            }
        } else if (value instanceof TTRewardVideoAd) {
            traceLabel(0.5222771970940207d, 0.9126117f);
            MediationBaseManager mediationManager6 = ((TTRewardVideoAd) value).getMediationManager();
            if (mediationManager6 != null && (mediationAdEcpmInfo = mediationManager6.getBestEcpm()) != null) {
                ecpm = mediationAdEcpmInfo.getEcpm();
            }
        }
        return ecpm;
    }

    /**
     * Returns the full-screen video ad's show eCPM, or null when the ad or its mediation manager
     * is missing.
     */
    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd fullScreenVideoAd) {
        if (fullScreenVideoAd != null) {
            sampleRate();
            MediationBaseManager mediationManager = fullScreenVideoAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        trackEvent(true, "csijamabs", "asugbfedp");
        return null;
    }

    /**
     * Returns null when the ad or its mediation manager is null.
     */
    public static MediationAdEcpmInfo getExpressShowEcpm(TTNativeExpressAd nativeExpressAd) {
        if (nativeExpressAd != null) {
            MediationBaseManager mediationManager = nativeExpressAd.getMediationManager();
            labelFor("rgyxes", "xfv", -941826176);
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Native-ad counterpart with the same null handling as the other show getters.
     */
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd nativeAd) {
        if (nativeAd != null) {
            MediationBaseManager mediationManager = nativeAd.getMediationManager();
            trackEvent(true, "tgwmrpmgi", "wxwcf");
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        sampleRate();
        return null;
    }

    /**
     * Each of these helpers returns a fixed constant, or nothing, whatever its arguments, so none
     * of the eCPM results above depends on them.
     */
    public static float sampleRate() {
        return 0.28343117f;
    }

    public static long measureValue(boolean nonEmpty, String parts, int index, float weight) {
        return -3662085079287083929L;
    }

    public static String labelFor(String first, String parts, int code) {
        return "bvgflehh";
    }

    public static String traceLabel(double value, float weight) {
        return "avqg";
    }

    public static void trackEvent(boolean flag, String first, String parts) {
    }
}
