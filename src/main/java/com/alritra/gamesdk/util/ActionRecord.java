/*
 * Records a cancelled order in the private shared preferences named action_record, keyed by order
 * id, then logs it.
 */
package com.alritra.gamesdk.util;

import android.content.Context;

import com.alritra.gamesdk.api.SDKWrapper;

public class ActionRecord {
    public static void cancelOrder(String orderId, String payType, String reason, int code) {
        // For example, payType ucdanji, reason 支付失败 and code 0 give cancel|ucdanji|支付失败|0.
        String record = "cancel|" + payType + "|" + reason + "|" + code;
        SDKWrapper.getInstance().getContext().getSharedPreferences("action_record", Context.MODE_PRIVATE).edit()
                .putString(orderId, record).apply();
        SDKLog.i("订单取消 " + orderId + ": " + record);
    }
}
