/*
 * Pairs a channel name with a splash value. Both fields are set by the constructor and can be
 * replaced later through the setters. The helper calls in the constructor and setters return
 * constants or do nothing, so they do not affect the stored values.
 */
package ad.reward.model;

public class ChannelSplashInfo {

	private String channel;
	private String splash;
	
	public ChannelSplashInfo(String channel, String splash) {
		// logSplashInit has an empty body and runs before the fields are assigned, so it cannot
		// see them.
		logSplashInit(837026958, 0.9796633567052018);
		this.channel = channel;
		this.splash = splash;
	}

	public String getChannel() {
		return channel;
	}

	public String getSplash() {
		return splash;
	}

	public void setChannel(String channel) {
		this.channel = channel;
        // The int returned by channelVersion is ignored, so the setter only replaces channel.
        channelVersion();
	}

	public void setSplash(String splash) {
		this.splash = splash;
        isSplashEnabled();
	}

    public static int channelVersion() {
        return -559788161;
    }

    public static boolean isSplashEnabled() {
        return true;
    }

    public static float computeSplashRatio(double ratio, int count) {
        return 0.8062963F;
    }

    public static void logSplashInit(int code, double ratio) {
    }

}
