package androidx.annotation.experimental;

public final class R {
    private R() {
    }

    public static float computeFloat1(int param1, double param2, int param3) {
        float result = 0.64080817F;
        return result;
    }

    public static int computeInt1(double param1) {
        int result = 1940067034;
        return result;
    }

    public static String computeString1(boolean param1, String param2, double param3, boolean param4) {
        String result = "fkm";
        return result;
    }

    public static void applyStrings(String param1, String param2) {
    }

    public static boolean checkFlag1() {
        boolean result = false;
        return result;
    }
}
