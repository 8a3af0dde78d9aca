/*
 * Drives the rewarded-video screen and the two Firebase messaging services under Robolectric. The
 * video tests build the screen through video(), which first stores a click count of 5. They then
 * expect the count back at 0, the progress bar hidden and the activity finishing, whether the
 * video plays or fails to load. The push and token tests hand message intents straight to the
 * services and read the result back from the shadow NotificationManager or from shared
 * preferences.
 */
package com.dorririo.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorririo.Host;
import com.dorririo.app.Preferences;
import com.dorririo.model.Settings;
import com.dorririo.services.MyFirebaseInstanceIDService;
import com.dorririo.services.MyFirebaseMessagingService;
import com.dorririo.ui.splash.SplashActivity;
import com.dorririo.ui.video.VideoActivity;
import com.dorririo.welearn_zh.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoAndPushTest {

    @After
    public void tearDown() throws Exception {
        Host.reset();
    }

    private static ActivityController<VideoActivity> video() {
        Preferences.getInstance().setClickCount(5);
        Intent intent = VideoActivity.createIntent(RuntimeEnvironment.getApplication(), new Settings());
        // setup() takes the activity through create, start, resume and visible before the test
        // sees it.
        return Robolectric.buildActivity(VideoActivity.class, intent).setup();
    }

    @Test
    public void afterTheVideoTheClickCountIsZeroAndTheScreenCloses() throws Exception {
        ActivityController<VideoActivity> controller = video();
        // The stub rewarded ad answers loadAd through a post to the main looper, so nothing it
        // reports has happened yet when setup() returns; the test therefore waits on the count,
        // with 5000 as the bound.
        Host.idleUntil(() -> Preferences.getInstance().getClickCount() == 0, 5000);
        assertEquals(View.GONE, controller.get().findViewById(R.id.progressBar).getVisibility());

        // The activity is expected to be finishing only after a pause and resume cycle has been
        // driven on it.
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aVideoThatFailsToLoadShowsTheErrorResetsTheCountAndCloses() {
        ActivityController<VideoActivity> controller = video();
        // The failure callback is called directly with a code of the test's choosing, since the
        // stub ad fails to load only when the ad unit id is empty.
        controller.get().onRewardedVideoAdFailedToLoad(3);

        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.errorContainer).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.progressBar).getVisibility());
        assertEquals(0, Preferences.getInstance().getClickCount());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aPushMessageBecomesOneNotificationThatOpensTheSplashScreen() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent dataOnly = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("words", "12");
        Robolectric.buildService(MyFirebaseMessagingService.class, dataOnly).create().startCommand(0, 1);
        // A message carrying only a words extra and no body posts nothing.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        for (String body : new String[]{"New words", "More words"}) {
            Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("body", body);
            Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        }
        // Two messages with bodies leave a single notification showing the later body, so each new
        // message replaces the one before instead of adding a second.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Words and Phrases", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("More words", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // NEW_TASK is needed because the splash screen is started from a notification, outside any
        // activity task.
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aTokenRefreshReadsTheInstallationsToken() {
        Intent refresh = new Intent("com.google.firebase.INSTANCE_ID_EVENT");
        Robolectric.buildService(MyFirebaseInstanceIDService.class, refresh).create().startCommand(0, 1);
        String token = RuntimeEnvironment.getApplication()
                .getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE).getString("token", null);
        assertNotNull(token);

        // A second start, with a new start id, must leave the stored token unchanged.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, refresh).create().startCommand(0, 2);
        assertEquals(token, RuntimeEnvironment.getApplication()
                .getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE).getString("token", null));
    }
}
