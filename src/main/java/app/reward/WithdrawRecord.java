/*
 * Holds remain and coin values, viewing status and supported withdrawal platforms (JSON key
 * "drawtypesupport"), plus three deprecated fields.
 */
package app.reward;

import com.google.gson.annotations.SerializedName;

public class WithdrawRecord {
    public int remain;

    public int coin;

    // 看视频广告提现信息
    public ViewStatus additional;

    // 支持的提现渠道
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    @Deprecated
    public int status;
    // 看视频次数是否满足提现
    @Deprecated
    public boolean isMeetViewCount;

    @Deprecated
    public String message;
}
