/*
 * Holds the settings for one ad request: code position, accepted view size, user, action and task
 * identifiers, channel, video orientation, interaction type and reward. Instances are filled
 * through the nested Builder, whose build() copies every builder field into a new object. Only
 * errChannel, isOtherSplash and param have instance setters, so the other fields cannot change
 * once built. build() never copies errChannel or param, so they start as null and 0. Every static
 * helper returns a fixed value or nothing and reads or writes no field.
 */
package ad.reward.model;

public class AdConfig2 {

  /**
   * Has no initializer, so it holds the int default 0, which keeps it apart from HORIZONTAL's 1.
   * Neither constant is final, so any code can reassign it.
   */
  public static int VIDEO_ORIENTATION_VERTICAL;
  public static int VIDEO_ORIENTATION_HORIZONTAL = 1;

  static {
    // Runs once, when the class is first initialized. The return value of initStaticConfig is
    // dropped, and the call touches no field.
    initStaticConfig();
  }

  /**
   * 广告代码位.
   */
  private String adCode;

  /**
   * 广告代码位的宽.
   */
  private int adWidth;

  /**
   * 广告代码位的高.
   */
  private int adHeight;

  private String userId;
  private String actionId;

  private String taskId;

  private String channel;

  /**
   * 视频方向.{@link #VIDEO_ORIENTATION_VERTICAL}{@link #VIDEO_ORIENTATION_HORIZONTAL}
   */
  private int orientation;
  /**
   * A plain int with no named constants, stored exactly as the builder received it.
   */
  private int interactionType;
  private int rewardAmount;
  private String rewardName;
  private boolean isOtherSplash;
  private boolean splashShakeBtn;
  /**
   * Builder has no errChannel setter, so this stays null until setErrChannel is called on the
   * built instance.
   */
  private String errChannel;
  /**
   * Not set by the builder, so it stays 0 until setParam runs.
   */
  private int param;

  public String getActionId() {
    return actionId;
  }

  public String getAdCode() {
    return adCode;
  }

  public int getAdHeight() {
    return adHeight;
  }

  public int getAdWidth() {
    return adWidth;
  }

  public String getChannel() {
    return channel;
  }

  public String getErrChannel() {
    return errChannel;
  }

  public int getInteractionType() {
    return interactionType;
  }

  public int getOrientation() {
    return orientation;
  }

  public int getParam() {
    return param;
  }

  public int getRewardAmount() {
    return rewardAmount;
  }

  public String getRewardName() {
    return rewardName;
  }

  public String getTaskId() {
    return taskId;
  }

  public String getUserId() {
    return userId;
  }

  public boolean isOtherSplash() {
    return isOtherSplash;
  }

  public boolean isSplashShakeBtn() {
    return splashShakeBtn;
  }

  public void setErrChannel(String errChannel) {
    this.errChannel = errChannel;
  }

  public void setOtherSplash(boolean otherSplash) {
    isOtherSplash = otherSplash;
    // The flag is already stored before this call, and recordSplashEvent ignores its arguments, so
    // its result has no bearing on the field.
    recordSplashEvent(592757368,"");
  }

  public void setParam(int param) {
    this.param = param;
    // initStaticConfig reads no state, so calling it after the assignment changes nothing.
    initStaticConfig();
  }

  public static int recordSplashEvent(int code, String name) {
    return -261212144;
  }

  public static int initStaticConfig() {
    return 1434282023;
  }

  public static boolean isValidRatio(double i, double maxThreshold) {
    return false;
  }

  public static String describeSource() {
    return "";
  }

  public static void logAdShown(float x, double y, boolean flag) {}

  /**
   * Each setter stores its value and returns the same Builder so calls can be chained. Fields
   * never set keep Java defaults (null, 0, false), and build() passes these through unchanged. One
   * Builder can be reused: each build() makes a separate AdConfig2 from the values it holds at
   * that moment.
   */
  public static class Builder {

    private String adCode;
    private int adWidth;
    private int adHeight;
    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    /**
     * 视频方向.{@link #VIDEO_ORIENTATION_VERTICAL}{@link #VIDEO_ORIENTATION_HORIZONTAL}
     */
    private int orientation;
    private int interactionType;
    private int rewardAmount;
    private String rewardName;
    private boolean isOtherSplash;
    private boolean splashShakeBtn;

    public Builder actionId(String actionId) {
      this.actionId = actionId;
      logActionSet("",0.5523135652021137,0.05354649F);
      return this;
    }

    public Builder adCode(String adCode) {
      this.adCode = adCode;
      applyFlag(false);
      return this;
    }

    /**
     * Sets both sides at once without any range check. For example, adViewAcceptedSize(640, 100)
     * yields width 640 and height 100, and zero or negative values also pass straight through.
     */
    public Builder adViewAcceptedSize(int adWidth, int adHeight) {
      this.adWidth = adWidth;
      logBuilderUpdate(0.7564154067306232,2028088709381258971L,2767138637860820112L);
      this.adHeight = adHeight;
      return this;
    }

    /**
     * The log helpers placed between the copies return constants and never touch config, so the
     * order of the copy lines has no effect on the result.
     */
    public AdConfig2 build() {
      AdConfig2 config = new AdConfig2();
      formatLog(-1917575480,"");
      config.adCode = this.adCode;
      config.adWidth = this.adWidth;
      config.adHeight = this.adHeight;
      config.userId = this.userId;
      formatLog(-627327283,"");
      config.actionId = this.actionId;
      config.taskId = this.taskId;
      config.channel = this.channel;
      config.orientation = this.orientation;
      logBuilderUpdate(0.4492239529677924,-7664709195588896522L,2953355037288138936L);
      config.interactionType = this.interactionType;
      config.isOtherSplash = this.isOtherSplash;
      config.rewardName = this.rewardName;
      config.rewardAmount = this.rewardAmount;
      applyFlag(true);
      config.splashShakeBtn = this.splashShakeBtn;
      return config;
    }

    public Builder channel(String channel) {
      this.channel = channel;
      markChanged();
      return this;
    }

    public Builder interactionType(int interactionType) {
      this.interactionType = interactionType;
      markChanged();
      return this;
    }

    public Builder isOtherSplash(boolean isOtherSplash) {
      this.isOtherSplash = isOtherSplash;
      applyFlag(false);
      return this;
    }

    public Builder orientation(int orientation) {
      this.orientation = orientation;
      logBuilderUpdate(0.25649033731534976,268011999853222055L,-8792667605568752726L);
      return this;
    }

    /**
     * No bounds check, so zero or negative amounts are stored as given.
     */
    public Builder rewardAmount(int rewardAmount) {
      this.rewardAmount = rewardAmount;
      return this;
    }

    public Builder rewardName(String rewardName) {
      this.rewardName = rewardName;
      applyFlag(true);
      return this;
    }

    public Builder splashShakeBtn(boolean splashShakeBtn) {
      this.splashShakeBtn = splashShakeBtn;
      markChanged();
      return this;
    }

    public Builder taskId(String taskId) {
      this.taskId = taskId;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      logBuilderUpdate(0.3728989811124206,4906594916655939057L,-5797272860592844253L);
      return this;
    }

    /**
     * Ignores its argument and always returns the same constant.
     */
    public static double applyFlag(boolean flag) {
      return 0.03880888755460188;
    }

    public static void logBuilderUpdate(double v, long time3, long time2) {}

    public static float markChanged() {
      return 0.5962733f;
    }

    public static int logActionSet(String actionId, double time1, float time2) {
      return -2067077522;
    }

    public static String formatLog(int code, String message) {
      return "";
    }
  }
}
