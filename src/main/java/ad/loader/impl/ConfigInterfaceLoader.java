/*
 * Answers three configuration requests by handing a callback to a shared source and passing
 * whatever object it delivers on to the caller's listener. A/B test data comes from one static
 * AbTestManager keyed by an active id, function config from the EventHub singleton and withdraw
 * config from the EventCenter singleton.
 */
package ad.loader.impl;

import config.EventCenter;
import config.AbTestManager;
import config.EventHub;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigInterfaceLoader implements QfqConfigInterfaceLoader {
    /**
     * Static, so every instance of this loader shares one manager.
     */
    public static AbTestManager abTestManager = new AbTestManager();

    @Override
    public void fetchAbTestData(int activeId, IConfigResponseListener listener) {
        abTestManager.fetch(activeId, object -> {
            if (listener != null) {
                listener.onResponse(object);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        EventHub.getInstance().register((object) -> {
            if (listener != null) {
                listener.onResponse(object);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        EventCenter.getInstance().register((object) -> {
            if (listener != null) {
                listener.onResponse(object);
            }
        });
    }
}
