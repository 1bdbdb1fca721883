/*
 * Contract for one payment channel: pay receives the calling activity and the request map. Both
 * implementations report failures through PayManager.notifyResult. The nested keys hold the two
 * channel type identifiers.
 */
package app.pay;

import android.app.Activity;

import java.util.Map;

import codec.StringDecoder;

public interface PayStrategy {
    void pay(Activity activity, Map<String, String> data);

    interface PayStrategyKeys {
        String TYPE_ALIPAY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TYPE_WECHAT = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
