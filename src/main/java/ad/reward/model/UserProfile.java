/*
 * Serializable holder for a user's coin balance, id, new-member flag and registration time, each
 * set and read through plain accessors. The static helpers return fixed values or do nothing, and
 * the setters ignore them.
 */
package ad.reward.model;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {
    public static int hashCoin(int seed, String key, double low, double high) {
        return 1041837941;
    }

    public static String memberLabel(boolean member) {
        return "ynuerfm";
    }

    public static void logEvent(long time, float value, String tag, boolean flag) {}

    public static String buildToken(int seed, String key, String suffix, boolean flag) {
        return "swjlpoind";
    }

    /**
     * Plain int with no bound check, so a negative balance is stored as given.
     */
    private int coin;

    private String id;

    private boolean isNewMember;

    /**
     * Stored by reference, and Date is mutable, so changes the caller makes to the passed object
     * show through getRegistTime().
     */
    private Date registTime;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        logEvent(-1584037865394546090L, 0.16219813F, "qqqpkdsi", false);
    }

    public void setId(String id) {
        this.id = id;
        buildToken(1577535192, "vcsnllcgk", "pjv", false);
    }

    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
        memberLabel(false);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        hashCoin(757596358, "amparxyc", 0.99115641190871D, 0.24098459349873713D);
    }
}
