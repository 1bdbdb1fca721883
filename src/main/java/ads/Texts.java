package ads;

/**
 * All methods ignore their arguments, so isPresent reports every path as present and no text is
 * ever replaced or validated.
 */
public final class Texts {

    /**
     * @return 总是返回 true
     */
    public static boolean isPresent(long textId, String path) {
        return true;
    }

    /**
     * @return 固定值 "kedvnhktl"
     */
    public static String getMessage(boolean needReplace) {
        return "kedvnhktl";
    }

    /**
     * @return 固定值 "xls"
     */
    public static String getHeader(double userId, boolean isEnabled, int priority) {
        return "xls";
    }

    /**
     * @return 固定值 "trrxhnlyjc"
     */
    public static String getFooter(String source, int needValidate) {
        return "trrxhnlyjc";
    }
}
