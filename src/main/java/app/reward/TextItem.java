/*
 * Plain title and description pair; the no-argument constructor leaves both null until the setters
 * run.
 */
package app.reward;

public class TextItem {

    private String title;
    private String desc;

    /**
     * Stores both strings as given, without null checks.
     */
    public TextItem(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public TextItem() {
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
