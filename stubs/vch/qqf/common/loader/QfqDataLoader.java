/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.loader;

public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
