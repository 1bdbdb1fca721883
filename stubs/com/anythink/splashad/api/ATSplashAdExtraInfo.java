// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): the vendor SDK is not on the build's class path,
// so this plain version carries only the members the app calls. Loads answer with a loaded ad.
package com.anythink.splashad.api;

/** Extra facts passed when a splash closes; the app only passes it through. */
public class ATSplashAdExtraInfo {
}
