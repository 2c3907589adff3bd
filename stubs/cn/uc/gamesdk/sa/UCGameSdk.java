// Stand-in for the UC game SDK, which can't be had here: init succeeds, exit answers exitStatus.
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

public class UCGameSdk {
    private static final UCGameSdk sdk = new UCGameSdk();
    public int exitStatus = 10;
    public ActivityLifeCycle lastEvent;
    private final Object[] callbacks = new Object[2];

    public static UCGameSdk defaultSdk() {
        return sdk;
    }

    public void lifeCycle(Activity activity, ActivityLifeCycle event) {
        lastEvent = event;
    }

    public void setCallback(int type, Object listener) {
        callbacks[type] = listener;
    }

    public void init(Activity activity, Bundle bundle) {
        ((SDKCallbackListener) callbacks[1]).onSuccessful(0, new Response(0, "init"));
        ((UCCallbackListener<String>) callbacks[0]).callback(0, "init");
    }

    public void exit(Activity activity, UCCallbackListener<String> listener) {
        listener.callback(exitStatus, "exit");
    }
}
