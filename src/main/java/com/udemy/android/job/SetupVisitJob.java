/*
 * Asks the API for a new visit on each run, handing the reply to a VisitCallback;
 * updateVisitRefreshTimer posts a fresh job to the main looper 30 × 60 × 1000 = 1,800,000 ms (30
 * minutes) later.
 */
package com.udemy.android.job;

import android.os.Handler;

import com.udemy.android.UdemyApplication;

import unnamed.VisitCallback;

public class SetupVisitJob implements Runnable {

    public final UdemyApplication application ;

    public SetupVisitJob(UdemyApplication application) {
        this.application = application ;
    }

    @Override
    public void run() {
        application.api.createVisit(new VisitCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application) {
        new Handler(application.getMainLooper()).postDelayed(new SetupVisitJob(application), 30 * 60 * 1000);
    }
}
