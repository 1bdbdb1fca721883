// Stand-in for the Noah ad SDK (com.elravo.api / com.elravo.common): the vendor SDK is not on the build's class
// path, so this plain version carries only the members the app calls.
package com.elravo.api;

public interface IAdInteractionListener {
    void onAdShown();

    void onAdClicked();

    void onAdEvent(int event, Object data);

    void onDownloadStatusChanged(int status);

    void onAdClosed();
}
