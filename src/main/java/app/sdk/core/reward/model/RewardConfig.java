/*
 * Holds an awaken seconds count and an AppInfo2 list; isEnabled, scaleFactor and reset ignore
 * their arguments.
 */
package app.sdk.core.reward.model;

import java.util.List;

public class RewardConfig {
    public int awakenSeconds;

    public List<AppInfo2> list;

    public static boolean isEnabled(int day, long lastExecuteTime, String time) {
        return false;
    }

    public static float scaleFactor(int day, float count) {
        return 0.39950478F;
    }

    public static void reset(int day) {
    }
}
