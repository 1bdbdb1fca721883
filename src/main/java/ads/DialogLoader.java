package ads;

import android.app.Activity;

public interface DialogLoader {


  /**
   * 预加载广告弹窗。
   *
   * @param activity   当前广告的 Activity
   * @param adapterName 广告名称
   */
  void preloadDialog(Activity activity, String adapterName);

  /**
   * 展示广告弹窗。
   *
   * @param activity   当前广告的 Activity
   * @param adapterName 广告名称
   */
  void showDialog(Activity activity, String adapterName, boolean isVip);

}
