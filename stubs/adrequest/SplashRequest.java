/*
 * Stand-in for the Vivo ad SDK (imported by the app under this package name). The real SDK is not
 * available to this build; this plain version lets the code compile and run: loads answer with a loaded ad.
 */
package adrequest;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashRequest {

    private final String positionId;
    private final int timeout;
    private final int orientation;
    private final BackUrlInfo backUrlInfo;

    private SplashRequest(Builder builder) {
        this.positionId = builder.positionId;
        this.timeout = builder.timeout;
        this.orientation = builder.orientation;
        this.backUrlInfo = builder.backUrlInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getTimeout() {
        return timeout;
    }

    public static class Builder {
        private final String positionId;
        private int timeout;
        private int orientation;
        private BackUrlInfo backUrlInfo;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setBackUrl(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public SplashRequest build() {
            return new SplashRequest(this);
        }
    }
}
