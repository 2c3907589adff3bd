/*
 * Contract for adapters that handle activity teardown and a game's exit request.
 */
package com.alritra.gamecenter.android.thirdSDK;

import android.app.Activity;

import com.alritra.gamesdk.event.data.LoginEventData;

public interface SDKDestroy {
    void onActivityDestroy(Activity activity);

    void exit(LoginEventData.Login... obj);
}
