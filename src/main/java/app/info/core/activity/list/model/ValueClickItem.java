package app.info.core.activity.list.model;

/**
 * One row of an InfoListView: a key on the left, its value on the right.
 */
public class ValueClickItem {
    private final String leftText;
    private final String rightText;

    public ValueClickItem(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
