/* Stand-in for the Alipay SDK, which no package registry serves: Alipay is not available here, so every request answers "cancelled" (resultStatus 6001). */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

/** The activity Alipay returns to; with no Alipay app nothing comes back, so it just closes. */
public class AlipayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
