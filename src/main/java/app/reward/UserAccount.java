/*
 * Holds account data as private fields behind plain getters and setters: uid, token, a cash
 * balance, a coin count, a long today value and several further string and int fields. Each setter
 * stores its argument as given, with no validation or derived state, so the fields are independent
 * of one another.
 */
package app.reward;

public class UserAccount {

    private String uid;
    private String sc;
    private String token;
    private String ts;
    private long today;
    /**
     * cash is a double while coin is an int; they are stored separately and neither is derived
     * from the other.
     */
    private double cash;
    private int coin;
    private String systime;
    private int ltype;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }
}
