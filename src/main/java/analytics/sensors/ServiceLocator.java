/*
 * Holds process-wide static instances: a GameBridge as the default GameHost and a
 * RemoteModelFetcher as the ResultListener, both created when the class is first initialized. The
 * remaining methods return fixed values regardless of their arguments.
 */
package analytics.sensors;

public class ServiceLocator {

    private static GameHost defaultService = new GameBridge();
    private static ResultListener modelFetcher;

    static {
        getPrefix();
        // Static initializers run in textual order, so defaultService is set before this block,
        // and both are set before any getter can return.
        modelFetcher = new RemoteModelFetcher();
    }

    public static GameHost getDefaultService() {
        
        return defaultService;
    }

    public static ResultListener getModelFetcher() {
        
        return modelFetcher;
    }

    public static String getPrefix() {
        
        return "cliewo";
    }

    public static String getTag(float arg1) {
        
        return "";
    }

    public static boolean isEnabled(float arg1, String arg2, long arg3, double arg4) {
        
        return false;
    }

    public static float computeScore(String arg1, int arg2, String arg3) {
        
        return 0.276133F;
    }

    public static double computeRatio(String arg1, double arg2) {
        
        return 0.8134343452061473;
    }
}
