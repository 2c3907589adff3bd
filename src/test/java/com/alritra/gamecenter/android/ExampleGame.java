/*
 * Plays a host game: start initializes SDKWrapper and runs the adapter's creation hooks, order
 * builds a minimal pay request, and play chains pay, pause, resume and exit.
 */
package com.alritra.gamecenter.android;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import com.alritra.gamecenter.android.thirdSDK.UCDJSDK;
import com.alritra.gamecenter.android.thirdSDK.manager.*;
import com.alritra.gamesdk.api.SDKWrapper;
import com.alritra.gamesdk.event.data.*;
import com.alritra.gamesdk.pay.model.OrderInfo;

/**
 * The start: plays the part of the game that loads this plug-in. mvn -B test -Dtest=ExampleGame
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
    public static UCDJSDK start(Activity activity) {
        // This comes first because ActionRecord and SDKToast read the context it stores.
        SDKWrapper.getInstance().init(activity);
        UCDJSDK sdk = new UCDJSDK();
        sdk.onApplicationCreate(activity.getApplication());
        sdk.onActivityCreate(activity);
        return sdk;
    }

    public static PayEventData.PayData order(String orderId) {
        PayEventData.PayData payData = new PayEventData.PayData();
        payData.orderInfo = new OrderInfo();
        payData.orderInfo.platformOrderId = orderId;
        // ucdanji is also the name the adapter is looked up by in PaySDKs and DestroySDKs.
        payData.orderInfo.chargeType = "ucdanji";
        return payData;
    }

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UCDJSDK sdk = start(activity);
        // The order id comes from the order system property and defaults to order-1.
        PaySDKs.get().getSDK("ucdanji").pay(order(System.getProperty("order", "order-1")));
        // Runs tasks already posted to the main looper, such as toasts, before the latest toast is
        // read.
        shadowOf(getMainLooper()).idle();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        sdk.onPause(activity);
        sdk.onResume(activity);
        LoginEventData.Login login = new LoginEventData.Login();
        login.exit = code -> System.out.println("exit: " + code);
        DestroySDKs.get().getSDK("ucdanji").exit(login);
    }
}
