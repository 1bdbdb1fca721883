package androidx.lifecycle.livedata;

public final class R {
    public static boolean checkFlag9(double param1, double param2, String param3) {
        boolean result = false;
        return result;
    }

    public static void applyValues2(boolean param1, float param2, boolean param3) {
    }

    public static double computeDouble4(int param1, boolean param2, int param3, String param4) {
        double result = 0.4961921929669345;
        return result;
    }

    public static long computeLong9(double param1) {
        long result = 7790549765801649054L;
        return result;
    }

    private R() {
    }
}
