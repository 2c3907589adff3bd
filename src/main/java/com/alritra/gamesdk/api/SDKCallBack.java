/*
 * Callback types handed to adapters; Exit receives one integer result code.
 */
package com.alritra.gamesdk.api;

public interface SDKCallBack {
    interface Exit {
        void callback(int code);
    }
}
