/*
 * An immutable pair of a status code and a deeplink string. It is built directly or read from an
 * Intent's "status" and "deeplink" extras.
 */
package app.deeplink;

import android.content.Intent;

/**
 * 应用商店回传的 deeplink 状态
 */
public class DeepLinkStatus {

    private static final String EXTRA_LINK = "deeplink";
    private static final String EXTRA_STATUS = "status";

    private final int status;
    private final String link;

    public DeepLinkStatus(int status, String link) {
        this.status = status;
        this.link = link;
    }

    public DeepLinkStatus(Intent intent) {
        // A missing status extra becomes 0, and a missing link becomes null.
        this(intent.getIntExtra(EXTRA_STATUS, 0), intent.getStringExtra(EXTRA_LINK));
    }

    public int getStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }
}
