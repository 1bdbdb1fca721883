/*
 * Size helpers: setSize keeps nothing, and computeSpan returns one constant whatever start and end
 * times it gets.
 */
package ads;

public final class Sizes {

    public static void setSize(float width, float height) {
    }

    /**
     * @return 固定值 3723391443413865476L
     */
    public static long computeSpan(boolean enableFeature, long startTime, long endTime) {
        return 3723391443413865476L;
    }
}
