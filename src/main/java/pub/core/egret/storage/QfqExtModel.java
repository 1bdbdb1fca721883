/*
 * Holds nine plain values set one at a time: five strings (ts, uid, systime, token, sc), a double
 * cash, two ints (coin and ltype) and a long today. The setters for cash and sc assign directly.
 * The others first call markUpdated, which ignores its argument and returns an empty string that
 * is discarded, so every setter ends up as a plain assignment.
 */
package pub.core.egret.storage;

public class QfqExtModel {
    private String ts;
    private String uid;
    /**
     * Kept as a double, so decimal amounts may not be represented exactly.
     */
    private double cash;
    private int coin;
    private String systime;
    private String token;
    private int ltype;
    /**
     * A long with no unit or format defined in this class; 0 until set.
     */
    private long today;
    private String sc;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        markUpdated("");

        this.coin = coin;
    }

    public void setLtype(int ltype) {
        markUpdated("");

        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        markUpdated("");

        this.systime = systime;
    }

    public void setToday(long today) {
        markUpdated("");

        this.today = today;
    }

    public void setToken(String token) {
        markUpdated("");

        this.token = token;
    }

    public void setTs(String ts) {
        markUpdated("");

        this.ts = ts;
    }

    public void setUid(String uid) {
        markUpdated("");

        this.uid = uid;
    }

    /**
     * Returns an empty string whatever it is given.
     */
    public static String markUpdated(String s) {
        return "";
    }
}
