package api;

import app.sdk.module.splash.SplashManager;

public class AdCodeConst {
    /**
     * The ad place used when a request names none: the main splash place.
     */
    public static final String defaultPlace = SplashManager.PLACE_MAIN;
}
