// Stand-in for the Noah ad SDK (com.elravo.api / com.elravo.common): the vendor SDK is not on the build's class
// path, so this plain version carries only the members the app calls.
package com.elravo.api;

/** Details of the app an ad offers for download. */
public class DownloadApkInfo {
    public String appName;
    public String authorName;
    public long fileSize;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public String versionName;
}
