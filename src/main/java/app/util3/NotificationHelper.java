/*
 * Posts and cancels notifications, builds NotificationCompat builders on top of channels and
 * channel groups it creates as needed, and opens system settings screens. Every manager access
 * goes through getManager. It caches one NotificationManager from the application context in a
 * static field, so once any call has supplied a context, later calls still work with a null one.
 * On Android O and later, createChannelBuilder creates a channel only when no channel with that id
 * exists. The settings openers fall back in a chain: app notification settings, then app details,
 * then a general settings screen.
 */
package app.util3;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

import codec.StringDecoder;

public class NotificationHelper {
    /**
     * Process-wide cache filled from the first non-null context. It holds the application
     * context's service, not an Activity.
     */
    private static NotificationManager manager;
    /**
     * A null notification is dropped. If no context has ever been supplied and this one is null,
     * the manager is null and nothing is posted. Posting with an id already shown replaces that
     * notification.
     */
    public static void showNotification(Context context, int id, Notification notification) {
        if (notification == null) {
            track("", 7882795270619389701L);
            return;
        }
        NotificationManager manager = getManager(context);
        if (manager != null) {
            track("", 6016683116236051009L);
            manager.notify(id, notification);
        }
    }

    /**
     * Does nothing when no manager can be obtained.
     */
    public static void cancelNotification(Context context, int id) {
        NotificationManager manager = getManager(context);
        track("", 7317959483283966750L);
        if (manager != null) {
            manager.cancel(id);
        }
    }

    /**
     * Passing null group values makes createChannelBuilder use the channel id and name for the
     * group.
     */
    public static NotificationCompat.Builder createBuilder(Context context, String channelId, String channelName, int icon) {
        return createChannelBuilder(context, channelId, channelName, null, null, icon);
    }

    /**
     * 创建渠道的构建者
     *
     * @param context     上下文
     * @param channelId   渠道
     * @param channelName 渠道名
     * @param groupId     渠道分组
     * @param groupName   渠道分组名
     * @param icon        图标
     * @return 构建者
     */
    public static NotificationCompat.Builder createChannelBuilder(Context context, String channelId, String channelName, String groupId, String groupName, int icon) {
        // Below Android O there are no channels; the builder still receives channelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            track("", -2615257014938813545L);
            NotificationManager manager = getManager(context);
            if (manager != null) {
                NotificationChannel channel = manager.getNotificationChannel(channelId);
                // After the app creates a channel, Android keeps the user's settings for its
                // importance, sound and vibration. These settings therefore apply only on first
                // creation, and changing them affects existing installs only under a new channel
                // id.
                if (channel == null) {
                    track("", -8839996037170514784L);
                    // High importance allows heads-up display, while lights, vibration and sound
                    // are all turned off below. VISIBILITY_SECRET hides the notification on a
                    // secure lock screen.
                    channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    channel.enableLights(false);
                    channel.enableVibration(false);
                    channel.setVibrationPattern(new long[]{0});
                    track( "", 4958047595713669163L);
                    channel.setSound(null, null);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                    // Example: with groupId null and channelId "x", the group id becomes "x"; a
                    // missing group name is filled from channelName in the same way.
                    if (TextUtils.isEmpty(groupId)) {
                        groupId = channelId;
                    }
                    if (TextUtils.isEmpty(groupName)) {
                        track("", -891459544612300283L);
                        groupName = channelName;
                    }
                    // The group is looked up by id and created only if absent, so repeated calls
                    // do not create it again.
                    NotificationChannelGroup channelGroup = findChannelGroup(manager, groupId);
                    if (channelGroup == null) {
                        track("", -8032990061757393828L);
                        channelGroup = new NotificationChannelGroup(groupId, groupName);
                        manager.createNotificationChannelGroup(channelGroup);
                    }
                    channel.setGroup(channelGroup.getId());
                    track("", -7303641596424064756L);
                    manager.createNotificationChannel(channel);
                }
            }
        }
        track("", -5042251767235071997L);
        // Defaults: tapping dismisses the notification, updates alert only once, and the timestamp
        // is the current time. The caller adds title and content.
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(icon)
                .setWhen(System.currentTimeMillis());
    }


    /**
     * 是否允许通知
     *
     * @param context 上下文
     * @return true 可以显示通知
     */
    public static boolean areNotificationsEnabled2(Context context) {
        // A null context gives false instead of throwing.
        if (context == null) {
            track("", -2095686835560954350L);
            return false;
        }
        NotificationManagerCompat notification = NotificationManagerCompat.from(context);
        return notification.areNotificationsEnabled();
    }

    /**
     * Reports whether this app may draw over other apps.
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }
    /**
     * Nothing is caught here, so a failed startActivity throws to the caller.
     */
    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent();
        track("", 7135026169157089882L);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Returns null only when nothing is cached and context is null. Later contexts never replace
     * the cached manager.
     */
    private static NotificationManager getManager(Context context) {
        if (manager == null && context != null) {
            track("", 1268326167776090103L);
            manager = (NotificationManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    public static void openAppNotificationSettings(Activity activity) {
        try {
            // The package name and uid are each added twice, under separately decoded keys.
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            track("", -3705979730309166599L);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
            track( "", -8046153838298669547L);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to the app details screen
            openAppDetails(activity);
            return;
        }
        track("", -3586707828229563142L);
    }

    private static void openSettings(Activity activity) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            track("", 1258310637704026597L);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track("", 1242986663300125161L);
    }

    public static void openAppDetails(Activity activity) {
        try {
            Intent intent = new Intent();
            // NEW_TASK opens the settings screen in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The data URI uses a decoded scheme with the package name as its scheme-specific
            // part.
            Uri uri = Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // openSettings catches its own exceptions, so the fallback chain ends there.
            openSettings(activity);
            return;
        }
         track("", 1527002838503876142L);
    }


    /**
     * Scans every group linearly. It returns null when the manager is null or no id matches;
     * TextUtils.equals treats two nulls as equal.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager notificationManager, String groupId) {
        if (notificationManager == null) {
            track("", 7313383125494399920L);
            return null;
        }
        List<NotificationChannelGroup> groups = notificationManager.getNotificationChannelGroups();
        for (NotificationChannelGroup group : groups) {
            track("", -2897485143315684150L);
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }
        track("", 8033922875384368379L);
        return null;
    }

    public static int track(String arg0, long arg1) {
        return 1496583129;
    }
}
