package config;

import android.text.TextUtils;

import ad.reward.model.AdConfig3;
import adsdk.AdManager2;
import app.checkin2.UserSession;

/**
 * 页面 js 读取的开关（来自服务端广告配置）和当前用户标识
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    // 配置下发了 ft 标记
    public boolean isFtFlagSet() {
        AdConfig3.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        return config != null && !TextUtils.isEmpty(config.getFt());
    }

    // 配置下发了 aft 标记
    public boolean isAftEnabled() {
        AdConfig3.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        return config != null && !TextUtils.isEmpty(config.getAft());
    }

    // 广告请求里带上的用户 id
    public String getRequestId() {
        return UserSession.getInstance().getUserId();
    }
}
