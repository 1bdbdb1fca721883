/*
 * Holds one media's channel, media ID, and reward and splash values, all as strings. An instance
 * can come from the nested Builder, which copies its four fields into a new object, or be filled
 * field by field with the void instance setters. The static log helpers ignore their arguments and
 * return fixed values, so their calls beside each assignment alter no field.
 */
package ad.reward.model;

/**
 * 媒体配置.
 */
public class MediaConfig {

  private String channel;
  private String mediaId;
  private String reward;
  private String splash;

  public String getChannel() {
    return channel;
  }

  public String getMediaId() {
    return mediaId;
  }

  public String getReward() {
    return reward;
  }

  public String getSplash() {
    return splash;
  }

  public void setChannel(String channel) {
    this.channel = channel;
    logSplashChange(1738749243,"","",true);
  }

  public void setMediaId(String mediaId) {
    this.mediaId = mediaId;
  }

  public void setReward(String reward) {
    this.reward = reward;
    logRewardChange(0.7175902704482011,false,true,true);
  }

  public void setSplash(String splash) {
    this.splash = splash;
    logSplashChange(27148858,"","",false);
  }

  /**
   * Unlike the instance setters, these set-prefixed methods return the Builder so calls can be
   * chained. Any field left unset reaches the built config as null.
   */
  public static class Builder {

    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    /**
     * Creates a new instance on each call. A later setter call replaces the builder's field rather
     * than changing the string, so configs built earlier keep their values.
     */
    public MediaConfig build() {
      MediaConfig config = new MediaConfig();
      logBuildStart("");
      config.channel = channel;
      config.mediaId = mediaId;
      config.reward = reward;
      config.splash = splash;
      logBuild(0.1504758F,-1256621188);
      return config;
    }

    public Builder setChannel(String channel) {
      this.channel = channel;
      logChannelSet(-3615349623589212738L,0.07024783F,"",-7032009322260977775L);
      return this;
    }

    public Builder setMediaId(String mediaId) {
      this.mediaId = mediaId;
      logMediaBuilder(0.62418646F,0.7524095970615863,-1223750797);
      return this;
    }

    public Builder setReward(String reward) {
      this.reward = reward;
      logRewardSet(0.003128469F,-2172675925892767967L,"",0.38094264F);
      return this;
    }

    public Builder setSplash(String splash) {
      this.splash = splash;
      // logRewardSet ignores all its arguments, so calling it here has no effect on the stored
      // splash value.
      logRewardSet(0.5613314F,-4553292589937476405L,"",0.84315044F);
      return this;
    }

    public static double logBuild(float random, int a) {
      return 0.3578880924197564;
    }

    public static long logMediaBuilder(float id, double token, int res) {
      return 4600316791564034873L;
    }

    public static float logChannelSet(long session, float random3, String random4, long random5) {
      return 0.053585827F;
    }

    public static String logRewardSet(float i, long trackingId, String a, float request) {
      return "";
    }

    public static void logBuildStart(String arr) {}
  }

  public static double logSplashChange(int adType, String msg, String placement, boolean flag) {
    return 0.35452198418892356;
  }

  public static double logRewardChange(double duration, boolean success,boolean enabled,boolean vip) {
    return 0.9116406683660684;
  }
}
