/*
 * Asks the configured server on a new background thread whether an order is paid, and reports the
 * outcome as a toast.
 */
package com.alritra.gamesdk.util;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import com.alritra.gamesdk.api.SDKWrapper;
import com.alritra.gamesdk.event.data.PayEventData;

public class QueryOrder {
    public void queryOrderStatus(final PayEventData.PayData payData) {
        new Thread(() -> {
            // The server setting is joined directly to the path, so it must end with a slash.
            String url = SDKWrapper.getInstance().getServer() + "v1/pay/query?order_id=" + payData.orderInfo.platformOrderId;
            try (InputStream in = new URL(url).openStream()) {
                // The \A delimiter makes Scanner return the whole response body as one token.
                JSONObject answer = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                // Only status 1 counts as paid; a missing status field gives 0 from optInt.
                SDKToast.Toast(answer.optInt("status") == 1 ? "支付成功" : "订单未支付");
            } catch (Exception e) {
                SDKLog.i("订单查询失败 " + e);
                SDKToast.Toast("订单查询失败");
            }
        }).start();
    }
}
