package serviceapi;

import app.appstate.SdkModule;

/**
 * The push service; registered under this interface by BaseApplication.
 */
public interface IPushService extends SdkModule {
}
