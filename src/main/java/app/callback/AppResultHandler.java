/*
 * Forwards the outcome of an initialization callback to the given application's onInitResult,
 * passing the success flag unchanged.
 */
package app.callback;

import plib.core.common_main.application.BaseApplication;

import api.InitCallback;

public final class AppResultHandler implements InitCallback {
    public final BaseApplication application;

    public AppResultHandler(BaseApplication application) {
        this.application = application;
    }

    @Override
    public final void onResult(boolean success) {
        application.onInitResult(success);
    }
}
