// Stand-in for the Kuaishou ad SDK (com.kwad): the vendor SDK is not on the build's class path, so this plain
// version carries only the members the app calls.
package com.kwad.sdk.api;

/** Common type of Kuaishou ads. */
public interface BaseKSAd {
}
