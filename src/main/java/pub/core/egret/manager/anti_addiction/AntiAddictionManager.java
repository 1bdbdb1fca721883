/*
 * Keeps one process-wide instance. After init, it either opens real-name verification for a user
 * without an ID card, or, for a minor, counts foreground time through activity lifecycle
 * callbacks. Play time is summed per local calendar day in MMKV. checkLimits tests the night
 * window, 22:00 to 08:00, first; that check wins over the 90-minute daily limit, which counts the
 * stored total plus the running session. startLifecycleTracking does nothing until init has stored
 * the Application.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.checkin2.LoginResponse;
import app.checkin2.UserSession;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

/**
 * Anti-addiction for minors: asks a user with no ID card on file for real-name verification, and
 * for a minor tracks the play time, sending them to AntiAddictionActivity at night (type 2) or
 * once today's play time is used up (type 1).
 */
public class AntiAddictionManager {
    private static final AntiAddictionManager INSTANCE = new AntiAddictionManager();
    private static final String KEY_PLAY_TIME = "anti_addiction_play_time_";
    private static final long MAX_PLAY_TIME_MS = 90 * 60 * 1000L;
    private static final int NIGHT_START_HOUR = 22;
    private static final int NIGHT_END_HOUR = 8;

    private Application application;
    /**
     * Set only once, so a repeated start cannot register a second set of callbacks and count every
     * session twice.
     */
    private boolean tracking;
    /**
     * Counts resumed activities. A session runs from the step 0 to 1 until the step 1 to 0; when
     * switching screens, the old screen pauses before the new one resumes, so the session is saved
     * and restarted.
     */
    private int resumedCount;
    private long resumedAt;

    public static AntiAddictionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the verification or the tracking this user needs, then runs onDone.
     */
    public void init(Activity activity, Runnable onDone) {
        if (activity != null) {
            application = activity.getApplication();
            LoginResponse user = UserSession.getInstance().getLoginResponse();
            String idCard = user == null ? null : user.idcard;
            if (TextUtils.isEmpty(idCard)) {
                activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
            } else if (isMinor(idCard)) {
                startLifecycleTracking(true);
            }
        }
        if (onDone != null) {
            onDone.run();
        }
    }

    /**
     * Counts the time the app is in the foreground; with checkNow the limits are checked at once.
     */
    public void startLifecycleTracking(boolean checkNow) {
        if (application == null) {
            return;
        }
        if (!tracking) {
            tracking = true;
            // the screen that starts the tracking is already resumed: count it from now
            resumedCount = 1;
            resumedAt = SystemClock.elapsedRealtime();
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    // The post-increment compares the old count, so only the step from 0 to 1
                    // starts a new session.
                    if (resumedCount++ == 0) {
                        resumedAt = SystemClock.elapsedRealtime();
                    }
                    // The limit and verification screens are skipped, so showing them does not
                    // launch the limit screen again on top of itself.
                    if (!(activity instanceof AntiAddictionActivity) && !(activity instanceof RealNameAuthActivity)) {
                        checkLimits(activity);
                    }
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    // Time is added only when the last resumed activity pauses; for example,
                    // resumed at 1,000 ms and paused at 61,000 ms adds 60,000 ms.
                    if (--resumedCount == 0) {
                        addPlayTime(SystemClock.elapsedRealtime() - resumedAt);
                    }
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                }
            });
        }
        if (checkNow) {
            checkLimits(application);
        }
    }

    private void checkLimits(android.content.Context context) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 22, 23 and 0 through 7 count as night, and 8:00 to 21:59 passes.
        if (hour >= NIGHT_START_HOUR || hour < NIGHT_END_HOUR) {
            AntiAddictionActivity.launch(context, 2);
            return;
        }
        long played = getPlayTime();
        if (resumedCount > 0) {
            // Adds the running session that has not been saved yet, so the check includes time
            // played since the last resume.
            played += SystemClock.elapsedRealtime() - resumedAt;
        }
        if (played >= MAX_PLAY_TIME_MS) {
            AntiAddictionActivity.launch(context, 1);
        }
    }

    private String todayKey() {
        // Formats the local date with a fixed Locale.US, so the total restarts at 0 after local
        // midnight. A session that crosses midnight is added entirely to the day it ends in.
        return KEY_PLAY_TIME + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    private long getPlayTime() {
        return MMKV.defaultMMKV().decodeLong(todayKey(), 0L);
    }

    private void addPlayTime(long time) {
        MMKV.defaultMMKV().encode(todayKey(), getPlayTime() + time);
    }

    /**
     * An 18-digit ID card number holds the birth date (yyyyMMdd) at positions 6 to 13.
     */
    private static boolean isMinor(String idCard) {
        // Anything not 18 characters long, or with a non-digit in the birth date, is treated as an
        // adult.
        if (idCard.length() != 18 || !TextUtils.isDigitsOnly(idCard.substring(6, 14))) {
            return false;
        }
        Calendar adultFrom = Calendar.getInstance();
        // Calendar months are 0-based, so MM 03 becomes month 2. The user is a minor until 18
        // years after midnight of that birth date.
        adultFrom.set(Integer.parseInt(idCard.substring(6, 10)), Integer.parseInt(idCard.substring(10, 12)) - 1,
                Integer.parseInt(idCard.substring(12, 14)), 0, 0, 0);
        adultFrom.add(Calendar.YEAR, 18);
        return System.currentTimeMillis() < adultFrom.getTimeInMillis();
    }
}
