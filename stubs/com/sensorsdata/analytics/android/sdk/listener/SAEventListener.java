/* Stand-in for the Sensors Data analytics SDK, which no package registry serves: nothing is sent anywhere; properties are kept in memory. */
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject jsonObject);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
