/*
 * Plain order fields; chargeData starts as an empty JSONObject, ready for puts.
 */
package com.alritra.gamesdk.pay.model;

import org.json.JSONObject;

public class OrderInfo {
    public String platformOrderId;
    public String chargeType;
    public String buttonName;
    public String chargeTotal;
    public JSONObject chargeData = new JSONObject();
}
