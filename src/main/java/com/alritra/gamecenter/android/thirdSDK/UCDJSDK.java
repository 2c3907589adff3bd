/*
 * Plugs the UC single-player wrapper into the game's pay, destroy and lifecycle interfaces,
 * forwarding payment, exit, pause and resume to one UCDJ instance. That instance is created in
 * onApplicationCreate, so every other callback here depends on that method having run first.
 */
package com.alritra.gamecenter.android.thirdSDK;

import android.app.Activity;
import android.app.Application;

import com.alritra.gamecenter.android.third.UCDJ;
import com.alritra.gamecenter.android.thirdSDK.manager.DestroySDKs;
import com.alritra.gamecenter.android.thirdSDK.manager.PaySDKs;
import com.alritra.gamesdk.event.data.GameEventData;
import com.alritra.gamesdk.event.data.LoginEventData;
import com.alritra.gamesdk.event.data.PayEventData;

public class UCDJSDK extends SDKPayImpl implements SDKDestroy, SDKLife {
    private static final String sdkName = "ucdanji";
    private UCDJ ucdj = null;

    @Override
    public void onActivityCreate(Activity activity) {
        ucdj.init(activity);
    }

    @Override
    public void onApplicationCreate(Application app) {
        // The same name keys this object in both the pay and the destroy manager.
        PaySDKs.get().regist(sdkName, this);
        DestroySDKs.get().regist(sdkName, this);
        ucdj = new UCDJ();
        ucdj.onApplicationCreate(app);
    }

    @Override
    public void pay(PayEventData.PayData payData) {
        ucdj.pay(payData);
    }

    @Override
    public void onActivityDestroy(Activity activity) {

    }

    @Override
    public void exit(LoginEventData.Login... obj) {
        // Only the first Login's exit callback is used; a null or empty argument list does
        // nothing.
        if (obj != null && obj.length > 0) {
            ucdj.exitGame(obj[0].exit);
        }
    }

    @Override
    public void onResume(Activity activity) {
        ucdj.onResume();
    }

    @Override
    public void onActivityResult(GameEventData.ActivityResult activityResult) {

    }

    @Override
    public void onPause(Activity activity) {
        ucdj.onPause();
    }
}
