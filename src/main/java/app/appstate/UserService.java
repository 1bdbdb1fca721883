package app.appstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

public interface UserService extends SdkModule {
    @Override
    String getName();

    UserInfoModel getUserInfo();

    boolean isLogin();

    double getGold();

    void observeUserInfo(LifecycleOwner lifecycleOwner);

    void saveUserNameMobileEmail(String name, String mobile, String email);

    void setVipInfo(UserExtModel extInfo);

    int getVipLv();

    UserExtModel getVipInfo();

    boolean isVip();

    /**
     * observeVipLv takes an Observer of UserExtModel, the same type getVipInfo returns.
     * observeUserInfo takes only the owner.
     */
    void observeVipLv(LifecycleOwner owner, Observer<? super UserExtModel> observer);
}
