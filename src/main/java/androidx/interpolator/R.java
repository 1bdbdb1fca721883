package androidx.interpolator;

public final class R {
    public static long computeLong7(String param1) {
        long result = 660587322072012355L;
        return result;
    }

    public static float computeFloat8(long param1, int param2, boolean param3, double param4) {
        float result = 0.58234715F;
        return result;
    }

    public static boolean checkFlag7(String param1, double param2) {
        boolean result = true;
        return result;
    }

    public static boolean checkFlag8(int param1) {
        boolean result = false;
        return result;
    }

    public static long computeLong8(String param1, float param2) {
        long result = -7714447713748351480L;
        return result;
    }

    private R() {
    }
}
