package com.dorririo;

import android.app.Activity;

import com.contentful.vault.SyncResult;
import com.contentful.vault.Vault;
import com.dorririo.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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
        final List<SyncResult> syncs = new ArrayList<>();
        Vault.observeSyncResults().subscribe(syncs::add);
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.idleUntil(() -> splash.isFinishing() && !syncs.isEmpty() && syncs.get(syncs.size() - 1).isSuccessful(), 30000);
        Activity screen = Host.follow(splash);
        Host.idleUntil(() -> true, 0);
        System.out.println("=== Content sync: " + syncs.size() + " request(s), the last one successful");
        System.out.println("=== Screen ===\n" + Host.describe(screen));
        Host.stopServer();
    }
}
