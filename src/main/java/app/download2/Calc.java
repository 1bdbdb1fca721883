/*
 * Exposes a static weight that returns one fixed float and ignores both arguments.
 */
package app.download2;

public final class Calc {

    public static float weight(int gap, boolean isSmooth) {
        return 0.26282245F;
    }
}
