package app.appstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

public interface UserService extends SdkModule {
    @Override
    String getName();

    UserInfoModel getUserInfo();

    boolean isLoggedIn();

    double getBalance();

    void unregister(LifecycleOwner lifecycleOwner);

    void reportUser(String opt, String key, String avatar);

    void setUserExt(UserExtModel extInfo);

    int getCoinBalance();

    UserExtModel getUserExt();

    boolean isWechatBound();

    /**
     * observeUserExt takes an Observer of UserExtModel, the same type getUserExt returns.
     * unregister takes only the owner.
     */
    void observeUserExt(LifecycleOwner owner, Observer<? super UserExtModel> observer);
}
