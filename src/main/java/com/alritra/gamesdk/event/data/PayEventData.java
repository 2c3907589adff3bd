/*
 * Payment request wrapper; PayData carries the OrderInfo to charge.
 */
package com.alritra.gamesdk.event.data;

import com.alritra.gamesdk.pay.model.OrderInfo;

public class PayEventData {
    public static class PayData {
        public OrderInfo orderInfo;
    }
}
