/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.ad;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** The host skips the ad places its configuration lists; nothing in this app configures any. */
    public boolean isIgnoreAd(String adCode) {
        return false;
    }
}
