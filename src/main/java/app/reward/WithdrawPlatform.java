/*
 * Flags for WeChat and Alipay withdrawal support, read from JSON keys "weixin" and "zhifubao".
 */
package app.reward;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {

    /**
     * 是否支持微信提现
     */
    @SerializedName("weixin")
    public boolean wechat;

    /**
     * 是否支持支付宝提现
     */
    @SerializedName("zhifubao")
    public boolean alipay;

}
