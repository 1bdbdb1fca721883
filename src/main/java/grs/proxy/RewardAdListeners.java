package grs.proxy;

import android.content.Context;

import org.json.JSONObject;

/**
 * Route config whose services stand at the top level; used when the file has no "services"
 * object.
 */
public class RewardAdListeners extends GrsDelegate {

    public RewardAdListeners(Context context, boolean isDefaultFile) {
        super(context, isDefaultFile);
    }

    @Override
    JSONObject servicesOf(JSONObject config) {
        return config;
    }
}
