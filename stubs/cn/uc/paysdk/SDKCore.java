// Stand-in for the UC pay service, which can't be had here: unpaid unless a test sets paid.
package cn.uc.paysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {
    public static Application environment;
    public static Intent lastIntent;
    public static boolean paid;

    public static void registerEnvironment(Application app) {
        environment = app;
    }

    public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
        lastIntent = intent;
        if (paid) {
            listener.onSuccessful(0, new Response(101, "paid"));
        } else {
            listener.onErrorResponse(new SDKError());
        }
    }
}
