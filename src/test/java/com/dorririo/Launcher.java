/*
 * Every step goes through Host in the order the app needs: the server and billing come before the
 * splash, and the sync must succeed before the wait for the splash to finish.
 */
package com.dorririo;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): does the host's part, launches SplashActivity as the device
 * would, lets the splash and the sync run, and prints the screen it lands on. Not part of the
 * normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Host.start();
        Host.registerBilling();
        final Activity splash = Host.syncContent();
        System.out.println("=== Content sync: successful");
        Host.idleUntil(splash::isFinishing, 15000);
        Activity screen = Host.follow(splash);
        // A zero-timeout idle runs the new screen's pending main-thread work before its texts are
        // read.
        Host.idleUntil(() -> true, 0);
        System.out.println("=== Screen ===\n" + Host.describe(screen));
        Host.stopServer();
    }
}
