// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): the vendor SDK is not on the build's class path,
// so this plain version carries only the members the app calls. Loads answer with a loaded ad.
package com.anythink.core.api;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keeps what the app configures; no network is ever contacted. */
public final class ATSDK {
    private static final Map<String, String> CUSTOM_MAP = new HashMap<>();
    private static final Set<String> DENIED_DEVICE_INFO = new HashSet<>();
    private static String appId;
    private static String appKey;

    private ATSDK() {
    }

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }

    public static void initCustomMap(Map<String, String> customMap) {
        CUSTOM_MAP.putAll(customMap);
    }

    public static void deniedUploadDeviceInfo(String... keys) {
        DENIED_DEVICE_INFO.addAll(Arrays.asList(keys));
    }

    /** Checks the integration; there are no network adapters to check in this build. */
    public static void integrationChecking(Context context) {
    }
}
