package androidx.emoji2.viewsintegration;

public final class R {
    public static String computeString7(String param1, boolean param2, long param3, long param4) {
        String result = "trtkxup";
        return result;
    }

    public static boolean checkFlag4(int param1, double param2, String param3, int param4) {
        boolean result = true;
        return result;
    }

    public static boolean checkFlag5(long param1, int param2, boolean param3) {
        boolean result = true;
        return result;
    }

    public static boolean checkFlag6() {
        boolean result = false;
        return result;
    }

    public static String computeString8() {
        String result = "oyjqpcmtto";
        return result;
    }

    private R() {
    }
}
