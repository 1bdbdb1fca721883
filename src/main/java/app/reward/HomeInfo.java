/*
 * Bundles binding state, an int wechat field, withdrawal records and ad-viewing withdrawal status.
 */
package app.reward;

import java.util.List;

public class HomeInfo {
    public BindInfo bind;

    @Deprecated
    public int todayVideoTime;

    public int wechat;

    public List<WithdrawRecord> list;

    // 看视频广告提现信息
    public ViewStatus additional;
}
