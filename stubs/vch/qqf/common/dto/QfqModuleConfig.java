/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.dto;

import java.util.List;
import java.util.Map;

/** One bottom-tab module as configured by the server (read from JSON with Gson). */
public class QfqModuleConfig {
    private String name;
    private List<String> backupNameList;
    private String title;
    private String url;
    private int action;
    private Map<String, Object> ext;
    private String normalColor;
    private String selectedColor;
    private String normalImg;
    private String selectedImg;
    private int supportPreloading = -1;
    private boolean darkTheme;
    private boolean protruding;
    private boolean showTabDot;
    private boolean useIconTint;
    private transient int tmpPos = -1;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public List<String> getBackupNameList() { return backupNameList; }

    public void setBackupNameList(List<String> backupNameList) { this.backupNameList = backupNameList; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public int getAction() { return action; }

    public void setAction(int action) { this.action = action; }

    public Map<String, Object> getExt() { return ext; }

    public void setExt(Map<String, Object> ext) { this.ext = ext; }

    public String getNormalColor() { return normalColor; }

    public void setNormalColor(String normalColor) { this.normalColor = normalColor; }

    public String getSelectedColor() { return selectedColor; }

    public void setSelectedColor(String selectedColor) { this.selectedColor = selectedColor; }

    public String getNormalImg() { return normalImg; }

    public void setNormalImg(String normalImg) { this.normalImg = normalImg; }

    public String getSelectedImg() { return selectedImg; }

    public void setSelectedImg(String selectedImg) { this.selectedImg = selectedImg; }

    /** -1 unset, 0 no, 1 yes. */
    public int getSupportPreloading() { return supportPreloading; }

    public void setSupportPreloading(int supportPreloading) { this.supportPreloading = supportPreloading; }

    public boolean isSupportPreloading() { return supportPreloading == 1; }

    public boolean isDarkTheme() { return darkTheme; }

    public void setDarkTheme(boolean darkTheme) { this.darkTheme = darkTheme; }

    public boolean isProtruding() { return protruding; }

    public void setProtruding(boolean protruding) { this.protruding = protruding; }

    public boolean isShowTabDot() { return showTabDot; }

    public void setShowTabDot(boolean showTabDot) { this.showTabDot = showTabDot; }

    public boolean isUseIconTint() { return useIconTint; }

    public void setUseIconTint(boolean useIconTint) { this.useIconTint = useIconTint; }

    /** The tab position the module was laid out at. */
    public int getTmpPos() { return tmpPos; }

    public void setTmpPos(int tmpPos) { this.tmpPos = tmpPos; }
}
