/*
 * Holds a snapshot of device environment results: root, hook, emulator, Xposed, VPN, USB
 * debugging, charging and Wi-Fi flags, plus an OS version, the md5 and opt strings and a list of
 * accessibility service entries. Each setter only stores its argument. Some setters also call one
 * of the static helpers, whose fixed return values are discarded, so no setter changes anything
 * beyond its own field. Callers fill the object through the setters and read it back through the
 * getters.
 */
package ad.reward.model;

import java.util.List;

public class DeviceSecurityInfo {
    /**
     * Returns a fixed float for any arguments; setHook and setRoot call it and drop the result.
     */
    public static float scoreFactor(String key, float base, float weight) {
        return 0.9300199F;
    }

    /**
     * Returns a fixed float for any arguments; the setters that call it drop the result, so the
     * stored values are unaffected.
     */
    public static float weightFactor(float weight, String key) {
        return 0.72588754F;
    }

    public static long hashKey(String key, double factor, long seed) {
        return -2155072203831687450L;
    }

    /**
     * Returns a fixed long; setCharging and setMd5 call it and discard the value.
     */
    public static long hashSeed(int base, long seed, double factor) {
        return -3871420018630394211L;
    }

    /**
     * Stored as the reference passed to the setter, so later edits the caller makes to that list
     * show through the getter; null until set.
     */
    private List<AccessibilityInfo> accessibilityServices;

    /**
     * This and the other flags default to false until their setters run, so a check that was never
     * set reads the same as a negative result.
     */
    private boolean isAccessibility;

    private boolean isCharging;

    private boolean isHook;

    private boolean isRoot;

    private boolean isSimulator;

    private boolean isUsbDebug;

    private boolean isVpn;

    private boolean isWifi;

    private String md5;

    private String opt;

    /**
     * Zero until set; the setter stores any int as given with no range check.
     */
    private int osVersion;

    private boolean runInXposed;

    /**
     * Held by reference like the accessibility list and null until setXposedInfo runs.
     */
    private List<String> xposedInfo;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getOpt() {
        return this.opt;
    }

    public int getOsVersion() {
        return this.osVersion;
    }

    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }

    public boolean isAccessibility() {
        return this.isAccessibility;
    }

    public boolean isCharging() {
        return this.isCharging;
    }

    public boolean isHook() {
        return this.isHook;
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    public boolean isRunInXposed() {
        return this.runInXposed;
    }

    public boolean isSimulator() {
        return this.isSimulator;
    }

    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }

    public boolean isVpn() {
        return this.isVpn;
    }

    public boolean isWifi() {
        return this.isWifi;
    }

    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        weightFactor(0.232238F, "rtdpp");
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
        hashSeed(566698319, 1476976981519560L, 0.6383695397079547D);
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;
        scoreFactor("katkqhbjfv", 0.032121003F, 0.6302188F);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        hashSeed(307811397, 2994100110969579190L, 0.3717851937151051D);
    }

    public void setOpt(String opt) {
        this.opt = opt;
        weightFactor(0.7056682F, "ofobxumpfy");
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
        scoreFactor("fdjdvdsu", 0.24448097F, 0.41973197F);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        weightFactor(0.14365518F, "nrfbcoo");
    }

    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
    }

    public void setVpn(boolean isVpn) {
        this.isVpn = isVpn;
        weightFactor(0.8715746F, "lwe");
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        weightFactor(0.21033221F, "ejunspn");
    }

    /**
     * One entry in the accessibility service list: an enabled flag, package, service and app names
     * and a description, each stored exactly as given.
     */
    public static class AccessibilityInfo {
        public static String formatLabel(double value, int flags) {
            return "ecyef";
        }

        /**
         * Returns false for any input; setServiceName calls it and ignores the result, so the
         * stored name is not affected.
         */
        public static boolean matchesService(String first, String second, float low, float high) {
            return false;
        }

        public static double scaleValue(String key, long seed, String label, double factor) {
            return 0.2771937575344965;
        }

        public static long hashPair(String first, String second) {
            return -3951758809450145209L;
        }

        /**
         * False until setEnabled runs, so an entry that was never filled reads as disabled.
         */
        private boolean isEnabled;

        private String packageName;

        private String serviceName;

        private String appName;

        private String desc;

        public String getAppName() {
            return this.appName;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        public boolean isEnabled() {
            return this.isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            hashPair("sbwbl", "dfnninc");
        }

        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            scaleValue("qxoyu", 3007710408645657983L, "lkluhjnijk", 0.9838745792782277D);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            matchesService("jirgk", "uvwmbweh", 0.13929617F, 0.55639744F);
        }
    }
}
