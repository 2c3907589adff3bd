/*
 * Base class for adapters that start a payment from a PayData request.
 */
package com.alritra.gamecenter.android.thirdSDK;

import com.alritra.gamesdk.event.data.PayEventData;

public abstract class SDKPayImpl {
    public abstract void pay(PayEventData.PayData payData);
}
