package androidx.arch.core;

public final class R {
    public static boolean checkFlag2(float param1, float param2, boolean param3, long param4) {
        boolean result = false;
        return result;
    }

    public static boolean checkFlag3(String param1, long param2) {
        boolean result = true;
        return result;
    }

    public static int computeInt2(double param1, String param2, int param3, int param4) {
        int result = -1490789769;
        return result;
    }

    private R() {
    }
}
