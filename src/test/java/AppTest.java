/*
 * Robolectric tests that start the local API server once, launch the splash screen with deep
 * links, and check lecture fragments, login, device registration and visit refresh. The server's
 * console output is captured so tests can see what /devices received.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.MotionEvent;

import com.udemy.android.*;
import com.udemy.android.lecture.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.io.*;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static final String KEY = "com.udemy.android.sa.learnAdobeIllustrato.", DEEPLINK = "lectures://lecture/";
    static ByteArrayOutputStream output = new ByteArrayOutputStream();
    UdemyApplication app = UdemyApplication.getInstance();
    SharedPreferences prefs = app.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

    @BeforeClass
    public static void startServer() throws Exception {
        // Autoflush makes each server println reach the buffer at once.
        System.setOut(new PrintStream(output, true));
        ApiServer.main(new String[] {"known=42:a@b.c"});
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about 10 s in all, idling the main looper each
     * round so posted callbacks and task results can run, then asserts the condition.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Runs all delayed tasks, including the 1500 ms startup post, waits for the splash to finish,
     * and returns the activity intent it started.
     */
    Intent launch(String deeplink) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(null, Uri.parse(deeplink))).setup().get();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        await(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Stores landscape so the title starts hidden, launches through the splash with the typed deep
     * link, and builds LectureActivity from the intent the splash started.
     */
    LectureFragment lecture(String type) throws Exception {
        prefs.edit().putInt(KEY + "user.lecture_orientation", Configuration.ORIENTATION_LANDSCAPE).commit();
        return (LectureFragment) Robolectric.buildActivity(LectureActivity.class, launch(DEEPLINK + type)).setup().get()
                .getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void articleFingerLiftShowsTitle() throws Exception {
        LectureFragment article = lecture("article");
        assertFalse(article.title.isShown());
        // The ACTION_UP touch is expected to go unconsumed yet still show the title.
        assertFalse(article.content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)));
        assertTrue(article.title.isShown());
    }

    @Test
    public void pdfTapShowsTitle() throws Exception {
        LectureFragment pdf = lecture("pdf");
        pdf.content.performClick();
        assertTrue(pdf.title.isShown());
    }

    @Test
    public void videoAndMashupTapShowTitleAndController() throws Exception {
        // Checks that the fragment class matches each type and that a tap shows both the title and
        // the controller.
        for (String type : new String[] {"video", "mashup"}) {
            VideoLectureFragment video = (VideoLectureFragment) lecture(type);
            assertEquals(type.equals("mashup"), video instanceof VideoMashupLectureFragment);
            video.content.performClick();
            assertTrue(video.title.isShown() && video.controller.isShowing());
        }
    }

    /**
     * Without a login requirement the deep link passes through. With deeplink_needs_logged_in_user
     * set and no token, the lecture opens without data. Once token "known" and its email are
     * stored, the deep link passes again, and the app holds the email and user id 42.
     */
    @Test
    public void splashLogsInOrOpensDeeplink() throws Exception {
        assertEquals(DEEPLINK, launch(DEEPLINK).getDataString());
        prefs.edit().putBoolean("deeplink_needs_logged_in_user", true).commit();
        assertNull(launch(DEEPLINK).getData());
        prefs.edit().putString(KEY + "user.bearer_token", "known").putString(KEY + "user.logged_in_user_email", "a@b.c").commit();
        assertEquals(DEEPLINK, launch(DEEPLINK).getDataString());
        assertEquals("a@b.c", app.mLoggedUserEmail);
        assertEquals(42, (long) UdemyApplication.getLoggedUser(app).getId());
    }

    /**
     * Stores the known token, sends a registration broadcast, and expects the server to log a
     * register event for user "42" and the token to be saved under device_token.
     */
    @Test
    public void registrationSendsTokenWithUser() throws Exception {
        prefs.edit().putString(KEY + "user.bearer_token", "known").commit();
        launch("");
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "device1"));
        await(() -> output.toString().contains("event=register {\"userId\":\"42\""));
        assertEquals("device1", prefs.getString(KEY + "device_token", null));
    }

    @Test
    public void visitIsStoredAndRefreshed() throws Exception {
        await(() -> prefs.contains(KEY + "visit"));
        String visit = prefs.getString(KEY + "visit", null), visitor = prefs.getString(KEY + "visitor", null);
        // The server takes the country from its JVM default locale, so "US" is expected only
        // there.
        assertEquals("US", prefs.getString(KEY + "country", null));
        // Firing delayed tasks runs the 30-minute refresh. A new visit hash is expected with the
        // same visitor, because the server echoes an X-Visitor header back as the visitor hash.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        await(() -> !visit.equals(prefs.getString(KEY + "visit", null)));
        assertEquals(visitor, prefs.getString(KEY + "visitor", null));
    }
}
