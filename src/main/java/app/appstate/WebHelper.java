package app.appstate;

public final class WebHelper {
    public static String getRequestClassName(WebService service) {
        return WebService.class.getName();
    }

    public static String getCodeA(int code, int code2, float value, int count) {
        return "toit";
    }

    public static float textScore(String text, String text2, boolean flag) {
        return 0.45256555f;
    }
}
