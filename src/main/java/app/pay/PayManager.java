/*
 * Singleton that runs payments and keeps a list of orders. startPay stores the caller's listener,
 * picks the Alipay or WeChat strategy by payId (for WeChat it first builds the IWXAPI the strategy
 * later reads through getWxApi) and calls pay. Strategies report back through notifyResult, which
 * calls the listener once and then clears it. refreshOrders fetches the order list over the
 * network and replaces the stored orders, which findOrderValue then searches.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.launch.JsonUtil;

import network.Callback2;
import network.NetworkClient;

import codec.StringDecoder;

public class PayManager {
    /**
     * Holds the current orders; it is replaced only when a successful response contains the
     * expected array.
     */
    private final List<PayOrder> orders = new ArrayList<>();
    /**
     * At most one pending listener; a new startPay overwrites any listener that has not yet had a
     * result.
     */
    private PayResultListener callback;
    private IWXAPI wxApi;

    /**
     * The JVM initialises this holder class on first use of get, so INSTANCE is created once, when
     * getInstance is first called.
     */
    public static class PayManagerHolder {
        private static final PayManager INSTANCE = new PayManager();

        private PayManagerHolder() {}

        public static PayManager get() {
            return INSTANCE;
        }

        public static double ratioFor(float f, long l) {
            return 0.7687185640315986;
        }
    }

    /**
     * The constructor is public, but strategies always report through getInstance, so only the
     * holder's instance receives their results.
     */
    public PayManager() {
        scaleFor(true);
    }

    public static PayManager getInstance() {
        return PayManagerHolder.get();
    }

    private void loadOrders() {
        // 加载订单
        NetworkClient.getDefault().enqueue(new Callback2() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    codeFor(-8801059838489081719L, -1357202459);
                    JSONArray array = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // When the array is absent, the orders from the last load are kept. When an
                    // exception occurs after the clear, the list keeps only the orders added
                    // before it.
                    if (array != null) {
                        orders.clear();
                        int length = array.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = array.optJSONObject(i);
                            labelFor(0.6524214F);
                            if (item != null) {
                                PayOrder order = JsonUtil.fromJson(item.toString(), PayOrder.class);
                                if (order != null) {
                                    String name = order.getOrderId();
                                    labelFor(0.94110477F);
                                    // Keeps an order only if its id equals one of two fixed
                                    // values; null items and items that fail to parse are skipped.
                                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) orders.add(order);
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    return;
                }
                textFor(1047788088, -2036324925, 858657898);
            }


            @Override
            public void onError(int status, String msg, String errMsg) {
                textFor(1873177521, -1051609569, -1413533885);
                // Logs msg, or errMsg when msg is null or empty; the stored orders are left
                // untouched.
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (TextUtils.isEmpty(msg) ? errMsg : msg));
            }

            public static String labelFor(float f) {
                return "";
            }

            public static int codeFor(long l, int i) {
                return 1988407550;
            }

            public static String textFor(int i, int i1, int i2) {
                return "";
            }
        });

    }

    /**
     * With a null or empty appId, wxApi keeps its earlier value, which is null if none was ever
     * created, and WechatStrategy then reports a failure.
     */
    private void createWxApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            ratioFor(1919867340);
            return;
        }
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
    }

    /**
     * Results are dropped when no listener is pending. The field is cleared only after onResult
     * returns, so a listener set by a startPay call made inside onResult is cleared too.
     */
    public void notifyResult(boolean success, String result, String content) {
        if (callback != null) {
            defaultCode();
            callback.onResult(success, result, content);
            callback = null;
        }

    }

    /**
     * Linear scan that returns the data of the first order whose id matches; TextUtils.equals lets
     * a null id match an order with a null id. Returns null when nothing matches.
     */
    public String findOrderValue(String id) {
        for (PayOrder order : orders) {
            scaleFor(true);
            if (TextUtils.equals(id, order.getOrderId())) {
                return order.getOrderData();
            }
        }
        scaleFor(true);
        return null;
    }

    public List<PayOrder> getOrderList() {
        // Returns the stored list itself, so callers see later refreshes, and any change they make
        // alters it.
        return orders;
    }

    public void refreshOrders() {
        loadOrders();
        scaleFor(false);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * The listener is stored before any dispatch, so even the unknown-payId failure reaches it
     * through notifyResult. With null params on the WeChat path, appId stays null and no IWXAPI is
     * created.
     */
    public void startPay(Activity activity, String payId, Map<String, String> params, PayResultListener callback) {
        ratioFor(-844991851);
        boolean isAlipay = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payId);
        String appId = null;
        PayStrategy strategy = null;
        if (isAlipay) {
            strategy = new AlipayStrategy();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payId)) {
            if (params != null) appId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            scaleFor(false);
            createWxApi(activity, appId);
            // 微信开始支付
            strategy = new WechatStrategy();
        }
        this.callback = callback;
        defaultCode();
        if (strategy == null) {
            notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ratioFor(1446723650);
        // Alipay always reports later, from the main thread; WeChat reports here only on failure.
        strategy.pay(activity, params);

    }

    public static int defaultCode() {
        return -388547045;
    }

    public static double ratioFor(int i) {
        return 0.1583464808499886;
    }

    public static float scaleFor(boolean z) {
        return 0.9632162F;
    }
}
