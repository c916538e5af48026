package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashStartupTask implements Runnable {

    final SplashActivity activity ;

    public SplashStartupTask(SplashActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void run() {
        // Does nothing once the splash is no longer visible, so no login or next screen starts
        // after the user has left it.
        if(!activity.isVisible()) return;
        SharedPreferences pref = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        // Is the user logged in ?
        if (pref.contains("com.udemy.android.sa.learnAdobeIllustrato.user.bearer_token")) {
            // The token and email are overwritten in both branches, so values from an earlier
            // session never stay set.
            UdemyAPIConstants.bearerToken = pref.getString("com.udemy.android.sa.learnAdobeIllustrato.user.bearer_token", null);
            activity.application.mLoggedUserEmail = pref.getString("com.udemy.android.sa.learnAdobeIllustrato.user.logged_in_user_email", null);
            new LoginTask(this, activity).execute();
        } else { // User is not logged in
            UdemyAPIConstants.bearerToken = null;
            activity.application.mLoggedUserEmail = null;
            // Open the deeplink directly only if it does not need a logged in user and this is not a UFB app
            if (activity.hasDeeplink &&
                    !pref.getBoolean("deeplink_needs_logged_in_user", false) &&
                    !activity.application.isUfbApp()) {
                SplashActivity.openDeeplink(activity);
            } else {
                SplashActivity.startNextActivity(activity);

            }

        }
    }

}
