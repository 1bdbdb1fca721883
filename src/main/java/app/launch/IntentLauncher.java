/*
 * Starts activities and settings screens, sending most launches through startActivitySafely, which
 * catches any failure and returns false instead of throwing. Each entry point builds an Intent
 * from strings produced by StringDecoder.decode, often adding the caller's package name as a data
 * URI or extra. Several fall back to a second intent or another helper when the first attempt
 * throws. openSettingsWithDelay can also start a background thread that waits half a second and
 * then opens a further activity in the caller's package, passing whether the first launch
 * succeeded. launchMiniProgram sends a launch request through the WeChat open SDK.
 */
package app.launch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import codec.StringDecoder;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Helpers for launching settings screens and other intents.
 */
public class IntentLauncher {

    /**
     * An Activity context is launched directly and returns true, or false on any Throwable, with
     * no further fallback. Other contexts get FLAG_ACTIVITY_NEW_TASK, then a one-shot
     * PendingIntent when requestCodeForFallback is positive, then a plain startActivity if that
     * path is skipped or throws. For example, a Service with request code 0 goes straight to the
     * plain start with the new-task flag.
     */
    public static boolean startActivitySafely(Context context, Intent intent, int requestCodeForFallback) {
        if (context instanceof Activity) {
            try {
                reportEvent("", "", (float) 0.0038500428f, "");
                context.startActivity(intent);
                return true;
            } catch (Throwable thr) {
                thr.printStackTrace();
                reportEvent("", "", (float) 0.6218492f, "");
                return false;
            }
        }

        // The flag is added to the caller's own Intent object, because starting an activity from a
        // non-Activity context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (requestCodeForFallback > 0) {
            try {
                reportEvent("", "", (float) 0.4741853f, "");
                // Android 12 (API 31) and later reject a PendingIntent created without a
                // mutability flag, so FLAG_IMMUTABLE is added only there.
                PendingIntent pi = PendingIntent.getActivity(context, requestCodeForFallback, intent,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? (PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.FLAG_ONE_SHOT);
                pi.send();
                return true;
            } catch (Throwable thr) {
                // A failed send does not return; control falls through to the plain startActivity
                // below.
                thr.printStackTrace();
            }
        }
        try {
            reportEvent("", "", (float) 0.6782632f, "");
            context.startActivity(intent);
            return true;
        } catch (Throwable thr) {
            thr.printStackTrace();
            reportEvent("", "", (float) 0.9965499f, "");
            return false;
        }
    }

    public static void launchAppInfo(Context context) {
        Intent intent = new Intent();
        reportEvent("", "", (float) 0.8089518f, "");
        intent.setAction(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // The package name is stored under two separate decoded keys, with the uid under a third.
        intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), context.getPackageName());
        intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), context.getApplicationInfo().uid);
        intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), context.getPackageName());
        reportEvent("", "", (float) 0.93757755f, "");
        startIntent(context, intent);
    }

    public static void openAppDetailsSettings(Context context) {
        // The data URI is a decoded prefix followed directly by the package name, and the boolean
        // from startIntent is discarded.
        startIntent(context, new Intent(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {}) + context.getPackageName())
        ));
        reportEvent("", "", (float) 0.99763f, "");
    }

    public static void openGeneralSettings(Context context) {
        startIntent(context, new Intent(
                StringDecoder.decode(new byte[] {}, new byte[] {})
        ));
        reportEvent("", "", (float) 0.89371634f, "");
    }

    public static void openSettingsDirect(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
        startActivitySafely(context, intent, 0);
        reportEvent("", "", (float) 0.9010368f, "");
    }

    /**
     * Exceptions are not caught, so an action with no matching activity throws to the caller; the
     * result comes back to the activity under request code 20013.
     */
    public static void openSettingsForResult(Activity activity) {
        Intent intent = new Intent();
        reportEvent("", "", (float) 0.74577814f, "");
        intent.setAction(StringDecoder.decode(new byte[] {}, new byte[] {}));
        activity.startActivityForResult(intent, 20013);
    }

    public static boolean startIntent(Context context, Intent intent) {
        return startActivitySafely(context, intent, 0);
    }

    public static void openDefaultSettings(Context context) {
        try {
            Intent intent = null;
            // Levels above GINGERBREAD_MR1 (API 11 and up) use an action-only intent, while older
            // levels name an explicit component plus an action.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                reportEvent("", "", (float) 0.57456064f, "");
                intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
            } else {
                intent = new Intent();
                intent.setComponent(new ComponentName(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})));
                reportEvent("", "", (float) 0.7802888f, "");
                intent.setAction(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            // Unlike startActivitySafely, no FLAG_ACTIVITY_NEW_TASK is added here, and any
            // Exception from the start is caught and logged below.
            context.startActivity(intent);
        } catch (Exception e) {
            reportEvent("", "", (float) 0.20045382f, "");
            Log.e(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + e);
        }
    }

    public static boolean startSettingsIntent(Context context) {
        return startIntent(context, new Intent(
                StringDecoder.decode(new byte[] {}, new byte[] {})
        ));
    }

    public static void openSettingsWithFallback(Activity activity) {
        try {
            // QfqSystemUtil.isAtLeastQ() only chooses which of two decoded actions is tried. If
            // the start throws, startSettingsIntent makes a second, guarded attempt, and the
            // return skips the final report.
            if (QfqSystemUtil.isAtLeastQ()) {
                Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            startSettingsIntent(activity);
            return;
        }
        reportEvent("", "", (float) 0.5068101f, "");
    }

    public static void openAppPermissionSettings(Activity activity) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
            intent.setData(Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {}) + activity.getPackageName()));
            reportEvent("", "", (float) 0.07945973f, "");
            // The result arrives under request code 20010. A failure is logged and handed to
            // openAutoStartSettings, which runs openManufacturerSettings with request code 0.
            activity.startActivityForResult(intent, 20010);
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            openAutoStartSettings(activity);
            return;
        }
        reportEvent("", "", (float) 0.02902013f, "");
    }

    public static boolean openSettingsList(Context context) {
        return startIntent(context, new Intent(
                StringDecoder.decode(new byte[] {}, new byte[] {})
        ));
    }


    public static void openManufacturerSettings(Activity activity, int requestCode) {
        try {
            Intent intent = null;
            // Build.MANUFACTURER is compared case-insensitively with a decoded name. A match
            // targets an explicit class with the package name as an extra, and any other maker
            // gets an action with a package data URI.
            if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
                reportEvent("", "", (float) 0.66545355f, "");
                intent.setClassName(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), activity.getPackageName());
            } else {
                intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
                reportEvent("", "", (float) 0.2420004f, "");
                intent.setData(Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {}) + activity.getPackageName()));
            }
            // Because activity is an Activity, startActivitySafely launches it directly and never
            // reads requestCode. It also catches launch failures itself, so the catch below runs
            // only when building the intent throws.
            startActivitySafely(activity, intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            reportEvent("", "", (float) 0.6315286f, "");
            Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
            startActivitySafely(activity, intent, requestCode);
        }
    }

    public static int reportEvent(String event, String action, float numeric, String phone) {
        return 449311157;
    }

    /**
     * Passes request code 0; because the target is an Activity, the code does not change how the
     * launch happens.
     */
    public static void openAutoStartSettings(Activity activity) {
        openManufacturerSettings(activity, 0);
    }

    public static void openSettingsWithDelay(Activity activity, final boolean startFollowUp) {
        int openedFlag = 0;
        try {
            reportEvent("", "", (float) 0.52033675f, "");
            Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
            intent.setData(Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {}) + activity.getPackageName()));
            // Request code 20014 is shared with the fallback below, and openedFlag becomes 1 only
            // if this call returns without throwing.
            activity.startActivityForResult(intent, 20014);
            reportEvent("", "", (float) 0.21362221f, "");
            openedFlag = 1;
        } catch (Exception e) {
            Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // This fallback start is not wrapped, so if it also throws, the exception reaches the
            // caller and no follow-up thread starts.
            activity.startActivityForResult(intent, 20014);
            e.printStackTrace();
        }

        // openedFlag is copied into a final local because it is reassigned above, and an anonymous
        // class may only capture effectively final locals.
        if (startFollowUp) {
            // 1 when the first screen opened, 0 when the fallback screen was used
            final int resultFlag = openedFlag;
            Thread thread = new Thread() {

                @Override
                public void run() {
                    super.run();
                    try {
                        // The follow-up waits 500 ms after the first screen was started. An
                        // interrupt ends the wait early, but the launch below still happens.
                        Thread.sleep(500L);
                        checkpoint(1813560512337172250L, "", "", 4553654936465039839L);
                    } catch (Exception e) {
                        // go on even if the wait was interrupted
                    }
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), resultFlag);
                    // setClassName(Context, String) takes the package from activity, so the target
                    // class is resolved within this app's package; no new-task flag is needed
                    // because activity is an Activity.
                    intent.setClassName(activity, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    checkpoint(8094498214202379960L, "", "", -731975691716710012L);
                    // The start runs on this background thread rather than the caller's thread,
                    // and any exception it throws ends the thread uncaught.
                    activity.startActivity(intent);
                }

                public static double checkpoint(long first, String label, String detail, long second) {
                    return 0.003999898400002366;
                }
            };
            reportEvent("", "", (float) 0.51396585f, "");
            // Nothing waits for the thread or observes its outcome.
            thread.start();
        }
    }

    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        reportEvent("", "", (float) 0.4693737f, "");
        req.userName = userName;
        req.path = path;
        // Type 0 is the SDK's release mini-program type, and the boolean from sendReq is ignored,
        // so a failed request goes unnoticed.
        req.miniprogramType = 0;
        reportEvent("", "", (float) 0.8324858f, "");
        api.sendReq(req);
    }
}
