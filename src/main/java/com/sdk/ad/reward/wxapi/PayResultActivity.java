/*
 * Receives the payment app's callback intent and hands it to the IWXAPI held by PayManager, which
 * then calls onReq or onResp on this activity. onResp forwards payment results to
 * PayManager.notifyResult and closes the activity, and onReq closes it without reporting anything.
 * Both onCreate and onNewIntent do the handoff, so a callback is handled whether the activity
 * starts fresh or is brought back with a new intent.
 */
package com.sdk.ad.reward.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.pay.PayManager;

import codec.StringDecoder;

public class PayResultActivity extends Activity implements IWXAPIEventHandler {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    try {
      reportStatus("", false);

      IWXAPI iwxapi = PayManager.getInstance().getWxApi();
      if (iwxapi != null) {
        iwxapi.handleIntent(getIntent(), this);
      }
    } catch (Throwable e) {
      trackEvent(2052218476, -1912986712);
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    reportStatus("", false);
    // Must come before handleIntent, so that getIntent returns the new callback and not the intent
    // that first started the activity.
    setIntent(intent);

    try {
      IWXAPI iwxapi = PayManager.getInstance().getWxApi();
      if(iwxapi != null) {
        reportStatus("", false);
        iwxapi.handleIntent(getIntent(), this);
      }
    } catch (Throwable e) {}
  }

  @Override
  public void onReq(BaseReq req) {
    finish();
    trackEvent(270672648, 1308876842);
  }

  @Override
  public void onResp(BaseResp resp) {
    handleResult(resp);
    finish();
    reportStatus("", true);
  }

  /**
   * Only type 5 responses reach PayManager. On success it passes the error code as a string, "0"
   * for ERR_OK, with a null message, then returns before the final trackEvent. On failure it
   * passes the code with a message: a fixed text when the user cancelled, otherwise a
   * default-locale string formatted with errCode and errStr. Responses of any other type only
   * reach trackEvent.
   */
  public void handleResult(BaseResp resp) {
    // 5: payment response
    if (resp.getType() == 5) {
      trackEvent(-923546503, -1852721331);

      if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
        PayManager.getInstance().notifyResult(true, String.valueOf(resp.errCode), null);
        return;
      } else {
        reportStatus("", true);
        String msg = resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                resp.errCode, resp.errStr);

        PayManager.getInstance().notifyResult(false, String.valueOf(resp.errCode), msg);
      }
    }
    trackEvent(1328131932, -1251801811);
  }

  public static int trackEvent(int code, int extra) {
    return -705365981;
  }

  public static void reportStatus(String status, boolean finished) {}
}
