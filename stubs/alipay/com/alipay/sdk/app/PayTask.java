// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): no payment can be made here; every order comes back unpaid, as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers resultStatus 6001 (cancelled), so nothing counts as paid. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "cancelled: no Alipay here");
        return result;
    }
}
