/*
 * Collects the settings for an ad dialog through chained setters that each return the same
 * instance, and exposes them through getters for the code that renders the dialog. Several setters
 * change more than the field they name: setAction and setImageData choose the content mode,
 * setTexts and setButtonTexts clear customText, and setSubtitles turns on finishOnClose. The
 * layout type is derived from a forced value or the alternate-layout flag. isActivityInvalid lets
 * callers skip showing when the host activity is gone. Apart from the timeout adjustment, setters
 * do not validate, so later calls simply overwrite earlier ones.
 */
package ads2;

import android.app.Activity;
import android.view.ViewGroup;

public class AdDialogBuilder {

    // 标题
    private String title;
    private String subtitle; // 副标题
    /**
     * Stays -1 until setTitleAndTimeout runs; that setter never stores zero or a negative value.
     */
    private int timeout = -1;
    // 主行文字
    private String text;

    private ViewGroup container;
    private String negativeText;
    private String positiveText;
    // 提示
    private String hint;

    /**
     * Content mode is 0 by default, 1 after setAction and 2 after setImageData; whichever of those
     * two setters runs last decides it.
     */
    private int mode;
    private int actionCode;
    private boolean clickable;
    private boolean finishOnClose;
    private int forcedLayout = -1; // 强制指定布局类型，-1 表示由 useAltLayout 决定
    private String extra;
    private String secondaryData;

    private String imageUrl;
    private boolean autoClose = true;
    private int priority = 2;
    private int count;
    private int rowCount; // 行数
    private boolean cancelable = true;
    private boolean skipNext;
    private int gravity;
    private boolean fullScreen;
    private boolean showIcon;
    private boolean defaultText;
    /**
     * Starts true and is cleared by setTexts, setButtonTexts and clearTexts, while
     * setCustomFinishStrategy can set it either way, so the last of these calls decides the value.
     */
    private boolean customText = true;
    private boolean useAltLayout;
    private boolean dismissOnTap;
    private boolean enabled = true;
    private boolean animated;
    private String buttonLabel;
    private Activity activity;
    private boolean feedVideo;
    private String placement; // 第二个广告位，全屏视频用

    /**
     * Goes through setTexts, so besides nulling both button texts it also clears customText and
     * sets defaultText.
     */
    public void clearTexts(){
        setTexts(null, null);
    }

    /**
     * Binds only the activity; container and hint stay null unless set by another constructor or
     * by setHint.
     */
    public AdDialogBuilder(Activity context) {
        activity = context;
        enabled = true;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getCount() {
        return count;
    }

    public int getRowCount() {
        return rowCount;
    }

    public String getText() {
        return text;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public int getActionCode() {
        return actionCode;
    }

    public int getMode() {
        return mode;
    }

    public boolean isClickable() {
        return clickable;
    }

    public AdDialogBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /**
     * Switches the builder into image mode (mode 2) and replaces any mode set earlier by
     * setAction; the text, action code and label from setAction are kept.
     */
    public AdDialogBuilder setImageData(String imageUrl, String data2) {
        this.mode = 2;
        this.imageUrl = imageUrl;
        secondaryData = data2;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getGravity() {
        return gravity;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public String getSecondaryData() {
        return secondaryData;
    }

    public String getExtra() {
        return extra;
    }

    public AdDialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public boolean isCustomText() {
        return customText;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public AdDialogBuilder setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
        return this;
    }

    public AdDialogBuilder(Activity context, String hint) {
        activity = context;
        this.hint = hint;
    }

    /**
     * Switches into action mode (mode 1); imageUrl and secondaryData from setImageData are left in
     * place.
     */
    public AdDialogBuilder setAction(String text, int actionCode, String label) {
        mode = 1;
        this.text = text;
        this.actionCode = actionCode;
        buttonLabel = label;
        return this;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public AdDialogBuilder setSkipNext(boolean skip) {
        skipNext = skip;
        return this;
    }

    public boolean isUseAltLayout() {
        return useAltLayout;
    }

    public boolean isSkipNext() {
        return skipNext;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public AdDialogBuilder setForcedLayout(int layout) {
        forcedLayout = layout;
        return this;
    }

    /**
     * A timeout of zero or less is replaced with 1022, so setTitleAndTimeout("Ad", 0) stores 1022
     * while setTitleAndTimeout("Ad", 5) stores 5.
     */
    public AdDialogBuilder setTitleAndTimeout(String title, int timeout) {
        this.title = title;
        this.timeout = timeout <= 0 ? 1022 : timeout;
        return this;
    }

    public AdDialogBuilder setCancelable(boolean value) {
        cancelable = value;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public AdDialogBuilder setCountAndRows(int count, int rowCount) {
        this.count = count;
        this.rowCount = rowCount;
        return this;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public boolean isDefaultText() {
        return defaultText;
    }

    /**
     * Unlike setTexts, this clears customText without setting defaultText.
     */
    @Deprecated
    public AdDialogBuilder setButtonTexts(String negative, String positive) {
        customText = false;
        negativeText = negative;
        positiveText = positive;
        return this;
    }

    public AdDialogBuilder setTexts(String negative, String positive) {
        customText = false;
        defaultText = true;
        negativeText = negative;
        positiveText = positive;
        return this;
    }
    /**
     * The only setter that turns finishOnClose on; nothing in the builder turns it back off.
     */
    public AdDialogBuilder setSubtitles(String hint, String subtitle){
        finishOnClose = true;
        this.hint = hint;
        this.subtitle = subtitle;
        return this;
    }

    public AdDialogBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public AdDialogBuilder setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public AdDialogBuilder setPriority(int action) {
        priority = action;
        return this;
    }

    /**
     * A value passed to setForcedLayout other than -1 wins; otherwise 5 is returned when
     * useAltLayout is set and 4 when it is not, so setForcedLayout(3) gives 3 and a fresh builder
     * gives 4.
     */
    public int getLayoutType() {
        if(forcedLayout!=-1){
            return forcedLayout;
        }
        return useAltLayout ? 5 : 4;
    }

    public int getPriority() {
        return priority;
    }

    public AdDialogBuilder setCustomFinishStrategy(boolean value) {
        customText = value;
        return this;
    }

    public boolean isFinishOnClose() {
        return finishOnClose;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * The null check runs first so that short-circuiting keeps isDestroyed and isFinishing from
     * being called on a null activity; callers can use a true result to skip showing the dialog.
     */
    public boolean isActivityInvalid() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public boolean isAnimated() {
        return animated;
    }

    public AdDialogBuilder setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public AdDialogBuilder setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public AdDialogBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Passing true sets useAltLayout; passing false leaves useAltLayout as it was and sets
     * dismissOnTap instead, so neither flag can be cleared through this method.
     */
    public AdDialogBuilder setAltLayout(boolean enabled) {
        if (enabled) {
            useAltLayout = true;
        } else {
            dismissOnTap = true;
        }
        return this;
    }

    public boolean isFeedVideo() {
        return feedVideo;
    }

    public AdDialogBuilder setFeedVideo(boolean feedVideo) {
        this.feedVideo = feedVideo;
        return this;
    }

    public String getPlacement() {
        return placement;
    }

    public AdDialogBuilder setPlacement(String placement) {
        this.placement = placement;
        return this;
    }

    public AdDialogBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /**
     * The only constructor that stores a container for getContainer to return.
     */
    public AdDialogBuilder(Activity context, ViewGroup container) {
        activity = context;
        this.container = container;
        enabled = true;
        autoClose = true;
    }

}
