/*
 * A fluent builder for a page target. Setters return this so calls chain. toString serialises the
 * fields with Gson. activityClass is transient, so the class is left out of the JSON and only
 * getTargetClass gives it.
 */
package model;

import com.google.gson.Gson;

/**
 * A page to open: its name, url, title and display flags. toString gives the JSON form that is
 * handed to the page (or to the notice router when no activity class is set).
 */
public class AdTarget {
    private String name;
    private String url;
    private String title;
    private String path;
    private String extra;
    /**
     * Title visibility and cancelable default to true, so they stay true unless a setter turns
     * them off.
     */
    private boolean titleVisible = true;
    private boolean fullScreen;
    private boolean cancelable = true;
    private transient Class<?> activityClass;

    public AdTarget setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public AdTarget setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Same as setUrl.
     */
    public AdTarget withUrl(String url) {
        return setUrl(url);
    }

    public String getUrl() {
        return url;
    }

    public AdTarget withTitle(String title) {
        this.title = title;
        return this;
    }

    public AdTarget withPath(String path) {
        this.path = path;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public AdTarget setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        return this;
    }

    public AdTarget setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public AdTarget setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AdTarget setActivityClass(Class<?> activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public Class<?> getTargetClass() {
        return activityClass;
    }

    @Override
    public String toString() {
        // Gson leaves out null fields by default. For example, new AdTarget().setName("a") gives
        // name plus the three flags, titleVisible true, fullScreen false and cancelable true, with
        // no url, title, path or extra.
        return new Gson().toJson(this);
    }
}
