package androidx.lifecycle.livedata.core;

public final class R {
    public static long computeLong10(String param1) {
        long result = 7215375975715742262L;
        return result;
    }

    public static String computeString10() {
        String result = "qwfcnxsh";
        return result;
    }

    private R() {
    }
}
