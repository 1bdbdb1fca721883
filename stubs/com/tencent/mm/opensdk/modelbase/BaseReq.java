/* Stand-in for the WeChat OpenSDK, which no package registry serves: WeChat is never installed here, so requests are not sent. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }
}
