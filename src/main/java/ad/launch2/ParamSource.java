package ad.launch2;

import android.app.Activity;

import java.util.Map;

/**
 * Source of the ad parameters carried by an ad page.
 */
public interface ParamSource {

    Map<String, Object> getParams(Activity activity);
}
