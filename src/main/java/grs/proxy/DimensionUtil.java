package grs.proxy;

import android.content.Context;

import org.json.JSONObject;

/**
 * Route config whose services stand under a "services" object.
 */
public class DimensionUtil extends GrsDelegate {

    public DimensionUtil(Context context, boolean isDefaultFile) {
        super(context, isDefaultFile);
    }

    @Override
    JSONObject servicesOf(JSONObject config) {
        return config.optJSONObject("services");
    }
}
