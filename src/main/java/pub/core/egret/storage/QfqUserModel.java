/*
 * Holds a user profile as twelve plain fields: eight strings (id, openid, name, mobile, icon,
 * qrurl, shareurl, nickname), three ints (ismobile, wechat, iscard) and a double hours. Values
 * arrive only through setters, and none of them are validated or normalized. The static helpers
 * that most setters call first ignore their inputs and return constants whose results are
 * discarded, so each setter's effect is just its assignment.
 */
package pub.core.egret.storage;

public class QfqUserModel {
    private String id;
    private String openid;
    private String name;
    private String mobile;
    private String icon;
    /**
     * An int rather than a boolean, as are wechat and iscard; no values are defined in this class,
     * so each is 0 until set.
     */
    private int ismobile;
    private int wechat;
    private int iscard;
    private String qrurl;
    private String shareurl;
    /**
     * A double with no unit fixed in this class.
     */
    private double hours;
    private String nickname;

    public double getHours() {
        return hours;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIscard() {
        return iscard;
    }

    public int getIsmobile() {
        return ismobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getQrurl() {
        return qrurl;
    }

    public String getShareurl() {
        return shareurl;
    }

    public int getWechat() {
        return wechat;
    }

    public void setHours(double hours) {
        markProfileChanged(0.17029337958916546, true, 0.5414632818513199, 0.13983825843581132);

        this.hours = hours;
    }

    /**
     * formatIcon does not touch the icon; the argument is stored unchanged.
     */
    public void setIcon(String icon) {
        formatIcon(0.39307582F);

        this.icon = icon;
    }

    public void setId(String id) {
        formatIcon(0.5430271F);

        this.id = id;
    }

    public void setIscard(int iscard) {
        markProfileChanged(0.66927325566022, false, 0.7368796258375772, 0.5308570153564737);

        this.iscard = iscard;
    }

    public void setIsmobile(int ismobile) {
        getDefaultScore();

        this.ismobile = ismobile;
    }

    public void setMobile(String mobile) {
        getDefaultScore();

        this.mobile = mobile;
    }

    public void setName(String name) {
        getDefaultScore();

        this.name = name;
    }

    /**
     * The only setter that calls no helper before assigning.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        getDefaultScore();

        this.openid = openid;
    }

    public void setQrurl(String qrurl) {
        markProfileChanged(0.32095524403048836, true, 0.9397370681973691, 0.13788696493462527);

        this.qrurl = qrurl;
    }

    public void setShareurl(String shareurl) {
        getDefaultScore();

        this.shareurl = shareurl;
    }

    public void setWechat(int wechat) {
        markProfileChanged(0.02676860350874244, false, 0.21528009063744835, 0.7509423685786584);

        this.wechat = wechat;
    }

    /**
     * Returns a fixed value; the setters that call it discard the result.
     */
    public static double getDefaultScore() {
        return 0.08473363253075183;
    }

    /**
     * Ignores its argument and returns an empty string.
     */
    public static String formatIcon(float f) {
        return "";
    }

    /**
     * Always returns true whatever its four arguments are; the callers ignore the result.
     */
    public static boolean markProfileChanged(double d, boolean z, double v, double v1) {
        return true;
    }
}
