package ads;

import android.app.Activity;

public interface AdDialog {

  /**
   * 展示广告弹窗。
   *
   * @param activity   当前广告的 Activity
   * @param adapterId  广告 ID
   * @param adapterType 广告 类型
   */
  void show(Activity activity, int adapterId, String adapterType, Listener listener);

  void dismiss();

  /**
   * 每次广告事件的回调。
   */
  interface Listener {

    void onDialogClose();


    void onDialogAction(String gameCode, String gid);
  }
}
