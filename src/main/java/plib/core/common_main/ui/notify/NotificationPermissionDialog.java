/*
 * Decides whether to prompt the user to enable notifications and, if so, shows a blocking dialog
 * whose button opens the app's notification settings. showIfNeeded runs its checks at most once
 * per formatted day. It reads two feature flags from meta-data on the androidx.startup
 * InitializationProvider entry, then launches either directly or after a config request succeeds.
 * Tapping go opens settings and, 800 ms later, NotificationGuideActivity; the close icon just
 * finishes.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import sdk.init.SdkManager;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.util2.ChannelReader;
import app.util2.DateUtils2;
import app.util2.NumberFormatter;

import app.util3.NotificationHelper;

import codec.StringDecoder;

import app.appstate.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionDialog extends BaseActivity {

    public static void showIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        if (NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }
        String today = DateUtils2.formatNow(StringDecoder.decode(new byte[] {}, new byte[] {}));
        String lastTime = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        // When the stored stamp equals today's formatted date the method exits; the stamp is saved
        // before the checks below, so a day is used up even if nothing launches.
        if (lastTime.equals(today)) {
            return;
        }
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[] {}, new byte[] {}), today);

        boolean openNotification1 = false;
        boolean openNotification2 = false;
        // Any failure reading the provider info, such as the component not being found, is printed
        // and leaves both flags false, so nothing launches.
        try {
            ComponentName provider = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            ProviderInfo info = context.getPackageManager().getProviderInfo(provider, PackageManager.GET_META_DATA);
            if (info != null && info.metaData != null) {
                openNotification2 = info.metaData.containsKey(StringDecoder.decode(new byte[] {}, new byte[] {}));
                openNotification1 = info.metaData.containsKey(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first flag takes precedence: with a non-empty token the dialog launches at once, and
        // the config path is tried only when this branch does not apply.
        if (openNotification1 && !TextUtils.isEmpty(PubService.getSdkService().getToken())) {
            launch(context);
        } else if (openNotification2 && !TextUtils.isEmpty(ChannelReader.getMetaData(context, StringDecoder.decode(new byte[] {}, new byte[] {}))))
        {
            // The dialog launches only when the config request reports an empty error or one equal
            // to a specific value; any other error shows nothing.
            PubService.getConfigService().requestConfig(NumberFormatter.getMetaDataInt(context, StringDecoder.decode(new byte[] {}, new byte[] {})), err -> {
                if (TextUtils.isEmpty(err) || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(err)) {
                    launch(context);
                }
            });
        }
    }

    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so it
        // is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTextById(R.id.tv_desc, StringDecoder.decode(new byte[] {}, new byte[] {}));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> onGoClicked());

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> close());
    }

    private void onGoClicked() {
        // If notifications were enabled meanwhile the dialog just closes; otherwise the guide is
        // posted 800 ms after opening settings, while this dialog finishes right away.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            NotificationHelper.openAppNotificationSettings(this);
            handler.postDelayed(this::openNotificationGuide, 800);
        }
        finish();
    }

    private void close() {
        finish();
    }

    private void openNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    public static boolean probe(double value, int count, float ratio) {
        return false;
    }

    public static double weigh(double value, float ratio, long seed, boolean enabled) {
        return 0.2651973750487212;
    }

    public static void noop() {}

}
