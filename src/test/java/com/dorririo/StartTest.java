/*
 * Each test launches SplashActivity as the device would, then reads what it starts or what Vault
 * stores. Every sync result posted in the meantime is collected in one list. setUp starts the
 * server and subscribes. tearDown undoes the scheduler hook, restarts a server a test may have
 * stopped, and resets the singletons.
 */
package com.dorririo;

import android.app.Activity;
import android.content.Intent;

import com.contentful.vault.SyncResult;
import com.contentful.vault.Vault;
import com.dorririo.app.ContextHolder;
import com.dorririo.app.Preferences;
import com.contentful.vault.Resource;
import com.dorririo.model.LanguageSpace;
import com.dorririo.model.LanguageSpace$$SpaceHelper;
import com.dorririo.model.modelInterface.Accessible;
import com.dorririo.ui.category.CategoryActivity;
import com.dorririo.ui.onboard.OnboardActivity;
import com.dorririo.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up: the splash routes onward after two seconds, and its sync fills Vault's tables. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final List<SyncResult> results = new ArrayList<>();
    private Subscription subscription;

    @Before
    public void setUp() throws Exception {
        Host.start();
        // Subscribed before any splash exists, so results holds every sync outcome of the test, in
        // order.
        subscription = Vault.observeSyncResults().subscribe(results::add);
    }

    @After
    public void tearDown() throws Exception {
        subscription.unsubscribe();
        RxJavaHooks.reset();
        // Starts the server again if a test stopped it, on the same port, and restores the sample
        // remote config.
        Host.start();
        Host.reset();
    }

    private Activity launch() throws Exception {
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Returns the activity the finished splash started, or null if it started none; fails if
        // the splash hasn't finished within 15 seconds.
        Host.idleUntil(splash::isFinishing, 15000);
        return Host.follow(splash);
    }

    @Test
    public void firstLaunchLandsOnOnboardingAndLaterOnesOnCategories() throws Exception {
        assertTrue(launch() instanceof OnboardActivity);

        // Clearing the first-launch flag within the same test shows the route depends on the flag
        // and not on how many launches came before.
        Preferences.getInstance().setFirstEnter(false);
        assertTrue(launch() instanceof CategoryActivity);
    }

    @Test
    public void aSplashLeftEarlyStartsNothingAndATurnedOneStartsOneScreen() throws Exception {
        // The first splash is torn down before its delay ends and must start nothing. The second
        // goes through a recreate, as on rotation, and its two instances together must start
        // exactly one screen.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        ActivityController<SplashActivity> turned = Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        Host.idleUntil(turned.get()::isFinishing, 15000);
        // A real half-second wait lets any start still scheduled by a destroyed instance fire
        // before the count.
        Thread.sleep(500);
        Host.idleUntil(() -> true, 0);

        List<Intent> started = new ArrayList<>();
        // Starts are drained from the application's list, where starts from every splash instance
        // land; the loop ends when getNextStartedActivity returns null.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        assertEquals(1, started.size());
        assertEquals(OnboardActivity.class.getName(), started.get(0).getComponent().getClassName());
    }

    @Test
    public void theSplashSyncFillsTheTablesAndIsRetriedAfterAFailure() throws Exception {
        // As on a busy device, work handed to the io threads starts after a refused sync has ended.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.from(work -> Schedulers.computation().createWorker().schedule(work::run, 200, TimeUnit.MILLISECONDS)));
        // With the server stopped the first sync fails. Waiting for two results means a second
        // attempt happened without a new splash.
        Host.stopServer();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.idleUntil(() -> results.size() >= 2, 10000);
        assertFalse(results.get(0).isSuccessful());

        // Same port as before, so the next sync reaches the endpoint the app already holds.
        Host.start();
        Host.idleUntil(() -> results.get(results.size() - 1).isSuccessful(), 20000);

        Vault vault = Vault.with(ContextHolder.getInstance().getContext(), LanguageSpace.class);
        // One check per content type the space declares, compared against the stub entries file
        // named after the type's key.
        for (Map.Entry<String, Class<? extends Resource>> type : new LanguageSpace$$SpaceHelper().getTypes().entrySet()) {
            JSONArray expected = new JSONArray(new String(Files.readAllBytes(
                    new File(Host.CONTENT, "entries/" + type.getKey() + ".json").toPath()), StandardCharsets.UTF_8));
            // order is quoted because it is an SQL keyword. Rows come back sorted by it, so the
            // stub file must list its entries with orders 1, 2, 3 and so on.
            List<? extends Resource> words = vault.fetch(type.getValue()).order("\"order\"").all();
            assertEquals(type.getKey(), expected.length(), words.size());
            for (int i = 0; i < words.size(); i++) {
                Accessible word = (Accessible) words.get(i);
                JSONObject fields = expected.getJSONObject(i).getJSONObject("fields");
                assertEquals(expected.getJSONObject(i).getString("id"), word.getWordId());
                assertEquals(fields.getString("titleEn"), word.getTitleEn());
                assertEquals(fields.getString("titleZh"), word.getTitleZh());
                assertEquals(Integer.valueOf(i + 1), word.getOrder());
                assertTrue(word.getAudioZh().url().endsWith("/files/tone-zh.wav"));
                assertTrue(word.getAudioEn().url().endsWith("/files/tone-en.wav"));
            }
        }
    }
}
