/*
 * Callbacks a host implements for back-press handling, a WeChat-bind JSON request and showing an
 * advert view.
 */
package app.jsbridge2;

import pub.core.egret.event.ShowAdvertViewEvent;

public interface ActivityCallbacks {

    void onBackPressedFinished();

    void registerOnBackPressedListen();

    void registerBindWechatListen(String json);

    void callOnShowAdvertView(ShowAdvertViewEvent showAdvertViewEvent);
}
