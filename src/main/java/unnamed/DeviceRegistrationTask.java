/*
 * Runnable that builds device parameters tagged with the logged user's id, adds the device token,
 * saves that token in the UserInfo preferences and then sends the parameters under the given event
 * name.
 */
package unnamed;

import android.content.Context;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceRegistrationTask implements Runnable {

    final UdemyApplication application ;
    final String deviceToken ;
    final String eventName ;
    public DeviceRegistrationTask(UdemyApplication application, String deviceToken, String eventName) {
        this.application = application ;
        this.deviceToken = deviceToken ;
        this.eventName = eventName ;
    }

    @Override
    public void run() {
        // Any Throwable, including a failed send, is only logged; nothing is retried.
        try {
            // The id is passed only when both a logged user and its id exist; otherwise null goes
            // in.
            JSONObject deviceParameters = AnalyticsHelper.getDeviceParameters((UdemyApplication.getLoggedUser(application) != null &&
                    UdemyApplication.getLoggedUser(application).getId() != null) ? UdemyApplication.getLoggedUser(application).getId().toString() : null);
            deviceParameters.put("deviceToken", deviceToken);
            // commit() writes synchronously, so the token is stored before the parameters are
            // sent.
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString("com.udemy.android.sa.learnAdobeIllustrato.device_token", deviceToken).commit();
            UdemyApplication.sendDeviceParameters(application, eventName, deviceParameters);
        }
        catch (Throwable e) { L.e(e); }

    }


}
