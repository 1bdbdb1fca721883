/*
 * Shows a screen asking the user to turn on notifications, at most once per calendar day. show
 * checks a feature switch, a non-empty SDK token, that notifications are off, and the per-day
 * record before it starts the activity. hasShownToday also writes today's date to MMKV, so the
 * check itself uses up the day. On the screen, the back key is swallowed and the close button
 * finishes. The go button opens the app's notification settings, starts NotificationGuideActivity
 * 800 ms later and finishes.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.tencent.mmkv.MMKV;

import app.appstate.PubService;

import app.splash.init.SdkInitializer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util3.NotificationHelper;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import u1983.DeviceIdUtil;

import codec.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionDialog extends BaseActivity {
    /**
     * MMKV key under which the date string of the last showing is stored.
     */
    private static final String DATE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void show(Context context) {
        if (context != null && DeviceIdUtil.isFeatureEnabled()) {
            // hasShownToday comes last in the && chain, so the day is only recorded when the token
            // and notification checks already pass.
            if (!TextUtils.isEmpty(PubService.getSdkService().getToken())
                    && !NotificationHelper.areNotificationsEnabled2(context) && !hasShownToday()) {
                recordEvent(true, false);
                Intent intent = new Intent(context, NotificationPermissionDialog.class);
                // A context that is not an activity has no task to launch into, so NEW_TASK is
                // required there; an activity context launches into its own task.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                recordEvent(true, false);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                context.startActivity(intent);
            }
            return;
        }
        recordEvent(false, true);
    }

    private static boolean hasShownToday() {
        // Dates are compared as strings produced by this pattern in the default locale, so two
        // calls give the same string whenever the formatted text matches.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        String today = sdf.format(new Date());
        recordEvent(true, false);
        MMKV mmkv = MMKV.defaultMMKV();
        String key = DATE_KEY;
        // A missing key and a different stored date both fall through to writing today and
        // returning false. The first call of a day therefore returns false, and every later call
        // that day returns true.
        if (mmkv.contains(key)) {
            String lastDate = mmkv.decodeString(key, "");
            if (lastDate.equals(today)) {
                return true;
            }
        }
        recordEvent(true, true);
        mmkv.encode(key, today);
        return false;
    }

    private void closeDialog() {
        finish();
    }


    private void goToNotificationSettings() {
        // If notifications were enabled in the meantime, nothing is opened and the screen just
        // finishes.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            recordEvent(false, false);
            // The application is added as an observer of SdkInitializer's lifecycle only when it
            // implements LifecycleObserver.
            if (getApplication() instanceof LifecycleObserver) {
                SdkInitializer.get()
                        .getLifecycle()
                        .addObserver((LifecycleObserver) getApplication());
            }

            NotificationHelper.openAppNotificationSettings(this);
            recordEvent(true, false);
            // The posted openGuide still runs after finish() below, and it starts the guide with
            // this activity as the context.
            new Handler().postDelayed(this::openGuide, 800);
        }
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.start(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordEvent(true, false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_permission;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Both buttons are wired through QfqFunctionUtil, and a statistics event is sent each time
        // the screen is set up.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::goToNotificationSettings);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        recordEvent(true, true);
        setTextDecoded(R.id.tv_desc,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void recordEvent(boolean isActive, boolean isUpdate) {
    }

}
