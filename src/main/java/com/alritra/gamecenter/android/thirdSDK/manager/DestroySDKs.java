/*
 * Process-wide registry of SDKDestroy adapters keyed by name, shared through the single instance
 * that get() returns.
 */
package com.alritra.gamecenter.android.thirdSDK.manager;

import java.util.HashMap;
import java.util.Map;

import com.alritra.gamecenter.android.thirdSDK.SDKDestroy;

public class DestroySDKs {
    private static final DestroySDKs instance = new DestroySDKs();
    private final Map<String, SDKDestroy> sdks = new HashMap<>();

    public static DestroySDKs get() {
        return instance;
    }

    /**
     * Registering a name again replaces the earlier adapter, and getSDK gives null for a name
     * never registered.
     */
    public void regist(String name, SDKDestroy sdk) {
        sdks.put(name, sdk);
    }

    public SDKDestroy getSDK(String name) {
        return sdks.get(name);
    }
}
