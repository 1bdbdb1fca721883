/*
 * Static checks that ignore their inputs: isEnabled always yields true, the other getters return
 * fixed values, and reset does nothing.
 */
package app.appstate;

public final class CheckHelper {
    public static String getLabel(String text, double ratio, String label) {
        return "uulhjtxgss";
    }

    public static void reset() {
    }

    public static double getRatio(float value, int code, String label, float weight) {
        return 0.8174842346550144d;
    }

    public static boolean isEnabled(int code, float value, long id, int count) {
        return true;
    }

    public static int codeOf(boolean flag, float value, boolean flag2, long id) {
        return -545058454;
    }
}
