/*
 * Collects the options for one ad request. Callers chain the setters to fill in the ad code, the
 * container and the display flags, and the request code later reads them back through the getters.
 */
package ads.feed;

import android.view.ViewGroup;

/**
 * Options for one ad request made through AdLoaderHelper: the ad code (title), the container and the display switches.
 * Setters return the builder so calls can be chained.
 */
public class AdConfigBuilder {
    /**
     * Stored by setTitle and read back through getAdCode, so the title and the ad code are the
     * same value.
     */
    private String title;
    private ViewGroup container;
    private boolean visible;
    private boolean preload;
    private boolean vertical;
    /**
     * No setter in this class writes customized, showLogo, layout or orientation, so their getters
     * return false or 0.
     */
    private boolean customized;
    private boolean showLogo;
    private int layout;
    private int orientation;
    private String imageUrl;
    private String imageUrl2;

    public AdConfigBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Returns the value given to setTitle, or null if setTitle was never called.
     */
    public String getAdCode() {
        return title;
    }

    public AdConfigBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdConfigBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public AdConfigBuilder setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public boolean isPreload() {
        return preload;
    }

    public AdConfigBuilder setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isCustomized() {
        return customized;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public int getLayout() {
        return layout;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Returns void, unlike the other setters, so it has to be the last call in a chain.
     */
    public void setImageUrls(String imageUrl, String imageUrl2) {
        this.imageUrl = imageUrl;
        this.imageUrl2 = imageUrl2;
    }

    /**
     * Resets both image URLs to null by calling setImageUrls.
     */
    public void clearUrls() {
        setImageUrls(null, null);
    }
}
