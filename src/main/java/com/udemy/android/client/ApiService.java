/*
 * Retrofit 1 interface to the API: createVisit is asynchronous and reports through its Callback,
 * while getMe and sendDeviceParameters block the calling thread and return the parsed body.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.http.*;
import retrofit.mime.TypedString;

public interface ApiService {

    @POST("/visits")
    void createVisit(Callback<Visit> callback);

    @GET("/users/me")
    User getMe();

    @POST("/devices")
    Object sendDeviceParameters(@Query("event") String eventName, @Body TypedString deviceParameters);
}
