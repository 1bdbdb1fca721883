package app.model;

/**
 * App update info: whether the update is forced (must == 1), the release notes and the apk url.
 */
public class ModelData {

    private int must;
    private String content;
    private String apk;

    public int getMust() {
        return must;
    }

    public String getContent() {
        return content;
    }

    public String getApk() {
        return apk;
    }
}
