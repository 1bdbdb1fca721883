/*
 * Adds a module class to the shared IQfqModule.moduleMap under a name.
 */
package module.registry;

import android.text.TextUtils;

import vch.qqf.common.module.IQfqModule;

/**
 * 模块注册器
 */
public final class ModuleRegistrar {

    /**
     * 注册模块
     *
     * @param moduleName 模块名称
     * @param module     模块类
     */
    public static void registerModule(String moduleName, Class<? extends IQfqModule> module) {
        // TextUtils.isEmpty treats null and "" alike, so both names are dropped silently along
        // with a null class.
        if (TextUtils.isEmpty(moduleName) || module == null) {
            return;
        }
        IQfqModule.moduleMap.put(moduleName, module);
    }
}
