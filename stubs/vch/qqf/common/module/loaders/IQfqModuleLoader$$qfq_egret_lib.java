/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * The module index of the egret library (generated from module annotations in the original build).
 * No module class in this tree carries such an annotation, so the index adds nothing; the app's own
 * modules are registered through module.registry.ModuleRegistrar or created by name in ModuleManager.
 */
public class IQfqModuleLoader$$qfq_egret_lib {

    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
    }
}
