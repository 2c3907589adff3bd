/*
 * Login event data; Login carries the Exit callback for reporting exit codes.
 */
package com.alritra.gamesdk.event.data;

import com.alritra.gamesdk.api.SDKCallBack;

public class LoginEventData {
    public static class Login {
        public SDKCallBack.Exit exit;
    }
}
