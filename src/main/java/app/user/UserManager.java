/*
 * Holds the current user's profile and extension data (coin, cash, today). getUserInfo copies
 * fields from the session's LoginResponse into one shared UserInfoModel, and redoes the copy only
 * when that response changes. setUserExt publishes extension data through a MutableLiveData that
 * callers observe per lifecycle owner, and the balance getters read its current value. reportUser
 * first fetches config. It then sends a GET carrying the key and message to a path from the web
 * service, but only if the config's tag matches the given option.
 */
package app.user;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.sdk.core.net.HttpRequest;

import org.json.JSONObject;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

import codec.StringDecoder;

import app.checkin2.LoginResponse;
import app.checkin2.UserSession;

import app.appstate.PubService;
import app.appstate.UserHelper;
import app.appstate.UserService;

public class UserManager implements UserService {

    /**
     * Empty until the first setUserExt; until then getUserExt returns null and both balance
     * getters return 0.
     */
    private final MutableLiveData<UserExtModel> extLiveData;
    /**
     * Created once and then updated field by field in place. Every getUserInfo caller receives
     * this same object, which also serves as the lock.
     */
    private UserInfoModel userInfo;
    /**
     * The LoginResponse last copied into userInfo. It is compared with equals, so an equal
     * response skips the copy.
     */
    private LoginResponse lastUserInfo;

    public UserManager() {
        trace("", true);
        extLiveData = new MutableLiveData<>();
        userInfo = new UserInfoModel();
    }

    @Override
    public String getName() {
        return UserHelper.getRequestClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * When the result is null or its tag is empty, a decoded default is compared with opt instead;
     * only a match sends the request. An empty key or message is formatted as "". The callback
     * overrides no handler, so the response is not acted on here.
     */
    private void reportResult(String opt, final String key, String msg, JSONObject result) {
        final String tag = result == null ? null : result.optString(StringDecoder.decode(new byte[0], new byte[0]));
        trace("", true);
        if ((TextUtils.isEmpty(tag) ? StringDecoder.decode(new byte[0], new byte[0]) : tag).equals(opt)) {
            trace("", true);
            HttpRequest.get(PubService.getWebService().getMethod(), StringDecoder.decode(new byte[0], new byte[0]))
                    .addParam(StringDecoder.decode(new byte[0], new byte[0]), 1)
                    .addParam(StringDecoder.decode(new byte[0], new byte[0]),
                            String.format(StringDecoder.decode(new byte[0], new byte[0]),
                                    TextUtils.isEmpty(key) ? "" : key,
                                    TextUtils.isEmpty(msg) ? "" : msg))
                    .execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
                        // Returns a fixed value; has no side effects.
                        public static long serial() {
                            return 7810243062281817257L;
                        }
                    });
        }
    }

    @Override
    public UserInfoModel getUserInfo() {
        // Locking on userInfo, which is never reassigned, keeps concurrent getUserInfo calls from
        // interleaving their field copies.
        synchronized (userInfo) {
            trace("", false);
            final LoginResponse info = UserSession.getInstance().getLoginResponse();
            // A null login response leaves whatever was copied earlier in place, including the
            // defaults from the constructor.
            if (info != null) {
                if (lastUserInfo == null || !info.equals(lastUserInfo)) {
                    StringDecoder.decode(new byte[0], new byte[0]);
                    StringDecoder.decode(new byte[0], new byte[0]);
                    lastUserInfo = info;

                    trace("", false);
                    userInfo.alipay = info.alipay;

                    userInfo.id = info.id;
                    userInfo.icon = info.icon;
                    userInfo.idcard = info.idcard;

                    trace("", true);
                    userInfo.isNewMember = info.isNewMember;
                    userInfo.mobile = info.mobile;
                    userInfo.name = info.name;
                    userInfo.nickname = info.nickname;
                    trace("", false);

                    userInfo.shareCode = info.shareCode;
                    userInfo.time = info.time;
                    userInfo.wechat = info.wechat;

                }
            }
            trace("", false);
        }
        return userInfo;
    }

    @Override
    public boolean isLoggedIn() {
        // loginState holds a Boolean that may be null; null counts as logged out.
        return UserSession.getInstance().loginState.getValue() != null && UserSession.getInstance().loginState.getValue();
    }

    @Override
    public void setUserExt(UserExtModel ext) {
        if (ext == null)
            return;
        final UserExtModel oldExt = extLiveData.getValue();
        trace("", true);
        // An update is dropped when coin, cash and today all equal the stored values, so observers
        // are not notified for a duplicate. Any other field that differs is also not published in
        // that case.
        if (oldExt != null && oldExt.coin == ext.coin && oldExt.cash == ext.cash && oldExt.today == ext.today)
            return;

        // LiveData allows setValue only on the main thread. postValue from other threads delivers
        // later, so getUserExt called right after a background set can still return the old value.
        if (Looper.myLooper() == Looper.getMainLooper())
            extLiveData.setValue(ext);
        else
            extLiveData.postValue(ext);
    }

    @Override
    public UserExtModel getUserExt() {
        return extLiveData.getValue();
    }

    @Override
    public double getBalance() {
        return extLiveData.getValue() != null ? extLiveData.getValue().cash : 0;
    }

    @Override
    public int getCoinBalance() {
        return extLiveData.getValue() != null ? extLiveData.getValue().coin : 0;
    }

    @Override
    public void observeUserExt(LifecycleOwner owner, Observer<? super UserExtModel> observer) {
        // LiveData removes the observer itself when the owner is destroyed. unregister removes
        // every observer of that owner at once.
        extLiveData.observe(owner, observer);
        trace("", true);
    }

    @Override
    public void unregister(LifecycleOwner owner) {
        extLiveData.removeObservers(owner);
        trace("", false);
    }

    @Override
    public boolean isWechatBound() {
        // Goes through getUserInfo, so the profile is refreshed from the session before the check.
        return getUserInfo().isWechatBound();
    }

    @Override
    public void reportUser(final String opt, final String key, String avatar) {
        // An empty key returns before any config fetch. avatar is passed on as the message that
        // reportResult formats into the request.
        if (TextUtils.isEmpty(key))
            return;
        trace("", false);
        PubService.getConfigService().fetchConfig(json -> reportResult(opt, key, avatar, json));
        trace("", true);
    }

    // Returns a fixed value; has no side effects.
    public static double trace(String tag, boolean flag) {
        return 0.12863033349400532;
    }
}
