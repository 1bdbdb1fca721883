// Stand-in for the vivo ad SDK (com.vivo.mobilead): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls (obfuscated names as the app calls them).
package com.vivo.mobilead.model;

/** Init config: media id (Builder.ค) and debug flag (Builder.उ); Builder.ഥ builds. */
public class VAdConfig {
    private final String mediaId;
    private final boolean debug;

    private VAdConfig(Builder b) {
        mediaId = b.mediaId;
        debug = b.debug;
    }

    public String getMediaId() {
        return mediaId;
    }

    public static class Builder {
        private String mediaId;
        private boolean debug;

        public Builder ค(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder उ(boolean debug) {
            this.debug = debug;
            return this;
        }

        public VAdConfig ഥ() {
            return new VAdConfig(this);
        }
    }
}
