/*
 * Robolectric tests of the ucdanji adapter against the UC SDK classes on the test classpath and a
 * local GameServer, setting and reading those classes' static and singleton fields to check
 * registration, lifecycle forwarding, the pay Intent, the cancel and query paths, exit codes and
 * carrier lookup.
 */
package com.alritra.gamecenter.android.thirdSDK;

import static android.os.Looper.getMainLooper;
import static cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.paysdk.SDKCore;
import gameserver.GameServer;

import com.alritra.gamecenter.android.ExampleGame;
import com.alritra.gamecenter.android.third.UCDJ;
import com.alritra.gamecenter.android.thirdSDK.manager.*;
import com.alritra.gamesdk.event.data.*;

@RunWith(RobolectricTestRunner.class)
public class UCDJSDKTest {
    private final UCGameSdk uc = UCGameSdk.defaultSdk();
    private Activity activity;
    private UCDJSDK sdk;

    @Before
    public void setUp() {
        // SDKCore.paid and uc.exitStatus outlive a single test, so each test resets them first.
        SDKCore.paid = false;
        uc.exitStatus = 10;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = ExampleGame.start(activity);
    }

    @Test
    public void startRegistersAdapterAndInitsUcSdk() {
        assertSame(sdk, PaySDKs.get().getSDK("ucdanji"));
        assertSame(sdk, DestroySDKs.get().getSDK("ucdanji"));
        assertSame(activity.getApplication(), SDKCore.environment);
        assertEquals(LIFE_ON_CREATE, uc.lastEvent);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GameSDK");
        // The pay init message must be logged before the SDK init message.
        assertEquals("支付初始化成功！init", logs.get(0).msg);
        assertEquals("SDK始化成功！", logs.get(1).msg);
    }

    @Test
    public void pauseAndResumeReachUcSdk() {
        sdk.onPause(activity);
        assertEquals(LIFE_ON_PAUSE, uc.lastEvent);
        sdk.onResume(activity);
        assertEquals(LIFE_ON_RESUME, uc.lastEvent);
    }

    @Test
    public void unpaidOrderIsCancelled() throws Exception {
        // Since paid is false, payment fails, and the test expects the Intent built from order
        // o-1, a cancel record and a 订单取消 toast.
        pay(ExampleGame.order("o-1"));
        Intent intent = SDKCore.lastIntent;
        assertEquals("o-1", intent.getStringExtra("cp_order_id"));
        assertEquals("示例游戏", intent.getStringExtra("app_name"));
        assertEquals("http://127.0.0.1:18731/v1/pay/ucdj/callback", intent.getStringExtra("notify_url"));
        assertFalse(intent.getBooleanExtra("debug_mode", true));
        assertFalse(intent.hasExtra("pay_code"));
        assertEquals("cancel|ucdanji|支付失败|0", activity.getSharedPreferences("action_record", 0).getString("o-1", ""));
        assertEquals("订单取消", awaitToast(1));
    }

    @Test
    public void paidOrderIsQueried() throws Exception {
        // One GameServer on the configured port answers three queries: o-2 is paid, o-3 is not,
        // and after stop the o-4 query cannot connect.
        SDKCore.paid = true;
        GameServer server = new GameServer();
        server.paid.add("o-2");
        PayEventData.PayData payData = ExampleGame.order("o-2");
        payData.orderInfo.chargeData.put("payData", "code-6");
        pay(payData);
        // The payData value in chargeData is expected as the pay_code extra.
        assertEquals("code-6", SDKCore.lastIntent.getStringExtra("pay_code"));
        // The toast counts are cumulative, so each new count waits for the next query's toast.
        assertEquals("支付成功", awaitToast(1));
        pay(ExampleGame.order("o-3"));
        assertEquals("订单未支付", awaitToast(2));
        server.stop();
        pay(ExampleGame.order("o-4"));
        assertEquals("订单查询失败", awaitToast(3));
    }

    @Test
    public void exitReportsUcSdkStatus() {
        List<Integer> codes = new ArrayList<>();
        LoginEventData.Login login = new LoginEventData.Login();
        login.exit = codes::add;
        SDKDestroy destroy = DestroySDKs.get().getSDK("ucdanji");
        destroy.exit(login);
        uc.exitStatus = 5;
        destroy.exit(login);
        destroy.exit();
        assertEquals(asList(0, -1), codes);
    }

    @Test
    public void carrierLookup() {
        ShadowTelephonyManager telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
        telephony.setSimOperator("46001");
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals("", UCDJ.getOperator(activity));
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        assertEquals("46001", UCDJ.getOperator(activity));
        assertEquals(asList(0, 1, 2, 0, 0), asList(UCDJ.getOperatorByMnc("46007"), UCDJ.getOperatorByMnc("46001"),
                UCDJ.getOperatorByMnc("46011"), UCDJ.getOperatorByMnc(""), UCDJ.getOperatorByMnc("abc")));
    }

    private static void pay(PayEventData.PayData payData) {
        PaySDKs.get().getSDK("ucdanji").pay(payData);
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds, idling the main looper so toasts posted
     * from background threads appear, and returns the latest toast even after a timeout.
     */
    private static String awaitToast(int count) throws InterruptedException {
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() < count; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
