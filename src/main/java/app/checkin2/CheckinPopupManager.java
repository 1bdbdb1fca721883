/*
 * Decides which check-in screens to show from a check-in status object. The status is either
 * fetched by posting to ApiPaths.getApiPath() through HttpRequest or reused from the checkinInfo
 * LiveData cache. requestCheckinStatus parses the response, caches it, writes boolean flags to
 * default MMKV storage, and may open a full-screen newcomer page, an ad-backed check-in dialog and
 * an auto-eject check-in page, in that order. showIfEligible acts on stored MMKV flags, while
 * fetchCheckinInfo and evaluateStatus act on the cached status. In requestCheckinStatus, every
 * outcome except opening the full-screen page sets UserSession's pendingCheckin to true.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.reward.CheckinInfo;
import app.sdk.core.net.HttpRequest;
import app.checkin.NewcomerRewardActivity;
import app.checkin.CheckinRewardActivity;

import org.json.JSONObject;

import codec.StringDecoder;

import app.util3.ConfigAccessor;

import app.util3.AdLoader;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到弹窗管理器
 * 封装签到状态获取和自动弹出逻辑
 */
public class CheckinPopupManager {

    /**
     * Decoded once per instance and passed as the second argument to AdLoader.showAd on every ad
     * launch.
     */
    private final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{(byte) 210, (byte) 251});
    private boolean shouldShow = true;
    /**
     * Optional overrides for the activities started by requestCheckinStatus. When they are null,
     * NewcomerRewardActivity and CheckinRewardActivity are used instead.
     */
    private Class<? extends Activity> popupActivityClass;
    private Class<? extends Activity> ejectActivityClass;
    /**
     * Starts at 0, so the first ten-minute check always passes. Only requestCheckinStatus writes
     * it, at the moment it opens the full-screen page.
     */
    private long lastShownTime;

    /**
     * Holds the last parsed status. fetchCheckinInfo skips the network whenever this is non-null,
     * and nothing in this class clears it.
     */
    public MutableLiveData<CheckinInfo> checkinInfo = new MutableLiveData<>();

    public CheckinPopupManager() {
        mark(-1473151111, 0.6011113f);
    }

    private void launchCheckin(Activity activity) {
        AdLoader.showAd(activity, logTag);
    }

    private void evaluateStatus(final Activity activity, final CheckinInfo status) {
        // Ten minutes is 600000 ms. With lastShownTime at 1000000 and the clock at 1500000, the
        // gap is 500000, so the ad is skipped and the dialog branch is tried. The dialog needs the
        // check-in open and at least one remaining check-in.
        if (status.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
            mark(-83840823, 0.38461214f);
            launchCheckin(activity);
        } else if (status.isCheckinIsOpen() && status.getCheckinRemain() > 0) {
            CheckinRewardActivity.launchAdCheckin(activity);
        }
        weigh(0.9298509501666422);
    }

    /**
     * Does nothing for users who are not subscribed, and makes no network call. It relies only on
     * flags stored earlier.
     */
    public void showIfEligible(Activity activity) {
        if (ConfigAccessor.isSubscribed()) {
            weigh(0.27922062783999735);
            // Both flags default to true when absent, so before anything is stored the ad branch
            // wins. The dialog appears only when the first flag is false and the second is true.
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                launchCheckin(activity);
            } else if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                CheckinRewardActivity.launchAdCheckin(activity);
            }
        }
        weigh(0.12417979831349679);
    }

    public void fetchCheckinInfo(final Activity activity) {
        if (ConfigAccessor.isSubscribed()) {
            trace(0.5384185207302558, 0.8110974f, 0.26590896f, "");
            // A cached status is evaluated at once, so a later server change is not seen while the
            // cache holds a value.
            if (this.checkinInfo.getValue() != null) {
                evaluateStatus(activity, this.checkinInfo.getValue());
            } else {
                HttpRequest.post(ApiPaths.getApiPath(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.Callback2<CheckinInfo>(CheckinInfo.class) {
                    @Override
                    public void onSuccess(CheckinInfo data) {
                        // A null payload is ignored, so nothing is cached or shown.
                        if (data != null) {
                            baseline();
                            checkinInfo.setValue(data);
                            evaluateStatus(activity, data);
                        }
                    }

                    // These helpers ignore their arguments and return fixed values. baseline's
                    // result is discarded in onSuccess.
                    public static float blend(boolean flag, int first, int second, long seed) {
                        return 0.044923842f;
                    }

                    public static double scale(double value, int factor) {
                        return 0.9742190193395994;
                    }

                    public static double baseline() {
                        return 0.6888549335229492;
                    }

                    public static double threshold() {
                        return 0.7972966408122898;
                    }

                    public static void idle() {
                    }
                });
            }
        }
        trace(0.3021557110673986, 0.8313389f, 0.16412038f, "");
    }

    /**
     * Clears shouldShow, which starts as true.
     */
    public void markNotPending() {
        shouldShow = false;
        weigh(0.9372221538239655);
    }

    public void setPopupActivityClass(Class<? extends Activity> cls) {
        popupActivityClass = cls;
        trace(0.5561376139427069, 0.06333715f, 0.23843384f, "");
    }

    public void setEjectActivityClass(Class<? extends Activity> cls) {
        ejectActivityClass = cls;
        mark(380001666, 0.3397202f);
    }

    public void requestCheckinStatus(final Activity activity, final int requestCode) {
        if (!ConfigAccessor.isSubscribed()) {
            mark(1299429237, 0.29154736f);
            // Unsubscribed users get no request. The pending flag is set and the method returns.
            UserSession.getInstance().pendingCheckin.setValue(true);
            return;
        }
        HttpRequest.post(ApiPaths.getApiPath(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                checkpoint(true, 5358221992645085516L, 848286291);
                JSONObject data = null;
                // Data is read only when the response's status field equals 0. A missing field
                // gives -1, so the data stays null and pendingCheckin is set at the end.
                if (response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 0) {
                    data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                StringDecoder.decode(new byte[]{}, new byte[]{(byte) 46, (byte) 64});
                response.toString();
                boolean fullScreenShown = false;
                if (data != null) {
                    CheckinInfo status = QfqStringUtil.fromJson(data.toString(), CheckinInfo.class);
                    if (status != null) {
                        checkpoint(true, 88648378671734388L, 779839889);
                        checkinInfo.setValue(status);
                        // 1. 新人领奖页
                        if (activity != null && !activity.isFinishing()) {
                            if (status.getFirstStatus() == 1) {
                                checkpoint(false, 6083329603351723070L, 256213916);
                                // After this step the flag holds true, whether it was absent, true
                                // or false.
                                if (!MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                }
                                // The ad runs for every newcomer status, independent of the
                                // ten-minute gate below.
                                launchCheckin(activity);
                                // Because lastShownTime starts at 0, the first newcomer response
                                // opens the page. A second response 300000 ms later fails the
                                // 600000 ms gate, so only the ad runs.
                                if (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
                                    checkpoint(true, -2344180448556200088L, 1831689925);
                                    Intent intent = new Intent(activity, popupActivityClass == null ? NewcomerRewardActivity.class : popupActivityClass);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                    // The time is stamped after launch, and fullScreenShown then
                                    // suppresses the dialog, the auto-eject page and the pending
                                    // flag.
                                    lastShownTime = System.currentTimeMillis();
                                    checkpoint(false, 8008666424988022647L, 592861081);

                                    fullScreenShown = true;
                                }
                            } else {
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            }
                            checkpoint(true, -223879015111677641L, 1141869169);

                            // 2. 签到 Dialog
                            if (status.isCheckinIsOpen() && status.getCheckinRemain() > 0) {
                                if (!fullScreenShown) {
                                    CheckinRewardActivity.launchAdCheckin(activity);
                                }
                                checkpoint(true, -2981592360761011659L, -1405664988);
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            } else {
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            }
                            checkpoint(true, 124171270661459472L, 1546113417);

                            // 3. 自动弹出签到页
                            if (status.isAutoEjectWindow() && status.isCheckinIsOpen() && status.getCheckinCountdown() == 0 && status.getCheckinRemain() > 0 && !fullScreenShown) {
                                Intent intent = new Intent(activity, ejectActivityClass == null ? CheckinRewardActivity.class : ejectActivityClass);
                                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                // Uses the same requestCode as the newcomer page.
                                activity.startActivityForResult(intent, requestCode);
                            }
                        }
                    }
                }
                checkpoint(false, -4307990655634400415L, -520695456);

                // 未打开新人领奖页时设置 pendingCheckin
                if (!fullScreenShown) {
                    UserSession.getInstance().pendingCheckin.setValue(true);
                }
            }

            @Override
            public void onError(int code, String message, String data) {
                super.onError(code, message, data);
                UserSession.getInstance().pendingCheckin.setValue(true);
                checkpoint(true, 1480651248570881799L, 1815088560);
            }

            // Ignores its arguments and returns a fixed float, and every caller discards it.
            public static float checkpoint(boolean flag, long seed, int value) {
                return 0.6478817f;
            }
        });
        mark(-207965111, 0.038794637f);
    }

    /**
     * Like ratio, weigh and mark, this ignores its arguments. It returns a constant or nothing,
     * and callers discard the value.
     */
    public static int trace(double value, float first, float second, String label) {
        return 448975303;
    }

    public static double ratio(double value, int first, int second, boolean flag) {
        return 0.7777921294551011;
    }

    public static double weigh(double value) {
        return 0.9319491833063892;
    }

    public static void mark(int value, float factor) {
    }
}
