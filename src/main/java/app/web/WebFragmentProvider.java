/*
 * Web module that supplies the web view fragment, tagged with the QFQ_WEB feature id; its static
 * helpers return fixed values.
 */
package app.web;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.module.WebModule;

import pub.core.egret.ui.web.MyWebViewFragment;

import feature.FeatureFlag;

@FeatureFlag(ids = "QFQ_WEB")
public class WebFragmentProvider extends WebModule {

    @Override
    public Fragment createFragment() {
        // A null or empty URL in config yields no fragment, so callers must handle a null result.
        if (TextUtils.isEmpty(config.getUrl())) {
            return null;
        }
        return MyWebViewFragment.newInstance(config);
    }

    public static String getDefaultTag() {
        return "";
    }

    public static long hashSeed(String label, float a) {
        return -473440011569514727L;
    }

    public static String formatRatio(double value, double secondary) {
        return "";
    }
}
