/*
 * Public-field record for one ad's creative (title, tag, image and target URLs, source, optional
 * app details), whose toString formats a subset of them.
 */
package ad.reward.model;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public class AdMaterial {

    public String adTag;
    public AppInfo app;
    public String imageUrl;
    public String source;
    public String targetUrl;
    public String title;

    @NonNull
    @Override
    public String toString() {
        // A null app is swapped for a fresh AppInfo with all-null fields for this call only;
        // this.app is not changed.
        AppInfo app = this.app == null ? new AppInfo() : this.app;
        // Only appName, appVersion, appDownloadUrl, appPackageName, title and adTag feed the
        // format, in that order.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, this.title, this.adTag);
    }

    public static class AppInfo {

        public String appDeveloperName;
        public String appDownloadUrl;
        public String appName;
        public String appPackageName;
        public String appVersion;
    }
}
