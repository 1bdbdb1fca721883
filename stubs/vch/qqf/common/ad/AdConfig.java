/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

/** One ad request as the library hands it to the app's QfqAdLoader. */
public class AdConfig {
    private Activity activity;
    private ViewGroup container;
    private int adType;
    private String adCode;
    private String adCode2;
    private boolean vertical = true;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean loadMixVideo;
    private boolean loadFullScreenVideo;
    private int dialogType;
    private String preDesc;
    private int number;
    private String unit;
    private String text1;
    private String text2;

    /** True when there is no live activity or no ad code to load. */
    public boolean isInvalid() {
        return activity == null || activity.isFinishing() || activity.isDestroyed() || TextUtils.isEmpty(adCode);
    }

    public Activity getActivity() { return activity; }

    public void setActivity(Activity activity) { this.activity = activity; }

    public ViewGroup getContainer() { return container; }

    public void setContainer(ViewGroup container) { this.container = container; }

    public int getAdType() { return adType; }

    public void setAdType(int adType) { this.adType = adType; }

    public String getAdCode() { return adCode; }

    public void setAdCode(String adCode) { this.adCode = adCode; }

    public String getAdCode2() { return adCode2; }

    public void setAdCode2(String adCode2) { this.adCode2 = adCode2; }

    public boolean isVertical() { return vertical; }

    public void setVertical(boolean vertical) { this.vertical = vertical; }

    public boolean isAutoCache() { return autoCache; }

    public void setAutoCache(boolean autoCache) { this.autoCache = autoCache; }

    public boolean isAutoBackup() { return autoBackup; }

    public void setAutoBackup(boolean autoBackup) { this.autoBackup = autoBackup; }

    public boolean isLoadMixVideo() { return loadMixVideo; }

    public void setLoadMixVideo(boolean loadMixVideo) { this.loadMixVideo = loadMixVideo; }

    public boolean isLoadFullScreenVideo() { return loadFullScreenVideo; }

    public void setLoadFullScreenVideo(boolean loadFullScreenVideo) { this.loadFullScreenVideo = loadFullScreenVideo; }

    public int getDialogType() { return dialogType; }

    public void setDialogType(int dialogType) { this.dialogType = dialogType; }

    public String getPreDesc() { return preDesc; }

    public void setPreDesc(String preDesc) { this.preDesc = preDesc; }

    public int getNumber() { return number; }

    public void setNumber(int number) { this.number = number; }

    public String getUnit() { return unit; }

    public void setUnit(String unit) { this.unit = unit; }

    public String getText1() { return text1; }

    public void setText1(String text1) { this.text1 = text1; }

    public String getText2() { return text2; }

    public void setText2(String text2) { this.text2 = text2; }
}
