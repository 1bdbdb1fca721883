// Stand-in for the Huawei ads SDK (PPS / HMS ads): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls (obfuscated names as the app calls them).
package com.huawei.hms.framework.network.grs.local.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Local GRS config of an app: its service name to url map; ཛྷ() clears the services. */
public class a {
    private final Map<String, String> services = new ConcurrentHashMap<>();

    public Map<String, String> getServices() {
        return services;
    }

    public void ཛྷ() {
        services.clear();
    }
}
