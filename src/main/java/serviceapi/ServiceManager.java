package serviceapi;

import app.appstate.PubService;
import plib.core.common.bean.sdk.PubSdkConfigInfo;
import sdk.init.SdkManager;

/**
 * Registration side of PubService: what is registered here is what PubService's getters hand out.
 */
public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();
    private static final Delegate DELEGATE = new Delegate();

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public static Delegate getDelegate() {
        return DELEGATE;
    }

    public <T> void register(Class<T> clazz, T service) {
        PubService.getInstance().registerService(clazz, service);
    }

    public void setSdkConfig(PubSdkConfigInfo configInfo) {
        PubService.getInstance().setConfigInfo(configInfo);
    }

    /**
     * Runs the part of the start that waits for the user's consent: starting the SDK.
     */
    public static class Delegate {
        public void initialize() {
            SdkManager.getInstance().initSdk(PubService.getInstance().getApplication());
        }
    }
}
