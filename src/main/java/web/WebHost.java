package web;

import app.jsbridge2.ActivityCallbacks;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * 承载 H5 页面的宿主（Activity / Fragment），供 js 桥回调
 */
public interface WebHost extends ActivityCallbacks {

    void runJavaScript(String script);

    void showAdvert(AdvertViewModel viewModel);
}
