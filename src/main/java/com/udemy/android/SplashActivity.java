/*
 * Splash screen that runs SplashStartupTask on the main looper 1500 ms after creation, then leaves
 * by one of two static exits. startNextActivity opens LectureActivity with no data, while
 * openDeeplink forwards this activity's intent data to it. hasDeeplink is fixed in onCreate from
 * whether the launch intent carries data. visible follows onResume and onPause, so delayed work
 * can ask isVisible. Both exits finish the splash.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.udemy.android.lecture.LectureActivity;

import unnamed.SplashStartupTask;

public class SplashActivity extends Activity {

    public UdemyApplication application ;
    public boolean hasDeeplink ;
    boolean visible ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (UdemyApplication) getApplication();
        hasDeeplink = getIntent().getData() != null;
        new Handler(getMainLooper()).postDelayed(new SplashStartupTask(this), 1500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true ;
    }

    @Override
    protected void onPause() {
        super.onPause();
        visible = false ;
    }

    public boolean isVisible() {
        return visible ;
    }

    public static void startNextActivity(SplashActivity activity) {
        activity.startActivity(new Intent(activity, LectureActivity.class));
        activity.finish();
    }

    public static void openDeeplink(SplashActivity activity) {
        activity.startActivity(new Intent(activity, LectureActivity.class).setData(activity.getIntent().getData()));
        activity.finish();
    }
}
