package androidx.lifecycle.process;

public final class R {
    public static boolean checkFlag10(double param1, boolean param2) {
        boolean result = false;
        return result;
    }

    public static long computeLong11() {
        long result = -1380976738493449359L;
        return result;
    }

    public static boolean checkFlag11(long param1, long param2) {
        boolean result = false;
        return result;
    }

    public static float computeFloat9(long param1, float param2, int param3) {
        float result = 0.72748065F;
        return result;
    }

    public static float computeFloat10(String param1, float param2, String param3, double param4) {
        float result = 0.3151425F;
        return result;
    }

    private R() {
    }
}
