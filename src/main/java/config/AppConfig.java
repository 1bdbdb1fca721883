package config;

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

    // 配置下发的 ft 标记，按 AdManager2 的读法
    public boolean isFtFlagSet() {
        return AdManager2.getInstance().isFtFlagSet();
    }

    // 配置下发的 aft 标记，按 AdManager2 的读法
    public boolean isAftEnabled() {
        return AdManager2.getInstance().isAftValid();
    }

    // 广告请求里带上的用户 id
    public String getRequestId() {
        return UserSession.getInstance().getUserId();
    }
}
