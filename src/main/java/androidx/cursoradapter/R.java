package androidx.cursoradapter;

public final class R {
    public static float computeFloat6(float param1, long param2, boolean param3, String param4) {
        float result = 0.5642803F;
        return result;
    }

    public static String computeString6(int param1, int param2) {
        String result = "hpvuqsgotp";
        return result;
    }

    public static int computeInt5(double param1) {
        int result = 1051023287;
        return result;
    }

    private R() {
    }
}
