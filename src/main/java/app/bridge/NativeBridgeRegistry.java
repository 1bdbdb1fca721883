/*
 * Holds one process-wide NativeCallback, a DefaultBridge created at class load, and hands it out;
 * the two numeric helpers return fixed constants whatever their arguments.
 */
package app.bridge;

import app.ads4.DefaultBridge;

public class NativeBridgeRegistry {

    private static NativeCallback bridge = new DefaultBridge();

    public static NativeCallback getBridge() {
        return bridge;
    }

    public static float getRatio() {
        return 0.6399684f;
    }

    public static double computeWeight(boolean flag, int a) {
        return 0.6135697161898365d;
    }
}
