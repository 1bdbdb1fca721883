package androidx.exifinterface;

public final class R {
    public static long computeLong6(double param1, double param2) {
        long result = 1596490601211266240L;
        return result;
    }

    public static String computeString9(float param1, String param2, boolean param3) {
        String result = "pkv";
        return result;
    }

    public static double computeDouble3() {
        double result = 0.7208352045121676;
        return result;
    }

    private R() {
    }
}
