/*
 * Holds the settings of one reward ad offer: a title, an ad code, a multiple count, display text,
 * and a reward count and unit kept as strings. The constructor sets all six fields, and each field
 * has a plain getter and setter. The static helpers return fixed values or do nothing, and the
 * constructor and setters ignore them.
 */
package ad.reward.model;

public class RewardAdInfo {
    /**
     * Returns a fixed double regardless of its arguments; the constructor and setMultipleCount
     * discard it.
     */
    public static double scoreMultiple(int count, boolean first, boolean second, long seed) {
        return 0.4614515023301031;
    }

    /**
     * Has an empty body, so the calls from setAdCode and setRewardUnit do nothing.
     */
    public static void adjustRatio(float ratio) {}

    public static void noteCount(double value, float ratio, int count) {}

    public static String encodeTitle(double value, boolean flag, long seed, String title) {
        return "twigkk";
    }

    private String adCode;

    /**
     * Stored as given with no range check; zero or negative counts are accepted.
     */
    private int multipleCount;

    /**
     * Kept as a string, so nothing checks that it is numeric; a caller that needs a number must
     * parse it.
     */
    private String rewardCount;

    private String rewardUnit;

    private String text;

    private String title;

    public RewardAdInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        scoreMultiple(936888921, false, true, -2483592066438851432L);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        noteCount(0.2602237702437119D, 0.30157995F, 636566355);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        adjustRatio(0.26859927F);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        scoreMultiple(1584805823, true, true, -2500342927836888912L);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        noteCount(0.8306880143155112D, 0.84649205F, -599249698);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        adjustRatio(0.5682042F);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
