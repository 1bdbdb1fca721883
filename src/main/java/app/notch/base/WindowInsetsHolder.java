package app.notch.base;

/**
 * Insets of a window in pixels: the top (notch) inset, the bottom one and the side one.
 */
public class WindowInsetsHolder {

    private int topInset;
    private int bottomInset;
    private int sideInset;

    public int getTopInset() {
        return topInset;
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
    }

    public int getBottomInset() {
        return bottomInset;
    }

    public void setBottomInset(int bottomInset) {
        this.bottomInset = bottomInset;
    }

    public int getSideInset() {
        return sideInset;
    }

    public void setSideInset(int sideInset) {
        this.sideInset = sideInset;
    }
}
