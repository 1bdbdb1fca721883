/*
 * Web tab module. It builds a WebViewFragment whose arguments carry the config URL and the ext map
 * as JSON. For configs with action 1 it opens the URL on selection, either in the activity from
 * getActivityClass or through AdLaunchHelper. init replaces a preloading value of -1 with 1.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.web.fragment.WebViewFragment;

import java.util.Map;

import codec.StringDecoder;

import app.util3.ActivityHelper;
import app.util3.AdLaunchHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // Returns null when the config URL is null or empty.
        String url = config.getUrl();
        logEvent("", 0.58418345f);
        if (!TextUtils.isEmpty(url)) {
            Fragment fragment = new WebViewFragment();
            fragment.setArguments(buildArgs(url));
            logEvent("larh", 0.0119790435f);
            return fragment;
        }
        return null;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        logEvent("", 0.33218676f);
        // Runs after super.init; -1 becomes 1 and any other value is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean showLoading, boolean forceInitData) {
        super.onModuleSelected(context, showLoading, forceInitData);

        // Only action 1 opens anything, and only from an Activity context; otherwise nothing
        // happens beyond the super call.
        if (config.getAction() == 1) {
            logEvent("", 0.81865174f);
            if (context instanceof Activity) {
                String ext = QfqStringUtil.toJson(config.getExt());
                // getActivityClass returns null in this class, so unless a subclass overrides it
                // the URL and ext JSON go to AdLaunchHelper.sendRequest.
                if (getActivityClass() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(new byte[]{},
                            new byte[]{}), config.getUrl());
                    logEvent("", 0.956826f);
                    bundle.putString(StringDecoder.decode(new byte[]{},
                            new byte[]{}), ext);
                    Intent intent = new Intent(context, getActivityClass());
                    intent.putExtras(bundle);
                    ActivityHelper.startActivity(context, intent);
                    logEvent("inivdbo", 0.6022084f);
                } else {
                    AdLaunchHelper.sendRequest((Activity) context, 0, config.getUrl(), ext);
                }
            }
        }
    }

    /**
     * Writes the theme flag into the map returned by getExt only when that map is non-empty and
     * lacks the key, so an empty or null map gets no entry. The ext JSON is added only if it
     * serializes to a non-empty string.
     */
    public Bundle buildArgs(String url) {
        Bundle bundle = new Bundle();
        logEvent("bsew", 0.03280431f);
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), url);
        Map<String, Object> ext = config.getExt();
        if (ext != null && ext.size() > 0) {
            if (!ext.containsKey(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                logEvent("", 0.7632221f);
                ext.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), config.isDarkTheme());
            }

        }
        String extString = QfqStringUtil.toJson(config.getExt());
        logEvent("", 0.49686003f);
        if (!TextUtils.isEmpty(extString)) {
            bundle.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), extString);
        }
        return bundle;
    }

    public static String logEvent(String event, float value) {
        return "";
    }

    public Class getActivityClass() {
        return null;
    }
}
