/*
 * putOpt drops a null userId, so userId "42" gives {"userId":"42","model":...} and null gives only
 * the model.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONObject;

public class AnalyticsHelper {

    public static JSONObject getDeviceParameters(String userId) throws Exception {
        return new JSONObject().putOpt("userId", userId).put("model", Build.MODEL);
    }
}
