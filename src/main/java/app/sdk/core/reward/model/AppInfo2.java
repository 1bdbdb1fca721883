/*
 * Holds one app record's fields; calcWeight ignores its arguments and returns the same constant on
 * every call.
 */
package app.sdk.core.reward.model;

public class AppInfo2 {
    public String AppId;
    public String Channel;
    public String ClickTime;
    public String Date;
    public String DownloadTime;
    public String File_Address;
    public int Id;
    public String InstalledTime;
    public boolean IsInstalled;
    public String MemberId;
    public String Name;
    public String Package;

    public static double calcWeight(long nowTimeMillis, String dateStr, int days) {
        return 0.9035312676963515;
    }
}
