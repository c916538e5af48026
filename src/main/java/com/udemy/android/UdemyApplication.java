/*
 * Application subclass holding process-wide state: a static instance, the logged-in user and
 * email, and a Retrofit ApiService whose every request passes through UdemyAPIRequestInterceptor.
 * onCreate must build api before running SetupVisitJob, because that job calls api.createVisit at
 * once. addToSharedPref writes synchronously into the same "UserInfo" preferences that
 * LectureFragment and the tests read.
 */
package com.udemy.android;

import android.app.Application;

import com.udemy.android.client.ApiService;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.RestAdapter;
import retrofit.mime.TypedString;

public class UdemyApplication extends Application {

    static UdemyApplication instance ;
    public String mLoggedUserEmail ;
    public User loggedUser ;
    public ApiService api ;

    /**
     * Returns null until onCreate has run.
     */
    public static UdemyApplication getInstance() {
        return instance ;
    }

    public static User getLoggedUser(UdemyApplication application) {
        return application.loggedUser ;
    }

    public boolean isUfbApp() {
        return false ;
    }

    public void addToSharedPref(String key, String value) {
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * Posts the JSON as text through a blocking Retrofit call, so callers must be off the main
     * thread.
     */
    public static void sendDeviceParameters(UdemyApplication application, String eventName, JSONObject deviceParameters) {
        application.api.sendDeviceParameters(eventName, new TypedString(deviceParameters.toString()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this ;
        api = new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.apiUrl).setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(ApiService.class);
        new SetupVisitJob(this).run();
    }
}
