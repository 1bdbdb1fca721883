/*
 * Holds color ints parsed once, in the static initializer, through Color.parseColor.
 */
package app.theme;

import android.graphics.Color;

public class ColorUtils {

    public static final int colorSecondary;

    public static final int colorQuaternary;

    public static final int lightGray;

    static {
        singleCharString("");
        lightGray = singleCharString("#EFEFEF");
        colorSecondary = singleCharString("");
        colorQuaternary = singleCharString("");
    }


    /**
     * Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB; "#EFEFEF" parses to an opaque
     * light gray.
     */
    static public int singleCharString(String colorString) {
        return Color.parseColor(colorString);
    }
}
