/*
 * Shows a short toast from any thread by posting it to the main looper with SDKWrapper's context.
 */
package com.alritra.gamesdk.util;

import android.os.Handler;
import android.os.Looper;

import com.alritra.gamesdk.api.SDKWrapper;

public class SDKToast {
    public static void Toast(final String text) {
        new Handler(Looper.getMainLooper()).post(() -> android.widget.Toast.makeText(
                SDKWrapper.getInstance().getContext(), text, android.widget.Toast.LENGTH_SHORT).show());
    }
}
