/*
 * Process-wide registry of SDKPayImpl adapters keyed by name, reached through the one instance
 * from get().
 */
package com.alritra.gamecenter.android.thirdSDK.manager;

import java.util.HashMap;
import java.util.Map;

import com.alritra.gamecenter.android.thirdSDK.SDKPayImpl;

public class PaySDKs {
    private static final PaySDKs instance = new PaySDKs();
    private final Map<String, SDKPayImpl> sdks = new HashMap<>();

    public static PaySDKs get() {
        return instance;
    }

    /**
     * Registering the same name again overwrites it, and getSDK returns null for unknown names.
     */
    public void regist(String name, SDKPayImpl sdk) {
        sdks.put(name, sdk);
    }

    public SDKPayImpl getSDK(String name) {
        return sdks.get(name);
    }
}
