/*
 * Supplies configuration to the common library as the cached value read from AdBridge. It always
 * answers false to both the install-expired and manual-ad-open queries.
 */
package ad.loader.impl;

import analytics.sensors.AdBridge;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * 配置数据加载器实现，获取配置字符串。
 */
public class ConfigDataLoader implements QfqDataLoader {

    @Override
    public String getConfig() {
        return AdBridge.getCachedValue();
    }


    @Override
    public boolean isInstallExpired() {
        // A fixed false, independent of any install data.
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    public static String formatDoubleToText(double value) { return ""; }

    public static int getBuildCode() { return 1925342629; }
}
