/*
 * Fetches the current user off the main thread, then on the main thread stores it on the
 * application and leaves the splash screen. Any getMe failure, such as a 401 reply, is logged and
 * yields null. A null user clears loggedUser and opens LectureActivity without the deep link, even
 * when one was given.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

public class LoginTask extends AsyncTask<Void, Void, User> {

    final SplashActivity activity ;

    public LoginTask(SplashStartupTask task, SplashActivity activity) {
        this.activity = activity ;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            return activity.application.api.getMe();
        }
        catch (Throwable e) { L.e(e); return null; }
    }

    @Override
    protected void onPostExecute(User user) {
        activity.application.loggedUser = user ;
        if (user != null && activity.hasDeeplink) {
            SplashActivity.openDeeplink(activity);
        } else {
            SplashActivity.startNextActivity(activity);
        }
    }
}
