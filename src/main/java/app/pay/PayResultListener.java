package app.pay;

/**
 * Result of PayManager.startPay. resCode is the payment channel's status code (Alipay resultStatus
 * values); resMsg is the channel's message, if any.
 */
public interface PayResultListener {
    String RESULT_SUCCESS = "9000";
    String RESULT_TIMEOUT = "8000";
    String RESULT_FAIL = "4000";
    String RESULT_REFUSED = "5000";
    String RESULT_CANCEL = "6001";
    String RESULT_NETWORK = "6002";
    String RESULT_UNKNOWN = "6004";
    String RESULT_ERROR = "-1";

    void onResult(boolean success, String resCode, String resMsg);
}
