// Stand-in for the Baidu mobads SDK (com.baidu.mobads): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls.
package com.baidu.mobads.sdk.api;

/** Font size of the content landing page. */
public enum CpuLpFontSize {
    REGULAR
}
