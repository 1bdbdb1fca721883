package androidx.lifecycle.service;

public final class R {
    public static String computeString12(int param1) {
        String result = "ennr";
        return result;
    }

    public static long computeLong13(String param1, float param2, double param3) {
        long result = 3286926105537886457L;
        return result;
    }

    private R() {
    }
}
