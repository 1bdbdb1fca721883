/*
 * Static helpers that return fixed constants or accept arguments and do nothing; none of them
 * reads or changes state.
 */
package analytics.sensors;

public final class ConstantsHelper {

    public static float getConstantFloat() {
        
        return 0.9092593F;
    }

    public static void ignoreValues(float arg1, double arg2, String arg3, float arg4) {}

    public static int getFlagValue() {
        
        return -318995264;
    }

    public static void ignoreCounts(int arg1, int arg2, double arg3) {}
}
