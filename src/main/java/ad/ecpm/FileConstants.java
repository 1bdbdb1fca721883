/*
 * Holds shared int and String constants for this package, plus four static helpers that ignore
 * their arguments and return fixed values.
 */
package ad.ecpm;

import codec.StringDecoder;

public class FileConstants {
    public static final int VALUE_28 = 28;
    public static final int VALUE_5 = 5;
    public static final int VALUE_15 = 15;
    public static final int VALUE_2 = 2;
    public static final int VALUE_1 = 1;
    public static final int VALUE_22 = 22;
    /**
     * Several names share a value: VALUE_1, VALUE_1B and VALUE_1C are all 1, VALUE_0 and VALUE_0B
     * are 0, and VALUE_6 and VALUE_6B are 6, so comparisons match whichever name is used.
     */
    public static final int VALUE_6B = 6;
    public static final int VALUE_0 = 0;
    public static final int VALUE_1B = 1;
    public static final int VALUE_1C = 1;
    /**
     * Each string is computed once, when the class is initialized, by StringDecoder.decode from
     * its two byte arrays, and is reused afterwards.
     */
    public static final String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int VALUE_4 = 4;
    public static final String STRING_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int VALUE_0B = 0;
    public static final int VALUE_6 = 6;
    public static final int VALUE_3 = 3;
    public static final int VALUE_8 = 8;
    public static final int VALUE_7 = 7;

    /**
     * Ignores pos and seed and returns an empty string for every call.
     */
    public static String describe(int pos, String seed) {
        return "";
    }

    /**
     * Reads none of its parameters and returns the same double for every input.
     */
    public static double scoreValue(String normalized, double diff, int base, float ratio) {
        return 0.6286112975094201d;
    }

    /**
     * Ignores seed, amplitude and wavelength and returns one fixed int for every call.
     */
    public static int hashLong(long seed, double amplitude, double wavelength) {
        return 1986336078;
    }

    /**
     * Takes no input and returns one fixed float on every call.
     */
    public static float getRatio() {
        return 0.7525105f;
    }
}
