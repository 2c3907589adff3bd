/*
 * Bridges the game's payment and lifecycle events to the UC single-player game SDK and the UC pay
 * SDK. onApplicationCreate registers the pay environment. init stores the activity in a static
 * field and starts the game SDK. pay, onPause, onResume and exitGame all reuse that activity, so
 * init must run before them. Pay results flow back either as a server order status query or as a
 * cancelled-order record.
 */
package com.alritra.gamecenter.android.third;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.alritra.gamesdk.api.SDKCallBack;
import com.alritra.gamesdk.api.SDKWrapper;
import com.alritra.gamesdk.event.data.PayEventData;
import com.alritra.gamesdk.pay.model.OrderInfo;
import com.alritra.gamesdk.util.ActionRecord;
import com.alritra.gamesdk.util.QueryOrder;
import com.alritra.gamesdk.util.SDKLog;
import com.alritra.gamesdk.util.SDKToast;

public class UCDJ {
    /**
     * Static, so every instance shares the activity last passed to init; it stays null until init
     * runs.
     */
    private static Activity _act = null;
    private PayEventData.PayData payData;
    private static String _simType = "";
    /**
     * Order id and charge type of the latest pay call, kept for the error callback; a second pay
     * made before the first one answers overwrites them.
     */
    private static String _orderId = "";
    private static String _paytype = "";

    public void pay(PayEventData.PayData payData) {
        this.payData = payData;
        OrderInfo orderInfo = payData.orderInfo;

        _orderId = orderInfo.platformOrderId;
        _paytype = orderInfo.chargeType;
        // The order fields travel to SDKCore.pay as intent extras; notify_url is the server base
        // address joined directly to the callback path.
        Intent intent = new Intent();
        // 设置CP订单号
        intent.putExtra("cp_order_id", _orderId);
        // 设置游戏名

        intent.putExtra("app_name", SDKWrapper.getInstance().getStringData("app_name"));
        // 设置商品名
        intent.putExtra("product_name", orderInfo.buttonName);
        // 设置商品总价
        intent.putExtra("order_amount", orderInfo.chargeTotal);
        // 设置CP通知地址
        intent.putExtra("notify_url", SDKWrapper.getInstance().getServer() + "v1/pay/ucdj/callback");
        // 是否测试订单
        intent.putExtra("debug_mode", false);

        // pay_code is added only when the charge data holds a payData entry; otherwise the extra
        // is absent.
        if (orderInfo.chargeData.has("payData")) {
            intent.putExtra("pay_code", orderInfo.chargeData.optString("payData"));
        }

        try {
            SDKCore.pay(_act, intent, new SDKCallbackListener() {
                @Override
                public void onSuccessful(int flag, Response response) {
                    SDKLog.i("成功==》状态" + flag + "===>" + response.getMessage());
                    // Only response type 101 is acted on: its message is set to "00" and the order
                    // status is queried using the stored pay data. Every other type is only
                    // logged.
                    switch (response.getType()) {
                        case 101:
                            response.setMessage("00");
                            new QueryOrder().queryOrderStatus(payData);
                            break;
                    }
                }

                @Override
                public void onErrorResponse(SDKError error) {
                    SDKLog.i("支付响应失败" + error.toString());
                    // Any pay error records the order as cancelled with code 0 and shows a toast,
                    // using the static order id and charge type from the latest pay call.
                    ActionRecord.cancelOrder(_orderId, _paytype, "支付失败", 0);
                    SDKToast.Toast("订单取消");
                }

            });
        } catch (Exception e) {

            // An exception thrown directly by SDKCore.pay is only printed, and neither callback
            // runs in that case.
            e.printStackTrace();
        }

    }

    public void init(Activity act) {
        _act = act;
        // Reports the create event to the game SDK before the callbacks are registered and init is
        // called.
        UCGameSdk.defaultSdk().lifeCycle(_act,
                ActivityLifeCycle.LIFE_ON_CREATE);

        // 1: 支付初始化回调
        UCGameSdk.defaultSdk().setCallback(
                1, new SDKCallbackListener() {
                    @Override
                    public void onSuccessful(int i, Response response) {
                        SDKLog.i("支付初始化成功！" + response.getMessage());
                    }

                    @Override
                    public void onErrorResponse(SDKError sdkError) {
                        SDKLog.i("支付初始化失败！");
                    }
                });
        // 0: SDK初始化回调
        UCGameSdk.defaultSdk().setCallback(
                0, new UCCallbackListener<String>() {
                    @Override
                    public void callback(int statusCode, final String data) {
                        SDKLog.i("SDK始化成功！");
                    }
                });
        // Both callbacks are set before init is called. Any exception from init is swallowed, so a
        // failed start shows only as missing log lines.
        try {
            UCGameSdk.defaultSdk().init(_act, new Bundle());
        } catch (Exception e) {
        }

    }

    public void onApplicationCreate(Application app) {
        SDKCore.registerEnvironment(app);
    }

    public void onPause() {
        UCGameSdk.defaultSdk().lifeCycle(_act,
                ActivityLifeCycle.LIFE_ON_PAUSE);

    }

    public void onResume() {
        UCGameSdk.defaultSdk().lifeCycle(_act,
                ActivityLifeCycle.LIFE_ON_RESUME);
    }

    public void exitGame(final SDKCallBack.Exit exit) {

        UCGameSdk.defaultSdk().exit(_act, new UCCallbackListener<String>() {

            @Override
            public void callback(int statusCode, String data) {
                // Status 10 is passed to the caller as 0; every other status is passed as -1.
                if (10 == statusCode) {
                    exit.callback(0);
                } else {
                    exit.callback(-1);
                }
            }
        });
    }

    /**
     * Maps carrier code 0, 1 or 2 to a name. getOperatorByMnc returns only these three values, so
     * the empty default is never returned.
     */
    private String getSIMType(Context ctx) {
        String simType = "";
        int operator = getOperatorByMnc(getOperator(ctx));
        switch (operator) {
            case 0:
                simType = "chinamoblie";
                break;
            case 1:
                simType = "chinaunicom";
                break;
            case 2:
                simType = "chinanet";
                break;

        }
        return simType;
    }

    /**
     * 根据运营商代码获取运营商代号
     */
    public static int getOperatorByMnc(String mnc) {
        // 0 is returned for empty, unparsable or unlisted codes as well as for the first group, so
        // callers cannot tell these cases apart. For example, "46001" parses to 46001 and gives 1,
        // while "abc" fails to parse, leaves mncint at 0, matches no case and gives 0.
        int retType = 0;
        if (TextUtils.isEmpty(mnc)) {

        } else {
            int mncint = 0;
            try {
                mncint = Integer.parseInt(mnc);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            switch (mncint) {
                case 46000:
                case 46002:
                case 46007:
                case 46020:
                    // 中国移动 GSM
                    retType = 0;
                    break;
                case 46001:
                case 46006:
                    // 中国联通
                    retType = 1;
                    break;
                case 46003:
                case 46005:
                case 46011:
                    // 中国电信
                    retType = 2;
                    break;

            }
        }
        return retType;
    }
    public static boolean getSimState(Context mContext) {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // True only when the SIM reports the ready state.
        return tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * 获取运营商代码
     */
    public static String getOperator(Context mContext) {
        // The SIM operator code (MCC plus MNC) is read only when the SIM is ready. Otherwise, or
        // when that code is null, an empty string is returned.
        if (getSimState(mContext)) {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            String mno = tm.getSimOperator();
            return mno == null ? "" : mno;
        }
        return "";
    }
}
