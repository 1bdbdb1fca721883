/*
 * Holds the fields of an ad click, plus two static helpers that return fixed values.
 */
package app.ad.model;

public class AdClickInfo {

    public String opt;
    public String callback ;
    public int timestamp ;
    public String pkgName;

    public static String defaultPkgName() {
        return "";
    }

    public static float scoreFor(boolean flag) {
        return 0.29199475F;
    }
}
