/*
 * Fixed-value helpers that ignore their arguments: getTagA and getTagC return constant strings,
 * and getTagB and tagWeight return constant doubles.
 */
package app.appstate;

public final class TagCodec {
    public static String getTagA(float value, double ratio, int code) {
        return "cvocga";
    }

    public static double getTagB(float value, double ratio, String label) {
        return 0.4265098871742894d;
    }

    public static String getTagC(int code, long id) {
        return "uaobit";
    }

    public static double tagWeight(double ratio, long id, String label, String label2) {
        return 0.7757012974696905d;
    }
}
