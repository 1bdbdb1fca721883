package app.checkin2;

import android.text.TextUtils;

/**
 * Login state and profile returned by the login calls; kept by UserSession.
 */
public class LoginResponse {
    public int status;
    public int loginState;
    public boolean loggedIn;
    public String userToken;
    public String sessionKey;
    public String channel;

    public String id;
    public String idcard;
    public String name;
    public String mobile;
    public int wechat;
    public int alipay;
    public String shareCode;
    public String nickname;
    public String icon;
    public String avatarUrl;
    public String time;
    public boolean isNewMember;

    /**
     * The login call reports success with status 0.
     */
    public boolean isSuccess() {
        return status == 0;
    }

    /**
     * A login is usable once it is marked logged in and holds a token.
     */
    public boolean isValid() {
        return (loggedIn || loginState != 0) && !TextUtils.isEmpty(userToken);
    }

    /**
     * Only the value 1 means bound.
     */
    public boolean isWechatBound() {
        return 1 == wechat;
    }
}
