/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.web.WebFragmentProvider;
import vch.qqf.common.module.IQfqModule;

/**
 * The module index of the egret library (generated from the feature.FeatureFlag module annotations in
 * the original build): each annotated module class under the names it carries. In this tree only
 * app.web.WebFragmentProvider carries one.
 */
public class IQfqModuleLoader$$qfq_egret_lib {

    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
        moduleMap.put("QFQ_WEB", WebFragmentProvider.class);
    }
}
