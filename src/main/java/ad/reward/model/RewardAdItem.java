/*
 * Describes one reward ad entry: display strings (icon URL, title, text), the ad code, an int
 * multiple, and a reward amount and unit, both kept as strings.
 */
package ad.reward.model;

public class RewardAdItem {

    private String adCode;
    private int multipleCount;
    private String iconUrl;
    /**
     * The amount is a String, not a number, so callers must parse it or show it as text; nothing
     * here checks its format.
     */
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * This is the only constructor, so all seven values must be given. Its parameter order (icon,
     * title, ad code, multiple, text, count, unit) differs from the field order, so swapped string
     * arguments still compile.
     */
    public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
