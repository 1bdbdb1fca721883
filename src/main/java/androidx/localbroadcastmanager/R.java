package androidx.localbroadcastmanager;

public final class R {
    public static double computeDouble8(double param1, float param2) {
        double result = 0.43299743152494585;
        return result;
    }

    public static boolean checkFlag14(float param1, String param2, float param3, String param4) {
        boolean result = false;
        return result;
    }

    public static String computeString13(float param1) {
        String result = "tddcpouvfm";
        return result;
    }

    public static boolean checkFlag15() {
        boolean result = true;
        return result;
    }

    private R() {
    }
}
