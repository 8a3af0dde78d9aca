/*
 * Sets up process-wide services once when the application starts: crash reporting, a shared
 * application context, the UI locale, mobile ads and offline caching for the realtime database.
 * onCreate runs these steps in a fixed order. The context is stored before the locale step because
 * Preferences reads it when first created. Configuration changes write the chosen locale again so
 * resources keep it.
 */
package com.dorririo;

import android.app.Application;
import android.content.res.Configuration;

import io.fabric.sdk.android.Fabric;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.dorririo.app.ContextHolder;
import com.dorririo.app.LocaleManager;
import com.dorririo.app.Preferences;
import com.dorririo.welearn_zh.R;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.FirebaseDatabase;
import timber.log.Timber;

import java.util.Locale;

public class MainApplication extends Application {

    private void configureCrashlytics() {
        final Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(false).build())
                .build();

        Fabric.with(this, crashlyticsKit);
    }

    private void initContextHolder() {
        ContextHolder.getInstance().setContext(getApplicationContext());
    }

    private void initReserved() {
    }

    /**
     * Chooses between the two locales named in string resources. A saved value that matches one of
     * them wins, and an unrecognised saved value falls back to the first. With nothing saved, the
     * current default language decides: a language equal to the second locale's picks the second,
     * and anything else picks the first.
     */
    private void configureLocale() {
        final String savedLocale = Preferences.getInstance().getLocale();

        final Locale firstLocale = new Locale(getString(R.string.first_locale));
        final Locale secondLocale = new Locale(getString(R.string.second_locale));

        final Locale targetLocale;

        if (!savedLocale.equals("")) {
            if (savedLocale.equals(firstLocale.toString())) targetLocale = firstLocale;
            else if (savedLocale.equals(secondLocale.toString())) targetLocale = secondLocale;
            else targetLocale = firstLocale;
        } else {
            final String currentLanguage = LocaleManager.getInstance().getLocale().getLanguage();

            if (currentLanguage.equals(secondLocale.getLanguage())) targetLocale = secondLocale;
            else targetLocale = firstLocale;
        }

        Timber.d("locale:%s:first:%s:second:%s", targetLocale.toString(), firstLocale.toString(), secondLocale.toString());

        LocaleManager.getInstance().setLocale(targetLocale);
        LocaleManager.getInstance().applyLocaleToContext(getApplicationContext());

        // Saving the choice means the next start takes the saved-value branch instead of following
        // the device language.
        Preferences.getInstance().setLocale(targetLocale.toString());
    }

    private void initAds() {
        MobileAds.initialize(this, getString(R.string.ad_app_id));
    }

    private void enablePersistence() {
        final FirebaseDatabase database = FirebaseDatabase.getInstance();

        database.setPersistenceEnabled(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Writes the stored locale into the new configuration so resources keep the app's choice
        // after the change.
        LocaleManager.getInstance().applyLocale(this, newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        configureCrashlytics();
        // Must run before configureLocale, because Preferences takes its context from
        // ContextHolder when it is first created.
        initContextHolder();
        initReserved();
        configureLocale();
        initAds();
        enablePersistence();
    }
}
