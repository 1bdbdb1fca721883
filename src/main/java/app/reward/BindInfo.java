/*
 * Stores WeChat and Alipay verification flags as ints; each isBind method is true only for 1.
 */
package app.reward;

public class BindInfo {
    public int wechat; // 0.未认证，1.已认证
    public int alipay; // 0.未认证，1.已认证

    public boolean isBindWechat() {
        return this.wechat == 1;
    }

    public boolean isBindAliPay() {
        return this.alipay == 1;
    }
}
