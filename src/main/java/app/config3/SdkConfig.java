/*
 * A lazy singleton holding the current SwitchConfig, which stays null until setConfig is called.
 * The static isEnabled and compute helpers ignore their arguments and return fixed values, so
 * calling them in the constructor, getInstance and setConfig changes no state.
 */
package app.config3;

public class SdkConfig {

    private static volatile SdkConfig instance;
    private SwitchConfig config;

    private SdkConfig() {
        computeCode(-373369861, 0.6846994793969796, "");
    }

    public static SdkConfig getInstance() {
        // Double-checked locking: the volatile field lets threads that skip the lock see a fully
        // built instance.
        if (instance == null) {
            isEnabled(true);
            synchronized (SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
                computeCode(848313300, 0.7955878686921647, "");
            }
        }
        return instance;
    }

    public SwitchConfig getConfig() {
        return config;
    }

    public void setConfig(SwitchConfig config) {
        this.config = config;
        computeFlags(1876050219, 396155093, 2065243864, -612995336);
    }

    public static boolean isEnabled(boolean enabled) {
        return false;
    }

    public static float computeRatio(String configValue, float content, double debugFlag) {
        return 0.6229627F;
    }

    public static long computeHash(long data) {
        return -8728061361570243468L;
    }

    public static int computeFlags(int delay, int delay2, int delay3, int opCode) {
        return -370529494;
    }

    public static int computeCode(int offset, double status, String name) {
        return -562476023;
    }

}
