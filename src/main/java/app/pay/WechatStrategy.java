/*
 * Starts a WeChat payment from the request map. A null or empty map, a missing IWXAPI, or an
 * uninstalled WeChat app each report a failure and stop. Otherwise it registers the app id, copies
 * the payment fields into a PayReq and sends it. When sendReq succeeds nothing is reported here,
 * so PayManager's listener stays pending until a later notifyResult call.
 */
package app.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import codec.StringDecoder;

public class WechatStrategy implements PayStrategy {
    @Override
    public void pay(Activity activity, Map<String, String> data) {
        if (data == null || data.isEmpty()) {
            isReady();
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Read from the request map, not from the value PayManager used to create the IWXAPI.
        String wxAppId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IWXAPI api = PayManager.getInstance().getWxApi();
        isReady();
        // Null when startPay had no app id to create the IWXAPI with.
        if (api == null) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!api.isWXAppInstalled()) {
            codeFor(-1096493400709042227L, 0.047377537750249, -114385216);
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Registration comes after the install check, so nothing is registered when WeChat is
        // missing.
        api.registerApp(wxAppId);
        codeFor(7039626655585603630L, 0.002452500361472487, -710508953);
        PayReq request = new PayReq();
        request.appId = wxAppId;
        codeFor(-3035480973016981646L, 0.9287252119096101, -1018263572);
        // Copied verbatim; absent keys leave null fields, which go to the SDK unchecked.
        request.partnerId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.prepayId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.packageValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isReady();
        request.nonceStr = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.timeStamp = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.sign = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeFor(-1265906808365180122L, 0.7687682371900912, -749259635);
        // A false return means the request was not handed to WeChat, so it is reported at once as
        // a failure.
        if (!api.sendReq(request)) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int codeFor(long l, double d, int i) {
        return -2082066861;
    }

    public static boolean isReady() {
        return true;
    }
}
