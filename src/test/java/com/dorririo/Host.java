/*
 * Keeps one content server per JVM on a port chosen once, and sets the system properties that
 * point Contentful and the Firebase database at it and at the settings file. The other helpers
 * build on start. syncContent drives a real splash sync, registerBilling makes the billing bind
 * reach a local service, and reset nulls singleton instances between tests. idleUntil and follow
 * advance Robolectric's main looper and its recorded activity starts as a device would.
 */
package com.dorririo;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.contentful.vault.SyncResult;
import com.contentful.vault.Vault;
import com.dorririo.app.ContextHolder;
import com.dorririo.app.DeviceId;
import com.dorririo.app.LocaleManager;
import com.dorririo.app.PlayerHolder;
import com.dorririo.app.Preferences;
import com.dorririo.model.LanguageSpace;
import com.dorririo.service.bus.EventBus;
import com.dorririo.ui.splash.SplashActivity;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import contentserver.ContentServer;
import rx.Subscription;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the launcher and the tests: the content server replacement on
 * 127.0.0.1, the settings that point the app at this machine, and the app's singletons, which
 * outlive a Robolectric test's application.
 */
public final class Host {
    public static final File CONTENT = new File("stubs/content");
    public static final File REMOTE_CONFIG = new File("stubs/remote-config.json");
    public static final File BILLING_PRODUCTS = new File("stubs/billing-products.json");

    private static ContentServer server;
    private static int port;

    private Host() {
    }

    /** Starts the content server once and points the app at it and at the sample settings. */
    public static void start() throws IOException {
        // The port is picked once and kept, so a start after stopServer serves on the same
        // endpoint the app may already hold.
        if (port == 0) {
            // Binding port 0 lets the system choose a free port; the socket closes right away so
            // the server can bind it.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
        }
        if (server == null) server = ContentServer.start(CONTENT, port);
        // Both properties are written on every call, which also undoes a remoteConfig override
        // left by an earlier test.
        System.setProperty("contentful.endpoint", server.getEndpoint());
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, REMOTE_CONFIG.getPath());
    }

    /**
     * Lets the splash screen sync the content, as the app's start does, and waits for success.
     * Returns the splash screen.
     */
    public static Activity syncContent() throws Exception {
        final List<SyncResult> results = new ArrayList<>();
        // Subscribing before the splash is built keeps the first sync result from being missed.
        Subscription subscription = Vault.observeSyncResults().subscribe(results::add);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Only the latest result has to succeed, so failed attempts before a successful one are
        // tolerated within the 20-second limit.
        idleUntil(() -> !results.isEmpty() && results.get(results.size() - 1).isSuccessful(), 20000);
        subscription.unsubscribe();
        return splash;
    }

    /** Registers the billing stand-in as the service behind Google Play's billing intent. */
    public static InAppBillingService registerBilling() {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        InAppBillingService service = new InAppBillingService(BILLING_PRODUCTS);
        ComponentName name = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = name.getPackageName();
        info.serviceInfo.name = name.getClassName();
        Application application = RuntimeEnvironment.getApplication();
        // Both registrations are needed: the package manager entry lets the bind intent resolve,
        // and the application shadow hands this service to whoever binds with that intent.
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(bind, name, service);
        return service;
    }

    /** Points the database stand-in at a copy of the sample settings with these values changed. */
    public static void remoteConfig(String key, int value) throws Exception {
        // The sample file is read afresh each call, so overrides never pile up and only one key
        // differs from the sample. For example, remoteConfig("in_app", 0) sets config.in_app to 0.
        JSONObject root = new JSONObject(new String(Files.readAllBytes(REMOTE_CONFIG.toPath()), StandardCharsets.UTF_8));
        root.getJSONObject("config").put(key, value);
        File file = File.createTempFile("remote-config", ".json");
        // The sample file itself is never modified; the copy is deleted when the JVM exits.
        file.deleteOnExit();
        Files.write(file.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    /** Clears the app's singletons and Vault's database helpers, as a new process would have. */
    public static void reset() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounced clicks re-enable
        // Releases Vault's database helpers for the space so the next test opens fresh ones.
        Vault.with(ContextHolder.getInstance().getContext(), LanguageSpace.class).releaseAll();
        for (Class<?> singleton : new Class<?>[]{Preferences.class, LocaleManager.class, PlayerHolder.class, DeviceId.class, EventBus.class}) {
            // Every listed class must declare a static field named instance, or getDeclaredField
            // throws NoSuchFieldException.
            java.lang.reflect.Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            Object value = instance.get(null);
            // The player is released before its holder is dropped, so its playback resources don't
            // outlive the test.
            if (value instanceof PlayerHolder) ((PlayerHolder) value).release(true);
            instance.set(null, null);
        }
    }

    /**
     * Runs the main looper and moves the device clock on in small steps, as time passes on a
     * device, until the condition holds.
     */
    public static void idleUntil(Callable<Boolean> condition, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        // The condition is checked before the deadline, so idleUntil(() -> true, 0) never times
        // out. It only runs the final idle, which is how callers flush pending main-thread work.
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The real sleep gives background threads time to post their results to the looper.
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the activity that the given one started, as the device would. */
    public static Activity follow(Activity from) {
        // Takes this activity's next recorded start off Robolectric's list; null means it started
        // nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity's name and the texts it shows. */
    public static String describe(Activity activity) {
        StringBuilder screen = new StringBuilder(activity.getClass().getSimpleName());
        appendTexts(activity.getWindow().getDecorView(), screen);
        return screen.toString();
    }

    private static void appendTexts(View view, StringBuilder screen) {
        // A hidden view hides its whole subtree, so nothing under it is listed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews too, so their labels appear as well; each text goes on its own
        // line, indented two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendTexts(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
