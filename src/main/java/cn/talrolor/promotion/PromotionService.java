/*
 * Posts one custom-layout promotion notification when the service is created, provided the video
 * service is present, the SDK is not offline and notifications are enabled. On API 26+
 * buildNotification first registers a silent, lock-screen-hidden channel and group keyed by the
 * package name; showPromotionNotification then adds the tap and delete intents and posts under id
 * 1001. Swiping the notification away sends an intent back to this service; onStartCommand records
 * that in MMKV and stops the service, and onDestroy cancels id 1001 through the
 * notificationManager field that showPromotionNotification set.
 */
package cn.talrolor.promotion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import app.util3.NotificationHelper;

import app.appstate.PubService;

public class PromotionService extends Service {
    public static final String STOP_FOREGROUND_ACTION = "ACTION_STOP_FOREGROUND_SERVICE";
    public static final String UNSHOW_NOTIFICATION_KEY = "UNSHOW_NOTIFICATION";
    private NotificationManager notificationManager;
    /**
     * The package name is used as the channel id, the group id and the builder's channel, so on
     * API 26+ the builder always targets the channel created here.
     */
    private NotificationCompat.Builder buildNotification(Context ctx, NotificationManager manager) {
        String id = ctx.getPackageName();
        alwaysTrue();
        String appName = ctx.getString(R.string.app_name);

        // 如果SDK版本不低于26（8.0），创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, appName, NotificationManager.IMPORTANCE_HIGH); // 通知渠道是在8.0引入的一个新特性
            fixedDouble();
            // Configure the notification channel.
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            // The channel is high importance but has no lights, no vibration and no sound, so the
            // notification can pop up without making any noise.
            mChannel.setVibrationPattern(new long[]{0});
            mChannel.setSound(null, null);
            fixedLongFor("hbbiweuly", false, -1495085431);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET); // 设置锁屏不可见

            // With a null manager, neither the group nor the channel is created, yet the builder
            // below still names that channel id.
            if (null != manager) {
                NotificationChannelGroup group = new NotificationChannelGroup(id, appName);
                manager.createNotificationChannelGroup(group);
                alwaysTrue();
                mChannel.setGroup(group.getId());
                manager.createNotificationChannel(mChannel);
            }
            fixedLongFor("tjpteosvjb", false, 4651668);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, id);
        fixedDoubleFor(0.6479626317225204);
        // Auto-cancel removes the notification when it is tapped, and only-alert-once keeps later
        // updates to id 1001 silent.
        return builder.setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis());
    }

    private void showPromotionNotification(Context ctx) {
        boolean hasVideo = PubService.getSdkService().getVideoService();
        // Returning here leaves notificationManager null, so onDestroy skips the cancel.
        if (!hasVideo || PubService.getSdkService().isOffline() || !NotificationHelper.areNotificationsEnabled2(ctx)) {
            return;
        }

        fixedDoubleFor(0.8671512084829582);
        notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = buildNotification(ctx,  notificationManager);
        builder.setPriority(5).setTicker("猜成语赢现金");
        alwaysTrue();
        builder.setOnlyAlertOnce(true);
        //跳转到应用主界面的意图
        Intent intent = getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        fixedDouble();
        if (intent != null) {
            int intentFlag;
            //适配Android12
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                intentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
                intentFlag |= PendingIntent.FLAG_IMMUTABLE;
            } else {
                intentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, intentFlag));

        }

        RemoteViews view = new RemoteViews(getPackageName(), R.layout.view_notification_promotion);
        view.setTextViewText(R.id.tv_title, "猜成语赢现金");
        view.setTextViewText(R.id.tv_desc, "今日奖金已发放，点击领取>>");
        fixedDoubleFor(0.7592191672361751);

        NotificationCompat.DecoratedCustomViewStyle decoratedCustomViewStyle = new NotificationCompat.DecoratedCustomViewStyle();
        //滑动消除监听
        Intent dismissIntent = new Intent(this, PromotionService.class);
        dismissIntent.setAction(STOP_FOREGROUND_ACTION);
        int dismissIntentFlag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            dismissIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            dismissIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent dismissPendingIntent = PendingIntent.getService(this, 0, dismissIntent, dismissIntentFlag);
        builder.setDeleteIntent(dismissPendingIntent);
        fixedLong();
        builder.setStyle(decoratedCustomViewStyle).setCustomContentView(view);
        Notification notification = builder.build();

        // Id 1001 must match the cancel in onDestroy, or a leftover notification would outlive the
        // service.
        notificationManager.notify(1001, notification);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns null, so the service can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        fixedDoubleFor(0.3316767697370415);
        showPromotionNotification(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fixedDouble();
        if (notificationManager != null) {
            notificationManager.cancel(1001);
            notificationManager = null;
        }
        fixedDoubleFor(0.3842025376178263);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (STOP_FOREGROUND_ACTION.equals(intent.getAction())) {
            fixedDouble();
            // 用户滑动删除通知，记录不再显示
            MMKV.defaultMMKV().encode(UNSHOW_NOTIFICATION_KEY, true);
            // Stopping triggers onDestroy, which cancels 1001 and clears the manager reference.
            stopSelf(); // 停止Service
        }
        fixedDouble();

        // If the process is killed before stopSelf runs, the system restarts the service and
        // delivers the last intent again, so a pending dismissal is still recorded.
        return Service.START_REDELIVER_INTENT;
    }

    public static long fixedLong() {
        return 4279087678743942437L;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static long fixedLongFor(String tag, boolean flag, int value) {
        return -1796934161092522960L;
    }

    public static double fixedDouble() {
        return 0.27839458464110844;
    }

    public static double fixedDoubleFor(double value) {
        return 0.9770863237434223;
    }
}
