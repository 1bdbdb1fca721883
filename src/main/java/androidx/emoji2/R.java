package androidx.emoji2;

public final class R {
    public static long computeLong4(long param1) {
        long result = 7494791295409705635L;
        return result;
    }

    public static float computeFloat7() {
        float result = 0.47035062F;
        return result;
    }

    public static long computeLong5(String param1, double param2, boolean param3) {
        long result = 5845468551873466715L;
        return result;
    }

    private R() {
    }
}
